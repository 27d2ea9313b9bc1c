/*
 * Holds merchant income figures as strings. Only getUsable_money supplies a default, so the other
 * two totals come back exactly as set, null included.
 */
package com.meltenex.qhzgyz.bean.merchant;

import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * "我的"-"商户管理"-"收益管理"-返回收益
 */
public class MerchantMoneyBean {

    /**
     * 总收益
     */
    private String total_money;
    /**
     * 可使用收益
     */
    private String unused_money;

    /**
     * 可使用红包
     */
    private String usable_money;


    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getUnused_money() {
        return unused_money;
    }

    public void setUnused_money(String unused_money) {
        this.unused_money = unused_money;
    }

    public String getUsable_money() {
        // Blank usable_money reads as "0". The text is not parsed, so a non-numeric value passes
        // through unchanged.
        if (StringUtils.isNotBlank(usable_money)) {
            return usable_money;
        } else {
            return "0";
        }
    }

    public void setUsable_money(String usable_money) {
        this.usable_money = usable_money;
    }
}
