/*
 * Models one neighbourhood circle post for a list row: author name and photo, text, time, picture
 * text, a liked flag, and nested lists of CircleNeighCommentBean and CircleNeighLikeBean items.
 * All fields are strings or lists with getters only, so they read null until set.
 */
package com.meltenex.qhzgyz.bean.neigh;

import java.util.List;

/**
 * A neighbourhood circle post in the list, with its comments and likes. images_url is the server's
 * text of picture urls.
 */
public class CircleNeighBean {

    private String add_time;
    /**
     * comments and like_data may be null rather than empty; check before iterating.
     */
    private List<CircleNeighCommentBean> comments;
    private String content;
    private String id;
    /**
     * A single string, not a list; any splitting into separate urls happens outside this class.
     */
    private String images_url;
    /**
     * is_like is kept as text, so callers compare its string value rather than test a boolean.
     */
    private String is_like;
    private List<CircleNeighLikeBean> like_data;
    private String nick_name;
    private String photo;

    public String getAdd_time() {
        return add_time;
    }

    public List<CircleNeighCommentBean> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImages_url() {
        return images_url;
    }

    public String getIs_like() {
        return is_like;
    }

    public List<CircleNeighLikeBean> getLike_data() {
        return like_data;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhoto() {
        return photo;
    }
}
