/*
 * Groups what belongs to one post: its info, its comment group, its like group and a liked flag.
 * Every field starts null until set.
 */
package com.meltenex.qhzgyz.bean.neigh;

public class CoterieInfoGroupBean {
    private CoterieInfoBean info;
    private CoterieInfoCommentGroupBean comment;
    private CoterieInfoLikeGroupBean likes;
    /**
     * A string, not a boolean, so callers must compare it against the exact text values it is set
     * to.
     */
    private String is_like;

    public CoterieInfoBean getInfo() {
        return info;
    }

    public void setInfo(CoterieInfoBean info) {
        this.info = info;
    }

    public CoterieInfoCommentGroupBean getComment() {
        return comment;
    }

    public void setComment(CoterieInfoCommentGroupBean comment) {
        this.comment = comment;
    }

    public CoterieInfoLikeGroupBean getLikes() {
        return likes;
    }

    public void setLikes(CoterieInfoLikeGroupBean likes) {
        this.likes = likes;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }
}
