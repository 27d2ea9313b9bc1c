/*
 * Drives order submission for a ShopSubmitView: picking a delivery address, fetching the order
 * confirmation either from the cart or for a direct purchase, creating the order and paying it.
 * Each method sends one request through ResponseTransformer.handleResult and the SchedulerProvider
 * schedulers, then forwards the result to the inherited mView after a null check. The presenter
 * holds no state between requests, so values needed later, such as the address id and the order
 * number, must be kept by the view and passed back in. Both confirmation methods share the same
 * success and failure callbacks, and payOrder splits its success into two view calls depending on
 * the returned data.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmBean;
import com.meltenex.qhzgyz.bean.shop.ShopCreateOrderBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopSubmitView;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class ShopSubmitPresenter extends BasePresenter<ShopSubmitView> {

    public ShopSubmitPresenter() {

    }

    /**
     * Fetches the whole address list and picks one: the first whose is_default equals "1",
     * otherwise the first in the list. For items A("0"), B("1"), C("1") it chooses B; for A("0"),
     * B("0") it chooses A.
     */
    public void getDefaultAddress() {
        NetWorkManager.getRequest().getShopAddressList()
                .compose(ResponseTransformer.<List<ShopAddressBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<List<ShopAddressBean>>>applySchedulers())
                .subscribe(new BaseObserver<Response<List<ShopAddressBean>>>() {
                    @Override
                    public void onNext(Response<List<ShopAddressBean>> listResponse) {
                        // A null or empty list, or no attached view, ends here with no callback,
                        // so items.get(0) below always has an element to return.
                        if (mView != null && null != listResponse.getData() && listResponse.getData().size() > 0) {
                            List<ShopAddressBean> items = listResponse.getData();
                            Optional<ShopAddressBean> optional = Stream.of(items).filter(p -> {
                                return StringUtils.equals("1", p.getIs_default());
                            }).findFirst();
                            ShopAddressBean defaultAddress = optional.orElse(null);
                            // fall back to the first address when none is marked default
                            if (defaultAddress == null) {
                                defaultAddress = items.get(0);
                            }
                            mView.getDefaultAddress(defaultAddress);

                        }

                    }

                    // Both failure callbacks of this request are empty, so the view receives no
                    // call at all when loading addresses fails.
                    @Override
                    public void onTokenInvalid(String code, String msg) {

                    }

                    @Override
                    public void onFailApiException(ApiException e) {

                    }
                });
    }

    /**
     * Builds the confirmation from useCar and addressId, with a fixed "1" as the third argument.
     * The confirmation Response goes to getConfirmOrderSuccess unchanged.
     */
    public void getConfirmOrder( String useCar,String addressId) {
        NetWorkManager.getRequest().getShopConfirmOrder(useCar, addressId, "1")
                .compose(ResponseTransformer.<ShopConfirmBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<ShopConfirmBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<ShopConfirmBean>>() {
                    @Override
                    public void onNext(Response<ShopConfirmBean> response) {
                        if (mView != null) {
                            mView.getConfirmOrderSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getConfirmOrderFail(e);
                        }
                    }
                });
    }


    /**
     * Direct-purchase variant that confirms one good id, spec and count instead of using the cart.
     * It reports through the same getConfirmOrderSuccess and getConfirmOrderFail as
     * getConfirmOrder, so the view handles both paths with one set of callbacks.
     */
    public void getShopConfirmOrderNowbuy(String id, String specId,String count) {
        NetWorkManager.getRequest().getShopConfirmOrderNowbuy(id, specId, count)
                .compose(ResponseTransformer.<ShopConfirmBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<ShopConfirmBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<ShopConfirmBean>>() {
                    @Override
                    public void onNext(Response<ShopConfirmBean> response) {
                        if (mView != null) {
                            mView.getConfirmOrderSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getConfirmOrderFail(e);
                        }
                    }
                });
    }


    /**
     * Passes all eight values straight through in the same order, including the coupon, invoice
     * and balance fields as Strings. Nothing is validated here, so empty values reach the request
     * as given. Failures go to createOderFail.
     */
    public void createOrder( String addressId, String cart_ids, String coupon_id, String remark, String invoice_name, String invoice_type, String taxpayer, String useBalance) {
        NetWorkManager.getRequest().createShopOrder(addressId, cart_ids, coupon_id, remark, invoice_name, invoice_type, taxpayer, useBalance)
                .compose(ResponseTransformer.<ShopCreateOrderBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<ShopCreateOrderBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<ShopCreateOrderBean>>() {
                    @Override
                    public void onNext(Response<ShopCreateOrderBean> response) {
                        if (mView != null) {
                            mView.createOrderSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.createOderFail(e);
                        }
                    }
                });
    }

    /**
     * Pays orderNo with pay_type and payPassword, adding a fixed "1" and two empty strings to the
     * request. The String result picks the view call: "1" goes to payNoMoneySuccess with the
     * response message, any other non-null value goes to payOrderSuccess, and null is turned into
     * payFail.
     */
    public void payOrder( String pay_type, String orderNo, String payPassword) {
        NetWorkManager.getRequest().payShopOrder(pay_type, "1",orderNo, payPassword, "","")
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<String>>applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            if (response.getData() != null) {
                                // "1" means the order needed no payment
                                if (StringUtils.equals("1", response.getData())) {
                                    mView.payNoMoneySuccess(response.getMsg());
                                } else {
                                    // pay_type is captured from the method argument, so the view
                                    // learns which payment type this data belongs to without
                                    // having to store it.
                                    mView.payOrderSuccess(response.getData(), pay_type);
                                }
                            } else {
                                // A success with no data becomes a locally built ApiException with
                                // code 10001, so the view handles it on the same payFail path as a
                                // server error.
                                mView.payFail(new ApiException(10001, "支付订单失败"));
                            }
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    // Server-side payment errors reach payFail directly, the same callback used
                    // for the null-data case above.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.payFail(e);
                        }
                    }
                });
    }

}
