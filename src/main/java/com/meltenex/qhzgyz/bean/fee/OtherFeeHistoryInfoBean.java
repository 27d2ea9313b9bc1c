/*
 * Holds one fee payment record as plain strings. The general part covers the order and voucher
 * numbers, item name, amount, payment time, seal and payment method. A second group of fields
 * covers the deposit: amount paid and refunded, refund date, remarks and two status flags. Every
 * field is a String with a plain getter and setter, with no parsing, defaults or validation, so
 * any value not set stays null.
 */
package com.meltenex.qhzgyz.bean.fee;

public class OtherFeeHistoryInfoBean {

  /**
   *  "id": "分记录id",
   * "order_no": "缴费订单ID",
   * "voucher_no": "缴费凭证号",
   * "name": "缴费的项目名称",
   * "amount": "项目费用",
   * "created_at": "缴费的时间",
   * "voucher_seal": "缴费电子章"
   * "deposit_amount":"缴纳押金"
   * "pay_type_name":"支付方式"
   */
  private String id,order_no,voucher_no,name,amount,created_at,voucher_seal,pay_type_name;

  //押金条件的时候才有
  private String deposit_amount,refund_deposit_amount;
  //押金还款日期
  private String refund_deposit_date;
  //押金备注
  private String deposit_remarks,is_deposit_receipt,is_deposit_full_refund;


  /**
   * The deposit getters and setters come first but work the same as the rest: they store and
   * return the raw text, so amounts such as deposit_amount are never turned into numbers here.
   */
  public String getDeposit_amount() {
    return deposit_amount;
  }

  public void setDeposit_amount(String deposit_amount) {
    this.deposit_amount = deposit_amount;
  }

  public String getRefund_deposit_amount() {
    return refund_deposit_amount;
  }

  public void setRefund_deposit_amount(String refund_deposit_amount) {
    this.refund_deposit_amount = refund_deposit_amount;
  }

  public String getRefund_deposit_date() {
    return refund_deposit_date;
  }

  public void setRefund_deposit_date(String refund_deposit_date) {
    this.refund_deposit_date = refund_deposit_date;
  }

  /**
   * is_deposit_receipt and is_deposit_full_refund are yes/no style flags kept as strings rather
   * than booleans, so callers must compare the text and also handle null.
   */
  public String getIs_deposit_receipt() {
    return is_deposit_receipt;
  }

  public void setIs_deposit_receipt(String is_deposit_receipt) {
    this.is_deposit_receipt = is_deposit_receipt;
  }

  public String getIs_deposit_full_refund() {
    return is_deposit_full_refund;
  }

  public void setIs_deposit_full_refund(String is_deposit_full_refund) {
    this.is_deposit_full_refund = is_deposit_full_refund;
  }

  public String getDeposit_remarks() {
    return deposit_remarks;
  }

  public void setDeposit_remarks(String deposit_remarks) {
    this.deposit_remarks = deposit_remarks;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getOrder_no() {
    return order_no;
  }

  public void setOrder_no(String order_no) {
    this.order_no = order_no;
  }

  public String getVoucher_no() {
    return voucher_no;
  }

  public void setVoucher_no(String voucher_no) {
    this.voucher_no = voucher_no;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * amount is held as text, so adding it to deposit_amount or refund_deposit_amount needs parsing
   * by the caller.
   */
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getCreated_at() {
    return created_at;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  /**
   * voucher_seal is returned exactly as it was set; this class does not check or reformat it.
   */
  public String getVoucher_seal() {
    return voucher_seal;
  }

  public void setVoucher_seal(String voucher_seal) {
    this.voucher_seal = voucher_seal;
  }

  public String getPay_type_name() {
    return pay_type_name;
  }

  public void setPay_type_name(String pay_type_name) {
    this.pay_type_name = pay_type_name;
  }
}
