/*
 * Callbacks in three success/failure pairs: loading a CarLeaseBaseInfoBean, computing a
 * CarLeaseComputeResultBean, and paying, where a payment success also passes a type string; each
 * failure carries only a message string.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.CarLeaseBaseInfoBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseComputeResultBean;

public interface CarLeaseView extends BaseMvpView {

    void getInfoSuccess(CarLeaseBaseInfoBean info);

    void getInfoFail(String msg);

    void computeSuccess(CarLeaseComputeResultBean resultBean);

    void computeFail(String msg);

    void paySuccess(String type, String msg);

    void payFail(String msg);

}
