/*
 * Loads one page of consumption records and gives PurifyWaterRecordView a plain list. Errors other
 * than an invalid token are turned into success with an empty list, so the view only ever sees
 * getListSuccess or loginInvalid. Paging state, such as the current page number, is kept by the
 * caller, not here.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterRecordView;

import java.util.ArrayList;

public class PurifyWaterRecordPresenter extends BasePresenter<PurifyWaterRecordView> {

    public PurifyWaterRecordPresenter() {
    }

    /**
     * page is sent as a string, together with the fixed second argument "20" on every call.
     */
    public void getList(String page) {
        NetWorkManager.getRequest()
                .getPurifyWaterRecordList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<CommPage<PurifyWaterRecordBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<PurifyWaterRecordBean>> commPageResponse) {
                        if (mView != null) {
                            // When data is null, the view gets a new empty list instead of null.
                            // Otherwise the page's getList result is passed through unchanged.
                            mView.getListSuccess(commPageResponse.getData() != null ? commPageResponse.getData().getList() : new ArrayList<>());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            // A failed request is reported as an empty page rather than an error,
                            // so the view cannot tell a failure from the end of the records. For
                            // example, a failed request for page 3 looks the same as page 3 being
                            // empty.
                            mView.getListSuccess(new ArrayList<>());
                        }
                    }
                });
    }
}
