/*
 * Callbacks for sending a code and switching the network card, with errors shown through a dialog.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;

public interface NetCardSwitchView extends BaseMvpView {

    void sendCodeSuccess(String token);
    void switchSuccess(String token);
    void showErrorDialog(String error);
}
