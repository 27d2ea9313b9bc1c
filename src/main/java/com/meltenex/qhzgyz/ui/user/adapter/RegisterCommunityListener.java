/*
 * Callback for a tap on one community row, receiving that row's bean.
 */
package com.meltenex.qhzgyz.ui.user.adapter;

import com.meltenex.qhzgyz.bean.user.RegisterCommunityBean;

public interface RegisterCommunityListener {
    void itemOnclick(RegisterCommunityBean registerCommunityBean);
}
