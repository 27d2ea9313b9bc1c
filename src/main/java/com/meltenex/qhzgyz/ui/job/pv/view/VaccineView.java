/*
 * Two success/failure pairs: loading one VaccineRecordInfoBean, and an add request whose success
 * passes the raw Response. Both failures carry a message string.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.VaccineRecordInfoBean;
import com.meltenex.qhzgyz.network.response.Response;

public interface VaccineView extends BaseMvpView {

    void getInfoSuccess(VaccineRecordInfoBean infoBean);

    void getInfoFail(String msg);

    void addSuccess(Response<Object> response);

    void addFail(String msg);
}
