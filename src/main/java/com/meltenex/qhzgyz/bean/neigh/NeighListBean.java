/*
 * Holds one list entry for a neighbourhood group: several ids, a category name, a photo reference
 * and two counts. All fields are unchecked strings with a plain getter and setter each.
 */
package com.meltenex.qhzgyz.bean.neigh;

public class NeighListBean {
    /**
     * This entry's own id is separate from coterie_id below; the two are set independently and
     * need not match.
     */
    private String id;
    /**
     * The user id as given; nothing links it to any other field here.
     */
    private String user_id;
    private String coterie_id;
    /**
     * Property and community ids are two separate fields, so either can be null without the other.
     */
    private String property_id;
    private String community_id;
    private String coterie_category_name;
    /**
     * Stored as the given string; nothing here loads or checks it.
     */
    private String coterie_photo;
    /**
     * Both counts are strings. Parse them before comparing or sorting, because as text "10" sorts
     * before "9".
     */
    private String article_count;
    private String follow_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCoterie_id() {
        return coterie_id;
    }

    public void setCoterie_id(String coterie_id) {
        this.coterie_id = coterie_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCoterie_category_name() {
        return coterie_category_name;
    }

    public void setCoterie_category_name(String coterie_category_name) {
        this.coterie_category_name = coterie_category_name;
    }

    public String getCoterie_photo() {
        return coterie_photo;
    }

    public void setCoterie_photo(String coterie_photo) {
        this.coterie_photo = coterie_photo;
    }

    public String getArticle_count() {
        return article_count;
    }

    public void setArticle_count(String article_count) {
        this.article_count = article_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }
}
