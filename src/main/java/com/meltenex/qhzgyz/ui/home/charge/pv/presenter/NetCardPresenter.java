/*
 * Looks up one net card by its number and hands the NetCardBean to a NetCardView. The request goes
 * through the same handleResult and scheduler chain as the other presenters, and each callback is
 * ignored while no view is set.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.NetCardBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardView;

public class NetCardPresenter extends BasePresenter<NetCardView> {

    public void getData(String cardno) {
        NetWorkManager.getRequest().getNetWorkCard(cardno).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserverString<Response<NetCardBean>>() {
                    @Override
                    public void onNext(Response<NetCardBean> data) {
                        // Only the payload is passed on and the response message is dropped. A
                        // null payload reaches getCardSuccess unchanged.
                        if (mView != null)
                            mView.getCardSuccess(data.getData());
                    }

                    /**
                     * token过期
                     */
                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(String e) {
                        // Because BaseObserverString is used, the error arrives as plain text, and
                        // it is passed straight to getCardFail.
                        if (mView != null)
                            mView.getCardFail(e);
                    }
                });
    }
}
