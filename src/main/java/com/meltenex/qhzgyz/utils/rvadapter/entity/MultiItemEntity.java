package com.meltenex.qhzgyz.utils.rvadapter.entity;

/**
 * A row of a BaseMultiItemQuickAdapter; the item type picks the layout registered with addItemType.
 */
public interface MultiItemEntity {
    /**
     * Rows with the same value share one layout and view type.
     */
    int getItemType();
}
