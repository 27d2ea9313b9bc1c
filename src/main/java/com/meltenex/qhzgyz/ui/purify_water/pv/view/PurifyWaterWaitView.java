/*
 * Callbacks for a waiting screen that polls status, reusing the charging module's status bean.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeWaitStatusBean;

public interface PurifyWaterWaitView extends BaseMvpView {
    void getStatusSuccess(ChargeWaitStatusBean data);

    void getStatusFail(String msg);
}
