/*
 * Describes a property fee account: the community, the building address and area, a status, a
 * rate, the billing start and end dates, the full, discount and payable amounts, a discount end
 * date, bonus points, remarks and an activ_data value. Every field is a String with a getter and
 * setter that do no conversion or checks. Unset fields return null.
 */
package com.meltenex.qhzgyz.bean.fee;

public class PropertyFeeBean{
  /**
   * activ_data is stored and returned unchanged; this class gives it no format or meaning.
   */
  private String activ_data;

  private String remarks;

  private String community_name;

  private String building_address;

  /**
   * building_area and rate are both text. No fee is worked out from them here, so any product of
   * area and rate is the caller's job.
   */
  private String building_area;

  private String status;

  private String start_date;

  private String rate;

  /**
   * The three amount fields are independent strings. Setting one never updates the others.
   */
  private String standard_amount;

  private String discount_amount;

  private String pay_amount;

  private String discount_close_date;

  private String end_date;
  /**
   * bonus_points is a string as well, so a caller that adds points must parse it and handle null
   * first.
   */
  private String bonus_points;

  public String getActiv_data() {
    return activ_data;
  }

  public void setActiv_data(String activ_data) {
    this.activ_data = activ_data;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getCommunity_name() {
    return community_name;
  }

  public void setCommunity_name(String community_name) {
    this.community_name = community_name;
  }

  public String getBuilding_address() {
    return building_address;
  }

  public void setBuilding_address(String building_address) {
    this.building_address = building_address;
  }

  public String getBuilding_area() {
    return building_area;
  }

  public void setBuilding_area(String building_area) {
    this.building_area = building_area;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStart_date() {
    return start_date;
  }

  public void setStart_date(String start_date) {
    this.start_date = start_date;
  }

  public String getRate() {
    return rate;
  }

  public void setRate(String rate) {
    this.rate = rate;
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
