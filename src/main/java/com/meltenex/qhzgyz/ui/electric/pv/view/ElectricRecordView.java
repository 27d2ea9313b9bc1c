/*
 * Declares one result callback, the loaded list of records; no failure callback is declared here.
 */
package com.meltenex.qhzgyz.ui.electric.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordBean;
import java.util.List;

/**
 * Callbacks for ElectricRecordPresenter.
 */
public interface ElectricRecordView extends BaseMvpView {

    void getListSuccess(List<ElectricRecordBean> list);
}
