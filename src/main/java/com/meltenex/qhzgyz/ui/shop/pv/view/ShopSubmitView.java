/*
 * Callback contract for order submission: loading confirmation data, receiving the default
 * address, creating the order and paying it, with a separate callback for zero-amount orders.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmBean;
import com.meltenex.qhzgyz.bean.shop.ShopCreateOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 提交订单的界面
 */
public interface ShopSubmitView extends BaseMvpView {

    /**
     * 获取确认订单信息的结果
     */
    void getConfirmOrderSuccess(Response<ShopConfirmBean> response);

    /**
     * Error path of the confirmation load.
     */
    void getConfirmOrderFail(ApiException e);

    /**
     * 更新默认地址的回调
     */
    void getDefaultAddress(ShopAddressBean shopAddressBean);

    /**
     * 提交订单的回调
     */
    void createOrderSuccess(Response<ShopCreateOrderBean> response);

    /**
     * Error path of order creation.
     */
    void createOderFail(ApiException e);

    /**
     * 支付 0 元订单的回调
     */
    void payNoMoneySuccess(String order_code);

    /**
     * 支付的返回
     */
    void payOrderSuccess(String order_code, String pay_info);

    /**
     * Error path of payment.
     */
    void payFail(ApiException e);
}
