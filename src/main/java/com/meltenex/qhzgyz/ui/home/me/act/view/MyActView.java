/*
 * Callbacks the activity-list presenter uses to deliver a loaded page or an ApiException; the
 * loginInvalid it also calls comes from BaseMvpView.
 */
package com.meltenex.qhzgyz.ui.home.me.act.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MyActView extends BaseMvpView {
    void getListSuccess(Response<CommPage<CommunityActivityListBean>> response);

    void getListFail(ApiException e);

}
