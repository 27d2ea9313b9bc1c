/*
 * Backs a store screen. It loads the store's goods categories, its goods list, a single good's
 * details and the store's own info, and it adds items to or removes them from the shopping cart.
 * Each public method issues one request, composes the shared result handler and the scheduler
 * transformer, and subscribes a BaseObserver that forwards success, token-invalid and API failure
 * to StoreView. The class keeps no fields of its own, so the methods can be called in any order.
 * Results come back only through view callbacks and are dropped when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.GoodStoreInfoBean;
import com.meltenex.qhzgyz.bean.hom.SaveCarDataBean;
import com.meltenex.qhzgyz.bean.hom.newSimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.store.StoreGoodTypeGroupBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.StoreView;

public class StorePresenter extends BasePresenter<StoreView> {
    public void getType(String store_id) {
        // Fetches the goods categories for one store; on success the whole Response is passed to
        // getTypeSuccess unchanged.
        NetWorkManager.getRequest().getStoreGoodType(store_id).compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<StoreGoodTypeGroupBean>>() {
                    @Override
                    public void onNext(Response<StoreGoodTypeGroupBean> response) {
                        if (mView != null){
                            mView.getTypeSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getTypeFail(e);
                        }
                    }
                });
    }

    /**
     * Adds a quantity of a good to the cart. A spec_id or shop_attr_id of exactly "0" is rewritten
     * to an empty string before sending, while null and other values pass through unchanged. For
     * example, spec_id "0" and shop_attr_id "12" are sent as "" and "12".
     */
    public void saveShopCart(String spec_id,String shop_id,String good_num,String shop_attr_id) {

        // The null check comes first, so a null id is sent as null instead of causing a
        // NullPointerException in equals.
        if (shop_attr_id!=null && shop_attr_id.equals("0")){
            shop_attr_id = "";
        }
        if (spec_id!=null && spec_id.equals("0")){
            spec_id = "";
        }
        // The request receives the rewritten ids, and good_num is passed as given with no range
        // check here.
        NetWorkManager.getRequest().saveShopCart(spec_id,shop_id,good_num,shop_attr_id).compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<SaveCarDataBean>>() {
                    @Override
                    public void onNext(Response<SaveCarDataBean> response) {
                        if (mView != null){
                            mView.SaveCarDataSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getTypeFail(e);
                        }
                    }
                });
    }
    /**
     * Removes one cart entry identified by shop_id; the response body is untyped (Object) and is
     * handed to DeleteCarDataSuccess as is.
     */
    public void deletrShopCart(String shop_id) {

        NetWorkManager.getRequest().deletrShopCart(shop_id).compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null){
                            mView.DeleteCarDataSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getTypeFail(e);
                        }
                    }
                });
    }
    /**
     * Searches the store's goods by keyword and category. Besides keyWord, type_id and store_id,
     * the request takes "9999" as its second argument and empty strings for the four arguments in
     * between, so those parameters are sent blank.
     */
    public void getGoodList(String keyWord,String type_id,String store_id) {

        NetWorkManager.getRequest().getnewGoodList(keyWord,"9999","","","","",type_id,store_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<newSimpleGoodBean>>() {
                    @Override
                    public void onNext(Response<newSimpleGoodBean> response) {
                        if (mView != null){
                            mView.getGoodListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getGoodListFail(e);
                        }
                    }
                });
    }
    /**
     * Loads details for a single good by its shop_id and reports them through getGoodsInfoSuccess.
     */
    public void getInfo(String shop_id) {

        NetWorkManager.getRequest().getShopGoodInfo(shop_id).compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopGoodInfoBean>>() {
                    @Override
                    public void onNext(Response<ShopGoodInfoBean> response) {
                        if (mView != null){
                            mView.getGoodsInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getGoodListFail(e);
                        }
                    }
                });
    }

    /**
     * Loads the store's own information; unlike the other lookups, a failure here goes to
     * getStoreInfoFail.
     */
    public void getStoreInfo(String store_id) {

        NetWorkManager.getRequest().getGoodStoreInfo(store_id).compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<GoodStoreInfoBean>>() {

                    @Override
                    public void onNext(Response<GoodStoreInfoBean> response) {
                        if (mView != null){
                            mView.getStoreInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getStoreInfoFail(e);
                        }
                    }
                });
    }


}
