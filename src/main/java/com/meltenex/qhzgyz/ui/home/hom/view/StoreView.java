/*
 * Callbacks for a store screen: good types, the good list, one good's info, store info, and saving
 * or deleting car data. Types, good list and store info have failure callbacks, and the others
 * report success only. The good list arrives as a single newSimpleGoodBean rather than a CommPage.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.newSimpleGoodBean;
import com.meltenex.qhzgyz.bean.GoodStoreInfoBean;
import com.meltenex.qhzgyz.bean.hom.SaveCarDataBean;
import com.meltenex.qhzgyz.bean.hom.store.StoreGoodTypeGroupBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for StorePresenter.
 */
public interface StoreView extends BaseMvpView {

    void getTypeSuccess(Response<StoreGoodTypeGroupBean> response);

    void getTypeFail(ApiException e);

    void SaveCarDataSuccess(Response<SaveCarDataBean> response);

    void DeleteCarDataSuccess(Response<Object> response);

    void getGoodListSuccess(Response<newSimpleGoodBean> response);

    void getGoodListFail(ApiException e);

    void getGoodsInfoSuccess(Response<ShopGoodInfoBean> response);

    void getStoreInfoSuccess(Response<GoodStoreInfoBean> response);

    void getStoreInfoFail(ApiException e);
}
