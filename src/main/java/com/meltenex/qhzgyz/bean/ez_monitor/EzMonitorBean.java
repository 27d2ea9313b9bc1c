package com.meltenex.qhzgyz.bean.ez_monitor;

import java.util.List;

/**
 * The camera service's key and token with the cameras to play.
 */
public class EzMonitorBean {
    private String access_token;
    private String app_key;
    /**
     * The cameras to play; null if the reply has no list, so check before iterating.
     */
    private List<EzMonitorListBean> list;

    public String getAccess_token() {
        return access_token;
    }

    public String getApp_key() {
        return app_key;
    }

    public List<EzMonitorListBean> getList() {
        return list;
    }
}
