/*
 * Declares one result callback only: the list of ElectricBean entries once loaded.
 */
package com.meltenex.qhzgyz.ui.electric.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.electric.ElectricBean;
import java.util.List;

/**
 * Callbacks for ElectricPresenter.
 */
public interface ElectricView extends BaseMvpView {

    void getListSuccess(List<ElectricBean> list);
}
