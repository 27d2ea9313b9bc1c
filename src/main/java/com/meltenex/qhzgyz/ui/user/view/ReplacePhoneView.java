/*
 * Results of the phone-change requests, passed as plain message strings rather than response
 * objects.
 */
package com.meltenex.qhzgyz.ui.user.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;

public interface ReplacePhoneView extends BaseMvpView {

    void showErrorDialog(String msg);

    void sendCodeSuccess(String msg);

    void replaceSuccess(String msg);
}
