package com.meltenex.qhzgyz.common.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * <pre>
 *     desc   : 图片上传
 * </pre>
 */
public interface UploadPictureView extends BaseMvpView {

    //图标上传成功
    void iconUploadSuccess(Response<List<String>> iconBeanResponse);

    //图标上传失败
    void iconUploadFail(ApiException apiException);
}
