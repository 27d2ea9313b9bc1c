package com.meltenex.qhzgyz.bean.neigh;

import java.util.List;

/**
 * The comments of a circle post.
 */
public class CoterieInfoCommentGroupBean {

    /**
     * list may be null when unfilled; check before iterating.
     */
    private List<CoterieInfoCommonBean> list;

    public List<CoterieInfoCommonBean> getList() {
        return list;
    }
}
