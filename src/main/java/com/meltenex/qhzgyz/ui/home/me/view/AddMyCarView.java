/*
 * Callback contract extending BaseMvpView: an icon upload reports a list of strings, an add
 * request reports an empty payload, and each failure carries an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface AddMyCarView  extends BaseMvpView {
    void iconUploadSuccess(Response<List<String>> desc);
    void iconUploadFail(ApiException e);
    void addSuccess(Response<CommonEmptyData> desc);
    void addFail(ApiException e);
}
