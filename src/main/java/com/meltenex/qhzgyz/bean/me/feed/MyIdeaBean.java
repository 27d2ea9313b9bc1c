/*
 * Carries one feedback entry as plain strings, each returned by its getter exactly as set. The
 * class does no parsing, defaulting or checks, and its fields do not depend on each other.
 */
package com.meltenex.qhzgyz.bean.me.feed;

/**
 * 我的-意见反馈-MyIdeaBean
 */
public class MyIdeaBean {

    private String id;
    private String user_id;
    /**
     * idea_type and idea_status hold codes, while idea_type_name and idea_status_name are separate
     * fields. Nothing here derives a name from its code, so each name is only as current as its
     * own setter call.
     */
    private String idea_type;
    private String community_id;
    private String idea_content;
    /**
     * idea_reply has no default and is null until set, so display code must handle a missing
     * reply.
     */
    private String idea_reply;
    private String idea_status;
    /**
     * created_at is a string, not a parsed time, so ordering entries by it depends on the text
     * format supplied.
     */
    private String created_at;
    private String idea_type_name;
    private String idea_status_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIdea_type() {
        return idea_type;
    }

    public void setIdea_type(String idea_type) {
        this.idea_type = idea_type;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getIdea_content() {
        return idea_content;
    }

    public void setIdea_content(String idea_content) {
        this.idea_content = idea_content;
    }

    public String getIdea_reply() {
        return idea_reply;
    }

    public void setIdea_reply(String idea_reply) {
        this.idea_reply = idea_reply;
    }

    public String getIdea_status() {
        return idea_status;
    }

    public void setIdea_status(String idea_status) {
        this.idea_status = idea_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIdea_type_name() {
        return idea_type_name;
    }

    public void setIdea_type_name(String idea_type_name) {
        this.idea_type_name = idea_type_name;
    }

    public String getIdea_status_name() {
        return idea_status_name;
    }

    public void setIdea_status_name(String idea_status_name) {
        this.idea_status_name = idea_status_name;
    }
}
