/*
 * Loads a page of the user's submitted ideas, filtered by a type argument, and passes it to
 * MyIdeaHView. A plain Observer tracks the subscription under "my_idea_list" and forwards the page
 * on success. On error it either calls loginInvalid or passes an ApiException to getListFail.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.feed.MyIdeaBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MyIdeaHView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyIdeaHPresenter extends BasePresenter<MyIdeaHView> {

    /**
     * All three arguments are forwarded as strings in the order type, page, pageSize. No default
     * is applied here.
     */
    public void getList (String type, String page, String pageSize) {
        NetWorkManager.getRequest().getMyIdeaList(type, page, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<MyIdeaBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A fixed tag, shared by every call of getList.
                        addDisposableByTag("my_idea_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<MyIdeaBean>> commPageResponse) {
                        if (mView != null) {
                            mView.getListSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked before the ApiException test, so a LoginInvalidException always
                        // takes the login path, even if it is also an ApiException.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // Any other throwable becomes ApiException(10001, fixed message).
                                // This way getListFail always gets an ApiException.
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getListFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the tag on normal completion only.
                        delDisposableByTag("my_idea_list");
                    }
                });
    }

}
