/*
 * Read-only record of one change to the shop's money; change_money is a string with no sign rule
 * enforced here, so whether it counts as income or spending is read from amount_part.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A change of the shop's money; amount_part "1" is income, else spending.
 */
public class MerchantIncomeListBean {
    private String amount_part;
    private String change_money;
    private String created_at;
    private String desc;
    private String type_name;

    public String getAmount_part() {
        return amount_part;
    }

    public String getChange_money() {
        return change_money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDesc() {
        return desc;
    }

    public String getType_name() {
        return type_name;
    }
}
