/*
 * Loads a page of community activities filtered by status and forwards the paged Response to a
 * CommunityActivityView. The request passes through ResponseTransformer.handleResult and the
 * scheduler transformer. A BaseObserver subclass then handles success, login expiry and API
 * errors, and each view call is skipped when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityActivityView;

public class CommunityActivityPresenter extends BasePresenter<CommunityActivityView> {
    /**
     * page and status are strings passed on unchecked. For page "2" and status "1", the request
     * carries "2", "20" and "1" in that order.
     */
    public void getList(String page, String status) {
        // The page size is fixed at "20" and passed between the page and the status, so callers
        // supply only those two.
        NetWorkManager.getRequest().getCommonityActivityList(page, "20", status)
                .compose(ResponseTransformer.<Response<CommPage<CommunityActivityListBean>>>handleResult())
                .compose(SchedulerProvider.getInstance().
                        <Response<CommPage<CommunityActivityListBean>>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<CommunityActivityListBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<CommunityActivityListBean>> commPageResponse) {
                        if (mView != null) {
                            // The CommPage wrapper is handed over whole rather than unpacked here.
                            mView.getListSuccess(commPageResponse);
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
                            // API errors reach getListFail as the ApiException the base observer
                            // supplies; no message mapping happens here.
                            mView.getListFail(exception);
                        }
                    }
                });
    }
}
