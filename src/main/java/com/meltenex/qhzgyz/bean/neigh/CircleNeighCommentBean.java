package com.meltenex.qhzgyz.bean.neigh;

/**
 * A comment on a circle post; parent_comment_id is null for a top-level comment.
 */
public class CircleNeighCommentBean {

    private String id;
    private String msg;
    private String nick_name;
    /**
     * A null parent_comment_id marks a top-level comment, so test it before reading
     * parent_user_name.
     */
    private String parent_comment_id;
    private String parent_user_name;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getParent_comment_id() {
        return parent_comment_id;
    }

    public String getParent_user_name() {
        return parent_user_name;
    }
}
