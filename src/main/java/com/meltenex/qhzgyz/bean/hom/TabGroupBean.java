/*
 * Holds one home menu entry as four string fields with getters only: icon, id, title and url, the
 * same fields as TabChildBean.
 */
package com.meltenex.qhzgyz.bean.hom;

/**
 * An entry of the home menu.
 */
public class TabGroupBean {
    private String icon;
    private String id;
    private String title;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
