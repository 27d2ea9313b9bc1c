/*
 * Requests the reservation list for a ReserveView and reports the result back through the same
 * pipeline as the reservation-detail presenter: a NetWorkManager request,
 * ResponseTransformer.handleResult(), the SchedulerProvider schedulers, then an Observer tracked
 * under the tag "reserve_list".
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.presenter;

import android.annotation.SuppressLint;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.reserve.ReserveListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.ReserveView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReservePresenter extends BasePresenter<ReserveView> {


    /**
     * onNext passes the Response of the ReserveListBean list to getListSuccess, only when mView is
     * non-null.
     */
    @SuppressLint("CheckResult")
    public void getReserveList(String userId){
        NetWorkManager.getRequest().getReserveList(userId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<ReserveListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("reserve_list",d);
                    }

                    @Override
                    public void onNext(Response<List<ReserveListBean>> listResponse) {
                        if(mView != null){
                            mView.getListSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login-invalid errors stop at loginInvalid, so getListFail never sees
                        // them.
                        if(e instanceof LoginInvalidException){
                            if(mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Any other throwable, such as a timeout, reaches getListFail as an
                        // ApiException; ones that were not already API errors carry code 10001 and
                        // a fixed message.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001,"服务器异常");
                        if(mView != null){
                            mView.getListFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the "reserve_list" entry registered in onSubscribe after normal
                        // completion.
                        delDisposableByTag("reserve_list");
                    }
                });
    }
}
