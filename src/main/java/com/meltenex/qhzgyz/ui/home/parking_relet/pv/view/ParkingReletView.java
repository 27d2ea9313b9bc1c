/*
 * Holds the callbacks ParkingReletPresenter uses to report the info, amount and order results.
 * Each request has one success method and one fail method that takes a message.
 */
package com.meltenex.qhzgyz.ui.home.parking_relet.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletAmountBean;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletBean;

public interface ParkingReletView extends BaseMvpView {
    void getInfoSuccess(ParkingReletBean parkingReletBean);

    void getInfoFail(String message);

    void getMoneySuccess(ParkingReletAmountBean parkingReletAmountBean);

    void getMoneyFail(String message);

    void payOrderSuccess(String data, String pay_type);

    void payFail(String message);
}
