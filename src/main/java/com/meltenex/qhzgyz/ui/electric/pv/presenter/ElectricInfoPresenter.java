/*
 * Loads one meter's details and places payment orders for it, reporting each outcome to the
 * attached ElectricInfoView. Both calls build a request from NetWorkManager, pass it through
 * ResponseTransformer.handleResult and the SchedulerProvider schedulers, then subscribe an
 * anonymous observer. Every callback first checks mView, because the view held by BasePresenter
 * can be null when a response arrives. An expired login goes to loginInvalid in both flows, and
 * other failures go to getInfoFail or payFail.
 */
package com.meltenex.qhzgyz.ui.electric.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.electric.ElectricInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricInfoView;

public class ElectricInfoPresenter extends BasePresenter<ElectricInfoView> {

    public ElectricInfoPresenter() {

    }

    /**
     * Fetches details by id. A successful response with null data is sent to getInfoFail with a
     * fixed message, the same callback that API errors use.
     */
    public void getInfo(String electric_id) {
        NetWorkManager.getRequest()
                .getElectricInfo(electric_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ElectricInfoBean>>() {
                    @Override
                    public void onNext(Response<ElectricInfoBean> num) {
                        if (mView != null) {
                            if (num.getData() != null) {
                                mView.getInfoSuccess(num.getData());
                            } else {
                                mView.getInfoFail("暂无详情信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getInfoFail(msg);
                        }
                    }
                });
    }

    /**
     * pay_type is final because the anonymous observer reads it and returns it with the order data
     * to payOrderSuccess; the second request argument is fixed at "15".
     */
    public void payOrder(final String pay_type, String electric_id, String money) {
        NetWorkManager.getRequest()
                .payElectricOrder(pay_type,"15",electric_id,money)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> num) {
                        if (mView != null) {
                            // When no data comes back, a local ApiException with code 10001 is
                            // built, so payFail gets the same type of argument as it does for API
                            // errors below.
                            if (num.getData() != null) {
                                mView.payOrderSuccess(num.getData(), pay_type);
                            } else {
                                mView.payFail(new ApiException(10001, "充值订单失败"));
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException ex) {
                        if (mView != null) {
                            mView.payFail(ex);
                        }
                    }
                });
    }

}
