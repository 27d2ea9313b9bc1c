/*
 * Callbacks for the paid repair screen, grouped in success/fail pairs: fault types, photo upload,
 * submitting a repair, repair projects, the owner's wallet balance, and three ways to pay
 * (balance, Alipay and WeChat). Each success receives the server Response with its typed data, and
 * each failure receives an ApiException. loginInvalid is not declared here; it comes from
 * BaseMvpView.
 */
package com.meltenex.qhzgyz.ui.repair.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairProjectBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairTypeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * The upload and submit pairs match PublicRepairView's signatures, but type results use a flat
 * list of PaidRepairTypeBean rather than grouped types, and all three payment successes carry a
 * Response<String>.
 */
public interface PaidRepairView extends BaseMvpView {
    /**
     * 故障类型回调
     */
    void getTypeSuccess(Response<List<PaidRepairTypeBean>> response);

    /**
     * 故障类型回调
     */
    void getTypeFail(ApiException exception);

    /**
     * 图片上传回调
     */
    void iconUploadSuccess(Response<List<String>> response);

    /**
     * 图片上传回调
     */
    void iconUploadFail(ApiException exception);

    /**
     * 提交新增报修回调
     */
    void addSuccess(Response<CommonEmptyData> response);

    /**
     * 提交新增报修回调
     */
    void addFail(ApiException exception);

    /**
     * 报修项目回调
     */
    void getProjectSuccess(Response<List<PaidRepairProjectBean>> response);

    /**
     * 报修项目回调
     */
    void getProjectFail(ApiException exception);

    /**
     * 获取用户钱包余额回调
     */
    void getOwnerBalanceSuccess(Response<OwnerBalanceBean> response);

    /**
     * 获取用户钱包余额回调
     */
    void getOwnerBalanceFail(ApiException exception);

    /**
     * 余额支付回调
     */
    void payMeOrderSuccess(Response<String> response);

    /**
     * 余额支付回调
     */
    void payMeOrderFail(ApiException exception);

    /**
     * 支付宝支付回调
     */
    void payOrderAliSuccess(Response<String> response);

    /**
     * 支付宝支付回调
     */
    void payOrderAliFail(ApiException exception);

    /**
     * 微信支付回调
     */
    void payOrderWChatSuccess(Response<String> response);

    /**
     * 微信支付回调
     */
    void payOrderWChatFail(ApiException exception);
}
