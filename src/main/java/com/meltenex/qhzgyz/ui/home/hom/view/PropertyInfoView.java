/*
 * Two callbacks for property info: success passes the unwrapped bean, and failure passes only a
 * message string.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.property.PropertyInfoBean;

/**
 * Callbacks for PropertyInfoPresenter.
 */
public interface PropertyInfoView extends BaseMvpView {

    void getInfoFail(String msg);

    void getInfoSuccess(PropertyInfoBean bean);
}
