/*
 * Callback contract for an address list screen: it receives list load results, plus a pass or fail
 * message for other address operations.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 收货地址列表
 */
public interface ShopAddressView extends BaseMvpView {

    /**
     * 加载列表的返回接口
     */
    void getListSuccess(Response<List<ShopAddressBean>> response);

    /**
     * Receives the error when the list load fails.
     */
    void getListFail(ApiException e);

    /**
     * 是否成功,
     */
    void operateMsg(boolean isSuccess,String msg);
}
