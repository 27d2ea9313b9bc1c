package com.meltenex.qhzgyz.bean.nc;

/**
 * A reply in a Q and A thread; pid "0" marks a top-level reply.
 */
public class NcQaCommentBean {

    private String id;
    /**
     * This holds the name of the replied-to user and may be empty for top-level replies.
     */
    private String parent_nick_name;
    /**
     * Compare this as text with "0" to find top-level replies. Any other value points at a parent
     * reply.
     */
    private String pid;
    private String reply_content;
    private String user_name;

    public String getId() {
        return id;
    }

    public String getParent_nick_name() {
        return parent_nick_name;
    }

    public String getPid() {
        return pid;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getUser_name() {
        return user_name;
    }
}
