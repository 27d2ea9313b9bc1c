/*
 * Fetches the child tabs under one home tab and forwards the Response, login expiry or
 * ApiException to a ChildTabView. The request passes through ResponseTransformer.handleResult and
 * the scheduler transformer. A BaseObserver subclass then overrides only onNext, onTokenInvalid
 * and onFailApiException, and each of these is skipped when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.ChildTabView;

import java.util.List;

public class ChildTabPresenter extends BasePresenter<ChildTabView> {

    /**
     * tabId is sent as given. The whole Response, not just its list, goes to getListSuccess, so an
     * empty or null list is left for the view to handle.
     */
    public void getTab(String tabId) {
        NetWorkManager.getRequest().getHomeTabNext(tabId)
                .compose(ResponseTransformer.<Response<List<TabChildBean>>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<List<TabChildBean>>>applySchedulers())
                .subscribe(new BaseObserver<Response<List<TabChildBean>>>() {
                    @Override
                    public void onNext(Response<List<TabChildBean>> listResponse) {
                        if (mView != null) {
                            mView.getListSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String loginUnact, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(loginUnact, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.getListFail(exception);
                        }
                    }
                });
    }
}
