package com.galtalio.surfreport.modele;

/**
 * Class helper for response construction.
 */
public class ResponseFactory {
	
	/**
	 * Sets the internal-error status on the given response and returns the same instance, keeping
	 * its concrete type. A null response throws NullPointerException.
	 */
	public static <T extends AbstractCommandResponse> T createInternalErrorResponse(T response) {
		
		// Affect internal error status.
		response.setStatus(StatusInternalCode.internalError());
		
		return response;
	}
}
