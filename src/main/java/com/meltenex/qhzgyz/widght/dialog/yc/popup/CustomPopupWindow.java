/*
 * Wraps a PopupWindow made by PopupWindowBuilder, which writes straight into the fields of a
 * private instance; create() then turns those fields into the PopupWindow. create() must run
 * before either show method, because mPopupWindow is only made there. The show methods darken the
 * activity window first when that is enabled. The popup's dismiss listener always resets the alpha
 * to 1.0 and then calls the caller's listener.
 */
package com.meltenex.qhzgyz.widght.dialog.yc.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow set up through {@link PopupWindowBuilder}: a given view, size, focus, outside touch,
 * animation, and optionally a darkened activity behind it while it shows.
 */
public class CustomPopupWindow {
    private Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mIsFocusable = true;
    private boolean mIsOutside = true;
    /**
     * -1 means no style was set, so the popup keeps its default animation.
     */
    private int mAnimationStyle = -1;
    private boolean mIsBackgroundDark;
    /**
     * Alpha given to the activity window while the popup shows, used only when mIsBackgroundDark
     * is true; a value of 1.0 would leave the window unchanged.
     */
    private float mBackgroundDarkValue = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;

    private CustomPopupWindow(Context context) {
        mContext = context;
    }

    private CustomPopupWindow build() {
        // mContentView is passed as it was set; if setView was never called it is null.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setFocusable(mIsFocusable);
        mPopupWindow.setOutsideTouchable(mIsOutside);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        // Runs however the popup closes (outside touch, back key or dismiss()), so the darkening
        // never lasts longer than the popup.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    public CustomPopupWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // The dimming is applied before the popup appears.
        darken();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        darken();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * Closes the popup; same as {@link #dismiss()}.
     */
    public void onDismiss() {
        dismiss();
    }

    public void dismiss() {
        // The isShowing check makes repeated calls do nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void darken() {
        if (mIsBackgroundDark) {
            setWindowAlpha(mBackgroundDarkValue);
        }
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to dim; with any other context this does nothing and no
        // darkening happens.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    /**
     * Each builder holds one CustomPopupWindow; calling create twice rebuilds the PopupWindow on
     * that same instance.
     */
    public static class PopupWindowBuilder {
        private CustomPopupWindow mWindow;

        public PopupWindowBuilder(Context context) {
            mWindow = new CustomPopupWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWindow.mWidth = width;
            mWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mWindow.mIsFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mWindow.mIsOutside = touchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mWindow.mIsBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        /**
         * The caller's listener runs after the window alpha has been reset to 1.0.
         */
        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mWindow.mOnDismissListener = onDismissListener;
            return this;
        }

        public CustomPopupWindow create() {
            return mWindow.build();
        }
    }
}
