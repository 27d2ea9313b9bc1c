/*
 * Carries one vehicle record from a parking-space list, with every field a string that the getters
 * return exactly as set, without defaults or checks. Status and the time flag are codes, so
 * callers compare text such as "0" or "1", not numbers.
 */
package com.meltenex.qhzgyz.bean.me.car;

/**
 * 我的-车辆管理-获取车位号列表
 */
public class CarManageListBean {

    //status   0：使用中  1:待审核   2:重审失败  3：审核失败
    private String in_plate;
    /**
     * Raw status code, and the getter does no lookup. status_name is a separate field that nothing
     * here derives from status, so the two can disagree if they are set separately.
     */
    private String status;
    private String id;
    private String plate_no;
    private String parking_id;
    private String link_man_tel;
    private String fail_status;//审核失败的失败原因 ,1和2情况下状态不为空
    /**
     * Being a string, an unset value is null rather than "0", so a check such as
     * "1".equals(time_status) treats null as outside the allowed time.
     */
    private String time_status;//是否在允许的时间之内  1是 0否
    private String time_message;//取消或删除的提示语
    private String status_name;

    public String getIn_plate() {
        return in_plate;
    }

    public void setIn_plate(String in_plate) {
        this.in_plate = in_plate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
    }

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }

    public String getLink_man_tel() {
        return link_man_tel;
    }

    public void setLink_man_tel(String link_man_tel) {
        this.link_man_tel = link_man_tel;
    }

    public String getFail_status() {
        return fail_status;
    }

    public void setFail_status(String fail_status) {
        this.fail_status = fail_status;
    }

    public String getTime_status() {
        return time_status;
    }

    public void setTime_status(String time_status) {
        this.time_status = time_status;
    }

    public String getTime_message() {
        return time_message;
    }

    public void setTime_message(String time_message) {
        this.time_message = time_message;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
