/*
 * Read-only saved bank account with two identifiers, id for the record and bank_id for the bank,
 * plus bank, branch, bank_user_name and number, all strings with no format check here.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A bank account saved for withdrawals.
 */
public class MerchantWithdrawalModelBean {
    private String bank;
    private String bank_id;
    private String bank_user_name;
    private String branch;
    private String id;
    private String number;

    public String getBank() {
        return bank;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public String getBranch() {
        return branch;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
