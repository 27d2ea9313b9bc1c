/*
 * Offers only the balance, so BasePayFragment's check decides whether paying is possible at all.
 * When the balance is short, nothing is checked, submit does nothing, and the only way out is
 * close or back, which reports payCancel.
 */
package com.meltenex.qhzgyz.widght.dialog.pay;

/**
 * Pay dialog that offers only the owner's balance for "pay_money", showing "owner_balance".
 */
public class PayOnlyBalanceFragment extends BasePayFragment {
    private PayDialogListener mPayDialogListener;

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        mPayDialogListener = payDialogListener;
    }

    @Override
    boolean offersMe() {
        return true;
    }

    @Override
    boolean offersWchat() {
        return false;
    }

    @Override
    boolean offersAli() {
        return false;
    }

    @Override
    String payMoneyText() {
        return formatMoney(getArguments() != null ? getArguments().getDouble("pay_money") : 0);
    }

    @Override
    void onPayMe() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payNextMe();
        }
    }

    /**
     * WeChat and Alipay are never offered, so these hooks are never reached.
     */
    @Override
    void onPayWchat() {
    }

    @Override
    void onPayAli() {
    }

    @Override
    void onPayCancel() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payCancel();
        }
    }
}
