package com.meltenex.qhzgyz.bean.access;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * A node of the community's area tree (building, unit, room ...), shown as a picker option.
 */
public class AccessCommunityLeaveBean implements OptionDataSet {
    private String areaId;
    private String areaCode;
    private String areaName;
    private String areaType;
    private String level;
    private String parentId;
    /**
     * Null at any node where the server omits it, since there is no default.
     */
    private List<AccessCommunityLeaveBean> childList;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaType() {
        return areaType;
    }

    public String getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    public List<AccessCommunityLeaveBean> getChildList() {
        return childList;
    }

    /**
     * The picker shows the area name.
     */
    @Override
    public CharSequence getCharSequence() {
        return areaName;
    }

    @Override
    public String getValue() {
        return areaId;
    }

    /**
     * Each level gets its own picker, so an option has no sub-items here.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
