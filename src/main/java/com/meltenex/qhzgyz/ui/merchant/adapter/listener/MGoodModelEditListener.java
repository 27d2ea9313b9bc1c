/*
 * Callback for editing or deleting a group, or one child inside a group, addressed by position.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter.listener;

public interface MGoodModelEditListener {

    void groupEdit(int groupPosition);

    void groupDel(int groupPosition);

    void childEdit(int groupPosition, int childPosition);

    void childDel(int groupPosition, int childPosition);
}
