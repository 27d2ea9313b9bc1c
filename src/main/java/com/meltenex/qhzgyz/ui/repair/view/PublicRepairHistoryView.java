/*
 * Callbacks for a paged list of public-area repair records: success gets a CommPage of
 * PublicRepairHistoryListBean, and failure gets an ApiException.
 */
package com.meltenex.qhzgyz.ui.repair.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.repair.PublicRepairHistoryListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface PublicRepairHistoryView extends BaseMvpView {
    /**
     *  获取申请记录回调
     */
    void getListSuccess(Response<CommPage<PublicRepairHistoryListBean>> response);

    /**
     *  获取申请记录回调
     */
    void getListFail(ApiException exception);
}
