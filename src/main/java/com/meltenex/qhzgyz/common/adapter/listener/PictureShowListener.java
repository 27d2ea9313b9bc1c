/*
 * Upload listener with empty add and delete callbacks, so subclasses supply only item clicks.
 */
package com.meltenex.qhzgyz.common.adapter.listener;

/**
 * 图片展示XRv监听实现类
 *
 */
public abstract class PictureShowListener implements PictureUploadListener {

    @Override
    public void addItem() {

    }

    @Override
    public void delItem(int position) {

    }

}
