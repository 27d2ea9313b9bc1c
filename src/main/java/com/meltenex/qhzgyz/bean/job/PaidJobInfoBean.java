/*
 * Holds one paid work order in full: order, payment, people and evaluation text, plus lists of
 * workers, history steps, service lines and image urls. With only getters, each value reads null
 * until filled reflectively, and the list getters return the stored lists, not copies.
 */
package com.meltenex.qhzgyz.bean.job;

import java.util.ArrayList;
import java.util.List;

/**
 * A paid work order in full, with its workers, history and service lines.
 */
public class PaidJobInfoBean {

    private String add_time;
    /**
     * Worker entries as JobAddUserBean; this is null if never filled, so callers check it before
     * looping.
     */
    private List<JobAddUserBean> add_user_data;
    private String building_address;
    private String comment_time;
    private String community_name;
    private String content;
    /**
     * discount_price and reality_total_price are text; comparing or subtracting them needs
     * parsing, which fails on null or non-numeric text.
     */
    private String discount_price;
    private String evaluate_content;
    /**
     * Declared as ArrayList rather than List, so the getter returns that concrete type, and
     * changes made through it alter this bean.
     */
    private ArrayList<String> images_url;
    /**
     * is_comment and is_comment_btn are separate text flags; nothing here derives one from the
     * other.
     */
    private String is_comment;
    private String is_comment_btn;
    /**
     * Offer flag as text, with its label in is_offer_text.
     */
    private String is_offer;
    private String is_offer_text;
    /**
     * Pay-button flag, held apart from pay_status; the class does not relate the two.
     */
    private String is_pay_btn;
    private String mobile_phone;
    private String order_no;
    private String paid_type_name;
    private String pay_status;
    private String pay_time;
    private String pay_type;
    private String reality_total_price;
    private String receiver_user_name;
    private String refuse_content;
    private String repair_quality;
    /**
     * Service lines reuse PaidJobProjectFrom, which is Serializable and has setters, unlike this
     * class.
     */
    private List<PaidJobProjectFrom> service_item;
    /**
     * service_quality, repair_quality and service_speed are text, so any sum or average of them
     * needs parsing first.
     */
    private String service_quality;
    private String service_speed;
    private String status;
    private String status_text;
    /**
     * History steps keep the order the incoming data gives them; nothing here sorts them by
     * created_at.
     */
    private List<JobTrajectoryBean> task_trajectory;
    private String title;
    private String user_name;

    public String getAdd_time() {
        return add_time;
    }

    public List<JobAddUserBean> getAdd_user_data() {
        return add_user_data;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getContent() {
        return content;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public ArrayList<String> getImages_url() {
        return images_url;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getIs_comment_btn() {
        return is_comment_btn;
    }

    public String getIs_offer() {
        return is_offer;
    }

    public String getIs_offer_text() {
        return is_offer_text;
    }

    public String getIs_pay_btn() {
        return is_pay_btn;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPaid_type_name() {
        return paid_type_name;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getReality_total_price() {
        return reality_total_price;
    }

    public String getReceiver_user_name() {
        return receiver_user_name;
    }

    public String getRefuse_content() {
        return refuse_content;
    }

    public String getRepair_quality() {
        return repair_quality;
    }

    public List<PaidJobProjectFrom> getService_item() {
        return service_item;
    }

    public String getService_quality() {
        return service_quality;
    }

    public String getService_speed() {
        return service_speed;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public List<JobTrajectoryBean> getTask_trajectory() {
        return task_trajectory;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }
}
