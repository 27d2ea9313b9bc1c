package com.meltenex.qhzgyz.widght.dialog.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;

/**
 * Text input bar at the bottom of the screen with a send button. Sending hands the trimmed text
 * to the listener, clears the field and closes; blank text is not sent. The same dialog is
 * reused, so the field keeps what was typed until it is sent or set again.
 */
public class InputTextMsgDialog extends Dialog {
    private EditText mEtInput;
    private TextView mTvSend;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        mEtInput = findViewById(R.id.dialog_input_text_msg_input);
        mTvSend = findViewById(R.id.dialog_input_text_msg_send);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gets focus, so typing
            // can start at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text of only spaces counts as blank and gets the toast instead of
                // reaching the listener.
                String msg = mEtInput.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastYcUtils.showRoundRectToast("请输入内容");
                    return;
                }
                // With no listener set, a send still clears the field and closes.
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(msg);
                }
                // Cleared before closing because the dialog is reused; otherwise the sent text
                // would show again next time.
                mEtInput.setText("");
                dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public void setBtnText(String text) {
        mTvSend.setText(text);
    }

    public void setHint(String hint) {
        mEtInput.setHint(hint);
    }

    public void setInputText(String text) {
        mEtInput.setText(text);
        // Cursor at the end so typing continues after the given text.
        mEtInput.setSelection(mEtInput.getText().length());
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
