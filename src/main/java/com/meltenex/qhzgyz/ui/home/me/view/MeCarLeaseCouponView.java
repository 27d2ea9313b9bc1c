/*
 * Receives a bare CarLeaseBaseInfoBean on success, or a plain String on failure, without any
 * Response wrapper.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.CarLeaseBaseInfoBean;

public interface MeCarLeaseCouponView extends BaseMvpView {
    void getInfoSuccess(CarLeaseBaseInfoBean bean);
    void getInfoFail(String s);
}
