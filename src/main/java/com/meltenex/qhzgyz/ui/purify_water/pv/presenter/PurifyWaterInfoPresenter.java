/*
 * Runs the device-detail screen's network calls: each public method sends one request through
 * NetWorkManager and applies the shared result transformer and scheduler. It then forwards the
 * outcome to PurifyWaterInfoView. The requests are independent and nothing is stored between them,
 * so any order, such as loading details before paying, is left to the caller. Token problems go to
 * loginInvalid in every method, while other failures go to getInfoFail, except in payOrder, which
 * reports them to payFail.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.presenter;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargePayResultBean;
import com.meltenex.qhzgyz.bean.purify_water.Purfywater_PayBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterInfoView;

public class PurifyWaterInfoPresenter extends BasePresenter<PurifyWaterInfoView> {

    public PurifyWaterInfoPresenter() {
    }

    /**
     * Loads device info for the given coding. A successful response whose data is null is treated
     * as a failure with a fixed message, so the view never gets a null bean.
     */
    public void getInfo(String coding) {
        // Every request here uses the same chain: handleResult, then applySchedulers, then an
        // observer whose onNext receives the whole Response wrapper. Keep the observer's generic
        // argument in line with the request's return type.
        NetWorkManager.getRequest()
                .getPurifyWaterDeviceInfo(coding)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<PurifyWaterInfoBean>>() {
                    @Override
                    public void onNext(Response<PurifyWaterInfoBean> purifyWaterInfoBeanResponse) {
                        // mView is checked in every callback and the result is dropped when it is
                        // null, since the response arrives asynchronously.
                        if (mView != null) {
                            if (purifyWaterInfoBeanResponse.getData() != null) {
                                mView.getInfoSuccess(purifyWaterInfoBeanResponse.getData());
                            } else {
                                mView.getInfoFail("暂无信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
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
     * Unlike the other calls, this one uses BaseObserver, whose failure hook gets an ApiException,
     * so the text comes from getDisplayMessage. The Response is passed to checkSuccess whole, with
     * no null check on its data, leaving that check to the view.
     */
    public void getCheckusegive(String uid) {
        NetWorkManager.getRequest()
                .getCheckusegive(uid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<JSONObject>>() {
                    @Override
                    public void onNext(Response<JSONObject> jsonObjectResponse) {
                        if (mView != null) {
                            mView.checkSuccess(jsonObjectResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException msg) {
                        if (mView != null) {
                            mView.getInfoFail(msg.getDisplayMessage());
                        }
                    }
                });
    }
    /**
     * Requests the payment options for a device, community and user. A null payload becomes
     * getInfoFail with the same fixed message that getInfo uses, so the message alone does not
     * tell the view which call failed.
     */
    public void getDevicePay_mode(String coding,String community_id,String userid) {
        NetWorkManager.getRequest()
                .getDevicePay_mode(coding,community_id,userid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Purfywater_PayBean>>() {
                    @Override
                    public void onNext(Response<Purfywater_PayBean> payBeanResponse) {
                        if (mView != null) {
                            if (payBeanResponse.getData() != null) {
                                mView.getPaySuccess(payBeanResponse.getData());
                            } else {
                                mView.getInfoFail("暂无信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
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
     * Submits a payment. The fifth request argument is the fixed string "16" on every call, and
     * the other values pass through unchanged.
     */
    public void payOrder(String coding, String water_quantity, String community_id, String pay_type, String uid) {
        NetWorkManager.getRequest()
                .purifyWaterPay(coding, water_quantity, community_id, pay_type, "16", uid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ChargePayResultBean>>() {
                    @Override
                    public void onNext(Response<ChargePayResultBean> chargePayResultBeanResponse) {
                        if (mView != null) {
                            // pay_type "3" always reports success with a fixed message and passes
                            // the data even when it is null, so paySuccess must accept null data
                            // for that type. Every other pay type needs non-null data and
                            // otherwise reports payFail. Example: pay_type "3" with empty data
                            // still reaches paySuccess, while pay_type "1" with empty data reaches
                            // payFail.
                            if ("3".equals(pay_type)) {
                                mView.paySuccess("支付成功", pay_type, chargePayResultBeanResponse.getData());
                            } else {
                                if (chargePayResultBeanResponse.getData() != null) {
                                    // For the other pay types, the server's own message is what
                                    // the view shows on success.
                                    mView.paySuccess(chargePayResultBeanResponse.getMsg(), pay_type, chargePayResultBeanResponse.getData());
                                } else {
                                    mView.payFail("支付失败");
                                }
                            }

                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        // Payment failures go to payFail rather than getInfoFail, which keeps them
                        // apart from the load errors above.
                        if (mView != null) {
                            mView.payFail(msg);
                        }
                    }
                });
    }
}
