/*
 * Fetches charge-monitor details and ends a charge monitor, each in a car and a bicycle variant,
 * and relays the outcome to the attached ChargeMonitorInfoView. Every method builds the same
 * chain: a request from NetWorkManager, then ResponseTransformer.handleResult(), then the
 * schedulers from SchedulerProvider, subscribed with a BaseObserver whose three overrides call
 * back into the view. Both detail requests report to getInfoSuccess or getInfoFail, and both end
 * requests report to endSuccess or endFail. The callback does not say which vehicle type answered,
 * so the view must remember which method it called. A token failure from any of the four methods
 * goes to loginInvalid with its code and message.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeMonitorInfoView;

/**
 * The only state the methods share is mView from BasePresenter. Each callback checks it for null
 * and drops the result when no view is set, so a response that arrives with no view attached does
 * not throw.
 */
public class ChargeMonitorInfoPresenter extends BasePresenter<ChargeMonitorInfoView> {

    //获取详情
    public void getCarInfo(String id) {
        // Sends the id unchanged to the car detail endpoint; this method does not check for a null
        // or empty id. The handleResult step comes before the scheduler step, so the observer
        // receives a Response that has already passed through that transformer.
        NetWorkManager.getRequest().getChargeCarMonitorInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargeMonitorInfoBean>>() {
                    // Hands the whole Response to the view, not just its bean, so the view unwraps
                    // the data itself.
                    @Override
                    public void onNext(Response<ChargeMonitorInfoBean> response) {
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

    //获取详情
    public void getBicycleInfo(String id) {
        // Same chain as getCarInfo, sent to the bicycle detail endpoint and reported through the
        // same view callbacks.
        NetWorkManager.getRequest().getChargeBicycleMonitorInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargeMonitorInfoBean>>() {
                    @Override
                    public void onNext(Response<ChargeMonitorInfoBean> response) {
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

    //结束
    public void endChargeCarMonitor(String id) {
        // Ends a car charge monitor. The reply carries only CommonEmptyData, so the view learns
        // just success or failure, through endSuccess or endFail.
        NetWorkManager.getRequest().endChargeCarMonitor(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.endSuccess(response);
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
                            mView.endFail(e);
                        }
                    }
                });
    }

    //结束
    public void endChargeBicycleMonitor(String id) {
        // Bicycle counterpart of endChargeCarMonitor, ending in the same endSuccess and endFail
        // callbacks.
        NetWorkManager.getRequest().endChargeBicycleMonitor(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.endSuccess(response);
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
                            mView.endFail(e);
                        }
                    }
                });
    }
}
