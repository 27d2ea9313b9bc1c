/*
 * Callback contract a view implements to receive the monitor info request outcome: the
 * EzMonitorBean response on success, or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.ezkit.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.ez_monitor.EzMonitorBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * description：萤石云监控接口
 *
 */
public interface EzMonitorPlayView extends BaseMvpView {

    void getInfoSuccess(Response<EzMonitorBean> response);

    void getInfoFail(ApiException e);
}
