/*
 * Summarises a party activity for a list row: id, title, start time, image url and a status label.
 */
package com.meltenex.qhzgyz.bean.party;

/**
 * A party activity in the list.
 */
public class PartyActBean {

    private String begin_time;
    private String id;
    private String image_url;
    /**
     * status_text is used as given; nothing here maps it from a status code.
     */
    private String status_text;
    private String title;

    public String getBegin_time() {
        return begin_time;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }
}
