/*
 * Loads the comment list for one good and forwards it to ShopGoodCommentView. A single call with
 * the good id builds the request chain, and its BaseObserver routes success, login expiry and
 * failure to three separate view methods.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCommentBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopGoodCommentView;

import java.util.List;

/**
 * 描述：商品评论获取
 */
public class ShopGoodCommentPresenter extends BasePresenter<ShopGoodCommentView> {

    /**
     * 获取评论列表
     *
     * @param id 商品id
     */
    public void getCommentList(String id) {
        // No page argument is sent, so the request carries the good id alone and whatever list
        // comes back is passed on in one piece.
        NetWorkManager.getRequest().getShopGoodCommentList(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<ShopGoodCommentBean>>>() {
                    @Override
                    public void onNext(Response<List<ShopGoodCommentBean>> response) {
                        // The Response is forwarded without its list being inspected; this method
                        // does no empty or null check.
                        if (mView != null)
                            mView.getCommentSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getCommentFail(e);
                    }
                });
    }
}
