package com.galtalio.surfreport.modele;

import android.content.Context;

/**
 * Carries the Context the command runs in; the user comes from AbstractCommandRequest.
 */
public class AuthenticateRequest extends AbstractCommandRequest {

	private Context context;

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
