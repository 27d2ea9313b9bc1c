package com.meltenex.qhzgyz.utils.rvadapter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open state and the sub-items of an expandable row; the row gives its level.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    /**
     * A new row starts closed.
     */
    protected boolean mExpandable = false;
    /**
     * Null until the first addSubItem, so getSubItems returns null for a row with none.
     */
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    /**
     * The list is made on first add; order and duplicates are kept.
     */
    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
