/*
 * Loads the details of one points-mall good for IntegralMallInfoView. getInfo sends the id to
 * getIntegralMallInfo and passes the result through ResponseTransformer.handleResult and then the
 * SchedulerProvider transformer. The outcome goes to one of three view callbacks: success, token
 * failure or API error.
 */
package com.meltenex.qhzgyz.ui.integral.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallInfoView;

public class IntegralMallInfoPresenter extends BasePresenter<IntegralMallInfoView> {

    public void getInfo(String good_id) {
        NetWorkManager.getRequest().getIntegralMallInfo(good_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<IntegralMallInfoBean>>() {

                    @Override
                    public void onNext(Response<IntegralMallInfoBean> response) {
                        // The callbacks run after the request finishes, so each one checks mView
                        // and drops the result when it is null.
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }

                    }

                    // A token failure goes to loginInvalid with its code and message, kept apart
                    // from getInfoFail, which receives an ApiException instead.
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
}
