/*
 * Holds a public repair in full. It has the reporter's name, phone and photo and the task's title,
 * type, status, description and pictures. It also has the handler's name, completion text and
 * photos, the progress steps as RepairStepBean items, and the evaluation. List fields read null
 * until set.
 */
package com.meltenex.qhzgyz.bean.repair;

import java.util.List;

/**
 * A public repair in full. The three ratings are ints.
 */
public class PublicRepairInfoBean {

    private String address;
    private String comment_time;
    private String complete_content;
    private List<String> complete_photo;
    private String end_time;
    private String evaluate_content;
    /**
     * is_comment is text; this class does not tie it to the evaluation fields.
     */
    private String is_comment;
    private String receive_user_name;
    /**
     * The three ratings are primitive ints, so a missing rating reads 0, never null, and these
     * getters cannot tell an unrated repair from a score of 0.
     */
    private int service_attitude;
    private int service_quality;
    private int service_speed;
    private String status_text;
    private String task_desc;
    private String task_status;
    private String task_title;
    private String task_type_name;
    /**
     * thumb and complete_photo are two separate picture lists; either may be null.
     */
    private List<String> thumb;
    /**
     * Each RepairStepBean holds a content string and its time; the list keeps the order it was
     * filled in.
     */
    private List<RepairStepBean> trajectory;
    private String user_mobile_phone;
    private String user_name;
    private String user_photo;

    public String getAddress() {
        return address;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getComplete_content() {
        return complete_content;
    }

    public List<String> getComplete_photo() {
        return complete_photo;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getReceive_user_name() {
        return receive_user_name;
    }

    public int getService_attitude() {
        return service_attitude;
    }

    public int getService_quality() {
        return service_quality;
    }

    public int getService_speed() {
        return service_speed;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public String getTask_status() {
        return task_status;
    }

    public String getTask_title() {
        return task_title;
    }

    public String getTask_type_name() {
        return task_type_name;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public List<RepairStepBean> getTrajectory() {
        return trajectory;
    }

    public String getUser_mobile_phone() {
        return user_mobile_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }
}
