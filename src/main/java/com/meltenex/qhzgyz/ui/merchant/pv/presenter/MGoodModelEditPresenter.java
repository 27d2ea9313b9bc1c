/*
 * Creates, updates, loads and deletes parts of a merchant goods model, reporting to the attached
 * MGoodModelEditView. Every method sends one request through NetWorkManager, applies
 * ResponseTransformer.handleResult and SchedulerProvider's schedulers, and subscribes with a
 * BaseObserver that forwards success, token rejection or an ApiException to the view only when
 * mView is non-null. addData and updateData share editSuccess and editFail, and the two delete
 * methods share delFail, so the view has to track which request it started. The deletes call
 * delMerchantGoodModel with three positional ids, filling only one slot each.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodModelInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodModelEditView;

public class MGoodModelEditPresenter extends BasePresenter<MGoodModelEditView> {


    /**
     * 添加
     *
     * @param json
     */
    public void addData(String json) {

        // The whole model is sent as one prebuilt JSON string; it is neither parsed nor checked
        // here, so a malformed string reaches the server unchanged.
        NetWorkManager.getRequest().addMerchantGoodModel(json)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // Success goes to editSuccess, the same callback updateData uses, so this
                        // callback alone cannot tell a new model from an updated one.
                        if (mView != null) {
                            mView.editSuccess(response);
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
                            mView.editFail(e);
                        }
                    }
                });
    }

    /**
     * 更新
     *
     * @param json
     */
    public void updateData(String json) {

        // Same flow and callbacks as addData; only the endpoint differs.
        NetWorkManager.getRequest().updateMerchantGoodModel(json)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.editSuccess(response);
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
                            mView.editFail(e);
                        }
                    }
                });
    }

    /**
     * 获取详细信息
     *
     * @param modelId
     */
    public void getInfo(String modelId) {
        // The success callback receives the whole Response around MGoodModelInfoBean, and failure
        // goes to getInfoFail rather than editFail.
        NetWorkManager.getRequest().getMerchantGoodModelInfo(modelId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MGoodModelInfoBean>>() {
                    @Override
                    public void onNext(Response<MGoodModelInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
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
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 删除规格
     *
     * @param specId
     * @param pos
     */
    public void delSpecData(String specId, int pos) {
        // The spec id fills the second of the three arguments, with the first and third left
        // empty; MGoodModelPresenter.delData fills the first slot and delSpecItemData the third of
        // the same endpoint.
        NetWorkManager.getRequest().delMerchantGoodModel("", specId, "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // pos is never sent to the server; it is captured when delSpecData is
                            // called and handed back with the response, so if the list shifts
                            // before the reply arrives the view still receives the index it had at
                            // call time.
                            mView.delSpecSuccess(response, pos);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // On failure only the exception is passed, without pos, so delFail alone
                    // cannot tell the view which row failed.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.delFail(e);
                        }
                    }
                });
    }

    /**
     * 删除规格项
     */
    public void delSpecItemData(String specItemId, int pos, int childPos) {
        // specItemId fills the third slot, the other two left empty.
        NetWorkManager.getRequest().delMerchantGoodModel("", "", specItemId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // pos and childPos come back unchanged on success: a call with pos 0
                            // and childPos 1 ends in delSpecItemSuccess(response, 0, 1), whatever
                            // the list looks like by then.
                            mView.delSpecItemSuccess(response, pos, childPos);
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
                        // Item and spec deletions both fail into delFail with only the exception,
                        // so the view cannot tell them apart here.
                        if (mView != null) {
                            mView.delFail(e);
                        }
                    }
                });
    }
}
