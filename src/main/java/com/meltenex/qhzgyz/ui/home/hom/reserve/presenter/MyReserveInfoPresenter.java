/*
 * Loads and changes a single reservation through four network calls: management details, time-slot
 * list, plain details and cancellation, each reporting to MyReserveInfoView. Every call takes the
 * same path: build the request, apply the result transformer and then the scheduler setup, and
 * subscribe an observer. The observer files its Disposable under a fixed tag, forwards the
 * response or the error, and drops the tag on completion. Errors split into a login-expired
 * callback or a failure callback for that call carrying an ApiException. None of the calls depends
 * on another's result here.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveGroupBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.MyReserveInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyReserveInfoPresenter extends BasePresenter<MyReserveInfoView> {

    /**
     * Fetches the management view of a reservation for the given token and id; the body goes to
     * getManageSuccess while the view is attached.
     */
    public void getReserveManageInfo(String token,String reservation_id) {
        NetWorkManager
                .getRequest()
                .getReserveManageInfo(token,reservation_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<ReserveGroupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored under "reserve_info_manage" so the base presenter can find it by
                        // name; a second call before completion uses the same tag.
                        addDisposableByTag("reserve_info_manage", d);
                    }


                    @Override
                    public void onNext(Response<ReserveGroupBean> object) {
                        // The view can be detached while the request is in flight, so every
                        // callback checks mView first; a detached view simply gets no result.
                        if (mView != null) {
                            mView.getManageSuccess(object);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired login goes only to loginInvalid and returns early, so
                        // getManageFail is not also called.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any other throwable becomes an ApiException: one already of that type
                        // keeps its own code and message, while something like an IOException
                        // becomes code 10001 with the message "服务器异常" (server error).
                        ApiException ex;
                        if (e instanceof ApiException) {
                            ex = (ApiException) e;
                        } else {
                            ex = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getManageFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only normal completion removes the tag; the error path leaves it in
                        // place.
                        delDisposableByTag("reserve_info_manage");
                    }

                });
    }

    /**
     * Loads the slot list for a reservation; the whole list is passed on inside the Response for
     * the view to display.
     */
    public void getReserveChat(String token,String reservation_id) {
        NetWorkManager
                .getRequest()
                .getReserveChat(token,reservation_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<ReserveChatBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tagged "reserve_chat", separate from the other calls, so it is tracked
                        // on its own.
                        addDisposableByTag("reserve_chat", d);
                    }


                    @Override
                    public void onNext(Response<List<ReserveChatBean>> object) {
                        if (mView != null) {
                            mView.getReserveChatSuccess(object);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same login rule applies: loginInvalid runs alone and
                        // getReserveChatFail is skipped.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException ex;
                        if (e instanceof ApiException) {
                            ex = (ApiException) e;
                        } else {
                            ex = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getReserveChatFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("reserve_chat");
                    }

                });
    }

    /**
     * Unlike the other three calls, this request sends only the reservation id and no token.
     */
    public void getReserveInfo(String reservation_id) {
        NetWorkManager
                .getRequest()
                .getReserveInfo(reservation_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<ReserveInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("reserve_info", d);
                    }


                    @Override
                    public void onNext(Response<ReserveInfoBean> object) {
                        if (mView != null) {
                            mView.getInfoSuccess(object);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Even without a token, this path still handles LoginInvalidException the
                        // same way.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException ex;
                        if (e instanceof ApiException) {
                            ex = (ApiException) e;
                        } else {
                            ex = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getInfoFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("reserve_info");
                    }

                });
    }

    /**
     * Sends a cancellation; success carries CommonEmptyData, so the view learns only that it
     * worked, not any new reservation state.
     */
    public void cancelReserve(String token,String reservation_id) {
        NetWorkManager
                .getRequest()
                .cancelReserve(token,reservation_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("cancel_reserve", d);
                    }


                    @Override
                    public void onNext(Response<CommonEmptyData> object) {
                        if (mView != null) {
                            mView.cancelReserveSuccess(object);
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
                        ApiException ex;
                        if (e instanceof ApiException) {
                            ex = (ApiException) e;
                        } else {
                            // Same fallback as the other calls: non-API failures report code
                            // 10001.
                            ex = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.cancelReserveFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Normal completion releases the "cancel_reserve" tag.
                        delDisposableByTag("cancel_reserve");
                    }

                });
    }

}
