package com.meltenex.qhzgyz.bean.me;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The owner's balance, integral and pay-password state.
 */
public class OwnerBalanceBean {

    /**
     * When absent this reads 0.0, so getBalanceStr gives "0.00".
     */
    private double balance;
    private String integral;
    private String paypwd;
    private String recharge_str;

    public double getBalance() {
        return balance;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPaypwd() {
        return paypwd;
    }

    public String getRecharge_str() {
        return recharge_str;
    }

    /**
     * The balance as money text with two decimals, for example 12.5 gives "12.50".
     */
    public String getBalanceStr() {
        // 12.345 rounds half up to "12.35". A NaN or infinite balance makes valueOf throw
        // NumberFormatException.
        return BigDecimal.valueOf(balance).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
