package com.meltenex.qhzgyz.widght.nine;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Told which image of a NineGridImageView was tapped, with the grid's whole image list.
 */
public interface ItemImageClickListener {
    /**
     * index counts from 0. list is the grid's whole copy of the data, including items past the
     * ninth that have no image.
     */
    void onItemImageClick(Context context, ImageView imageView, int index, List list);
}
