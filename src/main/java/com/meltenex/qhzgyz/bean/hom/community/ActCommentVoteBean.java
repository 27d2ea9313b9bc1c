/*
 * Holds the header of one community vote as eight string fields with getters only. The fields are
 * the theme, department, start date, a status code and name, and flags for images, vote state and
 * selection type.
 */
package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A community vote: theme, dates and state; is_vote "1" means the user has voted.
 */
public class ActCommentVoteBean {
    private String dept_name;
    private String is_image;
    private String is_vote;
    private String select_type;
    private String start_date;
    /**
     * status holds a code and status_name its label; they are kept apart so that logic compares
     * the code and screens show the name.
     */
    private String status;
    private String status_name;
    private String theme;

    public String getDept_name() {
        return dept_name;
    }

    public String getIs_image() {
        return is_image;
    }

    public String getIs_vote() {
        return is_vote;
    }

    public String getSelect_type() {
        return select_type;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTheme() {
        return theme;
    }
}
