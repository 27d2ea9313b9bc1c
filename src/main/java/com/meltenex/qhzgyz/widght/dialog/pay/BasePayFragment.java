/*
 * Template for the pay dialogs. Subclasses answer which ways to offer, what amount text to show
 * and what to do for each outcome. onCreateView builds the sheet from those answers and the
 * fragment arguments, and the RadioGroup is read only when submit is pressed. Both the close
 * button and submit dismiss first and then call one hook. onCancel reports a back press, and
 * onStart shapes the window each time the dialog starts.
 */
package com.meltenex.qhzgyz.widght.dialog.pay;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

import java.util.Locale;

/**
 * Common part of the pay dialogs: shows the order type (argument "good_order_type") and the amount,
 * offers the ways of paying the subclass allows, and on "确认支付" closes and reports the chosen
 * way. The balance ("me") can be chosen only when "owner_balance" covers "pay_money". Closing
 * without paying reports payCancel.
 */
public abstract class BasePayFragment extends DialogFragment {
    /**
     * Kept as a field because the submit listener reads the checked way later, not when the view
     * is built.
     */
    private RadioGroup mRgWays;

    /**
     * Which ways this dialog offers, before the balance check.
     */
    abstract boolean offersMe();

    abstract boolean offersWchat();

    abstract boolean offersAli();

    /**
     * The amount as shown.
     */
    abstract String payMoneyText();

    abstract void onPayMe();

    abstract void onPayWchat();

    abstract void onPayAli();

    abstract void onPayCancel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay, container, false);
        // Without arguments an empty Bundle is used, so getString gives null and getDouble gives
        // 0.0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.dialog_pay_type)).setText(args.getString("good_order_type"));
        ((TextView) view.findViewById(R.id.dialog_pay_money)).setText("¥" + payMoneyText());

        RadioButton rbMe = view.findViewById(R.id.dialog_pay_way_me);
        RadioButton rbWchat = view.findViewById(R.id.dialog_pay_way_wchat);
        RadioButton rbAli = view.findViewById(R.id.dialog_pay_way_ali);
        TextView tvBalance = view.findViewById(R.id.dialog_pay_balance);
        mRgWays = view.findViewById(R.id.dialog_pay_ways);

        // offersMe is called several times, so a subclass must give the same answer on every call.
        rbMe.setVisibility(offersMe() ? View.VISIBLE : View.GONE);
        tvBalance.setVisibility(offersMe() ? View.VISIBLE : View.GONE);
        rbWchat.setVisibility(offersWchat() ? View.VISIBLE : View.GONE);
        rbAli.setVisibility(offersAli() ? View.VISIBLE : View.GONE);
        if (offersMe()) {
            // For example, owner_balance 50 with pay_money 80 disables the balance option and
            // shows "可用余额 ¥50.00（余额不足）".
            boolean enough = balanceCoversMoney();
            rbMe.setEnabled(enough);
            tvBalance.setText(String.format(Locale.CHINA, "可用余额 ¥%.2f", args.getDouble("owner_balance"))
                    + (enough ? "" : "（余额不足）"));
        }
        // The first way that can be used is chosen to start with.
        for (RadioButton rb : new RadioButton[]{rbMe, rbWchat, rbAli}) {
            // Buttons are tried in the order me, WeChat, Alipay. With a short balance and all ways
            // offered, WeChat starts checked. If the balance is the only way and it is disabled,
            // nothing is checked.
            if (rb.getVisibility() == View.VISIBLE && rb.isEnabled()) {
                rb.setChecked(true);
                break;
            }
        }

        view.findViewById(R.id.dialog_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                onPayCancel();
            }
        });
        view.findViewById(R.id.dialog_pay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkedId = mRgWays.getCheckedRadioButtonId();
                // With nothing checked, submit does nothing and the dialog stays open.
                if (checkedId == View.NO_ID) {
                    return;
                }
                // The dialog is closed before the hook runs.
                dismissAllowingStateLoss();
                if (checkedId == R.id.dialog_pay_way_me) {
                    onPayMe();
                } else if (checkedId == R.id.dialog_pay_way_wchat) {
                    onPayWchat();
                } else if (checkedId == R.id.dialog_pay_way_ali) {
                    onPayAli();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the fragment has no dialog or window, the window settings are skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // Outside touches do not cancel, so only the close button or back ends the dialog without
        // paying.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back pressed: closed without paying.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onPayCancel();
    }

    /**
     * Missing values read as 0, so 0 >= 0 counts as covered. For example, 80.00 against 80.00 is
     * enough.
     */
    boolean balanceCoversMoney() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return args.getDouble("owner_balance") >= args.getDouble("pay_money");
    }

    /**
     * A fixed locale keeps "." as the decimal point; 3.5 gives "3.50" and 0 gives "0.00".
     */
    String formatMoney(double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }
}
