/*
 * Runs the goods search for IntegralMallSearchView. getList sends a name and a page to
 * getIntegralMallList, the same request the mall list uses, with the fixed value "20" as the
 * second argument. The result passes through ResponseTransformer.handleResult and the
 * SchedulerProvider transformer. Success, token failure and other API errors each reach their own
 * view callback.
 */
package com.meltenex.qhzgyz.ui.integral.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallSearchView;

public class IntegralMallSearchPresenter extends BasePresenter<IntegralMallSearchView> {
    public void getList(String name,String page) {

        NetWorkManager.getRequest().getIntegralMallList(name, "20",page)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<IntegralMallGoodBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<IntegralMallGoodBean>> response) {
                        // The response arrives later than the call, so mView is checked and the
                        // result is dropped when it is null.
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }

                    }

                    // Token failures go to loginInvalid instead of getListFail, which keeps a lost
                    // login apart from an ordinary search error.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            // A search failure is passed to the view through getListFail.
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
