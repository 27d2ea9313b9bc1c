/*
 * Holds one item's fields as plain strings: an id, title, author, thumbnail, top flag and creation
 * time, each read and written through its own getter and setter with no checks or conversion.
 */
package com.meltenex.qhzgyz.bean.party;

/**
 * 党务首页
 */
public class PartyNewBean {

    private String id;
    private String govern_title;
    private String govern_author;
    private String govern_thumb;
    /**
     * Kept as a String rather than a boolean, so any test of it is a text comparison done by the
     * caller; it is null until set.
     */
    private String is_top;
    private String created_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGovern_title() {
        return govern_title;
    }

    public void setGovern_title(String govern_title) {
        this.govern_title = govern_title;
    }

    public String getGovern_author() {
        return govern_author;
    }

    public void setGovern_author(String govern_author) {
        this.govern_author = govern_author;
    }

    public String getGovern_thumb() {
        return govern_thumb;
    }

    public void setGovern_thumb(String govern_thumb) {
        this.govern_thumb = govern_thumb;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
