/*
 * Results ElectricInfoPresenter hands back: the detail or a failure text, then the pay outcome;
 * the pay failure keeps the whole ApiException, so its code and subtype stay readable.
 */
package com.meltenex.qhzgyz.ui.electric.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.electric.ElectricInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;

/**
 * Callbacks for ElectricInfoPresenter.
 */
public interface ElectricInfoView extends BaseMvpView {

    void getInfoSuccess(ElectricInfoBean bean);

    void getInfoFail(String msg);

    void payOrderSuccess(String orderinfo, String type);

    void payFail(ApiException e);
}
