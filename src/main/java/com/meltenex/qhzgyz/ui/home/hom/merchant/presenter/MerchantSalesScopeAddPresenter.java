/*
 * Drives the add and edit screen for a merchant sales scope. getList searches merchant
 * communities, addData creates a scope from a name and a JSON string, and updateData updates an
 * existing scope by id with a JSON string. Each method sends one request through NetWorkManager,
 * passes it through ResponseTransformer.handleResult() and then the shared schedulers, and hands
 * the outcome to the attached view. The calls share no state beyond mView and can be made in any
 * order; each result arrives later through the view callbacks.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantCommunityBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantSalesScopeAddView;

public class MerchantSalesScopeAddPresenter extends BasePresenter<MerchantSalesScopeAddView> {
    public void getList(String searchKey,String searchValue){
        // The first two arguments are fixed at "1" and "100", in the same positions where
        // MerchantSalesScopePresenter passes page and pageSize. Every search therefore asks for
        // the same first slice and never requests anything beyond it, while searchKey and
        // searchValue are passed through unchanged.
        NetWorkManager.getRequest().getMerchantCommunityList("1","100",searchKey,searchValue)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantCommunityBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MerchantCommunityBean>> response) {
                        // This callback runs after the request finishes, so mView is checked again
                        // here instead of being assumed; when it is null the response is dropped
                        // without notice.
                        if (mView!=null)
                            mView.getListSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        // A token failure goes to loginInvalid rather than getListFail, so the
                        // view handles it apart from ordinary request errors.
                        if (mView!=null)
                            mView.loginInvalid(errorCode,errorMsg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView!=null)
                            mView.getListFail(e);
                    }
                });
    }

    public void addData(String name, String json){
        NetWorkManager.getRequest().AddMerchantSalesScope(name,json)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // addData and updateData both report through nextSuccess and nextFail, so
                        // the callback alone does not show which request finished; the view has to
                        // track that itself.
                        if (mView!=null)
                            mView.nextSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView!=null)
                            mView.loginInvalid(errorCode,errorMsg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView!=null)
                            mView.nextFail(e);
                    }
                });
    }


    public void updateData(String id, String json){
        NetWorkManager.getRequest().updateMerchantSalesScope(id,json)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView!=null)
                            mView.nextSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView!=null)
                            mView.loginInvalid(errorCode,errorMsg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView!=null)
                            mView.nextFail(e);
                    }
                });
    }

}
