/*
 * Callbacks for the home screen's five requests: tabs, banners, stores, goods and a merged bundle.
 * Each request is split into a success taking the Response and a failure taking the ApiException.
 * Stores and goods arrive paged in a CommPage, while tabs and banners arrive as plain lists.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.BannerBean;
import com.meltenex.qhzgyz.bean.hom.HomeMergeBean;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.TabGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import java.util.List;

/**
 * Callbacks for HomePresenter.
 */
public interface HomeView extends BaseMvpView {

    void getTabSuccess(Response<List<TabGroupBean>> response);

    void getTabFail(ApiException e);

    void getBannerSuccess(Response<List<BannerBean>> response);

    void getBannerFail(ApiException e);

    void getStoreSuccess(Response<CommPage<HomeStoreBean>> response);

    void getStoreFail(ApiException e);

    void getGoodsSuccess(Response<CommPage<SimpleGoodBean>> response);

    void getGoodsFail(ApiException e);

    /**
     * The merged request returns one HomeMergeBean rather than a list.
     */
    void getMergeSuccess(Response<HomeMergeBean> response);

    void getMergeFail(ApiException e);
}
