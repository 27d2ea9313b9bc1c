/*
 * Carries the result of a parking fee calculation: the parking space, the plate, the date range,
 * the full charge, the discount, the amount to pay and the date the discount ends. All values are
 * strings passed through plain accessors, with no arithmetic or date handling in the class.
 */
package com.meltenex.qhzgyz.bean.fee;

public class ParkingFeeCalculationBean {

  //停车车位
  private String area_name;
  //停车开始日期
  private String start_date;
  //停车结束日期
  private String end_date;
  //优惠金额
  private String discount_amount;
  //折扣截止日期
  private String discount_close_date;
  //折后金额
  private String pay_amount;
  //车牌号
  private String license_plate;

  /**
   * standard_amount, discount_amount and pay_amount are kept as separate strings. Nothing here
   * checks that pay_amount equals standard_amount minus discount_amount.
   */
  private String standard_amount;//停车费管理费总额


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

  /**
   * Returns the stored discounted amount as given, or null if it was never set.
   */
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

  public String getStart_date() {
    return start_date;
  }

  public void setStart_date(String start_date) {
    this.start_date = start_date;
  }

  public String getEnd_date() {
    return end_date;
  }

  public void setEnd_date(String end_date) {
    this.end_date = end_date;
  }

  public String getArea_name() {
    return area_name;
  }

  public void setArea_name(String area_name) {
    this.area_name = area_name;
  }

  public String getLicense_plate() {
    return license_plate;
  }

  public void setLicense_plate(String license_plate) {
    this.license_plate = license_plate;
  }
}
