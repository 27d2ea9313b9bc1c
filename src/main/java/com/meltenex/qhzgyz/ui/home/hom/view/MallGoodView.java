/*
 * Success and failure callbacks for one paged good list request, with the goods wrapped as
 * SimpleGoodBean items in a CommPage.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for MallGoodPresenter.
 */
public interface MallGoodView extends BaseMvpView {

    void getGoodListSuccess(Response<CommPage<SimpleGoodBean>> listResponse);

    void getGoodListFail(ApiException e);
}
