/*
 * Builds one picture-picker request step by step, each setter returning this so calls chain, then
 * forResult packs the stored options into an Intent for MatisseActivity. Only the MIME types, the
 * limit, the orientation and the capture settings reach the Intent. The result returns to the
 * calling activity's onActivityResult under the given request code.
 */
package com.meltenex.qhzgyz.utils.picture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.meltenex.qhzgyz.utils.picture.engine.impl.GlideEngine;
import com.meltenex.qhzgyz.utils.picture.internal.entity.CaptureStrategy;
import com.meltenex.qhzgyz.utils.picture.ui.MatisseActivity;

import java.util.Set;

/**
 * The options of one pick, ending in forResult. The system picker draws its own grid, so the grid
 * options (countable, gridExpectedSize, thumbnailScale, showSingleMediaType, imageEngine) are
 * taken but change nothing there.
 */
public final class SelectionCreator {
    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;
    /**
     * Stays at one picture unless maxSelectable is called.
     */
    private int mMaxSelectable = 1;
    /**
     * The unspecified default lets the picker screen follow the device's rotation.
     */
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean mCapture;
    /**
     * Stays null until captureStrategy is called.
     */
    private CaptureStrategy mCaptureStrategy;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    /**
     * Returns this without storing anything, so chained calls still compile.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    /**
     * true also offers taking a new photo with the camera; needs captureStrategy.
     */
    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public void forResult(int requestCode) {
        // The array is sized from the set, so each chosen type gets exactly one slot, filled in
        // the set's iteration order.
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            types[i++] = type.toString();
        }
        Intent intent = new Intent(mActivity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, mMaxSelectable)
                .putExtra(MatisseActivity.EXTRA_ORIENTATION, mOrientation);
        // Both are needed: capture(true) without a strategy sends no capture extras.
        if (mCapture && mCaptureStrategy != null) {
            intent.putExtra(MatisseActivity.EXTRA_CAPTURE_PUBLIC, mCaptureStrategy.isPublic)
                    .putExtra(MatisseActivity.EXTRA_CAPTURE_AUTHORITY, mCaptureStrategy.authority)
                    .putExtra(MatisseActivity.EXTRA_CAPTURE_DIRECTORY, mCaptureStrategy.directory);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
