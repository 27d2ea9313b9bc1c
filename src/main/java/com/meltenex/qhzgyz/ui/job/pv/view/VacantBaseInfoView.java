/*
 * Three success/failure pairs: loading a VacantBaseInfoBean, a pay step whose success passes a
 * price and a unit as strings, and an edit whose success passes the raw Response. Every failure
 * carries a message string.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.VacantBaseInfoBean;
import com.meltenex.qhzgyz.network.response.Response;

public interface VacantBaseInfoView extends BaseMvpView {

    void getSuccess(VacantBaseInfoBean infoBean);

    void getFail(String msg);

    void paySuccess(String price,String unit);

    void payFail(String msg);

    void editSuccess(Response<Object> response);

    void editFail(String msg);

}
