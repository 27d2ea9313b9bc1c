/*
 * Builds the whole dialog in the constructor: a white column with the TopBar over a horizontal
 * row, which subclasses fill by calling createPickerView once per wheel. Widths come from layout
 * weights. An Interceptor, if set beforehand through setInterceptor, edits each wheel and its
 * params before the wheel is added. Confirm runs the subclass's onConfirm while the dialog is
 * still open, then dismisses it.
 */
package com.meltenex.qhzgyz.widght.select.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.select.picker.widget.TopBar;

/**
 * Bottom dialog with a TopBar over a row of PickerView wheels. Cancel closes it; confirm calls
 * onConfirm() and closes it. The Interceptor may adjust each wheel as it is made.
 */
public abstract class BasePicker {
    /** Adjusts each PickerView (and its layout params) when the picker makes it. */
    public interface Interceptor<T extends PickerView> {
        void intercept(T pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context mContext;
    private final Dialog mDialog;
    private final TopBar mTopBar;
    private final LinearLayout mPickerContainer;
    /**
     * Raw type, so one field can hold any Interceptor; createPickerView casts it back.
     */
    private Interceptor mInterceptor;

    public BasePicker(Context context) {
        mContext = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTopBar = new TopBar(context);
        root.addView(mTopBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mPickerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(context);
        // Requested before setContentView, as Android requires for window features.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Transparent window background, so only the white root shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mTopBar.getBtnCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mTopBar.getBtnConfirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
                // Runs after onConfirm, so the wheels can still be read there; if onConfirm
                // throws, the dialog stays open.
                mDialog.dismiss();
            }
        });
    }

    /**
     * Affects only wheels made after this call; wheels already added keep their settings.
     */
    protected void setInterceptor(Interceptor interceptor) {
        mInterceptor = interceptor;
    }

    /** Makes a wheel, lets the Interceptor adjust it, and adds it to the row. */
    protected PickerView createPickerView(float weight) {
        PickerView pickerView = new PickerView(mContext);
        // Zero width with a weight: wheels weighted 1 and 2 split the row into one third and two
        // thirds.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        if (mInterceptor != null) {
            @SuppressWarnings("unchecked")
            Interceptor<PickerView> interceptor = mInterceptor;
            interceptor.intercept(pickerView, params);
        }
        // Added after interception, so changes the Interceptor makes to params take effect.
        mPickerContainer.addView(pickerView, params);
        return pickerView;
    }

    public TopBar getTopBar() {
        return mTopBar;
    }

    public void show() {
        mDialog.show();
    }

    /** Called on confirm, before the dialog closes. */
    protected abstract void onConfirm();
}
