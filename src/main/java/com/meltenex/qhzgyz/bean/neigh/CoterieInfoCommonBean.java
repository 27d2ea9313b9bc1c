/*
 * Represents a comment as a tree node: children holds replies of this same type, so a thread can
 * nest to any depth. Besides the text and time it carries the author's id, name and photo and the
 * parent comment id and parent user name.
 */
package com.meltenex.qhzgyz.bean.neigh;

import java.util.List;

/**
 * A comment on a circle post, with its replies as children.
 */
public class CoterieInfoCommonBean {

    private String add_time;
    /**
     * Self-typed list; a walk over the tree stops where children is null or empty.
     */
    private List<CoterieInfoCommonBean> children;
    private String id;
    private String msg;
    private String nick_name;
    /**
     * parent_comment_id and parent_user_name are plain strings; nothing here links them to the
     * parent node.
     */
    private String parent_comment_id;
    private String parent_user_name;
    private String photo;
    private String user_id;

    public String getAdd_time() {
        return add_time;
    }

    public List<CoterieInfoCommonBean> getChildren() {
        return children;
    }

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

    public String getPhoto() {
        return photo;
    }

    public String getUser_id() {
        return user_id;
    }
}
