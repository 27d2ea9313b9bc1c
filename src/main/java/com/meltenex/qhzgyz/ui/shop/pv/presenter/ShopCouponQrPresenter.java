/*
 * Fetches the QR image for a coupon as a string and passes it to ShopCouponQrView. It uses
 * BaseObserverString instead of BaseObserver, so errors arrive as plain messages and both failure
 * paths call getQrFail with a String.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCouponQrView;
import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * 描述：优惠券二维码获取
 */
public class ShopCouponQrPresenter extends BasePresenter<ShopCouponQrView> {

    /**
     * 获取二维码图片
     *
     * @param id 优惠券id
     */
    public void getQr(String id) {
        NetWorkManager.getRequest().getShopMeCouponQr(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            // Data that fails the StringUtils.isNotBlank check goes to getQrFail
                            // with the fixed text 获取失败. getQrSuccess is therefore reached only
                            // with data that passed the check.
                            if (StringUtils.isNotBlank(response.getData())) {
                                mView.getQrSuccess(response.getData());
                            } else {
                                mView.getQrFail("获取失败");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    // This override takes a String message rather than an ApiException, so the
                    // view gets text only and no error code.
                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getQrFail(msg);
                        }
                    }
                });
    }

}
