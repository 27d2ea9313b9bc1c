/*
 * Requests the party pay list over the network and hands the outcome to the attached
 * PartyPayListView. getPartyPayList builds one request chain, passes it through the shared result
 * and scheduler transformers, and subscribes a BaseObserver whose three overrides each forward to
 * a single view callback.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyPayListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyPayListView;

import java.util.List;

public class PartyPayListPresenter extends BasePresenter<PartyPayListView> {

    /**
     * Each call subscribes a fresh chain, so two calls produce two separate deliveries to the
     * view.
     */
    public void getPartyPayList() {
        NetWorkManager.getRequest().getPartyPayList().compose(ResponseTransformer.<List<PartyPayListBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<PartyPayListBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<List<PartyPayListBean>>>() {
                    @Override
                    public void onNext(Response<List<PartyPayListBean>> t) {
                        // mView can be null when no view is attached, so every callback checks it
                        // before forwarding.
                        if (mView != null) mView.getListSuccess(t);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) mView.getListFail(e);
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) mView.loginInvalid(code, msg);
                    }

                });
    }

}
