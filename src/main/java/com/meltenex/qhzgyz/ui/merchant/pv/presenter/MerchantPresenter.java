/*
 * Backs the merchant screen with two requests: loading the merchant's info and resolving a scanned
 * QR code. Each builds an observable from the shared request object, applies
 * ResponseTransformer.handleResult and the scheduler provider's schedulers, and subscribes an
 * observer that reports to the MerchantView only while mView is non-null. Token problems from
 * either request go to loginInvalid, so the view handles re-login in one place.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MerchantView;
import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * 商户接口：获取商户信息
 */
public class MerchantPresenter extends BasePresenter<MerchantView> {

    /**
     * 获取商家信息
     */
    public void getInfo() {
        // Delivers the whole Response wrapper to getInfoSuccess, leaving the view to read its
        // data; failures arrive as an ApiException through getInfoFail.
        NetWorkManager.getRequest().getMerchantInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MerchantInfoBean>>() {
                    @Override
                    public void onNext(Response<MerchantInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 扫码获取优惠券信息
     */
    public void scanQr(String qrCode, String isFullMollIdentified) {
        // Passes qrCode and isFullMollIdentified through unchanged as request arguments; neither
        // is checked here.
        NetWorkManager.getRequest().merchantScanQrCode(qrCode, isFullMollIdentified)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            // A response whose data fails StringUtils.isNotBlank is reported
                            // through scanFail with a fixed no-coupon message, so scanSuccess gets
                            // only data that passed that check.
                            if (StringUtils.isNotBlank(response.getData())) {
                                mView.scanSuccess(response.getData());
                            } else {
                                mView.scanFail("暂无优惠券信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // BaseObserverString hands failures over as a String, not an ApiException,
                    // which is why scanFail takes the message text directly.
                    @Override
                    public void onFailApiException(String e) {
                        if (mView != null) {
                            mView.scanFail(e);
                        }
                    }
                });
    }
}
