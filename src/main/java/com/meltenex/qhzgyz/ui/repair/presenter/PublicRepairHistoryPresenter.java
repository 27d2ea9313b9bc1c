/*
 * Loads one page of public repair history and reports it to PublicRepairHistoryView. getList sends
 * page, pageSize and status to getPublicRepairHistory and runs the result through
 * ResponseTransformer.handleResult and the SchedulerProvider schedulers. An Observer then calls
 * getListSuccess, loginInvalid or getListFail. The observer keeps its own Disposable, so
 * completion removes only its entry from the presenter's shared composite.
 */
package com.meltenex.qhzgyz.ui.repair.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.repair.PublicRepairHistoryListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.repair.view.PublicRepairHistoryView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能：公共报修历史记录p
 */

public class PublicRepairHistoryPresenter extends BasePresenter<PublicRepairHistoryView>{

    /**
     * The strings go to the request unchanged; this method checks none of them.
     */
    public void getList(String page, String pageSize, String status) {
        NetWorkManager.getRequest().getPublicRepairHistory(page,pageSize,status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<PublicRepairHistoryListBean>>>() {

                    // Set in onSubscribe, which RxJava calls before the other callbacks, and read
                    // in onComplete.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the shared composite; onComplete removes only this subscription,
                        // leaving any other subscriptions still pending in this presenter.
                        disposable = d;
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<CommPage<PublicRepairHistoryListBean>> response) {

                        // When mView is null the page is dropped.
                        if (mView != null) {
                            mView.getListSuccess(response);


                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A login failure goes only to loginInvalid; getListFail is skipped.
                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Errors that are not already ApiException become code 10001 with a fixed
                        // message.
                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getListFail(exception);

                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only on completion; an error leaves this entry in the composite.
                        getCompositeDisposable().remove(disposable);

                    }
                });
    }

}
