/*
 * Holds one row of the community list as eight string fields with getters only, so one class
 * serves activities, votes and questionnaires alike.
 */
package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A community activity (or vote, questionnaire) in a list; type tells which.
 */
public class CommunityActivityListBean {
    /**
     * activity_status is the code and activity_status_name is its label; compare the code and show
     * the name.
     */
    private String activity_status;
    private String activity_status_name;
    private String begin_time;
    private String id;
    private String image_url;
    private String is_red;
    private String title;
    private String type;

    public String getActivity_status() {
        return activity_status;
    }

    public String getActivity_status_name() {
        return activity_status_name;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIs_red() {
        return is_red;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
