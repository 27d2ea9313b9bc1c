/*
 * Fetches the details of one merchant order by id and forwards the MOrderInfoBean response, a
 * login-expiry notice or an ApiException to an MOrderInfoView.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MOrderInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderInfoView;

public class MOrderInfoPresenter extends BasePresenter<MOrderInfoView> {

    /**
     * Each call issues a fresh request; nothing is cached, so reloading the screen means calling
     * getInfo again.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getMerchantOrderInfoData(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MOrderInfoBean>>() {
                    @Override
                    public void onNext(Response<MOrderInfoBean> response) {
                        // Guarding on mView keeps a late response from calling into a view that is
                        // no longer attached, which would throw a NullPointerException.
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        // Token problems go to loginInvalid with the code and message as
                        // BaseObserver supplied them, apart from the ordinary failure path of
                        // getInfoFail.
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

}
