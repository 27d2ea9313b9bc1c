/*
 * Success and failure callbacks for a paged list of HomeStoreBean stores, the same response shape
 * as HomeView's store callback.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for RemStorePresenter.
 */
public interface RemStoreView extends BaseMvpView {

    void getStoreSuccess(Response<CommPage<HomeStoreBean>> response);

    void getStoreFail(ApiException exception);
}
