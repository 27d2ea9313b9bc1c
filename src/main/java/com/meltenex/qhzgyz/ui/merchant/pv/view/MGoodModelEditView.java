/*
 * Callbacks for a screen that loads one goods model, saves edits to it and deletes whole specs or
 * single spec items.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MGoodModelInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 添加或修改规格
 */
public interface MGoodModelEditView extends BaseMvpView {


    /**
     * 接口[获取商家商品规格]
     */
    void getInfoSuccess(Response<MGoodModelInfoBean> response);

    void getInfoFail(ApiException e);

    void editSuccess(Response<Object> response);

    void editFail(ApiException e);

    /**
     * Shared failure callback for both deletions; unlike the success callbacks it carries no
     * positions, so the view cannot tell from its arguments which row failed.
     */
    void delFail(ApiException e);

    /**
     * 删除规格项
     */
    void delSpecItemSuccess(Response<Object> response, int modelPos, int itemPos);

    /**
     * 删除规格
     */
    void delSpecSuccess(Response<Object> response, int modelPos);
}
