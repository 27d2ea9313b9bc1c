/*
 * Callback pair for a list request that returns a plain List of CommitteePersonnelBean rather than
 * a CommPage, with the ApiException delivered on failure.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface CommitteeSignUpUserView extends BaseMvpView {
    void getListSuccess(Response<List<CommitteePersonnelBean>> respData);

    void getListFail(ApiException error);

}
