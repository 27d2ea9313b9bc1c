/*
 * Feeds IntegralRecordView with two independent requests: getIntegral runs the points query and
 * getList fetches one page of points records. Both chain the request through
 * ResponseTransformer.handleResult and the SchedulerProvider transformer. They share only the
 * inherited mView, so they can run in either order or at once. Token failures from either request
 * go to loginInvalid, but only the records request reports other API errors, through getListFail.
 */
package com.meltenex.qhzgyz.ui.integral.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralRecordView;

public class IntegralRecordPresenter extends BasePresenter<IntegralRecordView> {
    public void getIntegral() {

        NetWorkManager.getRequest().getIntegralInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<IntegralInfoBean>>() {

                    @Override
                    public void onNext(Response<IntegralInfoBean> response) {
                        // Callbacks fire after the request completes, so each one checks mView and
                        // drops the result when it is null.
                        if (mView != null) {
                            mView.getIntegralInfo(response);
                        }

                    }

                    // A token failure is still reported here, even though other failures of this
                    // query are not.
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
    public void getList(String page) {

        // As in the order list, page comes first and the fixed "20" second. Both are strings, so
        // swapping them still compiles.
        NetWorkManager.getRequest().getIntegralRecordList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<IntegralRecordBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<IntegralRecordBean>> response) {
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
                        // Unlike getIntegral, a failed records request reaches the view through
                        // getListFail.
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
