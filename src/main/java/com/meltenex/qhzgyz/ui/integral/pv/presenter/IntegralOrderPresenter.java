/*
 * Fetches one page of points-mall orders for IntegralOrderView. getList passes the page to
 * getIntegralOrderList and runs the result through ResponseTransformer.handleResult and then the
 * SchedulerProvider transformer. It then hands success, token failure or API error to the matching
 * view callback.
 */
package com.meltenex.qhzgyz.ui.integral.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralOrderBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralOrderView;

public class IntegralOrderPresenter extends BasePresenter<IntegralOrderView> {
    public void getList(String page) {

        // Here page comes first and the fixed "20" second, the reverse of the goods list request,
        // so the order must follow getIntegralOrderList. Both arguments are strings, so a swap
        // would still compile.
        NetWorkManager.getRequest().getIntegralOrderList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<IntegralOrderBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<IntegralOrderBean>> response) {
                        // mView is checked in each callback because the result arrives after
                        // getList has returned.
                        if (mView != null) {
                            mView.getListSuccess(response);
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
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
