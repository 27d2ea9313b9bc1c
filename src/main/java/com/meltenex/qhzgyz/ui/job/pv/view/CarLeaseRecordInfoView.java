/*
 * Callbacks for loading one CarLeaseRecordInfoBean: the bean itself on success, or a message
 * string on failure.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordInfoBean;

public interface CarLeaseRecordInfoView extends BaseMvpView {

    void getInfoSuccess(CarLeaseRecordInfoBean info);

    void getInfoFail(String msg);

}
