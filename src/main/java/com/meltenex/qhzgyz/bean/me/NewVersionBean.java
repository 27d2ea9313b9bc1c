package com.meltenex.qhzgyz.bean.me;

/**
 * The latest app version and its download url.
 */
public class NewVersionBean {

    private String url;
    /**
     * version is text, so compare versions only after parsing, not by string order.
     */
    private String version;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
