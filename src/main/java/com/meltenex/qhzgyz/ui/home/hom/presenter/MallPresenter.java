/*
 * Presenter for the mall screen that fires four independent requests: the banner list, the shop
 * settings, a page of goods for a category, and a short list of home goods. Each request is built
 * the same way. It is fetched from NetWorkManager, passed through
 * ResponseTransformer.handleResult() and the scheduler transformer, then subscribed with a
 * BaseObserver whose three callbacks forward the outcome to the attached MallView. No state is
 * shared between the calls apart from mView, so they can be issued in any order. Each callback
 * checks mView for null before using it.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.adapter.ImageMallBannerEntry;
import com.meltenex.qhzgyz.ui.home.hom.view.MallView;

import java.util.List;

/**
 * The view type parameter fixes which callbacks mView exposes. Every method here talks to the view
 * only through mView inherited from BasePresenter.
 */
public class MallPresenter extends BasePresenter<MallView> {

    /**
     * Requests the banner list with the fixed argument "2". The caller supplies nothing. Results
     * go to getBannerSuccess, failures to getBannerFail, and an invalid token to loginInvalid.
     */
    public void getBannerList() {
        // The two compose steps run in this order, so the result handling is applied before the
        // scheduler transformer. The subscriber only ever sees values that have already passed
        // handleResult().
        NetWorkManager.getRequest()
                .getMallBannerList("2")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<ImageMallBannerEntry>>>() {
                    // BaseObserver reports a token problem separately from other API failures,
                    // passing the code and message on so the view can react to a lost login.
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code,msg);
                        }
                    }
                    @Override
                    public void onNext(Response<List<ImageMallBannerEntry>> response) {
                        // The null check drops a response that arrives while no view is set,
                        // instead of throwing a NullPointerException on the async callback.
                        if (mView != null) {
                            mView.getBannerSuccess(response);
                        }
                    }
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getBannerFail(e);
                        }
                    }
                });
    }

    /**
     * Fetches shop settings as an untyped fastjson JSONObject, so the view reads whatever keys it
     * needs. A failure is reported through getBannerFail, the same view callback the banner
     * request uses.
     */
    public void getShopSetting() {
        NetWorkManager.getRequest()
                .getShopSetting()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<JSONObject>>() {
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code,msg);
                        }
                    }
                    @Override
                    public void onNext(Response<JSONObject> response) {
                        if (mView != null) {
                            mView.getShopSettingSuccess(response);
                        }
                    }
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getBannerFail(e);
                        }
                    }
                });
    }

    /**
     * Both the page and the category ID are passed through as strings without checks. The caller
     * decides the page numbering and what an empty or null category means to the server.
     */
    public void getGoodList(String page,String categoryID) {
        NetWorkManager.getRequest()
                .getAllGoodList(page,categoryID)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<SimpleGoodBean>>>() {
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code,msg);
                        }
                    }
                    @Override
                    public void onNext(Response<CommPage<SimpleGoodBean>> response) {
                        // The whole Response wrapping a CommPage is handed over, so the view does
                        // its own paging from the CommPage data.
                        if (mView != null) {
                            mView.getGoodListSuccess(response);
                        }
                    }
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getGoodListFail(e);
                        }
                    }
                });
    }

    /**
     * Always asks for the first page, passing "1" and "10". By contrast, RemGoodPresenter passes a
     * caller page and "20" to the same endpoint.
     */
    public void getRemGood() {
        NetWorkManager.getRequest()
                .getHomeGoodsList("1","10")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<SimpleGoodBean>>>() {
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code,msg);
                        }
                    }
                    // Successful results go to getRemGoodsSuccess. This is a separate callback
                    // from getGoodListSuccess, so the view can tell the two goods lists apart.
                    @Override
                    public void onNext(Response<CommPage<SimpleGoodBean>> response) {
                        if (mView != null) {
                            mView.getRemGoodsSuccess(response);
                        }
                    }
                    @Override
                    public void onFailApiException(ApiException e) {
                    }
                });
    }
}
