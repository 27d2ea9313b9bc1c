/*
 * Callbacks PartyVotePresenter invokes for its paged vote list: a CommPage of PartyVoteBean on
 * success, and the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyVoteBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface PartyVoteView extends BaseMvpView {
    void getListSuccess(Response<CommPage<PartyVoteBean>> t);

    void getListFail(ApiException e);

}
