/*
 * Callback contract for loading tab categories: the success method gets a Response holding a list
 * of HelpeCategoryBean, and the failure method gets an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hepler.HelpeCategoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface HelpDynamicView extends BaseMvpView {
    void getTabSuccess(Response<List<HelpeCategoryBean>> data);

    void getTabFail(ApiException e);
}
