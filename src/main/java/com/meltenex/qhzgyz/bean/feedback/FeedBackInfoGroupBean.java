/*
 * Groups one FeedBackInfoBean with a list of FeedBackQuestionBean entries. Both getters return
 * whatever was set, so each may be null.
 */
package com.meltenex.qhzgyz.bean.feedback;

import java.util.List;

public class FeedBackInfoGroupBean {
    private FeedBackInfoBean data;

    /**
     * Unlike the home beans, getList has no empty-list fallback.
     */
    private List<FeedBackQuestionBean> list;

    public FeedBackInfoBean getData() {
        return data;
    }

    public void setData(FeedBackInfoBean data) {
        this.data = data;
    }

    public List<FeedBackQuestionBean> getList() {
        return list;
    }

    public void setList(List<FeedBackQuestionBean> list) {
        this.list = list;
    }
}
