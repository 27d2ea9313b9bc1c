/*
 * Gathers everything about one paid repair task in a single mutable object: task identity and
 * status, times, address, prices, photo lists, a step list, three numeric ratings, comment data
 * and the names of the people and service involved. Each field has a getter and setter that pass
 * references or values straight through, with no validation, derivation or defensive copying, so
 * the object reflects exactly what was last set.
 */
package com.meltenex.qhzgyz.bean.repair;

import java.util.ArrayList;
import java.util.List;

public class PaidRepairInfoBean {

    private String id;
    private String task_sn;
    private String task_title;
    private String task_desc;
    /**
     * task_status, is_urgent, charge_status and is_comment are all strings, so status checks
     * elsewhere are text comparisons, and a null means the field was never set.
     */
    private String task_status;
    private String is_urgent;
    /**
     * Neither end_time nor start_time is parsed, and nothing here checks that one comes before the
     * other.
     */
    private String end_time;
    private String start_time;
    private String charge_status;
    private String building_address;
    private String service_goods_num;
    /**
     * total_price, price_total and service_price are three separate strings; none is computed from
     * the others or from service_goods_num, so a caller expecting a sum or product must work it
     * out itself.
     */
    private String total_price;
    private String complete_content;
    /**
     * Declared as ArrayList rather than List, so setThumb and setComplete_photo accept only
     * ArrayList instances; passing another List type will not compile.
     */
    private ArrayList<String> thumb;
    private ArrayList<String> complete_photo;
    private String evaluate_content;
    /**
     * trajectory uses the List interface, unlike the two photo lists, so any List of
     * RepairStepBean can be set.
     */
    private List<RepairStepBean> trajectory;
    /**
     * The three ratings are primitive ints that default to 0, so an unrated task and a rating of 0
     * look the same to callers.
     */
    private int service_attitude;
    private int service_speed;
    private int service_quality;
    private String comment_time;
    private String is_comment;
    private String user_name;
    private String user_photo;
    private String user_mobile_phone;
    /**
     * receive_user_name is kept apart from user_name, user_photo and user_mobile_phone as an
     * unrelated string.
     */
    private String receive_user_name;
    private String paid_service_name;
    private String service_unit_name;
    private String service_price;
    private String price_total;
    private String service_type_name;
    /**
     * status_text is a separate string from task_status; setting one leaves the other unchanged,
     * so both must be filled to stay consistent.
     */
    private String status_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_sn() {
        return task_sn;
    }

    public void setTask_sn(String task_sn) {
        this.task_sn = task_sn;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(String is_urgent) {
        this.is_urgent = is_urgent;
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

    public String getCharge_status() {
        return charge_status;
    }

    public void setCharge_status(String charge_status) {
        this.charge_status = charge_status;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public void setBuilding_address(String building_address) {
        this.building_address = building_address;
    }

    public String getService_goods_num() {
        return service_goods_num;
    }

    public void setService_goods_num(String service_goods_num) {
        this.service_goods_num = service_goods_num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getComplete_content() {
        return complete_content;
    }

    public void setComplete_content(String complete_content) {
        this.complete_content = complete_content;
    }

    /**
     * Returns the stored list itself; adding to or removing from it changes this bean's contents
     * directly.
     */
    public ArrayList<String> getThumb() {
        return thumb;
    }

    public void setThumb(ArrayList<String> thumb) {
        this.thumb = thumb;
    }

    /**
     * Same as getThumb: the caller gets the live list, which is null if never set.
     */
    public ArrayList<String> getComplete_photo() {
        return complete_photo;
    }

    public void setComplete_photo(ArrayList<String> complete_photo) {
        this.complete_photo = complete_photo;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    /**
     * Returns 0 for a task whose attitude rating was never set.
     */
    public int getService_attitude() {
        return service_attitude;
    }

    public void setService_attitude(int service_attitude) {
        this.service_attitude = service_attitude;
    }

    public int getService_speed() {
        return service_speed;
    }

    public void setService_speed(int service_speed) {
        this.service_speed = service_speed;
    }

    public int getService_quality() {
        return service_quality;
    }

    public void setService_quality(int service_quality) {
        this.service_quality = service_quality;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_mobile_phone() {
        return user_mobile_phone;
    }

    public void setUser_mobile_phone(String user_mobile_phone) {
        this.user_mobile_phone = user_mobile_phone;
    }

    public String getReceive_user_name() {
        return receive_user_name;
    }

    public void setReceive_user_name(String receive_user_name) {
        this.receive_user_name = receive_user_name;
    }

    public String getPaid_service_name() {
        return paid_service_name;
    }

    public void setPaid_service_name(String paid_service_name) {
        this.paid_service_name = paid_service_name;
    }

    public String getService_unit_name() {
        return service_unit_name;
    }

    public void setService_unit_name(String service_unit_name) {
        this.service_unit_name = service_unit_name;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getService_type_name() {
        return service_type_name;
    }

    public void setService_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Returns the stored list reference, or null if setTrajectory was never called; callers
     * iterating it must check for null.
     */
    public List<RepairStepBean> getTrajectory() {
        return trajectory;
    }

    public void setTrajectory(List<RepairStepBean> trajectory) {
        this.trajectory = trajectory;
    }
}
