package com.meltenex.qhzgyz.bean.access;

/**
 * One door opening in detail; type "1".."4" tells how the door was opened.
 */
public class AccessOpenInfoBean {
    private String gatewayName;
    private String content;
    private String happenTime;
    /**
     * A string from "1" to "4", compared as text. Other values get no meaning here.
     */
    private String type;
    private String file;

    public String getGatewayName() {
        return gatewayName;
    }

    public String getContent() {
        return content;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public String getType() {
        return type;
    }

    public String getFile() {
        return file;
    }
}
