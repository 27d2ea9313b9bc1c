/*
 * Loads a page of BuildSelectBean entries for a BuildSelectView, filtered by community, building
 * and floor ids. The request passes through ResponseTransformer.handleResult and the scheduler
 * transformer. An anonymous Observer stores its Disposable under "build_select_list", forwards
 * results or errors to mView, and removes the tag on completion.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.auth.BuildSelectBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.BuildSelectView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BuildSelectPresenter extends BasePresenter<BuildSelectView> {

    /**
     * All five arguments are Strings forwarded in order with no checks here. The order community,
     * building, floor, page index, page size must match getBuildSelecttList.
     */
    public void getList(String communityId, String buildingId, String floorId, String pageIndex, String pagerSize) {
        NetWorkManager.getRequest().getBuildSelecttList(
                communityId,
                buildingId,
                floorId,
                pageIndex,
                pagerSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<BuildSelectBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("build_select_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<BuildSelectBean>> value) {
                        if (mView != null) {
                            mView.getListSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login-invalid errors go to loginInvalid and return; other errors go to
                        // getListFail as ApiException, and those that are not ApiException already
                        // are wrapped as code 10001.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the stream ends without error.
                        delDisposableByTag("build_select_list");
                    }
                });

    }
}
