/*
 * A single callback that receives the loaded charging station list directly, with no response
 * wrapper and no failure callback.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeStationBean;

import java.util.List;

public interface ChargeStationView extends BaseMvpView {

    void getListSuccess(List<ChargeStationBean> dataList);
}
