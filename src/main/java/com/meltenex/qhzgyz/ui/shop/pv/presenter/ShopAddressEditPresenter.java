/*
 * Sends address create and update requests and reports the outcome to the attached
 * ShopAddressEditView. Both methods build the same chain: the NetWorkManager request, then
 * ResponseTransformer.handleResult(), then SchedulerProvider's schedulers, then a BaseObserver
 * whose three callbacks forward to the view. Create and update share updateSuccess and updateFail,
 * so the view gets the same callbacks for either operation and must itself remember which one it
 * started.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopAddressEditView;

/**
 * 描述：地址编辑
 */
public class ShopAddressEditPresenter extends BasePresenter<ShopAddressEditView> {


    /**
     * 新增地址
     *
     * @param params 请求参数
     */
    public void addData(String params, String device, String model) {
        // device and model are forwarded unchanged beside params; this presenter does not read or
        // validate any of the three strings.
        NetWorkManager.getRequest().addShopAddress(params, device, model)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // mView can be null when the response arrives; the check then drops the
                        // result instead of throwing NullPointerException.
                        if (mView != null)
                            mView.updateSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        // An expired login goes to loginInvalid rather than updateFail, so the
                        // view can handle it apart from ordinary failures.
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.updateFail(e);
                    }
                });
    }

    /**
     * 更新地址
     *
     * @param id     地址id
     * @param params 请求参数
     */
    public void updateData(String id, String params, String device, String model) {
        // Differs from addData only in the leading id of the address being changed; the callbacks
        // below are the same, so success and failure reach the same view methods.
        NetWorkManager.getRequest().updateShopAddress(id, params, device, model)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null)
                            mView.updateSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.updateFail(e);
                    }
                });
    }
}
