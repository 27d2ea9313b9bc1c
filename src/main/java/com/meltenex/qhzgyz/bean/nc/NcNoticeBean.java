package com.meltenex.qhzgyz.bean.nc;

/**
 * A committee notice, education or service article in a list. type "1" is policy information.
 */
public class NcNoticeBean {

    private String author;
    private String created_at;
    private String id;
    private String img_path;
    private String title;
    /**
     * Compare this as text: "1" is policy information.
     */
    private String type;

    public String getAuthor() {
        return author;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
