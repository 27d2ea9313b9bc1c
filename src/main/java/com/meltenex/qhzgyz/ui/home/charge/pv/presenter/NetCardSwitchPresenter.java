/*
 * Sends the requests that change a net card's status. sendCode calls netCardStatusSwitchSendCode,
 * thawData calls netCardThaw, and reportLoss calls netCardReportLoss; the last two each take the
 * card number and a code. All three use the same handleResult and scheduler chain with
 * BaseObserverString, so errors arrive as text. Failures from every method go to showErrorDialog,
 * thawData and reportLoss share switchSuccess, and sendCode has its own sendCodeSuccess. Each
 * callback is skipped when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardSwitchView;

public class NetCardSwitchPresenter extends BasePresenter<NetCardSwitchView> {

    /**
     * type is passed before cardno, matching the request's parameter order. On success, the server
     * message goes to sendCodeSuccess.
     */
    public void sendCode(String type, String cardno) {
        NetWorkManager.getRequest().netCardStatusSwitchSendCode(type, cardno).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> data) {
                        if (mView != null)
                            mView.sendCodeSuccess(data.getMsg());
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
                            mView.showErrorDialog(e);
                    }
                });
    }

    public void thawData(String cardno, String oldcode) {
        // oldcode is sent exactly as given, and the presenter does not check it before making the
        // request.
        NetWorkManager.getRequest().netCardThaw(cardno, oldcode).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> data) {
                        // Reports the server's message, so the text the user sees comes from the
                        // response and not from this class.
                        if (mView != null)
                            mView.switchSuccess(data.getMsg());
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
                            mView.showErrorDialog(e);
                    }
                });
    }

    public void reportLoss(String cardno, String oldcode) {
        // Same flow as thawData, differing only in the request. Because both end in switchSuccess,
        // the view cannot tell the two apart from the callback alone.
        NetWorkManager.getRequest().netCardReportLoss(cardno, oldcode).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> data) {
                        if (mView != null)
                            mView.switchSuccess(data.getMsg());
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
                        // As in the other two methods, the error text is shown in a dialog rather
                        // than through a separate fail callback.
                        if (mView != null)
                            mView.showErrorDialog(e);
                    }
                });
    }
}
