/*
 * Callbacks through which a presenter delivers network results to the goods screen: paged category
 * and unit lists, one goods record, and the result of adding goods. Each success receives the full
 * Response wrapper.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeThreeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantUnitBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface GoodsOnShelvesView extends BaseMvpView {
    //获取现存三级分类
    void categorySuccess(Response<CommPage<MerchantTypeThreeBean>> data);
    //获取现存单位
    void unitSuccess(Response<CommPage<MerchantUnitBean>> data);
    //获取详情
    void infoSuccess(Response<MerchantGoodBean> data);
    /**
     * Detail loading reports errors here as an ApiException rather than a Response.
     */
    void infoFail(ApiException exception);
    //新增商品
    void addSuccess(Response<CommonEmptyData> data);
    void addFail(ApiException exception);
}
