package com.meltenex.qhzgyz.bean.nc;

import com.meltenex.qhzgyz.utils.rvadapter.entity.MultiItemEntity;

import java.util.List;

/**
 * A report the user sent to the committee, with its reply. is_report 0 means not replied yet.
 */
public class NcMeReportBean implements MultiItemEntity {

    private String content;
    private String created_at;
    private String id;
    /**
     * This is an int, not text: 0 means not replied, and a missing value also reads as 0.
     */
    private int is_report;
    private String item_name;
    private List<String> photo;
    private String reply_content;
    /**
     * Reply photos play no part in choosing the row type.
     */
    private List<String> reply_photo;
    private String reply_time;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public int getIs_report() {
        return is_report;
    }

    public String getItem_name() {
        return item_name;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public String getReply_content() {
        return reply_content;
    }

    public List<String> getReply_photo() {
        return reply_photo;
    }

    public String getReply_time() {
        return reply_time;
    }

    /**
     * Row layout: 0 text only when there is no photo, 1 for one photo, 2 for a grid of several.
     */
    @Override
    public int getItemType() {
        // Null and empty are treated the same and give the text-only layout.
        if (photo == null || photo.isEmpty()) {
            return 0;
        }
        // Exactly one photo gets its own layout; two or more share the grid.
        return photo.size() == 1 ? 1 : 2;
    }
}
