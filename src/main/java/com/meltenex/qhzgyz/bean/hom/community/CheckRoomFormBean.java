package com.meltenex.qhzgyz.bean.hom.community;

import com.meltenex.qhzgyz.utils.rvadapter.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of the house inspection form; acceptance_type "1" passed, "2" to rectify, "3" repaired.
 */
public class CheckRoomFormBean implements MultiItemEntity {
    /**
     * acceptance_type and content have setters because the screen edits them; the other fields
     * stay as received.
     */
    private String acceptance_type;
    private String content;
    private String id;
    /**
     * Photos taken on the inspection; filled on the screen, so it starts empty.
     */
    private List<String> images = new ArrayList<>();
    private List<CheckRoomChildBean> list;
    private String mark;
    /**
     * Unlike images, repair_images has no initializer, so it is null when absent.
     */
    private List<String> repair_images;
    private String status;
    private String title;

    public String getAcceptance_type() {
        return acceptance_type;
    }

    public void setAcceptance_type(String acceptance_type) {
        this.acceptance_type = acceptance_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Replacing the list drops the empty default; passing null makes getImages return null.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<CheckRoomChildBean> getList() {
        return list;
    }

    public String getMark() {
        return mark;
    }

    public List<String> getRepair_images() {
        return repair_images;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Status "2" is a checklist of sub-items (row type 1); any other status an item with an
     * acceptance choice and photos (row type 0).
     */
    @Override
    public int getItemType() {
        // Written as "2".equals(status) so a null status gives row type 0 instead of throwing.
        return "2".equals(status) ? 1 : 0;
    }
}
