/*
 * Digits from NumberInputAdapter arrive at the NumberSelectListener built here. It appends them to
 * mPassword and redraws all six boxes through showBoxes. doConfirm fires the moment the length
 * reaches six. Nothing in the class resets mPassword, so after a confirm further digits are
 * ignored until delete removes one.
 */
package com.meltenex.qhzgyz.widght.dialog.pwd;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.number.NumberInputAdapter;
import com.meltenex.qhzgyz.widght.dialog.number.NumberSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay password entry at the bottom of the screen: six boxes filled from its own digit keypad.
 * When the sixth digit is typed the password goes to {@link DialogClick#doConfirm}; the caller
 * closes the dialog.
 */
public class PayPasswordDialog extends Dialog {
    /**
     * This constant sizes both mTvBoxes and the loop over boxIds, which must list exactly this
     * many ids.
     */
    static final int PWD_LENGTH = 6;

    private TextView[] mTvBoxes = new TextView[PWD_LENGTH];
    private StringBuilder mPassword = new StringBuilder();
    private DialogClick mDialogClick;

    public PayPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_pay_password);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int[] boxIds = {R.id.dialog_pay_password_1, R.id.dialog_pay_password_2, R.id.dialog_pay_password_3,
                R.id.dialog_pay_password_4, R.id.dialog_pay_password_5, R.id.dialog_pay_password_6};
        for (int i = 0; i < PWD_LENGTH; i++) {
            mTvBoxes[i] = findViewById(boxIds[i]);
        }
        findViewById(R.id.dialog_pay_password_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // NumberInputAdapter takes indexes 0 to 9 as digits, 10 as delete and 11 as done.
        List<String> keys = new ArrayList<>();
        // 1 to 9 and then 0, so in the three-column grid the last row reads 0, delete, done.
        for (int i = 1; i <= 9; i++) {
            keys.add(String.valueOf(i));
        }
        keys.add("0");
        keys.add("删除");
        keys.add("完成");
        RecyclerView rvKeys = findViewById(R.id.dialog_pay_password_keys);
        rvKeys.setLayoutManager(new GridLayoutManager(context, 3));
        rvKeys.setAdapter(new NumberInputAdapter(keys, context, new NumberSelectListener() {
            @Override
            public void numberSelect(String number) {
                // A seventh digit is dropped.
                if (mPassword.length() >= PWD_LENGTH) {
                    return;
                }
                mPassword.append(number);
                showBoxes();
                // The confirm fires on each arrival at six. For example, deleting the sixth digit
                // and typing another sends the new password again.
                if (mPassword.length() == PWD_LENGTH && mDialogClick != null) {
                    mDialogClick.doConfirm(mPassword.toString());
                }
            }

            @Override
            public void numberDel() {
                // Delete on an empty password does nothing.
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                    showBoxes();
                }
            }

            @Override
            public void numberOk() {
                // The done key closes without calling doConfirm, even when all six digits are in.
                dismiss();
            }
        }));
    }

    private void showBoxes() {
        for (int i = 0; i < PWD_LENGTH; i++) {
            // For example, with two digits typed, boxes 0 and 1 show the dot and boxes 2 to 5 are
            // blank.
            mTvBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }

    public void setDialogClick(DialogClick dialogClick) {
        mDialogClick = dialogClick;
    }

    public interface DialogClick {
        /**
         * @param password the six digits as typed
         */
        void doConfirm(String password);
    }
}
