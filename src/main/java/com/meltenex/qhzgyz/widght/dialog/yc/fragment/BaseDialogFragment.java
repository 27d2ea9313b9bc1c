/*
 * Shows a subclass's layout in a DialogFragment whose window spans the full width and is pinned to
 * the bottom or centre of the screen. The subclass supplies the layout and binds its views.
 * onCreateView inflates and binds the layout, and onStart sizes, places and dims the window from
 * getHeight, getDimAmount and mLocal, so overriding those getters changes the window. setLocal
 * only takes effect if it is called before onStart.
 */
package com.meltenex.qhzgyz.widght.dialog.yc.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment that shows the subclass's layout full width at the bottom or in the centre of
 * the screen, with a dimmed background and an optional fixed height.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Chooses where onStart pins the window: BOTTOM uses Gravity.BOTTOM and CENTER uses
     * Gravity.CENTER.
     */
    public enum Local {
        BOTTOM, CENTER
    }

    private static final String TAG = "base_bottom_dialog";
    private static final float DEFAULT_DIM = 0.2F;

    private Local mLocal = Local.BOTTOM;

    public void setLocal(Local local) {
        mLocal = local;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, so it is called in onCreate; a theme of
        // 0 keeps the default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, and then only the view
        // is made.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(isCancel());
        }
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A transparent background means only the inflated layout is drawn, without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, getHeight() 600 gives a 600 px window, and the default -1 gives
        // WRAP_CONTENT.
        params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = mLocal == Local.CENTER ? Gravity.CENTER : Gravity.BOTTOM;
        window.setAttributes(params);
        // dimAmount only darkens the screen behind the dialog while FLAG_DIM_BEHIND is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    /**
     * Whether a touch outside the dialog closes it.
     */
    protected boolean isCancel() {
        return true;
    }

    /**
     * Height in px; 0 or less wraps the content.
     */
    public int getHeight() {
        return -1;
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public String getFragmentTag() {
        return TAG;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }

    public void dismissDialog() {
        // Does nothing when the fragment is not attached; dismissAllowingStateLoss does not throw
        // if the state was already saved.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
