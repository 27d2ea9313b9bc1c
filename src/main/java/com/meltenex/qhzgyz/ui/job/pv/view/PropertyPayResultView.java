/*
 * Delivers a PropertyPayResultBean on success, or a message string on failure.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PropertyPayResultBean;

public interface PropertyPayResultView extends BaseMvpView {

    void getSuccess(PropertyPayResultBean resultBean);

    void getFail(String msg);

}
