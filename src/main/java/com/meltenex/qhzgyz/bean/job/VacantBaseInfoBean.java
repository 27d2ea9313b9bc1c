/*
 * Holds one vacancy record as plain String data: the approval outcome, payment amounts and flags,
 * meter readings with their image references, the vacancy start and end dates, and owner and
 * building details. Getters and setters pass values straight through with no parsing, defaults or
 * checks, so a field never set reads as null. Paired raw and text fields, approval_status with
 * approval_status_text and is_pay with is_pay_text, are stored independently. Setting one never
 * updates the other.
 */
package com.meltenex.qhzgyz.bean.job;

public class VacantBaseInfoBean {
    private String id;
    private String approval_user_name;//审批人
    private String approval_time;
    /**
     * The raw approval status is separate from approval_status_text. Refuse_content is likewise
     * its own field and is not cleared when the status changes.
     */
    private String approval_status;
    private String approval_status_text;
    private String refuse_content;
    private String is_pay_text;
    /**
     * vacant_rate, pay_price and standard_total_amount are separate Strings. This class does not
     * compute any one of them from the others, so keeping them consistent is up to whoever sets
     * them.
     */
    private String vacant_rate;
    private String pay_price;

    private String is_pay;//是否支付
    /**
     * The amount is held as text, so it must be parsed before any arithmetic or comparison.
     * Compared as plain Strings, "9" sorts after "10".
     */
    private String standard_total_amount;//总额
    /**
     * Each meter reading has a matching image field below. Reading and image are set
     * independently, so one can be present while the other is null.
     */
    private String wate_meter;//水表读数
    private String cable_meter;//电表读数
    private String gas_meter;//气表读数
    private String wate_meter_image;//水表图片
    private String cable_meter_image;//电表图片
    private String gas_meter_image;//气表图片
    private String remark;//客户备注

    /**
     * The edit flag is only stored here. The setters on this bean accept changes whatever its
     * value.
     */
    private String is_edit;//是否可重新编辑
    /**
     * Both dates are Strings with no ordering check, so an end date before start_time is accepted
     * unchanged.
     */
    private String end_time;//空置到期日期

    private String start_time;//空置开始日期
    private String user_name;
    private String building_address;
    private String building_area;
    private String decoration_status;
    private String telephone;
    private String is_add;

    /**
     * This field is declared last, but its accessors appear first. Like the rest, it is stored and
     * returned unchanged.
     */
    private String vacant_house_role;

    public String getVacant_house_role() {
        return vacant_house_role;
    }

    public void setVacant_house_role(String vacant_house_role) {
        this.vacant_house_role = vacant_house_role;
    }

    /**
     * The payment flag is returned as stored. is_pay_text is a separate value and is not derived
     * from it.
     */
    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getStandard_total_amount() {
        return standard_total_amount;
    }

    public void setStandard_total_amount(String standard_total_amount) {
        this.standard_total_amount = standard_total_amount;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getVacant_rate() {
        return vacant_rate;
    }

    public void setVacant_rate(String vacant_rate) {
        this.vacant_rate = vacant_rate;
    }

    public String getIs_pay_text() {
        return is_pay_text;
    }

    public void setIs_pay_text(String is_pay_text) {
        this.is_pay_text = is_pay_text;
    }

    public String getRefuse_content() {
        return refuse_content;
    }

    public void setRefuse_content(String refuse_content) {
        this.refuse_content = refuse_content;
    }

    public String getApproval_status_text() {
        return approval_status_text;
    }

    public void setApproval_status_text(String approval_status_text) {
        this.approval_status_text = approval_status_text;
    }

    public String getApproval_time() {
        return approval_time;
    }

    public void setApproval_time(String approval_time) {
        this.approval_time = approval_time;
    }

    public String getApproval_user_name() {
        return approval_user_name;
    }

    public void setApproval_user_name(String approval_user_name) {
        this.approval_user_name = approval_user_name;
    }

    public String getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(String approval_status) {
        this.approval_status = approval_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWate_meter() {
        return wate_meter;
    }

    public void setWate_meter(String wate_meter) {
        this.wate_meter = wate_meter;
    }

    public String getCable_meter() {
        return cable_meter;
    }

    public void setCable_meter(String cable_meter) {
        this.cable_meter = cable_meter;
    }

    public String getGas_meter() {
        return gas_meter;
    }

    public void setGas_meter(String gas_meter) {
        this.gas_meter = gas_meter;
    }

    public String getWate_meter_image() {
        return wate_meter_image;
    }

    public void setWate_meter_image(String wate_meter_image) {
        this.wate_meter_image = wate_meter_image;
    }

    public String getCable_meter_image() {
        return cable_meter_image;
    }

    public void setCable_meter_image(String cable_meter_image) {
        this.cable_meter_image = cable_meter_image;
    }

    public String getGas_meter_image() {
        return gas_meter_image;
    }

    public void setGas_meter_image(String gas_meter_image) {
        this.gas_meter_image = gas_meter_image;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getDecoration_status() {
        return decoration_status;
    }

    public void setDecoration_status(String decoration_status) {
        this.decoration_status = decoration_status;
    }

    /**
     * The telephone number is stored exactly as given, with no format or length check, and reads
     * as null if never set.
     */
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The value is returned raw. Callers decide what its String values mean, and null means it was
     * never set.
     */
    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }
}
