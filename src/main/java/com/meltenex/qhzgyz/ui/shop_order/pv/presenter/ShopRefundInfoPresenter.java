/*
 * Fetches the detail of one refund by its id and passes it to ShopRefundInfoView. The request is
 * composed with the shared result transformer and then the scheduler transformer. The BaseObserver
 * forwards each outcome only while mView is non-null.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopRefundInfoView;

/**
 * 描述：退款详情
 */
public class ShopRefundInfoPresenter extends BasePresenter<ShopRefundInfoView> {

    /**
     * refund_id is forwarded unchanged. The full Response goes to getInfoSuccess without a check
     * on its data, an ApiException goes to getInfoFail, and an expired login goes to loginInvalid
     * instead of the failure callback.
     */
    public void getInfo(String refund_id) {
        NetWorkManager.getRequest()
                .getShopRefundOrderInfo(refund_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopRefundInfoBean>>() {
                    @Override
                    public void onNext(Response<ShopRefundInfoBean> response) {
                        // A null mView drops the result rather than throwing.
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
}
