/*
 * Success and failure callbacks for a paged list of SimpleGoodBean goods, the same response shape
 * the home and mall views use.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for RemGoodPresenter.
 */
public interface RemGoodView extends BaseMvpView {

    void getGoodsSuccess(Response<CommPage<SimpleGoodBean>> response);

    void getGoodsFail(ApiException exception);
}
