/*
 * Callbacks for three requests: loading a good's info, addCar, and getCarCountAndMoney. The last
 * two both deliver an AddCarResultBean, and each request has a matching failure callback.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.good.GoodInfoBean;
import com.meltenex.qhzgyz.bean.hom.store.AddCarResultBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for GoodInfoPresenter.
 */
public interface GoodInfoView extends BaseMvpView {

    void getInfoSuccess(Response<GoodInfoBean> response);

    void getInfoFail(ApiException exception);

    void addCarSuccess(Response<AddCarResultBean> response);

    void addCarFail(ApiException exception);

    void getCarCountAndMoneySuccess(Response<AddCarResultBean> response);

    void getCarCountAndMoneyFail(ApiException exception);
}
