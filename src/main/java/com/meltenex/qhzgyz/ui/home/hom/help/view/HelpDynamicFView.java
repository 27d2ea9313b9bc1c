/*
 * Callback contract for one paged list request: the success method receives a Response wrapping a
 * CommPage of PartyNewBean items, and the failure method receives an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface HelpDynamicFView extends BaseMvpView {
    void getListSuccess(Response<CommPage<PartyNewBean>> data);

    void getListFail(ApiException e);
}
