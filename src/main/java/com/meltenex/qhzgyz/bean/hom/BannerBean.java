package com.meltenex.qhzgyz.bean.hom;

/**
 * A home banner: its picture and where a tap leads (is_skip "2" leads nowhere, url_type picks the target).
 */
public class BannerBean {
    private String id;
    private String img_url;
    /**
     * is_skip is text: "2" means no action on tap, so check it before reading url_type.
     */
    private String is_skip;
    private String link_url;
    private String source_id;
    private String title;
    private String url_type;

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIs_skip() {
        return is_skip;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getSource_id() {
        return source_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_type() {
        return url_type;
    }
}
