/*
 * Holds one paid service task record: identifiers, title and description, status values, several
 * time stamps, address and building data, the people involved with their photos, evaluation text,
 * and the pricing of the paid service. Every field is a String with a matching getter and setter
 * that store and return it unchanged, so any parsing of numbers, flags or times is left to
 * callers.
 */
package com.meltenex.qhzgyz.bean.hom.repair;

public class PaidDetailBean {
    /**
     * Ids such as id, community_id and user_id are text, so compare them with equals rather than
     * == and expect null when a value was never set.
     */
    private String id;
    private String task_sn;
    private String task_title;
    private String task_desc;
    private String task_type_id;
    /**
     * task_status holds a raw status value while status_text is stored separately further down;
     * the bean does not derive one from the other.
     */
    private String task_status;
    private String community_id;
    private String property_id;
    private String user_id;
    /**
     * operator_id and assign_user_id are separate fields; setting one leaves the other untouched.
     */
    private String operator_id;
    /**
     * receive_user_photo and user_photo are independent strings; filling one does not fill the
     * other.
     */
    private String receive_user_photo;
    /**
     * is_urgent and is_delete are flags kept as text, so a check should call equals on a literal,
     * which returns false instead of throwing when the field is null.
     */
    private String is_urgent;
    /**
     * These time fields and created_at and updated_at are text, so ordering them by comparing
     * strings is only right if every value shares one fixed-width format.
     */
    private String end_time;
    private String start_time;
    private String single_time;
    private String receipt_time;
    /**
     * address and building_address are both stored; the bean does not choose between them.
     */
    private String address;
    private String evaluate_content;
    private String created_at;
    private String updated_at;
    private String is_delete;
    private String service_id;
    /**
     * charge_status is stored independently of task_status; neither setter updates the other.
     */
    private String charge_status;
    private String thumb;
    private String building_id;
    private String building_address;
    private String service_type_id;
    private String  assign_user_id;
    /**
     * service_goods_num is text, so a quantity of "3" must be parsed before any multiplication.
     */
    private String service_goods_num;
    private String user_name;
    private String user_photo;
    private String status_text;

    //缴费详情
    private String paid_service_name;
    /**
     * price_total is not computed here from service_price and service_goods_num: a price of "20"
     * and quantity "3" give a total of "60" only if that value is set explicitly.
     */
    private String service_unit_name;
    private String service_price;
    private String price_total;
    private String service_type_name;

    /**
     * Accessors start with receive_user_photo rather than following field order; a new field needs
     * both accessors added by hand.
     */
    public String getReceive_user_photo() {
        return receive_user_photo;
    }

    public void setReceive_user_photo(String receive_user_photo) {
        this.receive_user_photo = receive_user_photo;
    }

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

    public String getTask_type_id() {
        return task_type_id;
    }

    public void setTask_type_id(String task_type_id) {
        this.task_type_id = task_type_id;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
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

    public String getSingle_time() {
        return single_time;
    }

    public void setSingle_time(String single_time) {
        this.single_time = single_time;
    }

    public String getReceipt_time() {
        return receipt_time;
    }

    public void setReceipt_time(String receipt_time) {
        this.receipt_time = receipt_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getCharge_status() {
        return charge_status;
    }

    public void setCharge_status(String charge_status) {
        this.charge_status = charge_status;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public void setBuilding_address(String building_address) {
        this.building_address = building_address;
    }

    public String getService_type_id() {
        return service_type_id;
    }

    public void setService_type_id(String service_type_id) {
        this.service_type_id = service_type_id;
    }

    public String getAssign_user_id() {
        return assign_user_id;
    }

    public void setAssign_user_id(String assign_user_id) {
        this.assign_user_id = assign_user_id;
    }

    public String getService_goods_num() {
        return service_goods_num;
    }

    public void setService_goods_num(String service_goods_num) {
        this.service_goods_num = service_goods_num;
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

    /**
     * status_text is returned as stored and is null until setStatus_text is called.
     */
    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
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

    /**
     * Returns whatever total was set, even if it disagrees with service_price times
     * service_goods_num.
     */
    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    /**
     * service_type_name is held apart from service_type_id; setting either leaves the other
     * unchanged.
     */
    public String getService_type_name() {
        return service_type_name;
    }

    public void setService_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }
}
