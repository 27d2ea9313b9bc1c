/*
 * Callbacks for loading a charging client group, where a failure is given as a plain message
 * string.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeClientGroupBean;

public interface ChargeClientView extends BaseMvpView {

    void getSuccess(ChargeClientGroupBean group);

    void getFail(String errorMessage);
}
