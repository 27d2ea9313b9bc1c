package com.meltenex.qhzgyz.widght.nine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one item of a NineGridImageView into its image view.
 */
public abstract class NineGridImageViewAdapter<T> {
    /**
     * Called once for each shown item from setImagesData.
     */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);
}
