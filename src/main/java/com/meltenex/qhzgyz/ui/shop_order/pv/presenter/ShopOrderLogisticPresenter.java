/*
 * Fetches logistics information for one shop order and passes it to ShopOrderLogisticView. Its
 * pipeline matches the other order presenters: the request, the shared result transformer, the
 * scheduler transformer, then a BaseObserver that forwards to the view only while mView is
 * non-null.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderLogisticBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderLogisticView;

/**
 * 描述：订单物流信息
 */
public class ShopOrderLogisticPresenter extends BasePresenter<ShopOrderLogisticView> {

    /**
     * orderId is forwarded unchanged. API errors go to getInfoFail and an expired login goes to
     * loginInvalid, so the view gets exactly one of three callbacks per reply.
     */
    public void getInfo(String orderId) {
        NetWorkManager.getRequest()
                .getShopOrderLogistic(orderId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopOrderLogisticBean>>() {
                    @Override
                    public void onNext(Response<ShopOrderLogisticBean> response) {
                        // The whole Response, not just its data, is handed over, and no null check
                        // on the data happens here, so reading the data is left to the view.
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
