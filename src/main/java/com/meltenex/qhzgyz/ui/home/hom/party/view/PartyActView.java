/*
 * Callbacks for a paged party activity list: getListSuccess receives a CommPage of PartyActBean,
 * and getListFail receives the ApiException from a failed load.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyActBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface PartyActView extends BaseMvpView {
    void getListSuccess(Response<CommPage<PartyActBean>> t);

    void getListFail(ApiException e);

}
