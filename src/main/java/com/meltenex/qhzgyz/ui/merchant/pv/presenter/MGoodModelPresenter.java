/*
 * Lists the merchant's goods models page by page and deletes a model, reporting to the attached
 * MGoodModelView. Both methods build a request through NetWorkManager, apply
 * ResponseTransformer.handleResult and SchedulerProvider's schedulers, and subscribe with a
 * BaseObserver whose callbacks reach the view only when mView is non-null. Deleting does not
 * reload the list; the view gets the deleted row's index back and is left to update its own data.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodModelBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodModelView;

public class MGoodModelPresenter extends BasePresenter<MGoodModelView> {

    /**
     * page is forwarded unchanged with a fixed page size of "20"; the view gets the whole Response
     * wrapping the CommPage.
     */
    public void getList(String page) {
        NetWorkManager.getRequest().getMerchantGoodModelList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantGoodModelBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MerchantGoodModelBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * 删除
     *
     * @param modelId 规格id
     */
    public void delData(String modelId, int pos) {
        // The model id fills the first of the three delMerchantGoodModel arguments, the other two
        // left empty; MGoodModelEditPresenter uses the second and third slots for specs and spec
        // items.
        NetWorkManager.getRequest().delMerchantGoodModel(modelId, "", "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // pos never goes to the server; it is captured when delData is called
                            // and returned as-is, so the index refers to the list as it stood at
                            // that moment.
                            mView.delSuccess(response, pos);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // Failure reports only the exception, without pos, so the view cannot tell
                    // from delFail which row was being deleted.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.delFail(e);
                        }
                    }
                });
    }
}
