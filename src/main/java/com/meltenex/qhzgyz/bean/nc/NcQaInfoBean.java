/*
 * Holds a Q and A thread's title, text, time, asker name and pictures as strings, with getters
 * only; no member assigns the fields, so each getter returns null until they are filled from
 * outside.
 */
package com.meltenex.qhzgyz.bean.nc;

import java.util.List;

/**
 * A Q and A thread's details; user_id is the asker's.
 */
public class NcQaInfoBean {
    private String content;
    private String created_at;
    /**
     * A list of picture strings; it reads null, not empty, when unset, so callers must check
     * before iterating.
     */
    private List<String> photo;
    private String title;
    private String user_id;
    private String user_name;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}
