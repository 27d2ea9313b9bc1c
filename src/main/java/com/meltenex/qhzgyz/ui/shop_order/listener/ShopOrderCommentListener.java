package com.meltenex.qhzgyz.ui.shop_order.listener;

/**
 * 描述：评论回调
 */
public interface ShopOrderCommentListener {

    /**
     * 添加图片
     */
    void addPicture(int position);
}
