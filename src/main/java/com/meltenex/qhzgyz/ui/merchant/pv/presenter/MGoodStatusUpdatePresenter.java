/*
 * Changes a merchant good's status or deletes the good on the server and tells an
 * MGoodStatusUpdateView how it went. Both methods use the same chain of handleResult, the shared
 * schedulers and a BaseObserver, and both report to the same view callbacks.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodStatusUpdateView;

public class MGoodStatusUpdatePresenter extends BasePresenter<MGoodStatusUpdateView> {

    /**
     * Passes id and status on unchanged; a success arrives as a Response wrapping CommonEmptyData,
     * so there is no payload to read beyond the response itself.
     */
    public void updateMerchantGood(String id, String status) {
        NetWorkManager.getRequest().updateMerchantGood(id, status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        // Skipping the call when mView is null avoids a NullPointerException when
                        // the result lands after the view is gone.
                        if (mView != null) {
                            mView.updateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.updateFail(e);
                        }
                    }
                });
    }

    /**
     * Deletion reuses updateSuccess and updateFail rather than callbacks of its own, so a view
     * that may start both a status change and a delete must remember which one it asked for to
     * read the outcome.
     */
    public void delMerchantGood(String id) {
        NetWorkManager.getRequest().delMerchantGood(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.updateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // The ApiException is handed to the view unchanged; nothing here retries
                        // the request.
                        if (mView != null) {
                            mView.updateFail(e);
                        }
                    }
                });
    }

}
