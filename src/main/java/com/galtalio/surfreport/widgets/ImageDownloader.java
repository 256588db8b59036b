package com.galtalio.surfreport.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches an image over HTTP off the UI thread and sets it on an ImageView.
 */
public class ImageDownloader {

	/**
	 * SIMPLE sets each image as it arrives; CORRECT sets it only while the view still waits for
	 * that URL, so a view given another URL meanwhile keeps the newer image.
	 */
	public enum Mode { SIMPLE, CORRECT }

	private Mode mode = Mode.SIMPLE;

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void download(final String url, final ImageView imageView) {
		imageView.setTag(url);
		new AsyncTask<Object, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Object... params) {
				try {
					InputStream in = new URL(url).openStream();
					try {
						return BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (IOException e) {
					Log.w("ImageDownloader", "Cannot download " + url, e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null && (mode != Mode.CORRECT || url.equals(imageView.getTag()))) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
