/*
 * Results of loading one electric record's detail: either the ElectricRecordInfoBean or a failure
 * text to show.
 */
package com.meltenex.qhzgyz.ui.electric.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordInfoBean;

/**
 * Callbacks for ElectricRecordInfoPresenter.
 */
public interface ElectricRecordInfoView extends BaseMvpView {

    void getInfoSuccess(ElectricRecordInfoBean electricRecordInfoBean);

    void getInfoFail(String msg);
}
