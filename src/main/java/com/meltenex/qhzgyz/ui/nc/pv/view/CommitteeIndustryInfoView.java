/*
 * Callback pair a view implements for one info request: the success method gets the Response
 * wrapping a CommitteeIndustryInfoBean, and the failure method gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.CommitteeIndustryInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface CommitteeIndustryInfoView extends BaseMvpView {
    void getInfoSuccess(Response<CommitteeIndustryInfoBean> respData);

    void getInfoFail(ApiException error);

}
