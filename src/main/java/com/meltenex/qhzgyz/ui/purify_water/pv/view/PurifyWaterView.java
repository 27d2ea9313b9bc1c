/*
 * Callbacks that report whether the purifier device groups loaded, giving the group bean or an
 * error message.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterDeviceGroupBean;

public interface PurifyWaterView extends BaseMvpView {
    void getListSuccess(PurifyWaterDeviceGroupBean data);
    void getListFail(String msg);
}
