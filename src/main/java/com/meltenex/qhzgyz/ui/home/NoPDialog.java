/*
 * Dialog fragment configured by chained setters: create stores the FragmentManager, the setters
 * fill fields, and show opens the dialog through that manager. The overridden getters return the
 * configured values in place of the base defaults. Layout, height, dim and cancel-outside survive
 * recreation through the saved instance state; the tag, view listener and manager do not. The back
 * key is consumed while the dialog is open.
 */
package com.meltenex.qhzgyz.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BaseDialogFragment;

public class NoPDialog extends BaseDialogFragment {

    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_HEIGHT = "bottom_height";
    private static final String KEY_DIM = "bottom_dim";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";

    //默认为false 不可点击外部消失
    private boolean mIsCancelOutside = false;
    @LayoutRes
    private int mLayoutRes;
    private FragmentManager mFragmentManager;
    /**
     * These defaults come from the base implementations through super, because the overrides below
     * would return these same fields before they are set.
     */
    private String mTag = super.getFragmentTag();
    private ViewListener mViewListener;
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();

    public static NoPDialog create(FragmentManager manager) {
        NoPDialog dialog = new NoPDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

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
        // CENTER is set before the base onCreate runs and is not part of the saved state.
        super.setLocal(Local.CENTER);
        super.onCreate(savedInstanceState);
        // Runs only on recreation; a fresh dialog keeps the values from the setters.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
    }

    @Override
    public void bindView(View v) {
        // The listener is null after recreation because it is not saved, hence the check.
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }

        if (getDialog()!=null){
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the back key, both down and up events, so it never
                    // dismisses the dialog; other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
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

    public NoPDialog setFragmentManager(FragmentManager manager) {
        this.mFragmentManager = manager;
        return this;
    }

    public NoPDialog setViewListener(ViewListener listener) {
        this.mViewListener = listener;
        return this;
    }

    public NoPDialog setLayoutRes(@LayoutRes int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public NoPDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public NoPDialog setTag(String tag) {
        this.mTag = tag;
        return this;
    }

    public NoPDialog setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }
    public NoPDialog setHeight(int height) {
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
     * Requires a manager from create or setFragmentManager; returns this dialog.
     */
    public BaseDialogFragment show() {
        super.show(mFragmentManager);
        return this;
    }

    public interface ViewListener {
        void bindView(View v);
    }



    /**
     * Public wrapper so callers can close the dialog through the base dismissDialog.
     */
    public void dismissDialogFragment(){
       this.dismissDialog();
    }
}
