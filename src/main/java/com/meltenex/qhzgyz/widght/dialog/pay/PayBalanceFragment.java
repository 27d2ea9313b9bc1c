/*
 * Offers only the outside ways and shows the amount text as it arrives. Each of the two setter
 * overloads fills its own field, and every outcome is reported to both listeners when both are
 * set, the full listener first.
 */
package com.meltenex.qhzgyz.widght.dialog.pay;

/**
 * Pay dialog with Alipay and WeChat Pay for the amount in "real_pay_money" (text, shown as given).
 */
public class PayBalanceFragment extends BasePayFragment {
    private PayDialogListener mPayDialogListener;
    private PayDialogShortListener mPayDialogShortListener;

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        mPayDialogListener = payDialogListener;
    }

    public void setPayDialogListener(PayDialogShortListener payDialogShortListener) {
        mPayDialogShortListener = payDialogShortListener;
    }

    @Override
    boolean offersMe() {
        return false;
    }

    @Override
    boolean offersWchat() {
        return true;
    }

    @Override
    boolean offersAli() {
        return true;
    }

    @Override
    String payMoneyText() {
        // Unlike the other pay dialogs, the amount is not reformatted.
        return getArguments() != null ? getArguments().getString("real_pay_money") : null;
    }

    @Override
    void onPayMe() {
    }

    @Override
    void onPayWchat() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payNextWchat();
        }
        // The short listener gets payCancel too; its default body does nothing unless overridden.
        if (mPayDialogShortListener != null) {
            mPayDialogShortListener.payNextWchat();
        }
    }

    @Override
    void onPayAli() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payNextAli();
        }
        if (mPayDialogShortListener != null) {
            mPayDialogShortListener.payNextAli();
        }
    }

    @Override
    void onPayCancel() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payCancel();
        }
        if (mPayDialogShortListener != null) {
            mPayDialogShortListener.payCancel();
        }
    }
}
