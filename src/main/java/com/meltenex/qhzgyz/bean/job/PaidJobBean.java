/*
 * Holds one paid work order list row as text behind getters, with the same field set as
 * PublicJobBean; nothing here assigns the fields.
 */
package com.meltenex.qhzgyz.bean.job;

/**
 * A paid work order in the list. status "1" to "5".
 */
public class PaidJobBean {

    private String add_time;
    private String id;
    private String image_url;
    /**
     * Kept as text; nothing here enforces the documented range.
     */
    private String status;
    private String status_text;
    private String title;
    private String type_name;

    public String getAdd_time() {
        return add_time;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }
}
