/*
 * Loads one public job's details by id and reports the outcome to a PublicJobInfoView. getInfo
 * builds the request through NetWorkManager, passes it through ResponseTransformer.handleResult
 * and the shared schedulers, then subscribes an observer that forwards the whole Response to the
 * view. Failures split into a login-invalid path and an ApiException path, and the subscription is
 * tracked under the tag "p_info".
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PublicJobInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PublicJobInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PublicJobInfoPresenter extends BasePresenter<PublicJobInfoView> {

    public void getInfo(String id) {
        NetWorkManager.getRequest().getPublicJobInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PublicJobInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription under "p_info"; onComplete removes the same
                        // tag, so both strings must stay identical.
                        addDisposableByTag("p_info", d);
                    }

                    @Override
                    public void onNext(Response<PublicJobInfoBean> ret) {
                        // Each callback checks mView for null first, so a null view drops the
                        // result without error.
                        if (mView != null) {
                            mView.getInfoSuccess(ret);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A LoginInvalidException goes only to loginInvalid and returns early, so
                        // getInfoFail is never called for it.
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
                            // Any other Throwable is wrapped in an ApiException with fixed code
                            // 10001 and a fixed message, so getInfoFail always receives an
                            // ApiException.
                            ex = new ApiException(10001, "服务器异常");
                        }

                        if (mView != null) {
                            mView.getInfoFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_info");
                    }
                });
    }
}
