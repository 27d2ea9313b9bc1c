/*
 * Loads one page of paid-job history for a project and passes the paged result to PaidJobView.
 * getList composes handleResult() and the scheduler transformer on the request, tracks the
 * subscription under one tag, and sends success, login expiry or an ApiException to mView.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PaidJobPresenter extends BasePresenter<PaidJobView> {

    //数据列表
    public void getList(String projectId, String page) {
        // A fixed "20" sits between projectId and page; the caller picks the page as a String, and
        // the whole Response with its CommPage is handed to the view.
        NetWorkManager.getRequest().getPaidJobHistory(projectId, "20", page)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<PaidJobBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "p_j" is added here and removed in onComplete.
                        addDisposableByTag("p_j", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<PaidJobBean>> listResponse) {
                        if (mView != null) {
                            // mView may be null by the time the page arrives, in which case the
                            // result is dropped.
                            mView.getListSuccess(listResponse);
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
                        // Errors that are not ApiException become one with code 10001 and a fixed
                        // message, so getListFail always receives an ApiException.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_j");
                    }
                });
    }

}
