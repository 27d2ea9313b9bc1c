/*
 * Callback contract for a good's review list, with one success method and one failure method.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCommentBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 商品评价列表的view
 */
public interface ShopGoodCommentView extends BaseMvpView {

    /**
     * 返回列表的结果
     */
    void getCommentSuccess(Response<List<ShopGoodCommentBean>> response);

    /**
     * Receives the error when loading reviews fails.
     */
    void getCommentFail(ApiException e);
}
