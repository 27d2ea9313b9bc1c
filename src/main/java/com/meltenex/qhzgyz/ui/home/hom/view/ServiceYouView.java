/*
 * Success and failure callbacks for a paged list of HomeServiceBean entries; failure receives the
 * ApiException unchanged.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.HomeServiceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for ServiceYouPresenter.
 */
public interface ServiceYouView extends BaseMvpView {

    void getServiceSuccess(Response<CommPage<HomeServiceBean>> response);

    void getServiceFail(ApiException e);
}
