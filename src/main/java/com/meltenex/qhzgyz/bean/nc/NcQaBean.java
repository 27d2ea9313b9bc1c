/*
 * Read-only question entry holding id, title, user_name, a single photo string, created_at as text
 * and a status code string; nothing here parses the time or checks the status value.
 */
package com.meltenex.qhzgyz.bean.nc;

/**
 * A question in the committee Q and A list.
 */
public class NcQaBean {

    private String created_at;
    private String id;
    private String photo;
    private String status;
    private String title;
    private String user_name;

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }
}
