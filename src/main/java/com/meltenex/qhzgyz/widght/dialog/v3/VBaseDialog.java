package com.meltenex.qhzgyz.widght.dialog.v3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

/**
 * Base of the v3 dialogs (tip, wait, message): a platform dialog on the given activity whose
 * content comes from the subclass, with one dismiss listener.
 */
public abstract class VBaseDialog {
    protected AppCompatActivity mActivity;
    protected Dialog mDialog;
    private VOnDismissListener mOnDismissListener;

    protected VBaseDialog(AppCompatActivity activity) {
        mActivity = activity;
        // createView runs here, before subclass field initialisers. Fields set in createView must
        // have no initialiser, or it would overwrite them.
        mDialog = new Dialog(activity, R.style.dialog_center);
        // Inflated with the dialog's context so the dialog_center theme applies to the views.
        mDialog.setContentView(createView(LayoutInflater.from(mDialog.getContext())));
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissed();
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Builds the dialog's content; runs once, from the constructor.
     */
    protected abstract View createView(LayoutInflater inflater);

    /**
     * Runs when the dialog has gone away, before the caller's listener.
     */
    protected void onDismissed() {
    }

    protected void doShow() {
        // Not shown for a finishing activity, where adding the window can fail; a second call
        // while up does nothing.
        if (!mActivity.isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    protected void doDismiss() {
        // Does nothing when not showing, so repeated calls are harmless.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * One listener; setting again replaces it.
     */
    protected void setVOnDismissListener(VOnDismissListener listener) {
        mOnDismissListener = listener;
    }
}
