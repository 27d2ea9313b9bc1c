/*
 * Describes one entry as an id, an img_url string, a count, a vote flag and a list of strings,
 * each stored exactly as given with no parsing.
 */
package com.meltenex.qhzgyz.bean.hom.community;

import java.util.List;

public class ActCommentVoteListBean {
    private String id;
    private String img_url;
    /**
     * item_count and is_vote are Strings, so callers must parse before comparing numerically: as
     * text "10" sorts before "9".
     */
    private String item_count;
    private String is_vote;
    private List<String> property_val;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getItem_count() {
        return item_count;
    }

    public void setItem_count(String item_count) {
        this.item_count = item_count;
    }

    public String getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(String is_vote) {
        this.is_vote = is_vote;
    }

    /**
     * Returns the stored list itself, so edits through the result change this bean.
     */
    public List<String> getProperty_val() {
        return property_val;
    }

    public void setProperty_val(List<String> property_val) {
        this.property_val = property_val;
    }
}
