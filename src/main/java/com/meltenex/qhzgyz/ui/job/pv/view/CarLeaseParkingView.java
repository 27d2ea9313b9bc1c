/*
 * Declares the callback that receives a list of CarLeaseParkingNumberBean items, on top of the
 * BaseMvpView contract.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingNumberBean;

import java.util.List;

public interface CarLeaseParkingView extends BaseMvpView {

    void getListSuccess(List<CarLeaseParkingNumberBean> list);

}
