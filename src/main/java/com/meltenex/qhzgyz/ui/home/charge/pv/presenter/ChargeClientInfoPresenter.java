/*
 * Drives the charge-client screen for both cars and bicycles: it looks up the client behind a car
 * or bicycle number, checks an id through getCheckusegive, asks the server for a payment amount
 * and places orders through three payment routes. Every method builds one NetWorkManager request,
 * passes it through ResponseTransformer.handleResult() and the shared schedulers, and subscribes a
 * BaseObserver whose onNext, onTokenInvalid and onFailApiException forward to the
 * ChargeClientInfoView in mView. No state is kept between calls, so the methods can be called in
 * any order. Each callback skips the view when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeClientInfoBean;
import com.meltenex.qhzgyz.bean.charge.ChargePayResultBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeClientInfoView;

/**
 * Declares no fields of its own. The only state is the inherited mView, and every callback reads
 * it when the response arrives rather than when the request is made, so clearing the view in
 * between silences that response.
 */
public class ChargeClientInfoPresenter extends BasePresenter<ChargeClientInfoView> {

    /**
     * 查询车辆用户信息
     * @param id
     * @param carNo
     */
    public void getCarInfo(String id,String carNo){
        // id and carNo are sent unchanged. The reply goes to getInfoSuccess as the whole Response,
        // so unwrapping getData() and any null check are left to the view.
        NetWorkManager.getRequest().getChargeCarClientInfo(id,carNo).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargeClientInfoBean>>() {
                    @Override
                    public void onNext(Response<ChargeClientInfoBean> response) {
                        if(mView!=null){
                            mView.getInfoSuccess(response);
                        }
                    }

                    // Token failures arrive through their own callback and reach loginInvalid with
                    // the server's code and message, never getInfoFail, so the view can handle
                    // them apart from ordinary request errors.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    public void getCheckusegive(String id){
        // The result is typed as a raw JSONObject rather than a bean, so the view must read its
        // keys itself. Failures share getInfoFail with getCarInfo and getBicycleInfo, so the
        // callback itself does not say which of these requests failed.
        NetWorkManager.getRequest().getCheckusegive(id).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<JSONObject>>() {
                    @Override
                    public void onNext(Response<JSONObject> response) {
                        if(mView!=null){
                            mView.checkSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 查询自行车用户信息
     * @param id
     */
    public void getBicycleInfo(String id,String bicycleNo){
        // Bicycle counterpart of getCarInfo. It returns the same ChargeClientInfoBean through the
        // same getInfoSuccess and getInfoFail callbacks, so car and bicycle lookups reach the view
        // by one path.
        NetWorkManager.getRequest().getChargeBicycleClientInfo(id,bicycleNo).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargeClientInfoBean>>() {
                    @Override
                    public void onNext(Response<ChargeClientInfoBean> response) {
                        if(mView!=null){
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 获取车辆支付金额
     * @param id
     * @param carNo
     * @param money
     * @param remark
     */
    public void getPayCarMoney(String id, String carNo, String stationId, String money, String remark){
        // The five strings go to getChargeCarPayMoney unchanged. money and remark are neither
        // parsed nor checked here, so any formatting or validation must happen before the call.
        // The reply is typed only as Response<Object>, leaving the view to interpret its data.
        NetWorkManager.getRequest().getChargeCarPayMoney(id,carNo,stationId,money,remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if(mView!=null){
                            mView.getPayMoneySuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            // Failures of amount requests go to getPayMoneyFail, separate from the
                            // lookup callback getInfoFail and from the order callback payFail.
                            mView.getPayMoneyFail(e);
                        }
                    }
                });
    }

    /**
     * 获取车辆支付金额
     * @param money
     */
    public void getPayCarMoneynumber(String id, String carNo, String stationId, String money, String remark){
        // Sends exactly the same getChargeCarPayMoney request as getPayCarMoney. The only
        // difference is that success is reported through getPayMoneynumberSuccess, while failures
        // still reach the shared getPayMoneyFail.
        NetWorkManager.getRequest().getChargeCarPayMoney(id,carNo,stationId,money,remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if(mView!=null){
                            mView.getPayMoneynumberSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getPayMoneyFail(e);
                        }
                    }
                });
    }

    /**
     * 获取自行车支付金额
     * @param id
     * @param bicycleNo
     * @param money
     * @param remark
     */
    public void getPayBicyclePayMoney(String id, String bicycleNo, String stationId, String money, String remark){
        // Bicycle form of getPayCarMoney, sending bicycleNo to getChargeBicyclePayMoney. It
        // reports through the same getPayMoneySuccess and getPayMoneyFail, so the callback does
        // not show whether a car or a bicycle amount answered.
        NetWorkManager.getRequest().getChargeBicyclePayMoney(id,bicycleNo,stationId,money,remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if(mView!=null){
                            mView.getPayMoneySuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getPayMoneyFail(e);
                        }
                    }
                });
    }

    /**
     * 获取自行车支付金额
     * @param money
     */
    public void getPayBicyclePayMoneynumber(String id, String bicycleNo, String stationId, String money, String remark){
        // Same request as getPayBicyclePayMoney; only the success callback differs,
        // getPayMoneynumberSuccess instead of getPayMoneySuccess.
        NetWorkManager.getRequest().getChargeBicyclePayMoney(id,bicycleNo,stationId,money,remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if(mView!=null){
                            mView.getPayMoneynumberSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getPayMoneyFail(e);
                        }
                    }
                });
    }

    // 支付宝支付车辆订单
    public void payCarAliOrder(String id, String carNo, String stationId, String money, String remark){
        // chargeCarPay takes id, carNo, stationId, money, a coupon slot, two fixed codes and then
        // the remark. This route sends "" in the coupon slot and the code pair "2","8". For
        // example, payCarAliOrder("a","B1","s","10.00","r") calls
        // chargeCarPay("a","B1","s","10.00","","2","8","r").
        NetWorkManager.getRequest().chargeCarPay(id,carNo,stationId,money,"","2","8",remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargePayResultBean>>() {
                    @Override
                    public void onNext(Response<ChargePayResultBean> response) {
                        if(mView!=null){
                            mView.payOrderAliSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // All six order methods report failure through the single payFail
                        // callback, whatever the payment route or vehicle type.
                        if(mView!=null){
                            mView.payFail(e);
                        }
                    }
                });
    }

    // 支付宝支付自行车订单
    public void payBicycleAliOrder(String id, String bicycleNo, String stationId, String money, String remark){
        // chargeBicyclePay takes the same argument order as chargeCarPay, but the second fixed
        // code is "11" where car orders send "8". The first code "2" matches payCarAliOrder.
        NetWorkManager.getRequest().chargeBicyclePay(id,bicycleNo,stationId,money,"","2","11",remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargePayResultBean>>() {
                    @Override
                    public void onNext(Response<ChargePayResultBean> response) {
                        if(mView!=null){
                            mView.payOrderAliSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.payFail(e);
                        }
                    }
                });
    }

    // 微信支付车辆订单
    public void payWCarChatOrder(String id, String carNo, String stationId, String money,String remark){
        // Differs from payCarAliOrder only in the first fixed code, "1" instead of "2", and in
        // reporting success through payOrderWChatSuccess.
        NetWorkManager.getRequest().chargeCarPay(id,carNo,stationId,money,"","1","8",remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargePayResultBean>>() {
                    @Override
                    public void onNext(Response<ChargePayResultBean> response) {
                        if(mView!=null){
                            mView.payOrderWChatSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.payFail(e);
                        }
                    }
                });
    }

    // 微信支付自行车订单
    public void payWBicycleChatOrder(String id, String bicycleNo, String stationId, String money, String remark){
        // Pairs the bicycle code "11" with the first code "1" used by payWCarChatOrder. Success
        // goes to payOrderWChatSuccess, as in the car version.
        NetWorkManager.getRequest().chargeBicyclePay(id,bicycleNo,stationId,money,"","1","11",remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargePayResultBean>>() {
                    @Override
                    public void onNext(Response<ChargePayResultBean> response) {
                        if(mView!=null){
                            mView.payOrderWChatSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.payFail(e);
                        }
                    }
                });
    }

    // 余额支付车辆订单
    public void payMeCarOrder(String id, String carNo, String stationId, String money, String couponId,String remark){
        // Only the two balance routes pass a caller-supplied couponId; the other four order
        // methods send "" in that slot. The first fixed code here is "3".
        NetWorkManager.getRequest().chargeCarPay(id,carNo,stationId,money,couponId,"3","8",remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargePayResultBean>>() {
                    @Override
                    public void onNext(Response<ChargePayResultBean> response) {
                        if(mView!=null){
                            // Balance orders have their own success callback, payMeOrderSuccess,
                            // separate from the other routes, while their failures share payFail.
                            mView.payMeOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.payFail(e);
                        }
                    }
                });
    }

    // 余额支付自行车订单
    public void payMeBicycleOrder(String id, String bicycleNo, String stationId, String money,String couponId, String remark){
        // Bicycle balance order: the code pair "3","11" plus the caller's couponId. It is
        // otherwise the same as payMeCarOrder, including both callbacks.
        NetWorkManager.getRequest().chargeBicyclePay(id,bicycleNo,stationId,money,couponId,"3","11",remark).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargePayResultBean>>() {
                    @Override
                    public void onNext(Response<ChargePayResultBean> response) {
                        if(mView!=null){
                            mView.payMeOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.payFail(e);
                        }
                    }
                });
    }
}
