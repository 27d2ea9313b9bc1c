/*
 * Holds one comment on a community activity as four string fields with getters only: the text, the
 * time, the commenter's photo and their nickname.
 */
package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A comment on a community activity.
 */
public class ActCommentListBean {
    private String comment;
    private String create_time;
    private String photo;
    private String user_nick_name;

    public String getComment() {
        return comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }
}
