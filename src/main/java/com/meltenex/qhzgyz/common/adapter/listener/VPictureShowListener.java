package com.meltenex.qhzgyz.common.adapter.listener;

/**
 * <pre>
 *     desc   : 简单的接口
 * </pre>
 */
public interface VPictureShowListener {

    /**
     * 点击条目
     *
     * @param pos 角标
     */
    void onclickItem(int pos);
}
