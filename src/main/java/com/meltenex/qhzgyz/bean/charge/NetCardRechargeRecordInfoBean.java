/*
 * Represents one entry in a card's balance history: what changed and by how much, how it was paid,
 * its order number, its direction, its time, the resulting balance and a note. It is a plain
 * holder with a getter and setter per field. modify_time, user_balance and note are declared at
 * the end but behave like the others.
 */
package com.meltenex.qhzgyz.bean.charge;

public class NetCardRechargeRecordInfoBean {
    /**
     * id  主键id
     * balance_type  变动类型
     * balance_type_name  变动类型名称
     * balance  变动金额
     * pay_type  支付方式
     * order_no  交易编号
     * add_or_subtrac   增加或者减少
     * modify_time     时间
     * user_balance   用户结余金额
     */
    private String id;
    private String balance_type;
    private String balance_type_name;
    private String balance;
    /**
     * give_price is stored apart from balance, and nothing here adds or compares the two.
     */
    private String give_price;
    private String pay_type;
    private String order_no;
    /**
     * The direction is kept in its own string and this class never applies it to balance, so
     * callers must read both.
     */
    private String add_or_subtrac;

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBalance_type() {
        return balance_type;
    }

    public void setBalance_type(String balance_type) {
        this.balance_type = balance_type;
    }

    public String getBalance_type_name() {
        return balance_type_name;
    }

    public void setBalance_type_name(String balance_type_name) {
        this.balance_type_name = balance_type_name;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAdd_or_subtrac() {
        return add_or_subtrac;
    }

    public void setAdd_or_subtrac(String add_or_subtrac) {
        this.add_or_subtrac = add_or_subtrac;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    /**
     * The time is kept as text, so sorting records by this string matches time order only if the
     * format is fixed-width.
     */
    private String modify_time;
    private String user_balance;
    /**
     * note is free text and reads null when absent.
     */
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
