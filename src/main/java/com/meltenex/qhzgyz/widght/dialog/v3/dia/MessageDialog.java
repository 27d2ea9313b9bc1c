/*
 * VBaseDialog's constructor calls createView, so the TextView fields are set before bind runs. The
 * static show factories create the dialog, bind its texts and then show it. Both buttons go
 * through onButtonClick, where a listener that returns true keeps the dialog open. The setters
 * return this, so listeners are usually chained onto the instance that show returns, after it is
 * already visible.
 */
package com.meltenex.qhzgyz.widght.dialog.v3.dia;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;

/**
 * Title, message and an OK button, with an optional cancel button. A pressed button is reported to
 * its listener; the dialog closes unless the listener returns true. Touching outside does not
 * close it.
 */
public class MessageDialog extends VBaseDialog {
    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mTvOk;
    private TextView mTvCancel;
    private VOnDialogButtonClickListener mOnOkButtonClickListener;
    private VOnDialogButtonClickListener mOnCancelButtonClickListener;

    /**
     * mDialog exists only after super returns. MessageDismissDialog changes this setting again
     * after this constructor.
     */
    protected MessageDialog(AppCompatActivity activity) {
        super(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        // The view is inflated without a parent; the dialog takes it through setContentView.
        View view = inflater.inflate(R.layout.dialog_message, null);
        mTvTitle = view.findViewById(R.id.dialog_message_title);
        mTvMessage = view.findViewById(R.id.dialog_message_text);
        mTvOk = view.findViewById(R.id.dialog_message_ok);
        mTvCancel = view.findViewById(R.id.dialog_message_cancel);
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(mOnOkButtonClickListener, v);
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(mOnCancelButtonClickListener, v);
            }
        });
        return view;
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton) {
        // Passing a null cancel text hides the cancel button.
        return show(activity, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.bind(title, message, okButton, cancelButton);
        dialog.doShow();
        return dialog;
    }

    /**
     * The title hides when it is null or empty, but the cancel button hides only for null, so ""
     * shows an empty cancel button.
     */
    protected void bind(String title, String message, String okButton, String cancelButton) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTvMessage.setText(message);
        mTvOk.setText(okButton);
        mTvCancel.setText(cancelButton);
        mTvCancel.setVisibility(cancelButton == null ? View.GONE : View.VISIBLE);
    }

    private void onButtonClick(VOnDialogButtonClickListener listener, View v) {
        // A missing listener, or one that returns false, closes the dialog. A listener returning
        // true leaves it open.
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }

    /**
     * Listener fields are read at click time, so setting one after show still takes effect.
     */
    public MessageDialog setOnOkButtonClickListener(VOnDialogButtonClickListener listener) {
        mOnOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(VOnDialogButtonClickListener listener) {
        mOnCancelButtonClickListener = listener;
        return this;
    }

    public void show() {
        doShow();
    }
}
