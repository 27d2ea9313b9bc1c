/*
 * Callbacks for a screen that loads two things independently, a paged PartyNewBean list and a
 * banner list, each with its own success and fail method.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyNewBannerBean;
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface PartyNewFView extends BaseMvpView {
    void getListSuccess(Response<CommPage<PartyNewBean>> t);

    void getListFail(ApiException e);

    /**
     * Banners arrive as an unpaged List, unlike the CommPage list above.
     */
    void getBannerSuccess(Response<List<PartyNewBannerBean>> t);

    void getBannerFail(ApiException e);

}
