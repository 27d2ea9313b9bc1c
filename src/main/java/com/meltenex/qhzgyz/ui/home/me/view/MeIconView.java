/*
 * Callbacks for uploading an image, whose result is a list of strings, and for updating the icon
 * with an empty-payload response; both failures arrive as an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface MeIconView extends BaseMvpView {
    void iconUploadSuccess(Response<List<String>> desc);
    void iconUploadFail(ApiException e);
    void updataIconSuccess(Response<CommonEmptyData> desc);
    void updataIcondFail(ApiException e);
}
