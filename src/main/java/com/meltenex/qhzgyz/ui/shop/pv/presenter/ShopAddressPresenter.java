/*
 * Loads the user's address list and performs delete and set-default actions on single addresses,
 * forwarding each result to ShopAddressView. Each method subscribes to its own request chain of
 * request, handleResult, schedulers and BaseObserver, and nothing is stored on the presenter
 * between calls. The list uses its own success and fail pair. Delete and set-default both report
 * through operateMsg with a success flag and a text message, so the view gets one shape of result
 * for either action.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopAddressView;

import java.util.List;

/**
 * 描述：地址管理
 */
public class ShopAddressPresenter extends BasePresenter<ShopAddressView> {

    /**
     * 获取地址列表
     */
    public void getList() {
        // The response is passed whole to getListSuccess, so unwrapping the List of
        // ShopAddressBean and any empty or null check are left to the view.
        NetWorkManager.getRequest().getShopAddressList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<ShopAddressBean>>>() {
                    @Override
                    public void onNext(Response<List<ShopAddressBean>> response) {
                        if (mView != null)
                            mView.getListSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getListFail(e);
                    }
                });
    }

    /**
     * 删除地址
     *
     * @param aid 地址id
     */
    public void delData(String aid) {
        // aid is the only argument; the response body is typed Object and only its message is
        // used.
        NetWorkManager.getRequest().delShopAddress(aid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // On success the server message from getMsg() is passed as-is with flag
                        // true; the flag is what tells the view which outcome it got.
                        if (mView != null)
                            mView.operateMsg(true, response.getMsg());
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // On failure the text comes from getDisplayMessage() rather than the
                        // exception itself, with flag false.
                        if (mView != null)
                            mView.operateMsg(false, e.getDisplayMessage());
                    }
                });
    }

    /**
     * 设为默认地址
     *
     * @param aid 地址id
     */
    public void defaultData(String aid) {
        // Mirrors delData except for the request called, so the view cannot tell from operateMsg
        // alone whether a delete or a set-default finished.
        NetWorkManager.getRequest().defaultShopAddress(aid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null)
                            mView.operateMsg(true, response.getMsg());
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.operateMsg(false, e.getDisplayMessage());
                    }
                });
    }
}
