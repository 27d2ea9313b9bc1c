/*
 * Single callback delivering a plain list of CarManageListBean; no failure method or Response
 * wrapper is declared.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.car.CarManageListBean;

import java.util.List;

public interface CarManageListView extends BaseMvpView {
    void getListSuccess(List<CarManageListBean> list);
}
