/*
 * Backs the question-and-answer detail screen: loading one entry and its comments, adding and
 * deleting comments, and deleting the entry, each through its own request whose result goes to
 * NcQaInfoView. Every method runs the same pipeline of handleResult, the scheduler transform and a
 * BaseObserver, and drops results while mView is null. The presenter keeps no state between calls,
 * so a view that wants a fresh comment list after adding or deleting a comment must call
 * getCommentList itself.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcQaCommentBean;
import com.meltenex.qhzgyz.bean.nc.NcQaInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcQaInfoView;

import java.util.List;

public class NcQaInfoPresenter extends BasePresenter<NcQaInfoView> {

    //获取详情
    public void getInfo(String id){
        // id selects the entry; the NcQaInfoBean is handed to getInfoSuccess still inside its
        // Response wrapper.
        NetWorkManager.getRequest().getNcQaInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<NcQaInfoBean>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<NcQaInfoBean> data) {
                        if (mView != null)
                            mView.getInfoSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getInfoFail(e);
                    }
                });
    }

    //获取评论列表
    public void getCommentList(String id){
        // The first argument is fixed as an empty string literal and only id varies. Unlike the
        // paged lists elsewhere, the result is a plain List of NcQaCommentBean rather than a
        // CommPage.
        NetWorkManager.getRequest().getNcQaCommentList("",id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<NcQaCommentBean>>>() {
                    // Token failures are still forwarded here even though other failures of this
                    // request are ignored, so an expired login is reported from the comment load
                    // too.
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<List<NcQaCommentBean>> data) {
                        if (mView != null)
                            mView.getCommentSuccess(data);
                    }

                    // Because no failure callback reaches the view, a screen showing a loading
                    // state for comments gets no signal from this request to clear it.
                    @Override
                    public void onFailApiException(ApiException e) {
                        //评论列表加载失败时不做处理
                    }
                });
    }

    //添加评论
    public void addComment(String id,String content,String replyId){
        // Adding and deleting a comment both report through commentSuccess and commentFail, so the
        // view must remember which action it started in order to read the result.
        NetWorkManager.getRequest().addNcQaComment(id,content,replyId)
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
                        if (mView != null)
                            mView.commentSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.commentFail(e);
                    }
                });
    }

    //删除评论
    public void delComment(String id){
        // This id names a comment, while delInfo's id names the whole entry; both are plain
        // strings, so mixing them up is not caught at compile time.
        NetWorkManager.getRequest().delNcQaComment(id)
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
                        if (mView != null)
                            mView.commentSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.commentFail(e);
                    }
                });
    }

    //删除
    public void delInfo(String id){
        // Deleting the entry has its own delInfoSuccess and delInfoFail callbacks, separate from
        // the comment ones, so the view can react to it differently.
        NetWorkManager.getRequest().delNcQa(id)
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
                        if (mView != null)
                            mView.delInfoSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.delInfoFail(e);
                    }
                });
    }
}
