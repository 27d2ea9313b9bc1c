/*
 * Callbacks for a party activity detail screen, with one success and fail pair each for loading
 * the detail, joining the activity and the sign action.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyActInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface PartActInfoView extends BaseMvpView {
    void getInfoSuccess(Response<PartyActInfoBean> t);

    void getInfoFail(ApiException e);

    /**
     * Join and sign results carry CommonEmptyData, so success holds nothing beyond the Response
     * itself.
     */
    void joinActSuccess(Response<CommonEmptyData> t);

    void joinActFail(ApiException e);

    void signActSuccess(Response<CommonEmptyData> t);

    void signActFail(ApiException e);

}
