/*
 * Loads the community index list and forwards it to a CommunityIndexView. The request goes through
 * ResponseTransformer.handleResult and the scheduler transformer. It is subscribed by a
 * hand-written Observer that registers its Disposable under the tag "community_index_list" on
 * subscribe and removes it on completion. Login expiry calls loginInvalid and stops; any other
 * error reaches getListFail as an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityIndexView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CommunityIndexPresenter extends BasePresenter<CommunityIndexView> {

    /**
     * Takes no arguments. Each call starts a new request registered under the same fixed tag.
     */
    public void getList() {
        NetWorkManager.getRequest().getCommunityIndexList()
                .compose(ResponseTransformer.<Response<List<CommunityIndexBean>>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<List<CommunityIndexBean>>>applySchedulers())
                .subscribe(new Observer<Response<List<CommunityIndexBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("community_index_list", d);
                    }

                    @Override
                    public void onNext(Response<List<CommunityIndexBean>> listResponse) {
                        if (mView != null) {
                            mView.getListSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The login check comes first, so an expired login never reaches
                        // getListFail.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // An error that is not already an ApiException is wrapped with code 10001
                        // and a fixed server-error message, so getListFail always receives an
                        // ApiException.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getListFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("community_index_list");
                    }
                });
    }
}
