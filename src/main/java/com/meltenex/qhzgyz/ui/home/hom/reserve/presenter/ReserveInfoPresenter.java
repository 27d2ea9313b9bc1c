/*
 * Sends the reservation-detail requests for a ReserveInfoView and reports each outcome back to it:
 * resource list, manage info, cancellation, chat history, an unpaid reservation submission, and
 * two payment orders. Every method takes its request from NetWorkManager.getRequest(), composes
 * ResponseTransformer.handleResult() and then the SchedulerProvider schedulers, and subscribes an
 * anonymous Observer. That Observer stores its Disposable under a fixed string tag through
 * addDisposableByTag in onSubscribe, and removes the same tag in onComplete. Errors take one of
 * two routes: LoginInvalidException goes to loginInvalid, and anything else reaches a
 * method-specific fail callback as an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.presenter;

import android.annotation.SuppressLint;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveGroupBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveResouceBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.ReserveInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Declares no fields of its own; mView and the tag-keyed disposables come from BasePresenter, and
 * no public method depends on another having run, so they can be called in any order.
 */
public class ReserveInfoPresenter extends BasePresenter<ReserveInfoView> {


    /**
     * Loads the resource list for userId; onNext hands the whole Response, list included, to
     * getResouceListSuccess unchanged.
     */
    @SuppressLint("CheckResult")
    public void getReserveResouceList(String userId){
        NetWorkManager.getRequest().getReserveResouceList(userId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<ReserveResouceBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This tag must match the one removed in onComplete; a second call made
                        // before the first completes reuses "reserve_resouce_list", so how the
                        // earlier Disposable is treated depends on addDisposableByTag.
                        addDisposableByTag("reserve_resouce_list",d);
                    }

                    @Override
                    public void onNext(Response<List<ReserveResouceBean>> listResponse) {
                        // Skipping the callback when mView is null means a response that arrives
                        // with no view attached is dropped without effect.
                        if(mView != null){
                            mView.getResouceListSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login-invalid error ends here with loginInvalid and a return, so
                        // getResouceListFail is not called for it.
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // A throwable that is not already an ApiException, for example an
                        // IOException from the network layer, is replaced by a new ApiException
                        // with code 10001 and a fixed message, so the fail callback always
                        // receives an ApiException and the original cause is not passed on.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.getResouceListFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the tag added in onSubscribe once the stream finishes normally.
                        delDisposableByTag("reserve_resouce_list");
                    }
                });
    }

    /**
     * Fetches the management data for one reservation of userId and passes the Response of
     * ReserveGroupBean to getManageSuccess.
     */
    @SuppressLint("CheckResult")
    public void getReserveManageInfo(String userId,String reserveId){
        NetWorkManager.getRequest().getReserveManageInfo(userId,reserveId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<ReserveGroupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "reserve_info_manage" differs from every other tag in this class, so
                        // this request never shares a tag entry with another method's request.
                        addDisposableByTag("reserve_info_manage",d);
                    }

                    @Override
                    public void onNext(Response<ReserveGroupBean> reserveGroupBeanResponse) {
                        if(mView != null){
                            mView.getManageSuccess(reserveGroupBeanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Same wrapping as the resource list: a non-ApiException becomes code
                        // 10001 before getManageFail sees it.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.getManageFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("reserve_info_manage");
                    }
                });
    }

    /**
     * Cancels reserveId for userId; success carries only a Response of CommonEmptyData, so the
     * view learns the outcome from which callback fires rather than from a payload.
     */
    @SuppressLint("CheckResult")
    public void cancelReserve(String userId,String reserveId){
        NetWorkManager.getRequest().cancelReserve(userId,reserveId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("cancel_reserve",d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if(mView != null){
                            mView.cancelReserveSuccess(commonEmptyDataResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Login-invalid failures have already returned above, so cancelReserveFail
                        // only receives other errors, each as an ApiException.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.cancelReserveFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("cancel_reserve");
                    }
                });
    }

    /**
     * Loads the chat messages of one reservation and hands the Response of a ReserveChatBean list
     * to getReserveChatSuccess.
     */
    @SuppressLint("CheckResult")
    public void getReserveChat(String userId,String reserveId){
        NetWorkManager.getRequest().getReserveChat(userId,reserveId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<ReserveChatBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("reserve_chat",d);
                    }

                    @Override
                    public void onNext(Response<List<ReserveChatBean>> listResponse) {
                        if(mView != null){
                            mView.getReserveChatSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, loginInvalid replaces the fail callback rather
                        // than adding to it.
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.getReserveChatFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Drops the "reserve_chat" entry after normal completion.
                        delDisposableByTag("reserve_chat");
                    }
                });
    }

    /**
     * Submits a reservation for resourceId without payment; the five strings go to
     * sendReserveNoPay in the order received, so callers must pass userId, resourceId,
     * reserveTime, reserveData, message in that order.
     */
    @SuppressLint("CheckResult")
    public void sendReserveNoPay(String userId,String resourceId,String reserveTime,String reserveData,String message){
        NetWorkManager.getRequest().sendReserveNoPay(userId,resourceId,reserveTime,reserveData,message)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tagged separately from cancel_reserve, so a submission and a
                        // cancellation can be pending together.
                        addDisposableByTag("send_reserve_nopay",d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if(mView != null){
                            mView.sendReserveSuccess(commonEmptyDataResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Any non-API failure, such as a timeout, reaches sendReserveFail as code
                        // 10001 with the fixed message.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.sendReserveFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("send_reserve_nopay");
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void payAliOrder(String userId,String orderId, String order_type, String payAccount, String message){
        // Passes the caller's four values, then the fixed strings "1", "3" and "", then message;
        // payWChatOrder makes the same call with "2" in place of "1", the only difference in the
        // request itself.
        NetWorkManager.getRequest().reservePayOrder(userId,orderId,order_type,payAccount,"1","3","",message)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("order_ali",d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        if(mView != null){
                            // The Response of String is handed over as is; interpreting the string
                            // is left to payOrderAliSuccess.
                            mView.payOrderAliSuccess(stringResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.payOrderAliFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears "order_ali" only on normal completion.
                        delDisposableByTag("order_ali");
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void payWChatOrder(String userId,String orderId, String order_type, String payAccount, String message){
        // Same request as payAliOrder except the fifth argument "2"; its tag "order_w" differs
        // from "order_ali", so both payment requests can be outstanding at once.
        NetWorkManager.getRequest().reservePayOrder(userId,orderId,order_type,payAccount,"2","3","",message)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("order_w",d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        if(mView != null){
                            mView.payOrderWChatSuccess(stringResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Non-API errors are wrapped as code 10001 before payOrderWChatFail
                        // receives them.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.payOrderWChatFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears "order_w" once the payment request completes normally.
                        delDisposableByTag("order_w");
                    }
                });
    }
}
