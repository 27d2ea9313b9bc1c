/*
 * Holds one notice of the message list as five string fields. Only is_read has a setter, so the
 * read state can change locally while the rest stays as filled.
 */
package com.meltenex.qhzgyz.bean.hom;

/**
 * A notice in the message list; is_read "1" shows the unread mark.
 */
public class NewsNotBean {
    private String create_time;
    private String depict;
    private String id;
    private String is_read;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public String getDepict() {
        return depict;
    }

    public String getId() {
        return id;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getTitle() {
        return title;
    }
}
