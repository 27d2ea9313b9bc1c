/*
 * Callbacks for the merchant basic-info screen covering three requests: image upload, loading the
 * current info, and submitting changes. Each request has a success and a failure path, so a screen
 * must implement all six.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface MerchantAddView extends BaseMvpView {
    //图片上传
    void iconUploadSuccess(Response<List<String>> data);
    void iconUploadFail(ApiException exception);
    //获取基本信息
    void getInfoSuccess(Response<MerchantInfoBean> data);
    void getInfoFail(ApiException exception);
    //基本信息修改
    void addSuccess(Response<Object> data);
    void addFail(ApiException exception);
 }
