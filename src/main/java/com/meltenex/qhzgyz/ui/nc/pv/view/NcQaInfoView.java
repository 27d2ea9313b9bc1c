/*
 * Callbacks for four requests: loading an NcQaInfoBean, loading a List of NcQaCommentBean, posting
 * a comment, and deleting. The comment and delete successes carry an untyped Object payload, and
 * three of the four requests also declare an ApiException failure method.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.NcQaCommentBean;
import com.meltenex.qhzgyz.bean.nc.NcQaInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface NcQaInfoView extends BaseMvpView {
    void getInfoSuccess(Response<NcQaInfoBean> respData);

    void getInfoFail(ApiException error);

    void getCommentSuccess(Response<List<NcQaCommentBean>> respData);

    void commentSuccess(Response<Object> respData);

    void commentFail(ApiException error);

    void delInfoSuccess(Response<Object> respData);

    void delInfoFail(ApiException error);

}
