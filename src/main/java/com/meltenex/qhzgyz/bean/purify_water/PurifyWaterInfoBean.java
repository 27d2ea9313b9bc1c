package com.meltenex.qhzgyz.bean.purify_water;

/**
 * A water machine's details (getPurifyWaterDeviceInfo) with the owner's balance; is_pay_pwd "2" means a pay password is set.
 */
public class PurifyWaterInfoBean {
    private String address;
    /**
     * balance is a double, so sums can show binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; format it before showing.
     */
    private double balance;
    private String coding;
    /**
     * Compare with "2" here, not "1"; any other value, null included, means no pay password.
     */
    private String is_pay_pwd;
    private String name;

    public String getAddress() {
        return address;
    }

    public double getBalance() {
        return balance;
    }

    public String getCoding() {
        return coding;
    }

    public String getIs_pay_pwd() {
        return is_pay_pwd;
    }

    public String getName() {
        return name;
    }
}
