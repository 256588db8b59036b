/*
 * Feeds a gallery with one image view per string in the photo list, handing each view and its
 * string to the single ImageDownloader the adapter owns. setPhoto must be called before the
 * adapter is attached, because the count, items and ids all read that list directly.
 */
package com.galtalio.surfreport.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.galtalio.surfreport.free.R;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    int mGalleryItemBackground;
    List<String> photo;
    private final ImageDownloader imageDownloader = new ImageDownloader();

    public ImageAdapter(Context c) {

        // Reads the first AppTheme styleable attribute as the item background resource, with 0
        // when it is unset, then recycles the array as TypedArray requires.
        TypedArray typedArray = c.obtainStyledAttributes(R.styleable.AppTheme);
        mGalleryItemBackground = typedArray.getResourceId(0, 0);
        typedArray.recycle();
    }

    public int getCount() {
        return getPhoto().size();
    }

    public String getItem(int position) {
        return getPhoto().get(position);
    }

    public long getItemId(int position) {
        // The id is the string's hashCode, so duplicate strings share an id.
        return getPhoto().get(position).hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;

        if (imageView == null) {
            imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new Gallery.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            imageView.setBackgroundResource(mGalleryItemBackground);
        }
        // This runs for new and reused views alike, so a recycled view is always given the string
        // for its current position.
        imageDownloader.download(getPhoto().get(position), imageView);
        return imageView;
    }

    public ImageDownloader getImageDownloader() {
        return imageDownloader;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }
}
