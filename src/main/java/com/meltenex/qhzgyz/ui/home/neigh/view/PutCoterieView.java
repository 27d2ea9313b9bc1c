/*
 * Callbacks PutCoteriePresenter uses for posting content and uploading images. iconUploadSuccess
 * receives the server's list of strings, and loginInvalid comes from BaseMvpView.
 */
package com.meltenex.qhzgyz.ui.home.neigh.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface PutCoterieView extends BaseMvpView {
    void addSuccess(Response<CommonEmptyData> response);
    void addFail(ApiException apiException);

    //上传图片
    void  iconUploadSuccess(Response<List<String>> response);
    /**
     * Also receives non-ApiException errors wrapped with code 10001.
     */
    void iconUploadFail(ApiException apiException);


}
