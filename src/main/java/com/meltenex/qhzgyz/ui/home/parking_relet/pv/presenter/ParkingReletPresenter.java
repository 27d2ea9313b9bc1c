/*
 * Fetches parking renewal info, computes the renewal amount for a month count and an area, and
 * places a renewal order, passing each outcome to the attached ParkingReletView. All three methods
 * build the same chain: a request from NetWorkManager, then ResponseTransformer.handleResult, then
 * the shared schedulers, then a BaseObserverString whose callbacks call the view. A response whose
 * data is null becomes the matching fail callback with a fixed message. A token-invalid callback
 * goes to loginInvalid in every method. The calls are independent: nothing here orders them, and
 * the only state they use is the inherited mView.
 */
package com.meltenex.qhzgyz.ui.home.parking_relet.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletAmountBean;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.parking_relet.pv.view.ParkingReletView;

public class ParkingReletPresenter extends BasePresenter<ParkingReletView> {

    /**
     * Loads the current renewal info. The outcome reaches the view as getInfoSuccess, getInfoFail
     * or loginInvalid.
     */
    public void getInfo() {
        NetWorkManager.getRequest()
                .getParkingReletInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ParkingReletBean>>() {
                    @Override
                    public void onNext(Response<ParkingReletBean> parkingReletBeanResponse) {
                        // mView is checked in every callback because the response can arrive after
                        // the view has been detached. In that case the result is dropped without
                        // any callback.
                        if (mView != null) {
                            // A successful envelope with no data is reported as a failure, so
                            // getInfoSuccess never receives null.
                            if (parkingReletBeanResponse.getData() != null) {
                                mView.getInfoSuccess(parkingReletBeanResponse.getData());
                            } else {
                                mView.getInfoFail("暂无车位信息");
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
                    public void onFailApiException(String message) {
                        if (mView != null) {
                            mView.getInfoFail(message);
                        }
                    }
                });
    }

    /**
     * Asks the server for the amount due when renewing for relet_month months in area area_id.
     * Both values are sent exactly as given, with no checks here.
     */
    public void getMoney(String relet_month, String area_id) {
        NetWorkManager.getRequest()
                .getParkingReletMoney(relet_month, area_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ParkingReletAmountBean>>() {
                    @Override
                    public void onNext(Response<ParkingReletAmountBean> parkingReletAmountBeanResponse) {
                        if (mView != null) {
                            if (parkingReletAmountBeanResponse.getData() != null) {
                                // Only non-null data reaches getMoneySuccess. A null data field
                                // becomes getMoneyFail with a fixed message, the same callback
                                // used for API errors.
                                mView.getMoneySuccess(parkingReletAmountBeanResponse.getData());
                            } else {
                                mView.getMoneyFail("计算失败");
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
                    public void onFailApiException(String message) {
                        if (mView != null) {
                            mView.getMoneyFail(message);
                        }
                    }
                });
    }

    /**
     * Places the renewal order. The observer captures pay_type and hands it back in
     * payOrderSuccess together with the returned string, so the view gets the same pay_type it
     * asked for.
     */
    public void payOrder(String area_id, String months, String pay_type) {
        NetWorkManager.getRequest()
                .payParkingRelet(area_id, months, pay_type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            if (response.getData() != null) {
                                mView.payOrderSuccess(response.getData(), pay_type);
                            } else {
                                mView.payFail("支付订单失败");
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
                    public void onFailApiException(String message) {
                        // API errors and a null data field both end in payFail, so the view cannot
                        // tell them apart by callback.
                        if (mView != null) {
                            mView.payFail(message);
                        }
                    }
                });
    }
}
