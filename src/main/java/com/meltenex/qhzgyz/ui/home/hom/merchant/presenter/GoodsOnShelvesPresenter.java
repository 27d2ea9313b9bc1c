/*
 * Sends a merchant's goods requests to the server and hands each result back to a
 * GoodsOnShelvesView. The requests create or update a good, load one good's details, and load the
 * category and unit lists used to pick values. Each method builds one request through
 * NetWorkManager.getRequest(), runs it through ResponseTransformer.handleResult() and the shared
 * scheduler setup, and subscribes a BaseObserver whose callbacks forward to the view in the
 * inherited mView field. Every callback checks mView for null first, so a response that arrives
 * when no view is set is dropped. The calls are independent: none waits for another, and nothing
 * is cached here.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeThreeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantUnitBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.GoodsOnShelvesView;

/**
 * Holds no state of its own. The only shared value is mView from BasePresenter, and each callback
 * reads it when its response arrives, not when the request starts.
 */
public class GoodsOnShelvesPresenter extends BasePresenter<GoodsOnShelvesView> {

    /**
     * Passes all eighteen form values as strings, unchanged and in the same order, to
     * addMerchantGood. Nothing is checked or converted here, so an empty or malformed value is
     * sent as given, and a failure that comes back as an ApiException reaches the view as addFail.
     */
    public void addGood(String goodsName,String goodsNo,String categoryId,
                        String unitId,
                        String price,String originalPrice,
                        String stock,String image,
                        String description,String specification,
                        String weight,String sortOrder,
                        String status,String remark,
                        String brand,String barcode,
                        String origin,String tag) {
        // The handleResult check is composed before the scheduler transformer, and the observer is
        // subscribed last, after both have been applied.
        NetWorkManager.getRequest()
                .addMerchantGood(goodsName, goodsNo, categoryId,
                        unitId, price, originalPrice,
                        stock, image, description,
                        specification, weight, sortOrder,
                        status, remark, brand, barcode,
                        origin, tag)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {

                    @Override
                    public void onNext(Response<CommonEmptyData> personInfoBeanResponse) {
                        // mView is read when the callback runs; if it is null at that moment, the
                        // success result is discarded without any error.
                        if (mView != null) {
                            mView.addSuccess(personInfoBeanResponse);
                        }
                    }

                    // Login expiry is routed to loginInvalid with the code and message as
                    // received, not to addFail, so the view has to handle a failed save on either
                    // of two callbacks.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.addFail(exception);
                        }
                    }
                });
    }

    /**
     * Builds the same request as addGood with the record id placed first and sends it to
     * updataMerchantGood. Success and failure reuse addSuccess and addFail, so the view gets the
     * same callbacks for an update as for a create and must track which one it started if it needs
     * to tell them apart.
     */
    public void updateGood(String id,String goodsName,String goodsNo,String categoryId,
                        String unitId,
                        String price,String originalPrice,
                        String stock,String image,
                        String description,String specification,
                        String weight,String sortOrder,
                        String status,String remark,
                        String brand,String barcode,
                        String origin,String tag) {
        NetWorkManager.getRequest()
                .updataMerchantGood(id,goodsName, goodsNo, categoryId,
                        unitId, price, originalPrice,
                        stock, image, description,
                        specification, weight, sortOrder,
                        status, remark, brand, barcode,
                        origin, tag)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {

                    @Override
                    public void onNext(Response<CommonEmptyData> personInfoBeanResponse) {
                        if (mView != null) {
                            mView.addSuccess(personInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.addFail(exception);
                        }
                    }
                });
    }

    /**
     * Loads one good's details. The argument named shopId is passed straight to
     * getMerchantGoodInfo, and the result arrives through infoSuccess or infoFail.
     */
    public void getInfo(String shopId) {
        NetWorkManager.getRequest()
                .getMerchantGoodInfo(shopId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MerchantGoodBean>>() {

                    @Override
                    public void onNext(Response<MerchantGoodBean> personInfoBeanResponse) {
                        if (mView != null) {
                            mView.infoSuccess(personInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.infoFail(exception);
                        }
                    }
                });
    }

    /**
     * Loads the category list with two fixed empty-string arguments, so nothing from the caller
     * shapes the request. The result is delivered whole as a CommPage through categorySuccess.
     */
    public void getCategory() {
        NetWorkManager.getRequest()
                .getMerchantCategoryList("","")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantTypeThreeBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<MerchantTypeThreeBean>> personInfoBeanResponse) {
                        if (mView != null) {
                            mView.categorySuccess(personInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // This failure callback is empty: on an API error the view gets no callback,
                    // so from this request it can only receive categorySuccess or loginInvalid.
                    @Override
                    public void onFailApiException(ApiException exception) {
                    }
                });
    }

    /**
     * Loads the unit list with the fixed arguments "1" and "1000" followed by two empty strings,
     * so, as with getCategory, the caller cannot change what is requested.
     */
    public void getUnit() {
        NetWorkManager.getRequest()
                .getMerchantUnitList("1","1000","","")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantUnitBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<MerchantUnitBean>> personInfoBeanResponse) {
                        if (mView != null) {
                            mView.unitSuccess(personInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // As in getCategory, an API error produces no view callback; only unitSuccess
                    // or loginInvalid can reach the view from this request.
                    @Override
                    public void onFailApiException(ApiException exception) {
                    }
                });
    }


}
