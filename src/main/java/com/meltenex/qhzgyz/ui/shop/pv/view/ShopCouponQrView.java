/*
 * Callback contract that delivers a coupon's QR code URL or a plain error message.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;

/**
 * 获取优惠券的二维码
 */
public interface ShopCouponQrView extends BaseMvpView {

    /**
     * 获取二维码结果
     */
    void getQrSuccess(String qrUrl);

    void getQrFail(String errorMessage);
}
