/*
 * Loads the detail of one shop order by id and hands the result to ShopOrderInfoView. The request
 * is composed with the shared result transformer, then the scheduler transformer, and subscribed
 * with a BaseObserver. Each of its three callbacks checks mView before forwarding, so a result
 * that arrives with no view set is dropped.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderInfoView;

/**
 * 描述：订单详情
 */
public class ShopOrderInfoPresenter extends BasePresenter<ShopOrderInfoView> {

    /**
     * Each outcome maps to one view method: the full Response goes to getInfoSuccess, the token
     * code and message to loginInvalid, and the ApiException to getInfoFail. orderId is forwarded
     * unchanged.
     */
    public void getInfo(String orderId) {
        NetWorkManager.getRequest()
                .getShopOrderInfo(orderId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopOrderInfoBean>>() {
                    @Override
                    public void onNext(Response<ShopOrderInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }

                    }

                    // Login expiry is routed to the shared loginInvalid callback rather than to
                    // getInfoFail, so the view can handle it apart from ordinary errors.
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
