/*
 * Screen callbacks for three requests: an icon upload that returns a list of strings, a form list,
 * and an add. The form and add failures pass only a message string, while the upload failure
 * passes the ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomFormBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import java.util.List;

/**
 * Callbacks for CheckRoomPresenter.
 */
public interface CheckRoomView extends BaseMvpView {

    void iconUploadSuccess(Response<List<String>> response);

    void iconUploadFail(ApiException e);

    void getFormSuccess(List<CheckRoomFormBean> response);

    void getFormFail(String msg);

    void addSuccess(Response<Object> response);

    void addFail(String msg);
}
