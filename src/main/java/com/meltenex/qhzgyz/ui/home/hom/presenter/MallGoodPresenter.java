/*
 * Loads one page of the mall goods list with sorting and filters, delivering the paged result or
 * the failure to MallGoodView.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.MallGoodView;

public class MallGoodPresenter extends BasePresenter<MallGoodView>{
    /**
     * 获取商品列表，每页 20 条
     */
    public void getGoodList(String currentPage,String order,String brandId,String categoryId,String name,String priceFrom ,String priceTo ){
        // The seven parameters are forwarded in order, with the fixed page size "20" inserted
        // second. A call with currentPage "3" therefore sends "3" and then "20". Order, brand,
        // category, name and price bounds go as given strings, with no range check here.
        NetWorkManager.getRequest().getGoodList(currentPage,"20",order,brandId,categoryId,name,priceFrom,priceTo)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<SimpleGoodBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<SimpleGoodBean>> response) {
                        if (null!=mView){
                            mView.getGoodListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (null!=mView){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // mView may be null after the view has gone, so the failure is dropped
                        // rather than throwing.
                        if (null!=mView){
                            mView.getGoodListFail(e);
                        }
                    }
                });
    }
}
