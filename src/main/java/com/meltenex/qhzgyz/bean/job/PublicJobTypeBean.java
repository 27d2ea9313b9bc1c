package com.meltenex.qhzgyz.bean.job;

import java.util.List;

/**
 * A public work order type group with its types.
 */
public class PublicJobTypeBean {

    /**
     * items is null, not empty, when absent, so check it before iterating.
     */
    private List<PublicJobTypeItemBean> items;
    private String type_name;

    public List<PublicJobTypeItemBean> getItems() {
        return items;
    }

    public String getType_name() {
        return type_name;
    }
}
