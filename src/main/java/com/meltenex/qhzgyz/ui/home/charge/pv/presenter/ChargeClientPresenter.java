/*
 * Loads, for a phone number, one ChargeClientGroupBean of charge terminals for cars or for
 * bicycles and passes it to ChargeClientView. Both methods build their NetWorkManager request,
 * pass it through ResponseTransformer.handleResult() and the shared schedulers, and subscribe a
 * BaseObserverString. Its failure callback carries a plain message string rather than an
 * ApiException, so every error path ends at getFail(String).
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeClientGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeClientView;

// 充电客户端列表
public class ChargeClientPresenter extends BasePresenter<ChargeClientView> {

    /**
     * 请求车辆收费终端列表
     */
    public void getCarList(String phone){
        NetWorkManager.getRequest().getChargeCarClientList(phone).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ChargeClientGroupBean>>() {
                    @Override
                    public void onNext(Response<ChargeClientGroupBean> response) {
                        if(mView!=null){
                            // Unlike the other presenters, this one unwraps getData() itself. A
                            // null payload becomes the fixed failure message 暂无数据, so getSuccess
                            // only ever receives a non-null group.
                            if(response.getData()!=null){
                                mView.getSuccess(response.getData());
                            }else{
                                mView.getFail("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    // This observer hands failures over as a String, so getFail gets the same kind
                    // of value for server errors as for the empty-data case above.
                    @Override
                    public void onFailApiException(String e) {
                        if(mView!=null){
                            mView.getFail(e);
                        }
                    }
                });
    }

    /**
     * 请求自行车收费终端列表
     */
    public void getBicycleList(String phone){
        // Same flow as getCarList but against getChargeBicycleClientList, with the same null-data
        // check and callbacks, so the callbacks alone do not show which list was loaded.
        NetWorkManager.getRequest().getChargeBicycleClientList(phone).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ChargeClientGroupBean>>() {
                    @Override
                    public void onNext(Response<ChargeClientGroupBean> response) {
                        if(mView!=null){
                            if(response.getData()!=null){
                                mView.getSuccess(response.getData());
                            }else{
                                mView.getFail("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String e) {
                        if(mView!=null){
                            mView.getFail(e);
                        }
                    }
                });
    }
}
