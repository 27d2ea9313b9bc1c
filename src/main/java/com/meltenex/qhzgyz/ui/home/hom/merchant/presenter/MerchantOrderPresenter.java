/*
 * Backs the merchant order list: it fetches pages of orders filtered by type and lets the merchant
 * accept or ship an order alongside the list. Each method sends one request through
 * NetWorkManager, composes ResponseTransformer.handleResult() and then the SchedulerProvider
 * scheduler transformer, and subscribes a BaseObserver that forwards to the MerchantOrderView in
 * mView after a null check. Page loads report through getListSuccess/getListFail, and both actions
 * report through nextSuccess/nextFail. The accept and ship requests are the same ones
 * MerchantOrderInfoPresenter sends.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantOrderView;

/**
 * 商家订单
 */
public class MerchantOrderPresenter extends BasePresenter<MerchantOrderView> {

    /**
     * 获取订单列表
     *
     * @param merchantId 商家id
     * @param pageIndex  当前页
     * @param size       条数
     * @param type       订单类型
     */
    public void getList(String merchantId, String pageIndex, String size, String type) {
        // pageIndex, size and type go out as Strings exactly as given, so the caller owns counting
        // pages and formatting numbers; the third argument is fixed to an empty string.
        NetWorkManager.getRequest().getMerchantOrderList(merchantId, pageIndex, "", size, type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantOrderBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MerchantOrderBean>> response) {
                        if (mView != null) {
                            // Each response carries one page as CommPage<MerchantOrderBean> inside
                            // Response. Nothing here remembers earlier pages, so the view decides
                            // whether to replace or append.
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
                            // A failed page load leaves any page already shown untouched, since
                            // this presenter keeps no list state to roll back.
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * 接单
     *
     * @param orderId    订单id
     * @param updateType 更新类型
     */
    public void receiptOrder(String orderId, String updateType) {
        // Accepting from the list reports through nextSuccess, the same callback as shipping, so
        // the view must remember which action it started, for example to refresh the right row
        // afterwards.
        NetWorkManager.getRequest().updateMerchantOrder(orderId, updateType)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // The response is handed over whole and no list reload is triggered
                            // here.
                            mView.nextSuccess(response);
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
                            mView.nextFail(e);
                        }
                    }
                });
    }

    /**
     * 发货
     */
    public void deliverOrder(String orderId, String company, String courierNumber) {
        NetWorkManager.getRequest().deliverMerchantOrder(orderId, company, courierNumber)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.nextSuccess(response);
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
                            // Shipping failures share nextFail with accept failures.
                            mView.nextFail(e);
                        }
                    }
                });
    }
}
