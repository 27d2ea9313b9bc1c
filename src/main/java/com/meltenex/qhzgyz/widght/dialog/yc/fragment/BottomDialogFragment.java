/*
 * Bottom sheet set up by chained setters before show(). The layout, height, dim, outside-tap
 * cancel, tag and fragment manager are held in fields, and the base class reads them through the
 * overridden getters when it inflates the view and sets up the window. Binding the views is left
 * to the caller's ViewListener. The layout, height, dim and cancel flag go into the saved state
 * and are read back in onCreate when the fragment is recreated.
 */
package com.meltenex.qhzgyz.widght.dialog.yc.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * Bottom sheet built from a layout; the caller binds the views through a {@link ViewListener}.
 */
public class BottomDialogFragment extends BaseDialogFragment {

    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_HEIGHT = "bottom_height";
    private static final String KEY_DIM = "bottom_dim";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";

    private boolean mIsCancelOutside = true;
    @LayoutRes
    private int mLayoutRes;
    private FragmentManager mFragmentManager;
    /**
     * These start from the base defaults: tag "base_bottom_dialog", dim 0.2 and height -1 (wrap
     * content).
     */
    private String mTag = super.getFragmentTag();
    private ViewListener mViewListener;
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        outState.putInt(KEY_HEIGHT, mHeight);
        outState.putFloat(KEY_DIM, mDimAmount);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, mIsCancelOutside);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is always pinned to the bottom, whatever
        // setLocal was given earlier.
        super.setLocal(Local.BOTTOM);
        super.onCreate(savedInstanceState);
        // This is null on a first creation; otherwise the values written by onSaveInstanceState
        // replace the field defaults.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
    }

    @Override
    public void bindView(View v) {
        // With no listener, the inflated layout is shown without any binding.
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    @Override
    protected boolean isCancel() {
        return mIsCancelOutside;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    public BottomDialogFragment setFragmentManager(FragmentManager manager) {
        this.mFragmentManager = manager;
        return this;
    }

    public BottomDialogFragment setViewListener(ViewListener listener) {
        this.mViewListener = listener;
        return this;
    }

    public BottomDialogFragment setLayoutRes(@LayoutRes int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialogFragment setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public BottomDialogFragment setTag(String tag) {
        this.mTag = tag;
        return this;
    }

    public BottomDialogFragment setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    public BottomDialogFragment setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    /**
     * setFragmentManager must be called first; the dialog is shown under the tag from
     * getFragmentTag.
     */
    public BaseDialogFragment show() {
        super.show(mFragmentManager);
        return this;
    }

    public void dismissDialogFragment() {
        this.dismissDialog();
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
