/*
 * Holds one work order as plain data: identifying and descriptive text, receiver and rating
 * details, image links and two nested lists. Every scalar value is a String, so numbers, flags and
 * timestamps go in and come out unparsed, and callers must convert them. Scalar getters and
 * setters pass values straight through with no checks, so a field that was never set reads as
 * null. The three list getters differ: when their field is null they return a fresh empty
 * ArrayList, so callers can loop or count without a null check.
 */
package com.meltenex.qhzgyz.bean.job;

import java.util.ArrayList;
import java.util.List;

public class PublicJobInfoBean {
    private String id;
    private String user_id;
    private String order_no;
    private String title;
    private String content;
    private String type_id;
    /**
     * The raw status and the status_text field below are stored independently, so setting one
     * never updates the other and the two can disagree.
     */
    private String status;
    private String community_id;
    private String add_time;
    private String property_id;//物业id
    /**
     * The flag is kept as a String with no parsing. is_urgent_text holds a separate value that is
     * set on its own, so changing this flag leaves that text as it was.
     */
    private String is_urgent;//是否加急
    private String address;//工单地址

    /**
     * The field is declared as ArrayList rather than List, so setImages_url accepts only an
     * ArrayList. It stays null until the setter is called.
     */
    private ArrayList<String> images_url;

    private String created_at;//创建时间
    private String updated_at;//更新时间
    private String is_delete;//是否删除
    private String evaluate_content;//评价内容
    private String user_type;//用户类型
    private String service_attitude;//服务态度
    private String service_speed;//服务速度
    private String service_quality;//服务质量
    private String comment_time;//评论时间
    private String is_comment;//是否评论
    /**
     * The receiver's id, time, name and phone are separate fields. Nothing here fills the name or
     * phone from the id, so each must be set on its own.
     */
    private String receiver_user_id;//接单人
    private String receiver_time;//接单时间
    private String single_time;
    /**
     * This and the other time fields are Strings with no ordering check, so an end_time earlier
     * than receiver_time is accepted as given.
     */
    private String end_time;
    private String is_urgent_text;
    private String type_name;//工单类型
    private String receiver_user_name;
    private String receiver_user_phone;
    private String community_name;
    private String status_text;
    /**
     * This is independent of is_comment. Both are set separately and never kept in step by this
     * class.
     */
    private String is_comment_btn;

    /**
     * The field is null until the setter is called. Its getter hides that null behind an empty
     * list.
     */
    private List<JobTrajectoryBean> task_trajectory;//工单提交轨迹

    /**
     * This behaves the same way as task_trajectory: it is null until set, and its getter
     * substitutes an empty list.
     */
    private List<JobAddUserBean> add_user_data;

    /**
     * When the field is set, the stored list itself is returned, so adding to or removing from it
     * changes this bean. When the field is null, each call returns a new empty list that is not
     * saved, so items added to it are lost.
     */
    public List<JobAddUserBean> getAdd_user_data() {
        if (add_user_data != null) {
            return add_user_data;
        }
        return new ArrayList<>();
    }

    /**
     * The setter keeps the caller's list reference, so later changes the caller makes to that list
     * show through getAdd_user_data. Passing null brings back the empty-list fallback.
     */
    public void setAdd_user_data(List<JobAddUserBean> add_user_data) {
        this.add_user_data = add_user_data;
    }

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

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    /**
     * The flag is returned exactly as stored. Callers compare the String value themselves, and a
     * null means the flag was never set.
     */
    public String getIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(String is_urgent) {
        this.is_urgent = is_urgent;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getService_attitude() {
        return service_attitude;
    }

    public void setService_attitude(String service_attitude) {
        this.service_attitude = service_attitude;
    }

    public String getService_speed() {
        return service_speed;
    }

    public void setService_speed(String service_speed) {
        this.service_speed = service_speed;
    }

    public String getService_quality() {
        return service_quality;
    }

    public void setService_quality(String service_quality) {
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

    public String getReceiver_user_id() {
        return receiver_user_id;
    }

    public void setReceiver_user_id(String receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getReceiver_time() {
        return receiver_time;
    }

    public void setReceiver_time(String receiver_time) {
        this.receiver_time = receiver_time;
    }

    public String getSingle_time() {
        return single_time;
    }

    public void setSingle_time(String single_time) {
        this.single_time = single_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIs_urgent_text() {
        return is_urgent_text;
    }

    public void setIs_urgent_text(String is_urgent_text) {
        this.is_urgent_text = is_urgent_text;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getReceiver_user_name() {
        return receiver_user_name;
    }

    public void setReceiver_user_name(String receiver_user_name) {
        this.receiver_user_name = receiver_user_name;
    }

    public String getReceiver_user_phone() {
        return receiver_user_phone;
    }

    public void setReceiver_user_phone(String receiver_user_phone) {
        this.receiver_user_phone = receiver_user_phone;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getIs_comment_btn() {
        return is_comment_btn;
    }

    public void setIs_comment_btn(String is_comment_btn) {
        this.is_comment_btn = is_comment_btn;
    }

    /**
     * Example: on a new bean, getImages_url().add(url) adds to a temporary list. images_url stays
     * null, and the next call again returns a list of size 0. To store images, build a list and
     * pass it to setImages_url.
     */
    public ArrayList<String> getImages_url() {
        if (images_url != null) {
            return images_url;
        }
        return new ArrayList<>();
    }

    /**
     * The ArrayList is stored by reference, not copied. Null is allowed and makes the getter fall
     * back to an empty list.
     */
    public void setImages_url(ArrayList<String> images_url) {
        this.images_url = images_url;
    }

    /**
     * This uses the same null fallback as the other list getters. A set list is returned live,
     * while a null field yields an unsaved empty list on every call.
     */
    public List<JobTrajectoryBean> getTask_trajectory() {
        if (task_trajectory != null) {
            return task_trajectory;
        }
        return new ArrayList<>();
    }

    /**
     * The reference is stored as given, so the caller and this bean share one list afterwards.
     */
    public void setTask_trajectory(List<JobTrajectoryBean> task_trajectory) {
        this.task_trajectory = task_trajectory;
    }
}
