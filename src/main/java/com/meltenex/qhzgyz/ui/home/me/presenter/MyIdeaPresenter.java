/*
 * Submits one idea with its content and type and reports success or failure to MyIdeaView. It does
 * not use a tag like the other Observer-based presenters. Instead it adds its subscription to the
 * presenter's shared CompositeDisposable and clears that container when the request completes.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MyIdeaView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyIdeaPresenter extends BasePresenter<MyIdeaView> {

    /**
     * Returns immediately. Success is reported to addSuccess with the whole CommonEmptyData
     * response.
     */
    public void addMyIdea (String content, String type) {
        NetWorkManager.getRequest().addMyIdea(content, type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Goes straight into the shared composite, not under a tag.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if (mView != null) {
                            mView.addSuccess(commonEmptyDataResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login invalidation is tested first, so it never reaches addFail.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // Any throwable that is not an ApiException is wrapped with code
                                // 10001 and a fixed message before it reaches addFail.
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.addFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // clear() disposes every Disposable held in the shared composite, not only
                        // this request's. The composite stays usable for later additions.
                        getCompositeDisposable().clear();
                    }
                });
    }

}
