/*
 * Callbacks for loading the PartyNewCategoryBean list used as tabs, with one method for the
 * success Response and one for the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyNewCategoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface PartyNewView extends BaseMvpView {
    void getTabSuccess(Response<List<PartyNewCategoryBean>> t);

    void getTabFail(ApiException e);

}
