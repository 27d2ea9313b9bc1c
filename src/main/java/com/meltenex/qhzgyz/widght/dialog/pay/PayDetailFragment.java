/*
 * Offers the balance, WeChat Pay and Alipay, each filtered through the optional "pay_mode" list,
 * and formats "pay_money" to two places. Every outcome goes to the single PayDialogListener, if
 * one is set.
 */
package com.meltenex.qhzgyz.widght.dialog.pay;

import java.util.ArrayList;

/**
 * Pay dialog with the owner's balance, WeChat Pay and Alipay for "pay_money", showing
 * "owner_balance". An optional "pay_mode" list limits the ways offered: "1" WeChat Pay, "2"
 * Alipay, "3" balance (entries may carry spaces).
 */
public class PayDetailFragment extends BasePayFragment {
    private PayDialogListener mPayDialogListener;

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        mPayDialogListener = payDialogListener;
    }

    /**
     * No "pay_mode" list means every way is offered, while an empty list offers none. For example,
     * [" 1", "3"] offers WeChat Pay and the balance but not Alipay.
     */
    private boolean offers(String mode) {
        ArrayList<String> modes = getArguments() != null ? getArguments().getStringArrayList("pay_mode") : null;
        if (modes == null) {
            return true;
        }
        for (String m : modes) {
            // Null entries are skipped, and the comparison is exact after trimming.
            if (m != null && mode.equals(m.trim())) {
                return true;
            }
        }
        return false;
    }

    @Override
    boolean offersMe() {
        return offers("3");
    }

    @Override
    boolean offersWchat() {
        return offers("1");
    }

    @Override
    boolean offersAli() {
        return offers("2");
    }

    @Override
    String payMoneyText() {
        // Without arguments the amount shows as "0.00".
        return formatMoney(getArguments() != null ? getArguments().getDouble("pay_money") : 0);
    }

    @Override
    void onPayMe() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payNextMe();
        }
    }

    @Override
    void onPayWchat() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payNextWchat();
        }
    }

    @Override
    void onPayAli() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payNextAli();
        }
    }

    @Override
    void onPayCancel() {
        if (mPayDialogListener != null) {
            mPayDialogListener.payCancel();
        }
    }
}
