/*
 * Fetches a paged list of party votes and forwards the result, failure or login expiry to the
 * attached PartyVoteView. getList issues one request, passes it through the shared result and
 * scheduler transformers, and subscribes a BaseObserver whose overrides each call one view method
 * once a view is known to be attached.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyVoteBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyVoteView;

public class PartyVotePresenter extends BasePresenter<PartyVoteView> {

    /**
     * Only getType and type come from the caller; the second and third request arguments are fixed
     * at "20" and an empty string. For getList("1", "2") the request is getPartyVoteList("1",
     * "20", "", "2").
     */
    public void getList(String getType, String type) {
        NetWorkManager.getRequest().getPartyVoteList(getType, "20", "", type)
                .compose(ResponseTransformer.<CommPage<PartyVoteBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<CommPage<PartyVoteBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<PartyVoteBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<PartyVoteBean>> t) {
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
