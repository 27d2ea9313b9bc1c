package com.meltenex.qhzgyz.bean.hom;

/**
 * An entry of a second-level menu (property, party, jobs, charging ...).
 */
public class TabChildBean {
    private String icon;
    private String id;
    private String title;
    /**
     * All four fields are text set only reflectively; any of them may be null.
     */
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
