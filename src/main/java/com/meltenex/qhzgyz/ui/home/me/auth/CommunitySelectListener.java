/*
 * Callback that receives the group and child positions of a chosen community.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

public interface CommunitySelectListener {
    void selectChildItem(int groupPosition, int childPosition);      //选择小区
}
