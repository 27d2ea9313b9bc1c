/*
 * Loads paged lists of AuthenticatBean records for an AuthenticatView and deletes one record by
 * property id. Each public method takes a NetWorkManager request, passes it through
 * ResponseTransformer.handleResult and the scheduler transformer, and subscribes an anonymous
 * Observer that forwards the result or error to mView. All three methods register their
 * subscription under the one tag "authenticat_list" and remove that tag when the stream completes.
 * getAuthList and getHouseholdList both deliver to getListSuccess and getListFail with the same
 * types.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.AuthenticatView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AuthenticatPresenter extends BasePresenter<AuthenticatView> {

    /**
     * Page index and page size are passed as strings straight into the request, and no range or
     * empty check is made here.
     */
    public void getAuthList(String pageIndex, String pagerSize) {
        NetWorkManager.getRequest().getAuthenticatList(
                pageIndex,
                pagerSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<AuthenticatBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the Disposable to the base presenter under "authenticat_list";
                        // delDisposableByTag in onComplete removes it by the same key.
                        addDisposableByTag("authenticat_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<AuthenticatBean>> value) {
                        // The view may be null when the response arrives, and the result is then
                        // dropped.
                        if (mView != null) {
                            mView.getListSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login-invalid error is handled first and returns early, so the view
                        // gets loginInvalid and never getListFail for it.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any error that is not already an ApiException is wrapped with code 10001
                        // and a fixed message: an IOException, for example, reaches the view as
                        // ApiException(10001, ...), while an existing ApiException passes through
                        // with its own code.
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete only when the stream ends without error, so
                        // after an error this removal does not run.
                        delDisposableByTag("authenticat_list");
                    }
                });

    }

    /**
     * Deletes by propertyId and reports success with deleteSuccess; failures are reported through
     * getListFail, the same callback the list loads use.
     */
    public void proclandelete(String propertyId) {
        NetWorkManager.getRequest().proclandelete(
                propertyId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("authenticat_list", d);
                    }

                    @Override
                    public void onNext(Response<Object> value) {
                        if (mView != null) {
                            mView.deleteSuccess(value);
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
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("authenticat_list");
                    }
                });

    }

    /**
     * Same pipeline and callbacks as getAuthList but against the household list endpoint; results
     * arrive at getListSuccess with identical types, so the view has to know which list it asked
     * for.
     */
    public void getHouseholdList(String pageIndex, String pagerSize) {
        NetWorkManager.getRequest().getHouseholdList(
                pageIndex,
                pagerSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<AuthenticatBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("authenticat_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<AuthenticatBean>> value) {
                        if (mView != null) {
                            mView.getListSuccess(value);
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
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("authenticat_list");
                    }
                });


    }
}
