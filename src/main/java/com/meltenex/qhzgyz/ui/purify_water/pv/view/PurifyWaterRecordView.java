/*
 * Callback that hands the purifier record screen its loaded list of records.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordBean;

import java.util.List;

public interface PurifyWaterRecordView extends BaseMvpView {
    void getListSuccess(List<PurifyWaterRecordBean> data);
}
