/*
 * Holds one coupon record as a flat set of fields with getters and setters and no logic between
 * them. Every field is a String except coupon_blances and coupon_used_condition, which are ints,
 * so those two read as 0 when never set while the strings read as null. Setters store values as
 * given, with no trimming or validation, and nothing checks that paired fields such as
 * coupon_status and coupon_status_name agree.
 */
package com.meltenex.qhzgyz.bean.hom.store;

public class MeCouponBean {
    /**
     * id : 7
     * user_id : 14
     * relation_id : 14
     * coupon_id : 4
     * receive_time : 2020-05-29 10:19:21
     * order_number :
     * coupon_channel : 1
     * coupon_status : 1
     * coupon_used_time :
     * operator_id : 11
     * created_at : 2020-05-29 10:19:21
     * updated_at : 2020-05-29 10:19:21
     * is_delete : 0
     * property_id : 1
     * coupon_no : 322603
     * coupon_name : 其他免减劵
     * coupon_blances : 1
     * coupon_used_condition : 99
     * coupon_end_time : 2999-12-31
     * coupon_begin_time : 2020-05-28
     * coupon_channel_name : 商城发放
     * coupon_status_name : 未使用
     */
    private String id;
    /**
     * The identifier fields (user_id, relation_id, coupon_id, operator_id, property_id) are
     * strings even when their values are numeric, so compare them as text or parse them first.
     */
    private String user_id;
    private String relation_id;
    private String coupon_id;
    /**
     * receive_time and the other time fields are stored as unparsed text; this class has no date
     * type or format check, so sorting or comparing them needs a parse step.
     */
    private String receive_time;
    /**
     * Can be an empty string rather than null, as the sample block shows for order_number and
     * coupon_used_time, so callers should test for both.
     */
    private String order_number;
    private String coupon_channel;
    private String coupon_status;
    private String coupon_used_time;
    private String operator_id;
    private String created_at;
    private String updated_at;
    /**
     * is_delete is a string flag, so a check against it must compare text such as "0" rather than
     * a number.
     */
    private String is_delete;
    private String property_id;
    private String coupon_no;
    private String coupon_name;
    /**
     * Unlike its neighbours this is an int, so getCoupon_blances returns 0 when it was never set,
     * and that 0 cannot be told apart from a value that is absent.
     */
    private int coupon_blances;
    /**
     * coupon_used_condition is also an int with the same 0-when-absent behaviour; this class only
     * holds it and applies no threshold comparison itself.
     */
    private int coupon_used_condition;
    /**
     * The end and begin times are kept as separate strings; nothing here checks that begin comes
     * before end or that the coupon is currently within that range.
     */
    private String coupon_end_time;
    private String coupon_begin_time;
    private String coupon_channel_name;
    private String coupon_status_name;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCoupon_channel() {
        return coupon_channel;
    }

    public void setCoupon_channel(String coupon_channel) {
        this.coupon_channel = coupon_channel;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(String coupon_status) {
        this.coupon_status = coupon_status;
    }

    public String getCoupon_used_time() {
        return coupon_used_time;
    }

    public void setCoupon_used_time(String coupon_used_time) {
        this.coupon_used_time = coupon_used_time;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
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

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getCoupon_blances() {
        return coupon_blances;
    }

    public void setCoupon_blances(int coupon_blances) {
        this.coupon_blances = coupon_blances;
    }

    public int getCoupon_used_condition() {
        return coupon_used_condition;
    }

    public void setCoupon_used_condition(int coupon_used_condition) {
        this.coupon_used_condition = coupon_used_condition;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCoupon_begin_time() {
        return coupon_begin_time;
    }

    public void setCoupon_begin_time(String coupon_begin_time) {
        this.coupon_begin_time = coupon_begin_time;
    }

    public String getCoupon_channel_name() {
        return coupon_channel_name;
    }

    public void setCoupon_channel_name(String coupon_channel_name) {
        this.coupon_channel_name = coupon_channel_name;
    }

    public String getCoupon_status_name() {
        return coupon_status_name;
    }

    public void setCoupon_status_name(String coupon_status_name) {
        this.coupon_status_name = coupon_status_name;
    }
}
