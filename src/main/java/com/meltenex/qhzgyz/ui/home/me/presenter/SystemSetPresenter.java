/*
 * Asks the server for the newest version info and hands it to SystemSetView. A plain Observer
 * tracks its subscription under "version_info" and forwards the response on success. On error it
 * either calls loginInvalid or passes an ApiException to getVersionFail.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.NewVersionBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.SystemSetView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SystemSetPresenter extends BasePresenter<SystemSetView> {

    public void getNewVersion () {
        // The request argument is the fixed string "2". Callers cannot change it.
        NetWorkManager.getRequest().getNewVersion("2")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<NewVersionBean>>applySchedulers())
                .subscribe(new Observer<Response<NewVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A fixed tag, so repeated checks all use the same tag.
                        addDisposableByTag("version_info", d);
                    }

                    @Override
                    public void onNext(Response<NewVersionBean> newVersionBeanResponse) {
                        if (mView != null) {
                            mView.getVersionSuccess(newVersionBeanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tested before ApiException, so a LoginInvalidException always takes the
                        // login path.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // Any other throwable is wrapped as ApiException(10001, fixed
                                // message), so getVersionFail always gets an ApiException.
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getVersionFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The tag is removed on normal completion only.
                        delDisposableByTag("version_info");
                    }
                });
    }

}
