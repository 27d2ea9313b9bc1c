/*
 * Drives the net card charging screen through three requests: getInfo loads card details,
 * getCheckusegive calls the gift-use check, and payData submits the charge. Each method builds its
 * call on NetWorkManager, runs it through handleResult and the shared schedulers, and forwards
 * results to the NetCardRechargeView only while mView is non-null. getInfo uses BaseObserverString
 * and reports errors as text. The other two use BaseObserver and pass the ApiException itself to
 * payFail. The class declares no fields of its own.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.NetCardInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardRechargeView;

public class NetCardRechargePresenter extends BasePresenter<NetCardRechargeView> {

    /**
     * 获取网络卡信息
     */
    public void getInfo(String cardid, String ybcode, String pv_id, String type) {
        NetWorkManager.getRequest().getNetWorkCardRechargeInfo(cardid, ybcode, pv_id, type).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserverString<Response<NetCardInfoBean>>() {
                    @Override
                    public void onNext(Response<NetCardInfoBean> data) {
                        // A successful response with no data is turned into getInfoFail with a
                        // fixed message. The view therefore sees a missing card the same way it
                        // sees an API error.
                        if (mView != null) {
                            if (data.getData() != null)
                                mView.getInfoSuccess(data.getData());
                            else
                                mView.getInfoFail("暂无网络卡信息");
                        }
                    }

                    /**
                     * token过期
                     */
                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(String e) {
                        if (mView != null)
                            mView.getInfoFail(e);
                    }
                });
    }

    /**
     * 检查网络卡是否可使用赠送次数
     */
    public void getCheckusegive(String cardNo) {
        NetWorkManager.getRequest().getCheckusegive(cardNo).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserver<Response<JSONObject>>() {
                    @Override
                    public void onNext(Response<JSONObject> data) {
                        // The whole Response is passed on, so the view reads both the message and
                        // the JSONObject payload itself.
                        if (mView != null)
                            mView.checkSuccess(data);
                    }

                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // A failed check is reported through payFail, the same callback that
                        // payData uses for a failed payment.
                        if (mView != null)
                            mView.payFail(e);
                    }
                });
    }

    /**
     * 网络卡充电请求
     */
    public void payData(String ybcode, String pv_id, String gungunid, String pay_type, String paypwd, String extra) {
        // The seventh request argument is fixed at "12". Callers supply every other value, and
        // extra is passed straight into the request.
        NetWorkManager.getRequest().netWorkCardRechargePay(ybcode, pv_id, gungunid, pay_type, paypwd, "12", extra).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> data) {
                        if (mView != null) {
                            // Non-null data always counts as success and is handed over together
                            // with pay_type, whatever the type is.
                            if (data.getData() != null)
                                mView.payOrderSuccess(data.getData(), pay_type);
                            else {
                                // For example, pay_type "1" with null data produces payFail with
                                // code 10001, while pay_type "3" with null data produces
                                // payOrderSuccess with the fixed success text. A null pay_type
                                // matches neither literal, so it also takes the success branch.
                                if ("1".equals(pay_type) || "2".equals(pay_type)) {
                                    //支付类型1、2需要返回支付信息，没有则判断为支付失败
                                    mView.payFail(new ApiException(10001, "支付订单失败"));
                                } else {
                                    //其他支付类型无返回值且无异常，判断为支付成功
                                    mView.payOrderSuccess("支付成功", pay_type);
                                }
                            }
                        }
                    }

                    // Token expiry is kept apart from payFail, so the view can send the user to
                    // log in instead of showing a payment error.
                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.payFail(e);
                    }
                });
    }
}
