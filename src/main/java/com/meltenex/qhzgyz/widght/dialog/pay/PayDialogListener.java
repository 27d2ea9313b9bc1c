package com.meltenex.qhzgyz.widght.dialog.pay;

/**
 * The way of paying chosen in a pay dialog: Alipay, WeChat Pay or the owner's balance ("me"), or
 * that the dialog was closed without paying.
 */
public interface PayDialogListener {
    void payNextAli();

    void payNextWchat();

    /**
     * Only sent when the balance covered the amount; the button is disabled otherwise.
     */
    void payNextMe();

    void payCancel();
}
