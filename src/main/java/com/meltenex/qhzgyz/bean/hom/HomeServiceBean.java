/*
 * Describes one "service for you" article as seven string fields with getters only: title,
 * description, thumbnail, creation time, id and the two link fields.
 */
package com.meltenex.qhzgyz.bean.hom;

/**
 * A "service for you" article; is_url "2" opens its own url.
 */
public class HomeServiceBean {
    private String created_at;
    private String depict;
    private String id;
    /**
     * This flag is held as text, so checks must compare strings; url matters only when this flag
     * selects it.
     */
    private String is_url;
    private String thumb;
    private String title;
    private String url;

    public String getCreated_at() {
        return created_at;
    }

    public String getDepict() {
        return depict;
    }

    public String getId() {
        return id;
    }

    public String getIs_url() {
        return is_url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
