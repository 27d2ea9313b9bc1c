package com.meltenex.qhzgyz.ui.shop.listener;

/**
 * 描述：确认订单
 */
public interface ShopConfirmOrderListener {

    /**
     * 点击留言信息
     *
     * @param groupPosition 位置
     */
    void clickRemarkInput(int groupPosition);

    /**
     * 点击赠品
     *
     * @param groupPosition 组位置
     */
    void clickGivePlay(int groupPosition);

    /**
     * 点击优惠券
     *
     * @param groupPosition 组位置
     */
    void clickCoupon(int groupPosition);

    /**
     * 点击自提信息
     *
     * @param groupPosition 组位置
     */
    void clickSelfPickup(int groupPosition);


}
