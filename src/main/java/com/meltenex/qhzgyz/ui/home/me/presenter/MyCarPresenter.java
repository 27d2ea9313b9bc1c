/*
 * Loads a page of the user's cars and a page of records for one car, reporting each to MyCarView
 * through separate success and failure callbacks. Both methods share one pattern: the request,
 * then ResponseTransformer.handleResult, then explicitly typed schedulers. A hand-written Observer
 * files its Disposable under a per-request tag and removes that tag on completion. Errors split
 * three ways: LoginInvalidException goes to loginInvalid, an ApiException passes through, and any
 * other throwable is wrapped with code 10001. The two requests use different tags, so both can be
 * tracked at once.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.car.MyCarBean;
import com.meltenex.qhzgyz.bean.me.car.MyCarRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MyCarView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyCarPresenter extends BasePresenter<MyCarView> {

    /**
     * page and pageSize are passed through unchanged as strings. No paging arithmetic happens
     * here.
     */
    public void getMyCarList (String page, String pageSize) {
        NetWorkManager.getRequest().getMyCarList(page, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommPage<MyCarBean>>>applySchedulers())
                .subscribe(new Observer<Response<CommPage<MyCarBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This tag is distinct from the record request's tag, so the two
                        // subscriptions are stored separately.
                        addDisposableByTag("my_car_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<MyCarBean>> commPageResponse) {
                        if (mView != null) {
                            mView.getListSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login invalidation is tested before ApiException. A
                        // LoginInvalidException therefore always takes the login path, even if it
                        // is also an ApiException.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // For example, a throwable that is neither login-invalid nor an
                                // ApiException reaches getListFail as ApiException(10001, fixed
                                // message).
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getListFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("my_car_list");
                    }
                });
    }

    /**
     * Takes page as an int and sends it as text, with a fixed page size of "10" and carId last.
     * For page 3 the request receives "3", "10", carId.
     */
    public void getMyCarRecord (String carId, int page) {
        NetWorkManager.getRequest().getMyCarRecord(page + "", "10", carId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommPage<MyCarRecordBean>>>applySchedulers())
                .subscribe(new Observer<Response<CommPage<MyCarRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Its own tag keeps this subscription apart from the car-list one.
                        addDisposableByTag("my_car_info_record", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<MyCarRecordBean>> commPageResponse) {
                        if (mView != null) {
                            mView.getInfoRecordSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // Same wrapping as the list request, but the result goes to
                                // getInfoRecordFail.
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getInfoRecordFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only normal completion removes the tag.
                        delDisposableByTag("my_car_info_record");
                    }
                });
    }

}
