/*
 * Keeps a current index into a list of photo strings and passes the selected one to an
 * ImageDownloader that fills a given ImageView. setImageBitmap shows the photo at the current
 * index and marks the adapter as initiated. showNext advances the index cyclically and then shows
 * that photo.
 */
package com.galtalio.surfreport.modele;

import android.os.Build;
import android.widget.ImageView;

import com.galtalio.surfreport.widgets.ImageDownloader;

import java.util.List;

/** Image view adapter cycling through a list of photos.
 */
public class ImageViewAdapter {

	private final ImageDownloader imageDownloader = new ImageDownloader();

	private int currentPosition = 0;
	private boolean isInitiated = false;

	private List<String> photo;

	public ImageViewAdapter(List<String> photo) {

		// CORRECT mode is chosen only on API level 11 and above; older devices keep the
		// downloader's default mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			imageDownloader.setMode(ImageDownloader.Mode.CORRECT);
		}

		this.photo = photo;
	}

	public int getCount() {

		return getPhoto().size();
	}

	public String getItem(int position) {
		return getPhoto().get(position);

	}

	/**
	 * With three photos the index goes 0, 1, 2 and then back to 0. The list must not be empty:
	 * with an empty list the index becomes 1 and get throws.
	 */
	public void showNext(ImageView imageView) {

		// Wrap around to the first photo after the last one.
		if (currentPosition == getCount() - 1) {
			currentPosition = 0;
		} else {
			currentPosition += 1;
		}

		imageDownloader.download(getPhoto().get(currentPosition), imageView);
	}

	public List<String> getPhoto() {
		return photo;
	}

	/**
	 * Does not reset currentPosition, so a replacement list must still contain the current index.
	 */
	public void setPhoto(List<String> photo) {
		this.photo = photo;
	}

	public void setImageBitmap(ImageView imageView) {
		
		imageDownloader.download(getPhoto().get(currentPosition), imageView);
		
		// This flag is only ever set here or through setInitiated.
		isInitiated = true;
		
	}

	public boolean isInitiated() {
		return isInitiated;
	}

	public void setInitiated(boolean isInitiated) {
		this.isInitiated = isInitiated;
	}

	
}
