/*
 * Callbacks for two separate requests, each with its own success and failure method: one loads a
 * CommitteeVoteGroupBean, and a vote's success Response carries an untyped Object payload.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.CommitteeVoteGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface CommitteeVoteView extends BaseMvpView {
    void getInfoSuccess(Response<CommitteeVoteGroupBean> respData);

    void getInfoFail(ApiException error);

    void voteSuccess(Response<Object> respData);

    void voteFail(ApiException error);

}
