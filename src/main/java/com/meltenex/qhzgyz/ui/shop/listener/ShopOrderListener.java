package com.meltenex.qhzgyz.ui.shop.listener;

/**
 * 描述：订单列表点击
 */
public interface ShopOrderListener {

    /**
     * 按钮点击
     *
     * @param tip           提示语
     * @param groupPosition 组位置
     */
    void btnClick(String tip, int groupPosition);
}
