/*
 * Callback contract for a parking-fee screen, giving each presenter request its own success and
 * failure method: loading parking info, calculating the fee, and paying through payAli, payWChat
 * or payMe. Unlike the card and other-fee views, each payment route here reports failure
 * separately.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeBean;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeCalculationBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ParkingFeeView extends BaseMvpView {
    void payAliSuccess(Response<String> response);

    void payAliFail(ApiException apiException);

    void payWChatSuccess(Response<String> response);

    void payWChatFail(ApiException apiException);

    void payMeSuccess(Response<String> response);

    void payMeFail(ApiException apiException);

    void getParkingSuccess(Response<ParkingFeeBean> response);

    void getParkingFail(ApiException apiException);

    void calculationSuccess(Response<ParkingFeeCalculationBean> response);

    void calculationFail(ApiException apiException);

}
