/*
 * Read-only record of one withdrawal; amount is a string, bank_name and bank_number are returned
 * as stored, and status comes with a separate status_name, so a screen can show the text and pick
 * the styling from the code independently.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A withdrawal of the shop's money; status "1", "2", "3" pick the colour.
 */
public class MerchantWithdrawalHistoryBean {
    private String amount;
    private String bank_name;
    private String bank_number;
    private String created_at;
    private String remarks;
    private String status;
    private String status_name;

    public String getAmount() {
        return amount;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
