/*
 * Callback asking the host to add an image at the given position.
 */
package com.meltenex.qhzgyz.ui.home.adapter.listener;

public interface CheckRoomImgListener {
    //添加图片
    void addImg(int position);
}
