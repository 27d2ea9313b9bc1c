/*
 * Declares a single callback that hands over a list of CarLeaseRecordBean items once they are
 * loaded.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordBean;

import java.util.List;

public interface CarLeaseRecordView extends BaseMvpView {

    void getListSuccess(List<CarLeaseRecordBean> list);

}
