/*
 * Fetches one page of public jobs filtered by keywords and reports the result to a PublicJobView.
 * getList chains the request through ResponseTransformer.handleResult and the shared schedulers,
 * then hands the whole Response, holding a CommPage, to the view. Failures split into a
 * login-invalid path and an ApiException path, and the subscription is tracked under the tag
 * "p_job".
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PublicJobBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PublicJobView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PublicJobPresenter extends BasePresenter<PublicJobView> {

    public void getList(String page, String keywords) {
        // The page and keywords are passed through as given, while the second argument is always
        // the constant "20", whatever page is requested.
        NetWorkManager.getRequest().getPublicJobList(page, "20", keywords)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<PublicJobBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription under "p_job"; onComplete deletes that same tag,
                        // so the two strings must match.
                        addDisposableByTag("p_job", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<PublicJobBean>> ret) {
                        if (mView != null) {
                            mView.getListSuccess(ret);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login failures go only to loginInvalid and stop here, so getListFail
                        // does not also fire.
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
                            // Errors that are not ApiException are wrapped with fixed code 10001
                            // and a fixed message, so the view handles a single exception type.
                            ex = new ApiException(10001, "服务器异常");
                        }

                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_job");
                    }
                });
    }
}
