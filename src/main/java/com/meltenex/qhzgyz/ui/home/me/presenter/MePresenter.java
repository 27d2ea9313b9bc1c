/*
 * Loads the current user's info and submits a sign action, handing each outcome back to the
 * attached MeView. Both methods build the same chain: the request from NetWorkManager, then
 * ResponseTransformer.handleResult, then the shared schedulers, then a BaseObserver subclass.
 * Results and failures reach the view only through the three overridden callbacks. A callback does
 * nothing when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.UserInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MeView;

public class MePresenter extends BasePresenter<MeView> {

    /**
     * Fires the request and returns at once. The outcome arrives later through one of the
     * callbacks below, not as a return value.
     */
    public void getUserInfo () {
        NetWorkManager.getRequest().getUserInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<UserInfoBean>>() {
                    @Override
                    public void onNext(Response<UserInfoBean> userInfoBeanResponse) {
                        // mView can be null when the callback runs, so the result is dropped
                        // instead of throwing.
                        if (mView != null) {
                            mView.getInfoSuccess(userInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String invalidCode, String invalidMsg) {
                        if (mView != null) {
                            mView.loginInvalid(invalidCode, invalidMsg);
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
     * Same chain as getUserInfo, but the response body is an untyped Object and the outcomes go to
     * signSuccess and signFail.
     */
    public void userSign () {
        NetWorkManager.getRequest().userSign()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        if (mView != null) {
                            mView.signSuccess(objectResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String invalidCode, String invalidMsg) {
                        if (mView != null) {
                            mView.loginInvalid(invalidCode, invalidMsg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.signFail(e);
                        }
                    }
                });
    }

}
