package com.meltenex.qhzgyz.ui.merchant.adapter.listener;

/**
 * Reports a click on a child item by its group and child index.
 */
public interface MGoodCategoryRightListener {


    /**
     * 选中商品
     *
     * @param groupPosition
     * @param childPosition
     */
    void itemOncllick(int groupPosition, int childPosition);
}
