/*
 * Callback contract for an other-fee screen: a presenter supplies the fee type list, the computed
 * amount or a plain message when computing fails, and the payAli or payWChat outcome, with one
 * shared payFail.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.good.OtherFeeTypeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface OtherFeeView extends BaseMvpView {
    void getTypeSuccess(List<OtherFeeTypeBean> list);

    void computeSuccess(double money);

    void computeFail(String msg);

    void payAliSuccess(Response<String> response);

    void payWChatSuccess(Response<String> response);

    void payFail(ApiException apiException);
}
