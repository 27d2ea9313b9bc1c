package com.meltenex.qhzgyz.utils.rvadapter.entity;

import java.util.List;

/**
 * A row that can open to show its sub-items right below it (BaseMultiItemQuickAdapter.expand) and
 * close again (collapse).
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    /**
     * AbstractExpandableItem returns null here until a sub-item is added.
     */
    List<T> getSubItems();

    /**
     * Depth in the tree, 0 for the top level.
     */
    int getLevel();
}
