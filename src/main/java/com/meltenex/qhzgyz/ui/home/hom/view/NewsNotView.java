/*
 * Success and failure callbacks for a paged list of NewsNotBean items; failure hands the
 * ApiException through for the screen to handle.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.NewsNotBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for NewsNotPresenter.
 */
public interface NewsNotView extends BaseMvpView {

    void getListSuccess(Response<CommPage<NewsNotBean>> response);

    void getListFail(ApiException exception);
}
