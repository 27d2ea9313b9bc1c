/*
 * Success and failure callbacks for loading community activities; the success Response wraps a
 * CommPage of items rather than a bare list.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for CommunityActivityPresenter.
 */
public interface CommunityActivityView extends BaseMvpView {

    void getListSuccess(Response<CommPage<CommunityActivityListBean>> response);

    void getListFail(ApiException message);
}
