package com.meltenex.qhzgyz.bean.merchant;

/**
 * A bank to choose: label shown, value sent.
 */
public class MerchantBankBean {
    private String label;
    /**
     * value, not label, is what is sent for the chosen bank.
     */
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
