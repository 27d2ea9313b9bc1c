package com.meltenex.qhzgyz.widght.dialog.v3.dia;

import android.support.v7.app.AppCompatActivity;

/**
 * A {@link MessageDialog} that also goes away when the user touches outside it; its listeners are
 * then not called.
 */
public class MessageDismissDialog extends MessageDialog {

    private MessageDismissDialog(AppCompatActivity activity) {
        super(activity);
        // An outside touch closes it without calling either button listener.
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Static, so this does not override MessageDialog.show; the class named in the call decides
     * which runs.
     */
    public static MessageDismissDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        MessageDismissDialog dialog = new MessageDismissDialog(activity);
        dialog.bind(title, message, okButton, cancelButton);
        dialog.doShow();
        return dialog;
    }
}
