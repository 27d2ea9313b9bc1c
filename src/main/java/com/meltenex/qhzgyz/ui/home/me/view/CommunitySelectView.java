/*
 * Receives an unpaged list of CommunityTitleBean wrapped in Response, unlike the CommPage-based
 * lists, or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.auth.CommunityTitleBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface CommunitySelectView  extends BaseMvpView {
    void getListSuccess(Response<List<CommunityTitleBean>> desc);
    void getListFail(ApiException e);
}
