package com.meltenex.qhzgyz.ui.repair.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.repair.PublicRepairTypeGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * @description：公共区域报修类
 */
public interface PublicRepairView extends BaseMvpView{
    /**
     * 故障类型回调
     */
    void getTypeSuccess(Response<List<PublicRepairTypeGroupBean>> typeList);

    /**
     * 故障类型回调
     */
    void getTypeFail(ApiException exception);
    /**
     * 图片上传回调
     */
    void iconUploadSuccess(Response<List<String>> response);

    /**
     * 图片上传回调
     */
    void iconUploadFail(ApiException exception);

    /**
     * 提交新增报修回调
     */
    void addSuccess( Response<CommonEmptyData> response);
    /**
     * 提交新增报修回调
     */
    void addFail(ApiException exception);

}
