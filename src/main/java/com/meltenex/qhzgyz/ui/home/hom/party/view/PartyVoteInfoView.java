/*
 * Callbacks PartyVoteInfoPresenter invokes for loading one vote group and casting a vote; each
 * fail method always gets an ApiException, since the presenter wraps every other error.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyVoteGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface PartyVoteInfoView extends BaseMvpView {
    void getInfoSuccess(Response<PartyVoteGroupBean> t);

    void getInfoFail(ApiException e);

    void addVoteSuccess(Response<CommonEmptyData> t);

    void addVoteFail(ApiException e);
}
