/*
 * Drives the car lease screen through three independent requests: base info, a price calculation
 * for a car and start time, and paying an order. Each runs the same pipeline of
 * ResponseTransformer.handleResult, the scheduler step and a BaseObserverString. Each reports to
 * CarLeaseView through a matching pair of success and fail methods, with loginInvalid for an
 * expired login. A response without usable data goes to the fail method with a fixed message, so
 * the success methods never receive null, and every callback checks mView first.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseBaseInfoBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseComputeResultBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseView;
import com.meltenex.qhzgyz.utils.str.StringUtils;

public class CarLeasePresenter extends BasePresenter<CarLeaseView> {

    /**
     * Null data goes to getInfoFail with a fixed text, while API errors pass on the server's own
     * message.
     */
    public void getData() {
        NetWorkManager.getRequest()
                .getCarLeaseBaseInfo()
                .compose(ResponseTransformer.<CarLeaseBaseInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<CarLeaseBaseInfoBean>applySchedulers())
                .subscribe(new BaseObserverString<Response<CarLeaseBaseInfoBean>>() {
                    @Override
                    public void onNext(Response<CarLeaseBaseInfoBean> bean) {
                        if (mView != null) {
                            if (bean.getData() != null) {
                                mView.getInfoSuccess(bean.getData());
                            } else {
                                mView.getInfoFail("暂无信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String errMessage) {
                        if (mView != null) {
                            mView.getInfoFail(errMessage);
                        }
                    }
                });
    }

    /**
     * carId and startTimeCompute are sent as given, with no checks here; null result data is
     * reported through computeFail.
     */
    public void computeData(String carId, String startTimeCompute) {
        NetWorkManager.getRequest()
                .computeCarLeaseMoney(carId, startTimeCompute)
                .compose(ResponseTransformer.<CarLeaseComputeResultBean>handleResult())
                .compose(SchedulerProvider.getInstance().<CarLeaseComputeResultBean>applySchedulers())
                .subscribe(new BaseObserverString<Response<CarLeaseComputeResultBean>>() {
                    @Override
                    public void onNext(Response<CarLeaseComputeResultBean> bean) {
                        if (mView != null) {
                            if (bean.getData() != null) {
                                mView.computeSuccess(bean.getData());
                            } else {
                                mView.computeFail("计算失败");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String errMessage) {
                        if (mView != null) {
                            mView.computeFail(errMessage);
                        }
                    }
                });
    }

    /**
     * pay_type is final because the observer captures it and returns it with paySuccess, so the
     * view knows which payment type the returned string belongs to.
     */
    public void payOrder(String orderId, String carId, String startTime, String days, final String pay_type) {

        NetWorkManager.getRequest()
                .payCarLeaseOrder(orderId, carId, startTime, days, pay_type)
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new BaseObserverString<Response<String>>() {
                    @Override
                    public void onNext(Response<String> bean) {
                        if (mView != null) {
                            // Data that StringUtils.isNotBlank rejects, null included, counts as a
                            // failed payment and goes to payFail with a fixed message.
                            if (StringUtils.isNotBlank(bean.getData())) {
                                mView.paySuccess(bean.getData(), pay_type);
                            } else {
                                mView.payFail("获取信息失败");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String errMessage) {
                        if (mView != null) {
                            mView.payFail(errMessage);
                        }
                    }
                });

    }
}
