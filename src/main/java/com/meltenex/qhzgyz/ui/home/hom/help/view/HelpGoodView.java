/*
 * Callback contract for one paged list request: the success method receives a Response wrapping a
 * CommPage of HelpGoodBean items, and the failure method receives an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hepler.HelpGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface HelpGoodView extends BaseMvpView {
    void getListSuccess(Response<CommPage<HelpGoodBean>> data);

    void getListFail(ApiException e);
}
