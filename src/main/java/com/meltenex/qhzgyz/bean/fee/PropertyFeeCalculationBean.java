/*
 * Holds the totals returned by a property fee calculation: the full amount, the discount, the
 * payable amount, the discount end date, the period end date, bonus points and give_balance. All
 * are strings with plain accessors and no derived values.
 */
package com.meltenex.qhzgyz.bean.fee;

public class PropertyFeeCalculationBean {
  private String standard_amount;//物业费管理费总额


  private String discount_amount;

  /**
   * pay_amount is stored as given, not computed from standard_amount and discount_amount.
   */
  private String pay_amount;

  private String discount_close_date;

  private String end_date;
  /**
   * bonus_points and give_balance are declared on one line but have separate accessors, and each
   * stays null until it is set.
   */
  private String bonus_points, give_balance;

  public String getGive_balance() {
    return give_balance;
  }

  public void setGive_balance(String give_balance) {
    this.give_balance = give_balance;
  }

  public String getStandard_amount() {
    return standard_amount;
  }

  public void setStandard_amount(String standard_amount) {
    this.standard_amount = standard_amount;
  }

  public String getDiscount_amount() {
    return discount_amount;
  }

  public void setDiscount_amount(String discount_amount) {
    this.discount_amount = discount_amount;
  }

  public String getPay_amount() {
    return pay_amount;
  }

  public void setPay_amount(String pay_amount) {
    this.pay_amount = pay_amount;
  }

  public String getDiscount_close_date() {
    return discount_close_date;
  }

  public void setDiscount_close_date(String discount_close_date) {
    this.discount_close_date = discount_close_date;
  }

  public String getEnd_date() {
    return end_date;
  }

  public void setEnd_date(String end_date) {
    this.end_date = end_date;
  }

  public String getBonus_points() {
    return bonus_points;
  }

  public void setBonus_points(String bonus_points) {
    this.bonus_points = bonus_points;
  }
}
