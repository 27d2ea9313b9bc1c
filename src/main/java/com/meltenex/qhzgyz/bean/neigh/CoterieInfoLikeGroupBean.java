package com.meltenex.qhzgyz.bean.neigh;

import java.util.List;

/**
 * The likes of a circle post.
 */
public class CoterieInfoLikeGroupBean {

    /**
     * Reuses CircleNeighLikeBean, so each like here is only a nick name.
     */
    private List<CircleNeighLikeBean> list;

    public List<CircleNeighLikeBean> getList() {
        return list;
    }
}
