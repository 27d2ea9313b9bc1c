/*
 * Holds a community activity in full as eleven string fields with getters only. The fields are
 * title, content, address, department, begin and end times, status code and name, the sign-up
 * count and limit, and the user's sign-up flag.
 */
package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A community activity in detail; is_sing_up "2" means the user has signed up.
 */
public class ActDetailBean {
    private String address;
    private String begin_time;
    private String content;
    private String dept_name;
    private String end_time;
    /**
     * enrolled_count and number_max are both strings, so parse them to check for free places; for
     * example, "28" and "30" leave two.
     */
    private String enrolled_count;
    private String is_sing_up;
    private String number_max;
    private String status;
    private String status_name;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getContent() {
        return content;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnrolled_count() {
        return enrolled_count;
    }

    public String getIs_sing_up() {
        return is_sing_up;
    }

    public String getNumber_max() {
        return number_max;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTitle() {
        return title;
    }
}
