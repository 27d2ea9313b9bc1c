/*
 * Requests one page of logistics companies with a keyword and passes the page or the error to an
 * MLogisticCompanyView.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MLogisticCompanyBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MLogisticCompanyView;

public class MLogisticCompanyPresenter extends BasePresenter<MLogisticCompanyView> {

    /**
     * Page size is fixed at "20" and sent as a string like pageNum; for example getList("2",
     * keyword) asks for page "2" with a page size of "20". The keyword goes through exactly as
     * passed.
     */
    public void getList(String pageNum, String keyword) {
        NetWorkManager.getRequest().getMerchantLogisticCompany(pageNum, "20", keyword)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MLogisticCompanyBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MLogisticCompanyBean>> response) {
                        // The result is a CommPage of MLogisticCompanyBean, handed over whole; the
                        // presenter keeps no list of its own, so merging pages is left to the
                        // view.
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // mView may be null once the view is gone, so each callback checks it
                        // first to avoid a NullPointerException.
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
