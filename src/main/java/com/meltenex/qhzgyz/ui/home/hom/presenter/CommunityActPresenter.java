/*
 * Loads an activity's details and signs the user up for it, reporting each result to a
 * CommunityActView. Both methods share one pattern: a request from NetWorkManager goes through
 * ResponseTransformer.handleResult and the scheduler transformer. It is then subscribed by a
 * BaseObserver subclass that overrides only onNext, onTokenInvalid and onFailApiException. Nothing
 * here ties the two calls to an order, and each view callback is skipped when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.ActDetailBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityActView;

public class CommunityActPresenter extends BasePresenter<CommunityActView> {
    /**
     * The full Response wrapper, not just its ActDetailBean, goes to getDetailSuccess.
     */
    public void getDetail(String actId) {
        NetWorkManager.getRequest().getCommunityActDetail(actId)
                .compose(ResponseTransformer.<Response<ActDetailBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<ActDetailBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<ActDetailBean>>() {
                    @Override
                    public void onNext(Response<ActDetailBean> actDetailBeanResponse) {
                        if (mView != null) {
                            mView.getDetailSuccess(actDetailBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String loginUnact, String msg) {
                        if (mView != null) {
                            // Both methods send login expiry to the same loginInvalid call, with
                            // the base observer's arguments unchanged.
                            mView.loginInvalid(loginUnact, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.getDetailFail(exception);
                        }
                    }
                });
    }

    /**
     * Takes an activity id as getDetail does. Success carries only an empty-data Response, so the
     * view learns the outcome but receives no refreshed detail.
     */
    public void activitySignUp(String actId) {
        NetWorkManager.getRequest().activitySignUp(actId)
                .compose(ResponseTransformer.<Response<CommonEmptyData>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommonEmptyData>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if (mView != null) {
                            mView.activitySignUpSuccess(commonEmptyDataResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String loginUnact, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(loginUnact, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            // Failures go to activitySignUpFail, which is separate from
                            // getDetailFail, so the view is told which of the two calls failed.
                            mView.activitySignUpFail(exception);
                        }
                    }
                });
    }
}
