/*
 * Loads a donation's details and the current user's info, and places payment orders through one
 * shared order endpoint. Each method sends its request through ResponseTransformer.handleResult
 * and the SchedulerProvider transformer, then subscribes a BaseObserver that forwards results to a
 * pair of view callbacks; token-invalid results always go to loginInvalid. payAliOrder and
 * payWChat call onlineDonationPayOrder with the same arguments except the second literal, and they
 * report to separate callbacks so the view can tell which order flow answered. No state is kept
 * between calls, and nothing here requires the details to be loaded before an order is placed.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationInfoBean;
import com.meltenex.qhzgyz.bean.hepler.OnlineUserInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.help.view.OnlineDonationInfoView;

public class OnlineDonationInfoPresenter extends BasePresenter<OnlineDonationInfoView> {

    /**
     * 捐款详情
     */
    public void getList(String id) {
        // The id is forwarded unchanged. Results go to getInfoSuccess or getInfoFail, and they are
        // dropped when mView is null.
        NetWorkManager.getRequest().getOnlineDonationInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<OnlineDonationInfoBean>>() {
                    @Override
                    public void onNext(Response<OnlineDonationInfoBean> response) {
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
     * 获取用户信息
     */
    public void getUserInfo() {
        // Takes no arguments and does not depend on getList, so the two requests can be in flight
        // at the same time, each with its own callbacks.
        NetWorkManager.getRequest().getOnlineUserInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<OnlineUserInfoBean>>() {
                    @Override
                    public void onNext(Response<OnlineUserInfoBean> response) {
                        if (mView != null) {
                            mView.getUserInfoSuccess(response);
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
                            mView.getUserInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 支付宝下单
     */
    public void payAliOrder(String amount, String type, String mobile, String id, String mem_id) {
        // The caller's amount, type, mobile, id and mem_id fill the variable slots. The second
        // argument "1", the third "6" and the trailing empty string are fixed. The
        // Response<String> is handed to payOrderAliSuccess unchanged.
        NetWorkManager.getRequest().onlineDonationPayOrder(amount, "1", "6", type, mobile, id, mem_id, "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            mView.payOrderAliSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        // During ordering, a token-invalid result goes to loginInvalid rather than
                        // payOrderAliFail, so the payment failure callback never receives it.
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.payOrderAliFail(e);
                        }
                    }
                });
    }

    /**
     * 微信下单
     */
    public void payWChat(String amount, String type, String mobile, String id, String mem_id) {
        // Identical to payAliOrder except that the second argument is "2" and results go to
        // payOrderWChatSuccess and payOrderWChatFail. A change to the shared arguments must be
        // made in both methods.
        NetWorkManager.getRequest().onlineDonationPayOrder(amount, "2", "6", type, mobile, id, mem_id, "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            mView.payOrderWChatSuccess(response);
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
                            mView.payOrderWChatFail(e);
                        }
                    }
                });
    }
}
