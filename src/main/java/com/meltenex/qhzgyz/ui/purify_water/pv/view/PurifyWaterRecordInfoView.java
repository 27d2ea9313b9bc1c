/*
 * Callbacks a screen gets when a single purifier usage record loads or fails to load.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordInfoBean;

public interface PurifyWaterRecordInfoView extends BaseMvpView {
    void getInfoSuccess(PurifyWaterRecordInfoBean data);

    void getInfoFail(String msg);
}
