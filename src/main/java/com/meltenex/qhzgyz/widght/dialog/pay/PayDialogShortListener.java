package com.meltenex.qhzgyz.widght.dialog.pay;

/**
 * {@link PayDialogListener} for {@link PayBalanceFragment}, which offers only Alipay and WeChat
 * Pay; closing without paying is of interest to few callers.
 */
public interface PayDialogShortListener {
    void payNextAli();

    void payNextWchat();

    /**
     * Empty by default, so callers implement only the two ways of paying.
     */
    default void payCancel() {
    }
}
