package com.meltenex.qhzgyz.bean.neigh;

/**
 * A like on a circle post.
 */
public class CircleNeighLikeBean {

    /**
     * A like holds only the liker's nick name, no id.
     */
    private String nick_name;

    public String getNick_name() {
        return nick_name;
    }
}
