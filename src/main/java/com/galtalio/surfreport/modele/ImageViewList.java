/*
 * ImageView subclass that draws from a list of photo strings. On each onDraw it asks an
 * ImageDownloader to load the photo at the current index into this view, then lets ImageView draw.
 * showNext only moves the index cyclically and does not request a redraw itself, so the new photo
 * is loaded only on the next onDraw.
 */
package com.galtalio.surfreport.modele;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galtalio.surfreport.widgets.ImageDownloader;

import java.util.List;

public class ImageViewList extends ImageView {

	private final ImageDownloader imageDownloader = new ImageDownloader();

	private int currentPosition = 0;

	private List<String> photo;

	public ImageViewList(Context context) {
		super(context);
	}

	public ImageViewList(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public ImageViewList(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
	}

	public int getCount() {

		return getPhoto().size();
	}

	public String getItem(int position) {
		return getPhoto().get(position);

	}

	/**
	 * With two photos the index alternates 0, 1, 0. An empty list makes the index 1, and the next
	 * draw then fails on get.
	 */
	public void showNext() {

		// Wrap around to the first photo after the last one.
		if (currentPosition == getCount() - 1) {
			currentPosition = 0;
		} else {
			currentPosition += 1;
		}

	}

	public List<String> getPhoto() {
		return photo;
	}

	public void setPhoto(List<String> photo) {
		this.photo = photo;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// With no list set, drawing falls through to plain ImageView behaviour.
		if (null != getPhoto()) {
			imageDownloader.download(getPhoto().get(currentPosition), this);
		}

		super.onDraw(canvas);
	}

}
