/*
 * Success and failure callbacks for the community index list; unlike the paged views, the success
 * Response wraps a plain List with no page wrapper.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import java.util.List;

/**
 * Callbacks for CommunityIndexPresenter.
 */
public interface CommunityIndexView extends BaseMvpView {

    void getListSuccess(Response<List<CommunityIndexBean>> response);

    void getListFail(ApiException exception);
}
