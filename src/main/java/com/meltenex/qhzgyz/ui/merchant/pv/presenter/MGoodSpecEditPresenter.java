/*
 * Loads a good's specification from the server, either by good id or by model id, and submits an
 * edited specification, reporting each outcome to an MGoodSpecEditView. Each method builds one
 * request, runs it through ResponseTransformer.handleResult() and the shared scheduler setup from
 * SchedulerProvider, then subscribes with a BaseObserver whose callbacks forward to the view. The
 * methods share no state besides the inherited mView, so they can be called in any order, and each
 * call starts a separate request.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodSpecEditView;

public class MGoodSpecEditPresenter extends BasePresenter<MGoodSpecEditView> {

    /**
     * Fetches the specification for one good; a result goes to getInfoSuccess, a failed call goes
     * to getInfoFail, and an invalid login goes to loginInvalid.
     */
    public void getInfo(String goodId) {
        NetWorkManager.getRequest().getMerchantGoodSpecInfo(goodId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MGoodSpecInfoBean>>() {
                    @Override
                    public void onNext(Response<MGoodSpecInfoBean> response) {
                        // The view can be absent (mView null) when the answer arrives, for
                        // instance after the screen is gone; without this check the call below
                        // would throw a NullPointerException. The same guard repeats in every
                        // callback.
                        if (mView != null) {
                            mView.getInfoSuccess(response);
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
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * Returns the same MGoodSpecInfoBean type as getInfo but fetched by model id, and reports
     * through getModelInfoSuccess and getModelInfoFail so the view can tell the two loads apart.
     */
    public void getModelInfo(String modelId) {
        NetWorkManager.getRequest().getMerchantGoodModelInfoEditSpec(modelId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MGoodSpecInfoBean>>() {
                    @Override
                    public void onNext(Response<MGoodSpecInfoBean> response) {
                        if (mView != null) {
                            mView.getModelInfoSuccess(response);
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
                            mView.getModelInfoFail(e);
                        }
                    }
                });
    }

    /**
     * Sends the specification in data for the given id with no local checks; the response body is
     * untyped (Object), so the view only learns that the call succeeded.
     */
    public void addData(String id, String data) {
        NetWorkManager.getRequest().addMerchantGoodSpec(id, data)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.addSuccess(response);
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
                            mView.addFail(e);
                        }
                    }
                });
    }

}
