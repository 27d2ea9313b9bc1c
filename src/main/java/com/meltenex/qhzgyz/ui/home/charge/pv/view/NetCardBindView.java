/*
 * Callbacks for adding a network card, each of which passes back a string.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;

public interface NetCardBindView extends BaseMvpView {

    void addSuccess(String token);

    void addFail(String error);
}
