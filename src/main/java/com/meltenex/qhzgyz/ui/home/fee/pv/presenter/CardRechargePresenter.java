/*
 * Backs the card recharge screen: two lookups fetch card details and two payment calls submit a
 * recharge. getWaterInfo and getChargerInfo hit different endpoints but report to the same
 * getInfoSuccess and getInfoFail, so the view cannot tell which lookup answered. payAli and
 * payWchat call the same payment endpoint and differ only in one argument and in their success
 * callback; both report failure through payFail. Every call routes an invalid token to
 * loginInvalid and does nothing when no view is attached.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.fee.CardRechargeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.CardRechargeView;

public class CardRechargePresenter extends BasePresenter<CardRechargeView> {

    /**
     * Looks up card info through getCardRechargeWater for the given card number; the reply carries
     * a CardRechargeBean.
     */
    public void getWaterInfo(String cardNo) {
        NetWorkManager.getRequest().getCardRechargeWater(cardNo)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CardRechargeBean>>() {
                    @Override
                    public void onNext(Response<CardRechargeBean> response) {
                        // This is the same callback getChargerInfo uses, so a view reading this
                        // reply must know which lookup it started.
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

    /**
     * Same flow as getWaterInfo but through getCardRechargeCharging; the two methods share every
     * view callback.
     */
    public void getChargerInfo(String cardNo) {
        NetWorkManager.getRequest().getCardRechargeCharging(cardNo)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CardRechargeBean>>() {
                    @Override
                    public void onNext(Response<CardRechargeBean> response) {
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

    public void payAli(String cardNo, String id, String money, String remark) {
        // Arguments go in the order card number, id, money, "1", remark and "9"; payWchat sends
        // "2" in place of "1", and the last value is the same in both.
        NetWorkManager.getRequest().payCardRecharge(cardNo, id, money, "1", remark, "9")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            // The whole Response<String> is handed to the view, which reads
                            // whatever data it needs from it.
                            mView.payAliSuccess(response);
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
                            // Both payment methods share payFail, so the view handles a failed
                            // payment the same way whichever method was used.
                            mView.payFail(e);
                        }
                    }
                });
    }

    public void payWchat(String cardNo, String id, String money, String remark) {
        // Identical to payAli except for "2" as the fourth argument and payWChatSuccess on
        // success.
        NetWorkManager.getRequest().payCardRecharge(cardNo, id, money, "2", remark, "9")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            mView.payWChatSuccess(response);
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
                            mView.payFail(e);
                        }
                    }
                });
    }

}
