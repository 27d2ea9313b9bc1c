/*
 * Fetches the projects for the paid-job screen, filtered by a key string, and reports them to
 * PaidJobProjectView. getList composes handleResult() and the scheduler transformer on the
 * request, keeps the subscription under one tag through BasePresenter, and sends the list, login
 * expiry or an ApiException to mView.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobProjectView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PaidJobProjectPresenter extends BasePresenter<PaidJobProjectView> {

    //有跑腿类型的项目
    public void getList(String key) {
        // key is passed to the request unchanged; this code does no trimming or null check.
        NetWorkManager.getRequest().getPaidJobProjectList(key)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PaidJobProjectBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "p_project" is registered here and removed in onComplete, so the two
                        // must stay the same.
                        addDisposableByTag("p_project", d);
                    }

                    @Override
                    public void onNext(Response<List<PaidJobProjectBean>> listResponse) {
                        if (mView != null) {
                            // The whole Response holding the list is passed on; an empty list
                            // still arrives here as success.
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
                        // Login expiry goes to loginInvalid; any other error reaches getListFail
                        // as an ApiException, wrapped with code 10001 when it is not one already.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_project");
                    }
                });
    }

}
