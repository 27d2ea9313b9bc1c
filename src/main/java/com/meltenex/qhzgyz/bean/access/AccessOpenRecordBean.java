/*
 * Holds one door opening as listed, with all fields kept as the text the server sends.
 */
package com.meltenex.qhzgyz.bean.access;

/**
 * A door opening in the record list.
 */
public class AccessOpenRecordBean {
    /**
     * Identifies the opening within the record list.
     */
    private String recordId;
    private String gatewayName;
    private String content;
    private String happenTime;

    public String getRecordId() {
        return recordId;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getContent() {
        return content;
    }

    public String getHappenTime() {
        return happenTime;
    }
}
