/*
 * Sends a merchant's bank account details to the server, either as a new record or as an update to
 * an existing one, and reports the outcome to a MerchantAddModelView. Both methods build their
 * request through NetWorkManager and apply the shared result check and schedulers. They forward
 * success, login expiry and API errors to the inherited mView, and skip the call when mView is
 * null.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantAddModelView;

public class MerchantAddModelPresenter extends BasePresenter<MerchantAddModelView> {

    /**
     * Sends the four values unchanged after a fixed first argument "1". Nothing is validated here,
     * so an empty account number still produces a request.
     */
    public void addData(String bankName,String bankAccount,String accountHolder,
                        String bankOpen) {

        NetWorkManager.getRequest()
                .addMerchantBank("1",bankName,bankAccount,accountHolder,
                        bankOpen)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> personInfoBeanResponse) {
                        if (mView != null) {
                            mView.addSuccess(personInfoBeanResponse);
                        }
                    }

                    // Login expiry goes to loginInvalid instead of addFail, so a failed save can
                    // reach the view through either callback.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.addFail(exception);
                        }
                    }
                });
    }

    /**
     * Differs from addData only in that it sends id ahead of the same fixed "1" and values, to
     * updateMerchantBank. Results come back through the same addSuccess and addFail callbacks, so
     * the callback alone does not tell the view whether it created or updated.
     */
    public void updateData(String id,String bankName,String bankAccount,String accountHolder,
                        String bankOpen) {

        NetWorkManager.getRequest()
                .updateMerchantBank(id,"1",bankName,bankAccount,accountHolder,
                        bankOpen)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> personInfoBeanResponse) {
                        if (mView != null) {
                            mView.addSuccess(personInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.addFail(exception);
                        }
                    }
                });
    }

}
