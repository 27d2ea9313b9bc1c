package com.meltenex.qhzgyz.widght.dialog.v3.dia;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;

/**
 * Loading dialog: a spinner and a message that stays until {@link #dismiss()} is called or a
 * {@link TipDialog} takes its place. Only one is up at a time; showing another replaces it.
 */
public class WaitDialog extends VBaseDialog {
    /**
     * Holds the dialog, and with it the activity, until dismissed.
     */
    private static WaitDialog sCurrent;
    private TextView mTvMessage;

    private WaitDialog(AppCompatActivity activity) {
        super(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_wait, null);
        mTvMessage = view.findViewById(R.id.dialog_wait_message);
        return view;
    }

    public static void show(AppCompatActivity activity, String message) {
        // The previous one closes first, so only one is up.
        dismiss();
        WaitDialog dialog = new WaitDialog(activity);
        dialog.mTvMessage.setText(message);
        // Set even if doShow does not show, for example on a finishing activity. It stays set
        // until dismiss.
        sCurrent = dialog;
        dialog.doShow();
    }

    /**
     * Puts a tip of the given type with the message in the wait dialog's place; it goes away by
     * itself like any {@link TipDialog}.
     */
    public static void show(AppCompatActivity activity, String message, TipDialog.TYPE type) {
        TipDialog.show(activity, message, type);
    }

    public static void showWait(AppCompatActivity activity, String message) {
        show(activity, message);
    }

    /**
     * Closes the wait dialog that is up, if any.
     */
    public static void dismiss() {
        WaitDialog current = sCurrent;
        // Cleared before closing, so onDismissed finds no match and leaves sCurrent alone.
        sCurrent = null;
        if (current != null) {
            current.doDismiss();
        }
    }

    @Override
    protected void onDismissed() {
        // Runs for any close, including back. The check stops a replaced dialog's later callback
        // from dropping the newer current one.
        if (sCurrent == this) {
            sCurrent = null;
        }
    }
}
