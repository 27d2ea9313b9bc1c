/*
 * Backs the points-mall list screen with two independent requests whose results go to
 * IntegralMallView. getList fetches one page of goods for a given name, and getIntegral runs the
 * points query. Both pass through ResponseTransformer.handleResult and then the SchedulerProvider
 * transformer. Neither keeps state beyond the inherited mView, so they can be called in either
 * order or together.
 */
package com.meltenex.qhzgyz.ui.integral.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallView;

public class IntegralMallPresenter extends BasePresenter<IntegralMallView> {
    public void getList(String name,String page) {

        // The second argument is always "20" for this list, so every page is requested with the
        // same fixed value and only name and page change between calls. The page is a string, so
        // the caller formats the number.
        NetWorkManager.getRequest().getIntegralMallList(name, "20",page)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<IntegralMallGoodBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<IntegralMallGoodBean>> response) {
                        // Each callback checks mView first, because the response arrives after
                        // getList has returned and the view may be null by then.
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
    public void getIntegral() {

        NetWorkManager.getRequest().getIntegralInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<IntegralInfoBean>>() {

                    @Override
                    public void onNext(Response<IntegralInfoBean> response) {
                        if (mView != null) {
                            mView.getIntegralInfo(response);
                        }

                    }

                    // Even for the points query a token failure reaches loginInvalid, so a lost
                    // login is reported from either request on this screen.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // failures of the points query are ignored
                        if (mView != null) {
                        }
                    }
                });
    }
}
