/*
 * Reports a chosen CommunityIndexBuildBean together with its d_id_link string and a name.
 */
package com.meltenex.qhzgyz.ui.home.adapter.listener;

import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBuildBean;

public interface CommunityIndexListener {
    void selectItem(CommunityIndexBuildBean buildBean, String d_id_link, String name);
}
