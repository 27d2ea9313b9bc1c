/*
 * Holds one area for the level pickers; unlike AccessCommunityLeaveBean it has no child list and
 * is filled through setters, so the code that flattens the tree copies each node's fields in. The
 * picker shows getCharSequence() and reports getValue(), which is areaId, as the chosen value.
 */
package com.meltenex.qhzgyz.bean.access;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * A node of the area tree flattened for the level pickers, shown as a picker option.
 */
public class AccessCommunitySelectBean implements OptionDataSet {
    /**
     * Returned by getValue(); pickers identify the chosen option by this id.
     */
    private String areaId;
    private String areaCode;
    private String areaName;
    /**
     * The level this option belongs to, which matches a CompanyNodeTypeBean code, so each picker
     * can keep only the options of its own level.
     */
    private String areaType;
    private String level;
    /**
     * Links the option to its parent area, so a lower picker can be filtered by the option chosen
     * above it.
     */
    private String parentId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * areaCode and level are write-only here; the shown getters never return them.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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
     * Null tells the picker this option has no nested list; lower levels come from separate
     * pickers.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
