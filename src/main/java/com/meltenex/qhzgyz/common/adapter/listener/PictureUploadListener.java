package com.meltenex.qhzgyz.common.adapter.listener;

/**
 * 图片选择或上传
 *
 */
public interface PictureUploadListener {
    /**
     * 点击条目
     *
     * @param position 角标
     */
    void onclickItem(int position);

    /**
     * 添加条目
     */
    void addItem();

    /**
     * 删除条目
     */
   void delItem(int position);
}
