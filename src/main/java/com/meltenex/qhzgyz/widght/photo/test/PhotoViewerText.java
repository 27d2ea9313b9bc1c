/*
 * Stores its own copies of the viewer settings and, on start, hands them to PhotoViewer.INSTANCE.
 * It never sets an image container there, so nothing scrolls along. Its loader is wrapped in
 * PhotoViewer's interface type.
 */
package com.meltenex.qhzgyz.widght.photo.test;

import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.meltenex.qhzgyz.widght.photo.OnLongClickListener;
import com.meltenex.qhzgyz.widght.photo.PhotoViewer;

import java.util.ArrayList;

/**
 * The photo viewer without an image container: the same full-screen pager as PhotoViewer.
 */
public enum PhotoViewerText {
    INSTANCE;

    private ArrayList<String> mData;
    private int mCurrentPage;
    private ShowImageViewInterface mShowImageViewInterface;
    private OnLongClickListener mOnLongClickListener;

    public PhotoViewerText setData(ArrayList<String> data) {
        // Stored as given; PhotoViewer.setData copies it at start and turns null into an empty
        // list.
        mData = data;
        mCurrentPage = 0;
        mShowImageViewInterface = null;
        mOnLongClickListener = null;
        return this;
    }

    public PhotoViewerText setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        return this;
    }

    public PhotoViewerText setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        mShowImageViewInterface = showImageViewInterface;
        return this;
    }

    public PhotoViewerText setOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
        return this;
    }

    public void start(AppCompatActivity activity) {
        // Captures the loader as it stands at start, for use by the wrapper.
        final ShowImageViewInterface loader = mShowImageViewInterface;
        // setData has to come first in this chain because it clears every other PhotoViewer
        // setting.
        PhotoViewer.INSTANCE.setData(mData)
                .setCurrentPage(mCurrentPage)
                .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                    @Override
                    public void show(ImageView imageView, String imgInfo) {
                        // A null loader leaves the pages empty.
                        if (loader != null) loader.show(imageView, imgInfo);
                    }
                })
                .setOnLongClickListener(mOnLongClickListener)
                .start(activity);
    }

    public interface ShowImageViewInterface {
        void show(ImageView imageView, String imgInfo);
    }
}
