/*
 * Receives the category list as a plain Response<List<McCategoryBean>> with no CommPage wrapper,
 * so it is not split into pages; failures carry the ApiException.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.McCategoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 分类列表
 */
public interface McCategoryView extends BaseMvpView {

    /**
     * 获取列表
     */
    void getListSuccess(Response<List<McCategoryBean>> response);

    void getListFail(ApiException e);
}
