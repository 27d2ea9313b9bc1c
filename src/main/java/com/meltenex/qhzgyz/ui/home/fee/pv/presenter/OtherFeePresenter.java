/*
 * Drives the other-fee payment screen: it lists fee types, asks the server to compute the amount
 * due for an id and amount, and submits payment. The two lookups use BaseObserverString, whose
 * failure callback gets only a message, while the two payments use BaseObserver with an
 * ApiException. A failed type lookup is reported as an empty list and a failed computation as
 * computeFail with a message, so neither reaches the view as an error object. Every call sends an
 * invalid token to loginInvalid and skips the view when none is attached.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.xuexiang.xutil.common.StringUtils;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.good.OtherFeeTypeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.OtherFeeView;

import java.util.ArrayList;
import java.util.List;

public class OtherFeePresenter extends BasePresenter<OtherFeeView> {

    /**
     * The reply data is a number as text; the view is told of success only when it parses to a
     * value above zero.
     */
    public void computeMoeny(String id, String amount) {
        NetWorkManager.getRequest().getOtherFeeComputeMoney(id, amount)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            if (response.getData() != null && StringUtils.toDouble(response.getData(), 0) > 0) {
                                mView.computeSuccess(StringUtils.toDouble(response.getData(), 0));
                            } else {
                                // A fixed message saying the calculation failed, used in place of
                                // a server message.
                                mView.computeFail("计算失败");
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
                            mView.computeFail(msg);
                        }
                    }
                });
    }

    public void getTypeList() {
        NetWorkManager.getRequest().getOtherFeeTypeList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<List<OtherFeeTypeBean>>>() {
                    @Override
                    public void onNext(Response<List<OtherFeeTypeBean>> response) {
                        if (mView != null) {
                            // A null data field becomes an empty list, so getTypeSuccess never
                            // receives null.
                            mView.getTypeSuccess(response.getData() != null ? response.getData() : new ArrayList<>());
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
                            // A failed lookup is reported as success with an empty list, so the
                            // view cannot tell an error from a server that has no fee types.
                            mView.getTypeSuccess(new ArrayList<>());
                        }
                    }
                });
    }

    public void payAli(String id, String amount, String remark) {
        // Arguments go in the order id, "1", "10", amount and remark; payWchat differs only by "2"
        // in the second place. Unlike the card recharge payment, no card number is sent and the
        // remark comes last.
        NetWorkManager.getRequest().payOtherFee(id, "1", "10", amount, remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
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
                            mView.payFail(e);
                        }
                    }
                });
    }

    public void payWchat(String id, String amount, String remark) {
        // Same request as payAli with "2" as the second argument; success goes to payWChatSuccess
        // and failure to the shared payFail.
        NetWorkManager.getRequest().payOtherFee(id, "2", "10", amount, remark)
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
