/*
 * Callbacks through which reservation detail requests report back to the screen. Each of the four
 * requests (detail, chat list, manage group data, cancellation) has one success method that takes
 * the wrapped response and one failure method that takes the ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveGroupBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 预约资源信息对接接口
 */
public interface MyReserveInfoView extends BaseMvpView {

    void getInfoSuccess(Response<ReserveInfoBean> response);
    void getInfoFail(ApiException apiException);

    void getReserveChatSuccess(Response<List<ReserveChatBean>> response);
    void getReserveChatFail(ApiException apiException);

    void getManageSuccess(Response<ReserveGroupBean> response);
    void getManageFail(ApiException apiException);

    /**
     * Cancellation success carries only the empty-data wrapper, with no payload.
     */
    void cancelReserveSuccess(Response<CommonEmptyData> response);
    void cancelReserveFail(ApiException apiException);


}
