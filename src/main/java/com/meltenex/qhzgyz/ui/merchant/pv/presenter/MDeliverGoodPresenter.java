/*
 * Marks a merchant order as shipped by sending its tracking details to the server and reporting
 * the result to the attached MDeliverGoodView. deliverGood builds the request with
 * deliverMerchantOrderGood, applies ResponseTransformer.handleResult and SchedulerProvider's
 * schedulers, and its BaseObserver calls deliverSuccess, loginInvalid or deliverFail, each only
 * when mView is non-null.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MDeliverGoodView;

/**
 * 商户发货
 */
public class MDeliverGoodPresenter extends BasePresenter<MDeliverGoodView> {
    /**
     * All four strings go to the server in this order unchanged; trackingNo and trackingName are
     * not validated here, so empty values reach the request as they are.
     */
    public void deliverGood(String orderId, String trackingNo, String trackingName, String note) {
        NetWorkManager.getRequest().deliverMerchantOrderGood(orderId, trackingNo, trackingName, note)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.deliverSuccess(response);
                        }
                    }

                    // A rejected token is routed to loginInvalid rather than deliverFail, so the
                    // view can handle re-login separately.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.deliverFail(e);
                        }
                    }
                });
    }
}
