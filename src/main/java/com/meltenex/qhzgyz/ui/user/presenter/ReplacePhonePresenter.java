/*
 * Sends the two requests of a phone-number change, first asking the server to send a verification
 * code to a number and then submitting the new number with a code, and reports each outcome to the
 * attached ReplacePhoneView. Both methods build the same chain. The request from NetWorkManager
 * passes through ResponseTransformer.handleResult and the shared scheduler setup. It is then
 * subscribed with a BaseObserverString whose three callbacks split the result into success,
 * invalid token and API failure. Every callback checks mView for null first, so a response that
 * arrives while no view is attached is dropped instead of throwing.
 */
package com.meltenex.qhzgyz.ui.user.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.user.view.ReplacePhoneView;

public class ReplacePhonePresenter extends BasePresenter<ReplacePhoneView> {

    public ReplacePhonePresenter() {
        super();
    }


    public void sendCode(String token, String phone) {
        NetWorkManager.getRequest().replacePhoneSendCode(token, phone)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> commonEmptyDataResponse) {
                        if (mView != null) {
                            // Only the server's message text is passed on; the Object payload of
                            // the response is never read.
                            mView.sendCodeSuccess(commonEmptyDataResponse.getMsg());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            // A rejected token is kept apart from other failures so the view can
                            // react to it separately, with the server's code and message.
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String errorMsg) {
                        if (mView != null) {
                            mView.showErrorDialog(errorMsg);
                        }
                    }
                });
    }

    /**
     * Same chain as sendCode; the code is sent along with the token and the new mobile number.
     */
    public void replacePhone(String token, String mobile, String code) {
        NetWorkManager.getRequest().replacePhone(token, mobile, code)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> commonEmptyDataResponse) {
                        if (mView != null) {
                            mView.replaceSuccess(commonEmptyDataResponse.getMsg());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String errorMsg) {
                        if (mView != null) {
                            mView.showErrorDialog(errorMsg);
                        }
                    }
                });
    }




}
