/*
 * Callback pair for a paged list request: success gets a Response whose payload is a CommPage of
 * CommitteePersonnelBean items, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface CommitteePersonnelView extends BaseMvpView {
    void getListSuccess(Response<CommPage<CommitteePersonnelBean>> respData);

    void getListFail(ApiException error);

}
