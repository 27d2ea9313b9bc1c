/*
 * Posts a new question-and-answer entry and reports the outcome to the attached NcQaAddView. The
 * request runs through handleResult and the scheduler transform, and a BaseObserver forwards token
 * failures, success and ApiException failures to the view, skipping each while mView is null.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcQaAddView;

public class NcQaAddPresenter extends BasePresenter<NcQaAddView> {

    //添加问答
    public void addData(String title,String content,String typeId,String images,String qaTags){
        // Five strings go out in the order title, content, typeId, images, qaTags; images and
        // qaTags each arrive as one string that the caller has already formatted.
        NetWorkManager.getRequest().addNcQa(title,content,typeId,images,qaTags)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<Object> data) {
                        // Success carries only an untyped Response<Object>, so the view needs no
                        // body to treat the entry as posted.
                        if (mView != null)
                            mView.addSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.addFail(e);
                    }
                });
    }

}
