/*
 * Fetches one page of party activities for a PartyActView, filtered by keyword and actWay. The
 * request flows through the shared result transformer and schedulers into an Observer. That
 * Observer tracks its Disposable under the tag "party_act_list" until completion and reports the
 * page, a failure or an invalid login to the view.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyActBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyActView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PartyActPresenter extends BasePresenter<PartyActView> {

    /**
     * All four arguments are passed unchanged, as strings, to getPartyActList; paging is left to
     * the caller, who supplies both page and pageSize.
     */
    public void getList(String keyword,
                        String actWay,
                        String page,
                        String pageSize) {
        NetWorkManager.getRequest().getPartyActList(keyword, actWay, page, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<PartyActBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("party_act_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<PartyActBean>> format) {
                        // The CommPage is forwarded whole inside the Response; unpacking its items
                        // is up to the view.
                        if (mView != null) {
                            mView.getListSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the same login-invalid path as the other Observer-based
                        // presenters: no fail callback follows.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // A failure that is not an ApiException becomes an ApiException with code
                        // 10001 and a fixed message before getListFail sees it.
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Drops the list tag once the request completes.
                        delDisposableByTag("party_act_list");
                    }
                });
    }
}
