/*
 * Two callbacks for loading the child tabs: success gets the whole Response wrapping the list, and
 * failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import java.util.List;

/**
 * Callbacks for ChildTabPresenter.
 */
public interface ChildTabView extends BaseMvpView {

    void getListSuccess(Response<List<TabChildBean>> response);

    void getListFail(ApiException e);
}
