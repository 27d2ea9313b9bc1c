/*
 * Callbacks PartyPayListPresenter invokes: getListSuccess with the unpaged list Response, and
 * getListFail with the ApiException its BaseObserver passes on.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyPayListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface PartyPayListView extends BaseMvpView {
    void getListSuccess(Response<List<PartyPayListBean>> t);

    void getListFail(ApiException e);

}
