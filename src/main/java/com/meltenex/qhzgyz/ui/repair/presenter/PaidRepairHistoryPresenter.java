/*
 * Loads one page of paid repair history and hands it to the attached PaidRepairHistoryView.
 * getList sends page, pageSize and status to getPaidServicecHistory and passes the result through
 * ResponseTransformer.handleResult and the SchedulerProvider schedulers. An anonymous Observer
 * then routes each outcome to one view callback: getListSuccess, loginInvalid or getListFail. The
 * subscription shares the presenter's composite with other requests, so the observer keeps its own
 * handle to remove just that entry.
 */
package com.meltenex.qhzgyz.ui.repair.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.repair.PaidRepairHistoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.repair.view.PaidRepairHistoryView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能：有偿报修历史记录p
 */
public class PaidRepairHistoryPresenter extends BasePresenter <PaidRepairHistoryView>{

    /**
     * All three arguments go to the request unchanged as strings, and nothing here checks paging
     * or status values.
     */
    public void getList(String page, String pageSize, String status) {
        NetWorkManager.getRequest().getPaidServicecHistory(page,pageSize,status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<PaidRepairHistoryBean>>>() {

                    // Kept so onComplete can remove exactly this subscription; it is set in
                    // onSubscribe, which RxJava calls before any other callback.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered in the shared composite so it is disposed with the presenter;
                        // onComplete removes only this subscription, leaving any other request
                        // this presenter still has running.
                        disposable = d;
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<CommPage<PaidRepairHistoryBean>> response) {

                        // A response that arrives while mView is null is dropped.
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A login failure goes only to loginInvalid and returns, so getListFail is
                        // not called for it.
                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // A throwable that is not already an ApiException is wrapped as
                        // ApiException code 10001 with a fixed message, so getListFail always
                        // receives an ApiException.
                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getListFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only the completion path removes this entry; after onError it stays in
                        // the composite.
                        getCompositeDisposable().remove(disposable);
                    }
                });
    }
}
