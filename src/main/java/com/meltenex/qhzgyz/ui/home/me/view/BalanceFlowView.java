/*
 * Two callbacks for loading one page of balance flow records: success gets a CommPage of
 * BalanceFlowBean wrapped in Response, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.BalanceFlowBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface BalanceFlowView extends BaseMvpView {
    void getListSuccess(Response<CommPage<BalanceFlowBean>> desc);
    void getListFail(ApiException e);

}
