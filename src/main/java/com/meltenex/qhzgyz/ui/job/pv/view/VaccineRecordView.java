/*
 * Delivers a list of VaccineRecordBean items on success, or a message string on failure.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.VaccineRecordBean;

import java.util.List;

public interface VaccineRecordView extends BaseMvpView {

    void getListSuccess(List<VaccineRecordBean> list);

    void getListFail(String msg);
}
