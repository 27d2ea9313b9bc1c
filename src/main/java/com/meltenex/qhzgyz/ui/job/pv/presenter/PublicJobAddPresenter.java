/*
 * Drives the screen that creates a public job: it loads the job types and submits a new job. Each
 * method composes handleResult() and the scheduler transformer on one request and subscribes an
 * anonymous Observer that stores its subscription under a tag through BasePresenter and reports to
 * mView. The tags "p_type" and "p_add" are the same strings used in PaidJobAddPresenter, so
 * changing them here leaves that class's tags unchanged. No state is kept between calls.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PublicJobTypeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PublicJobAddView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Every callback checks mView before use, so a result that arrives while it is null is dropped.
 */
public class PublicJobAddPresenter extends BasePresenter<PublicJobAddView> {

    //获取type数据
    public void getTypeList() {
        // The type list comes back as a List of PublicJobTypeBean inside Response, and the whole
        // Response is passed on.
        NetWorkManager.getRequest().getPublicJobTypeList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PublicJobTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "p_type" is added here and removed in onComplete, so the two strings
                        // must match.
                        addDisposableByTag("p_type", d);
                    }

                    @Override
                    public void onNext(Response<List<PublicJobTypeBean>> listResponse) {
                        if (mView != null) {
                            // This view's method is getTypeSuccess, not getTypeListSuccess as in
                            // the paid-job screen.
                            mView.getTypeSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login expiry goes to loginInvalid and returns early, so getTypeFail is
                        // not called for it.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any other error is wrapped with code 10001 and a fixed message unless it
                        // is already an ApiException.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getTypeFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_type");
                    }
                });
    }

    //创建公益
    public void addData(String title, String type, String money, String remark, String phone, String lev) {
        // The six arguments go to addPublicJob in the order received, with no checks here, so a
        // caller that swaps two strings sends them swapped.
        NetWorkManager.getRequest().addPublicJob(title, type, money, remark, phone, lev)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "p_add" is registered here and removed in onComplete.
                        addDisposableByTag("p_add", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> listResponse) {
                        if (mView != null) {
                            mView.addSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // addFail always receives an ApiException; login expiry is routed to
                        // loginInvalid instead.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.addFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_add");
                    }
                });
    }

}
