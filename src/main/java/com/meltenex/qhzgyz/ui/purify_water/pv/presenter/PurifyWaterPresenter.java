/*
 * Loads the list of water devices for a community and reports it to PurifyWaterView. On success
 * the view gets the whole PurifyWaterDeviceGroupBean, and on failure it gets a message. The call
 * runs through the shared chain: the API method, ResponseTransformer, the scheduler provider, and
 * then a BaseObserverString whose hooks route the outcome.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterDeviceGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterView;

public class PurifyWaterPresenter extends BasePresenter<PurifyWaterView> {

    public PurifyWaterPresenter() {
    }

    /**
     * 获取饮水机列表
     */
    public void getList(String communityId) {
        // A response with null data is treated as a failure with a fixed message, so
        // getListSuccess is never called with null.
        NetWorkManager.getRequest()
                .getPurifyWaterDeviceList(communityId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<PurifyWaterDeviceGroupBean>>() {
                    @Override
                    public void onNext(Response<PurifyWaterDeviceGroupBean> purifyWaterDeviceGroupBeanResponse) {
                        if (mView != null) {
                            if (purifyWaterDeviceGroupBeanResponse.getData() != null) {
                                mView.getListSuccess(purifyWaterDeviceGroupBeanResponse.getData());
                            } else {
                                mView.getListFail("暂无饮水机信息");
                            }
                        }
                    }

                    // Token errors go to loginInvalid rather than getListFail, so the view handles
                    // re-login apart from a failed or empty list.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        // API failures reach the view as the plain message string that
                        // BaseObserverString passes in.
                        if (mView != null) {
                            mView.getListFail(msg);
                        }
                    }
                });
    }
}
