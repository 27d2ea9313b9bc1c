package com.meltenex.qhzgyz.widght.dialog.v3.dia;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

/**
 * Short tip with an icon for its type and a message. It takes the place of an open
 * {@link WaitDialog} and goes away by itself after {@link #SHOW_TIME} ms, then tells its dismiss
 * listener.
 */
public class TipDialog extends VBaseDialog {
    public enum TYPE {
        SUCCESS, WARNING, ERROR
    }

    /**
     * In milliseconds.
     */
    static final long SHOW_TIME = 1500;

    private ImageView mIvIcon;
    private TextView mTvMessage;

    private TipDialog(AppCompatActivity activity) {
        super(activity);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_tip, null);
        mIvIcon = view.findViewById(R.id.dialog_tip_icon);
        mTvMessage = view.findViewById(R.id.dialog_tip_message);
        return view;
    }

    public static TipDialog show(AppCompatActivity activity, String message, TYPE type) {
        // The open wait dialog closes first so the two are never up together.
        WaitDialog.dismiss();
        final TipDialog tip = new TipDialog(activity);
        tip.mTvMessage.setText(message);
        if (type == TYPE.SUCCESS) {
            tip.mIvIcon.setImageResource(R.drawable.dialog_tip_success);
        } else if (type == TYPE.ERROR) {
            tip.mIvIcon.setImageResource(R.drawable.dialog_tip_error);
        } else {
            tip.mIvIcon.setImageResource(R.drawable.dialog_tip_warning);
        }
        tip.doShow();
        // Posted on the main looper, so the dismiss runs on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the tip was already closed, this does nothing, since doDismiss checks
                // isShowing.
                tip.doDismiss();
            }
        }, SHOW_TIME);
        return tip;
    }

    /**
     * Shows the tip again if it is not up; the static show has already shown it.
     */
    public void show() {
        doShow();
    }

    /**
     * A listener set right after show is in place well before the timer closes the tip.
     */
    public TipDialog setOnDismissListener(VOnDismissListener listener) {
        setVOnDismissListener(listener);
        return this;
    }
}
