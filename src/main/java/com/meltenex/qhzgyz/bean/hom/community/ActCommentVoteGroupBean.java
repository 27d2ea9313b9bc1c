/*
 * Carries a list of ActCommentVoteListBean entries next to one ActCommentVoteBean in data; both
 * references start null and pass through the accessors unchanged, with no copying or checks.
 */
package com.meltenex.qhzgyz.bean.hom.community;

import java.util.List;

public class ActCommentVoteGroupBean {
    private List<ActCommentVoteListBean> list;
    private ActCommentVoteBean data;

    public List<ActCommentVoteListBean> getList() {
        return list;
    }

    public void setList(List<ActCommentVoteListBean> list) {
        this.list = list;
    }

    public ActCommentVoteBean getData() {
        return data;
    }

    public void setData(ActCommentVoteBean data) {
        this.data = data;
    }
}
