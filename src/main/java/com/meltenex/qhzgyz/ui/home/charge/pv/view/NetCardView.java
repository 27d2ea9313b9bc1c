/*
 * Callbacks for loading the network card, giving either its bean or an error message.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.NetCardBean;

public interface NetCardView extends BaseMvpView {

    void getCardSuccess(NetCardBean card);

    void getCardFail(String error);
}
