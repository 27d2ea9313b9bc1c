/*
 * Holds the post shown at the top of a circle post's detail screen: author name and photo, text,
 * time and picture text. Unlike CircleNeighBean it carries no comment or like lists.
 */
package com.meltenex.qhzgyz.bean.neigh;

/**
 * The post itself on a circle post's detail screen.
 */
public class CoterieInfoBean {

    private String add_time;
    private String content;
    private String images_url;
    private String nick_name;
    private String photo;
    /**
     * Named release_id here, where CircleNeighBean uses id.
     */
    private String release_id;

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public String getImages_url() {
        return images_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRelease_id() {
        return release_id;
    }
}
