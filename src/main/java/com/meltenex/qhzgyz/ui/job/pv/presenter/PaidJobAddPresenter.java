/*
 * Drives the screen that creates a paid job: it loads the job types, asks for the amount tied to a
 * chosen project and submits the new job. Each of the three methods takes a request from
 * NetWorkManager.getRequest(), composes ResponseTransformer.handleResult() and then the scheduler
 * transformer, and subscribes an anonymous Observer that reports back to mView. Apart from the
 * disposables kept through BasePresenter under one tag per request, nothing is stored here, and no
 * call needs another to run first.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobTypeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobAddView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Every callback below checks mView, inherited from BasePresenter, before using it, so a response
 * that arrives while mView is null is dropped instead of throwing.
 */
public class PaidJobAddPresenter extends BasePresenter<PaidJobAddView> {

    //获取type数据
    public void getTypeList() {
        // handleResult() is composed before the scheduler step, so an error it emits reaches
        // onError below; the Observer's type must match what it emits, here the whole Response
        // wrapping the list.
        NetWorkManager.getRequest().getPaidJobTypeList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PaidJobTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored under "p_type" and onComplete removes that
                        // same tag, so the two strings must be changed together.
                        addDisposableByTag("p_type", d);
                    }

                    @Override
                    public void onNext(Response<List<PaidJobTypeBean>> listResponse) {
                        if (mView != null) {
                            // The whole Response is handed over rather than its data, so unpacking
                            // the list is the view's job.
                            mView.getTypeListSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login expiry is handled apart from other failures and skips the generic
                        // fail callback; like the other branches it checks mView first.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any error that is not already an ApiException is wrapped with the fixed
                        // code 10001 and a fixed message, so getTypeFail always receives an
                        // ApiException.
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

    //获取对应项目的金额
    public void getMoney(String projectId) {

        // projectId is sent unchanged; the amount comes back as a String inside Response, so
        // turning it into a number is left to the view.
        NetWorkManager.getRequest().computePricePaidProject(projectId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "p_money" differs from "p_type" and "p_add", so each of the three
                        // requests in this class is tracked under its own tag.
                        addDisposableByTag("p_money", d);
                    }

                    @Override
                    public void onNext(Response<String> listResponse) {
                        if (mView != null) {
                            mView.getProjectMoneySuccess(listResponse);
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
                        // Same error mapping as getTypeList: login expiry goes to loginInvalid,
                        // and every other error reaches getProjectMoneyFail as an ApiException.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getProjectMoneyFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_money");
                    }
                });
    }

    //添加跑腿工作
    public void addData(String title, String type, String rewardMoney, String remark, String projectId) {
        // The five arguments go to addPaidJob in the order received and are not checked here, so
        // empty or null values are not caught at this point.
        NetWorkManager.getRequest().addPaidJob(title, type, rewardMoney, remark, projectId)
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
                            // The payload is CommonEmptyData, so the view learns of success
                            // through this call, not from any returned fields.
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
