/*
 * Callbacks for the reservation resource screen, one success and failure pair per request. It
 * repeats the detail, chat, manage and cancel pairs of MyReserveInfoView and adds pairs for the
 * resource list, two payment orders and sending a reservation.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveGroupBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveInfoBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveResouceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 预约资源信息对接接口
 */
public interface ReserveInfoView extends BaseMvpView {

    void getInfoSuccess(Response<ReserveInfoBean> response);
    void getInfoFail(ApiException apiException);

    void getReserveChatSuccess(Response<List<ReserveChatBean>> response);
    void getReserveChatFail(ApiException apiException);

    void getManageSuccess(Response<ReserveGroupBean> response);
    void getManageFail(ApiException apiException);

    void cancelReserveSuccess(Response<CommonEmptyData> response);
    void cancelReserveFail(ApiException apiException);

    void getResouceListSuccess(Response<List<ReserveResouceBean>> response);
    void getResouceListFail(ApiException apiException);

    /**
     * Both payment callbacks deliver their result as a plain string inside the response.
     */
    void payOrderAliSuccess(Response<String> response);
    void payOrderAliFail(ApiException apiException);

    void payOrderWChatSuccess(Response<String> response);
    void payOrderWChatFail(ApiException apiException);

    /**
     * Sending a reservation returns only the empty-data wrapper, so its success callback has no
     * payload to read.
     */
    void sendReserveSuccess(Response<CommonEmptyData> response);
    void sendReserveFail(ApiException apiException);


}
