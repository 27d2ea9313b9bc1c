/*
 * Loads one page of the shop order list, filtered by a status string, and passes it to
 * ShopOrderView. The request goes through the shared result transformer and the scheduler
 * transformer. Each callback forwards to the view only while mView is non-null.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderView;

/**
 * 描述：订单列表
 */
public class ShopOrderPresenter extends BasePresenter<ShopOrderView> {

    /**
     * page and status are forwarded unchanged as strings. The middle argument is the fixed string
     * "20" built by 20 + "", so every call sends the same value whatever the page. On success the
     * whole paged Response goes to getListSuccess, and errors go to getListFail.
     */
    public void getList(String page,String status) {
        NetWorkManager.getRequest()
                .getShopOrderList(page,20+"",status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<ShopOrderBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<ShopOrderBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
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
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
