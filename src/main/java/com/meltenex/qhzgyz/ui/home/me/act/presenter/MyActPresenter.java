/*
 * Requests one page of the current user's activity list and hands the result to the attached
 * MyActView. The request runs through ResponseTransformer.handleResult and the scheduler provider,
 * and its subscription is stored in the composite disposable from BasePresenter. Success goes to
 * getListSuccess, a login-invalid error to loginInvalid, and any other error to getListFail. Every
 * view call is guarded by a null check on mView.
 */
package com.meltenex.qhzgyz.ui.home.me.act.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.act.view.MyActView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyActPresenter extends BasePresenter<MyActView> {

    /**
     * Both page and pageSize are passed to the request as strings, unchanged and unchecked.
     */
    public void getList(String page, String pageSize) {
        NetWorkManager.getRequest().getMyActivityList(page, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<CommunityActivityListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<CommPage<CommunityActivityListBean>> response) {

                        if (null != mView)
                            mView.getListSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A login-invalid error stops here, so getListFail is never called for it
                        // as well.
                        if (e instanceof LoginInvalidException) {
                            if (null != mView)
                                mView.loginInvalid();
                            return;
                        }
                        // Errors that are not ApiException, such as a network failure, are wrapped
                        // with code 10001 and a fixed message, so getListFail always receives an
                        // ApiException.
                        ApiException apiException = e instanceof ApiException ? ((ApiException) e) : new ApiException(10001, "服务器异常");
                        if (null != mView)
                            mView.getListFail(apiException);

                    }

                    @Override
                    public void onComplete() {
                        // clear() disposes every disposable in the shared composite, not only this
                        // request's.
                        getCompositeDisposable().clear();
                    }
                });
    }
}
