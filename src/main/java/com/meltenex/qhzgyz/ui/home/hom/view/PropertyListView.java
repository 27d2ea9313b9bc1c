/*
 * Success and failure callbacks for a paged property list; success gets the whole Response
 * wrapping a CommPage of PropertyListBean items.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.property.PropertyListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for PropertyListPresenter.
 */
public interface PropertyListView extends BaseMvpView {

    void getListSuccess(Response<CommPage<PropertyListBean>> beanResponse);

    void getListFail(ApiException ex);
}
