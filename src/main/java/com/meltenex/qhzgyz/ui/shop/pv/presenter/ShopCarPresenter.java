/*
 * Drives the shopping cart screen: loads the cart, fetches the spec options of a good, and changes
 * the quantity, spec or membership of cart items, reporting to ShopCarView. Every method runs the
 * same chain of request, ResponseTransformer.handleResult(), SchedulerProvider schedulers and a
 * BaseObserver. The three edit methods all receive a ShopCarGroupBean, the same type getInfo
 * loads. They all report through updateQuantitySuccess and updateQuantityFail, so a spec change or
 * a deletion reaches the view under the quantity callbacks. getGoodSpec is the only method that
 * checks the response itself and carries caller values through to the view.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopCarGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCarView;

/**
 * 描述：购物车
 */
public class ShopCarPresenter extends BasePresenter<ShopCarView> {

    /**
     * 获取购物车列表
     */
    public void getInfo() {
        // The response goes to getCarSuccess without its data being inspected; failures go to
        // getCarFail, and an invalid login to loginInvalid.
        NetWorkManager.getRequest().getShopGoodCar()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopCarGroupBean>>() {
                    @Override
                    public void onNext(Response<ShopCarGroupBean> response) {
                        if (mView != null)
                            mView.getCarSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getCarFail(e);
                    }
                });
    }

    /**
     * 获取商品规格
     *
     * @param params  改变内容
     * @param content 改变的值
     * @param carId   购物车id
     */
    public void getGoodSpec(String id, String params, String content, String carId) {
        // Only id and params are sent. content and carId never reach the server; the observer
        // captures them and returns them beside the spec data, so the view can match the answer to
        // the cart item and value that triggered it.
        NetWorkManager.getRequest().getShopGoodSpec(id, params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopCarGoodSpecBean>>() {
                    @Override
                    public void onNext(Response<ShopCarGoodSpecBean> response) {
                        if (mView != null) {
                            // A response with no data is turned into a local ApiException with
                            // code 10001 and the message 暂无规格信息. The view then handles a missing
                            // spec through the same getGoodSpecFail path as a server error; a
                            // successful call whose data is null never reaches getGoodSpecSuccess.
                            if (response != null && response.getData() != null) {
                                mView.getGoodSpecSuccess(response.getData(), content, carId);
                            } else {
                                mView.getGoodSpecFail(new ApiException(10001, "暂无规格信息"));
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getGoodSpecFail(e);
                    }
                });
    }


    /**
     * 更新购物车商品数量
     *
     * @param id       商品id
     * @param cartId   购物车id
     * @param quantity 更新数量
     */
    public void updateQuantity(String id, String cartId, String quantity) {
        // quantity is sent as the String it was given; this method does no range or number check,
        // so a value of "0" is forwarded unchanged.
        NetWorkManager.getRequest().updateShopCarQuantity(id, cartId, quantity)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopCarGroupBean>>() {
                    @Override
                    public void onNext(Response<ShopCarGroupBean> response) {
                        if (mView != null)
                            mView.updateQuantitySuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.updateQuantityFail(e);
                    }
                });
    }

    /**
     * 更新商品规格
     *
     * @param id     商品id
     * @param cartId 购物车id
     * @param skuId  规格id
     */
    public void updateSku(String id, String cartId, String skuId) {
        // Changes the spec of an existing cart entry by skuId; the result comes back as a whole
        // cart group and goes to the quantity callbacks, as in updateQuantity.
        NetWorkManager.getRequest().updateShopCarSku(id, cartId, skuId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopCarGroupBean>>() {
                    @Override
                    public void onNext(Response<ShopCarGroupBean> response) {
                        if (mView != null)
                            mView.updateQuantitySuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.updateQuantityFail(e);
                    }
                });
    }

    /**
     * 删除购物车中的商品
     *
     * @param params cartIds
     */
    public void delData(String params) {
        // params holds the cart ids to remove in one string built by the caller, and its format is
        // not checked here. After deletion the returned cart group is also reported through
        // updateQuantitySuccess.
        NetWorkManager.getRequest().delShopCarGood(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ShopCarGroupBean>>() {
                    @Override
                    public void onNext(Response<ShopCarGroupBean> response) {
                        if (mView != null)
                            mView.updateQuantitySuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.updateQuantityFail(e);
                    }
                });
    }

}
