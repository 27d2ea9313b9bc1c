/*
 * Runs the order-confirmation screen of a shopping checkout. It reads cart or direct-buy details
 * from the launching intent, asks the presenter for a priced confirmation list, and shows that
 * list per store through the adapter. Per-store choices (coupon, self pickup, give-price flag) are
 * written into mList, and createOrderForm resends the whole list. The reply in
 * getConfirmOrderSuccess then replaces mList and the totals. Submitting needs a non-empty list and
 * an address id; the created order opens a payment sheet, and payOrderSuccess hands the chosen
 * channel to the Ali activity or the WeChat SDK.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.net.JsonUtil;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmBean;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmGoodBean;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmStoreBean;
import com.meltenex.qhzgyz.bean.shop.ShopCreateOrderBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopConfirmOrderAdapter;
import com.meltenex.qhzgyz.ui.shop.form.ShopConfirmFromBean;
import com.meltenex.qhzgyz.ui.shop.form.ShopCreateOrderGoodForm;
import com.meltenex.qhzgyz.ui.shop.form.ShopCreateOrderStoreForm;
import com.meltenex.qhzgyz.ui.shop.listener.ShopConfirmOrderListener;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopSubmitPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopSubmitView;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.CircleDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigInput;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.InputParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnInputClickListener;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation names the presenter class that BaseMvpActivity supplies through getPresenter(),
 * and init caches that presenter in mShopSubmitPresenter.
 */
@CreatePresenter(presenter = {ShopSubmitPresenter.class})
public class ShopSubmitActivity extends BaseMvpActivity<ShopSubmitPresenter> implements ShopSubmitView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    // Starts in the loading state and is switched only by showStateLayout, after a confirmation
    // response arrives.
    @BindView(R.id.sf_shop_submit)
    StatefulLayout mStatefulLayout;
    //   地址显示
    @BindView(R.id.tv_shop_submit_address_user_name)
    TextView mTvAddressUserName;
    @BindView(R.id.tv_shop_submit_address_user_phone)
    TextView mTvAddressUserPhone;
    @BindView(R.id.tv_shop_submit_address_user_detail)
    TextView mTvAddressUserDetail;

    // The address block is made visible by setAddressValue once an address is known, from either
    // the default address or the picker.
    @BindView(R.id.ll_shop_submit_address_show)
    LinearLayout mLlAddressResult;

    @BindView(R.id.tv_shop_submit_pay_amount)
    TextView mTvPayAmount;

    @BindView(R.id.rv_shop_submit)
    RecyclerView mRecyclerView;

    // mAddressId stays blank until getDefaultAddress or the address picker result (request 222)
    // fills it, and submitData refuses to submit while it is blank.
    private String mAddressUserName = "", mAddressUserPhone = "", mAddressUserDetail = "", mAddressId = "";

    private ShopConfirmOrderAdapter mAdapter;
    // Used only when the intent has no "type" extra, as the first argument of getConfirmOrder; it
    // is null if the launching intent did not supply it.
    private String mShop_cart_id = "";
    // Shared with the adapter by reference, so it is cleared and refilled in place rather than
    // replaced; every store index coming from an adapter callback or a result intent is checked
    // against its size before use.
    private List<ShopConfirmStoreBean> mList = new ArrayList<>();
    private ShopSubmitPresenter mShopSubmitPresenter;
    // Hold the totals of the last confirmation response and are passed unchanged to createOrder;
    // they stay empty strings until a response with data arrives.
    private String mOrderPayAmount = "", mOrderDiscountMoney = "", mOrderTotalMoney = "";
    // Raw "is_shop" intent extra, forwarded as the last argument of createOrder; it is null when
    // the extra is absent.
    private String is_shop;

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_submit;
    }


    @Override
    public void init() {
        // The WeChat API handle is created once here, because payWChatPay sends its request
        // through it.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTvTitle.setText("确认订单");
        // Loading stays visible until the first confirmation response reaches showStateLayout.
        mStatefulLayout.showLoading();
        mShop_cart_id = getIntent().getStringExtra("shop_cart_id");
        is_shop = getIntent().getStringExtra("is_shop");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopConfirmOrderAdapter(this, mList);
        // Each callback gets the index of a store row in mList, which is why each one guards with
        // a size check before indexing.
        mAdapter.setShopConfirmOrderListener(new ShopConfirmOrderListener() {
            @Override
            public void clickRemarkInput(int intGroupPosition) {
                showInputRemark(intGroupPosition);
            }

            @Override
            public void clickCoupon(int intGroupPosition) {
                // Joins the cart ids of this store's goods, so cart ids "12" and "15" become
                // "12,15". The store index goes along so onActivityResult can find the store again
                // under request code 333.
                if (mList.size() > intGroupPosition) {
                    Intent intent_shopCoupon = new Intent(ShopSubmitActivity.this, ShopCouponSelectActivity.class);
                    String mIdStr = Stream.of(mList.get(intGroupPosition).getGoods_detail())                // 合并用逗号分隔
                            .map(ShopConfirmGoodBean::getCart_id)
                            .collect(Collectors.joining(","));
                    intent_shopCoupon.putExtra("shop_cart_id", mIdStr);
                    intent_shopCoupon.putExtra("intent_group_position", intGroupPosition);
                    startActivityForResult(intent_shopCoupon, 333);
                }
            }

            @Override
            public void clickSelfPickup(int intGroupPosition) {
                if (mList.size() > intGroupPosition) {
                    WaitDialog.show(ShopSubmitActivity.this, "正在加载...");
                    // Flips self pickup: "1" becomes "2", and any other value, including null,
                    // becomes "1". The whole list is then re-priced through createOrderForm, and
                    // the wait dialog is dismissed in the response callbacks.
                    mList.get(intGroupPosition).setIs_self_pickup(
                            StringUtils.equals("1",mList.get(intGroupPosition).getIs_self_pickup()) ? "2" : "1");
                    createOrderForm();
                }
            }

            @Override
            public void clickGivePlay(int intGroupPosition) {
                if (mList.size() > intGroupPosition) {
                    WaitDialog.show(ShopSubmitActivity.this, "正在加载...");
                    // The flag is turned into a string before the comparison, so 1 becomes 2 and
                    // every other value becomes 1, before the list is re-priced.
                    mList.get(intGroupPosition).setIs_give_price(
                            StringUtils.equals("1","" + mList.get(intGroupPosition).getIs_give_price()) ? 2 : 1);
                    createOrderForm();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mShopSubmitPresenter = getPresenter();
        // On this first call mList is still empty, so the options JSON is an empty list. The
        // defaults shown for each store therefore come from the response.
        createOrderForm();
        // The default address request runs alongside the confirmation request, and its reply fills
        // the address block.
        mShopSubmitPresenter.getDefaultAddress();
    }

    // Serializes the per-store options and requests a fresh confirmation. The "type" extra chooses
    // the source: "nowbuy" sends goods_data with "1", "store" sends it with "2", and no type falls
    // back to the cart ids. A type that is neither value sends no request.
    private void createOrderForm() {
        List<ShopConfirmFromBean> mListForm = new ArrayList<>();
        for (ShopConfirmStoreBean tsb : mList) {
            ShopConfirmFromBean mSc = new ShopConfirmFromBean();
            mSc.setMerchant_id(tsb.getMerchant_id());
            mSc.setCoupon_id(tsb.getCoupon_id());
            mSc.setIs_self_pickup(tsb.getIs_self_pickup());
            mSc.setIs_give_price(tsb.getIs_give_price());
            mListForm.add(mSc);
        }
        // Only merchant id, coupon, pickup and give-price flags go into this JSON; goods and
        // remarks are not part of the confirmation request.
        String goods_list = JsonUtil.toJson(mListForm);
        if (getIntent().getStringExtra("type") != null) {
            String good_data = getIntent().getStringExtra("goods_data");
            if (getIntent().getStringExtra("type").equals("nowbuy")) {
                mShopSubmitPresenter.getShopConfirmOrderNowbuy(goods_list, good_data, "1");
            } else if (getIntent().getStringExtra("type").equals("store")) {
                mShopSubmitPresenter.getShopConfirmOrderNowbuy(goods_list, good_data, "2");
            }
        } else {
            mShopSubmitPresenter.getConfirmOrder(mShop_cart_id, goods_list);
        }
    }

    // Opens an input dialog limited to 50 characters, prefilled with the store's existing remark
    // when one is present.
    private void showInputRemark(int groupInt) {
        String mRemark = "";
        if (mList.size() > groupInt && StringUtils.isNotBlank(mList.get(groupInt).getInputRemark())) {
            mRemark = mList.get(groupInt).getInputRemark();
        }
        new CircleDialog.Builder()
                .setTitle("请输入订单备注")
                .setInputText(mRemark)
                .setInputHint("请输入订单备注")
                .setInputHeight(100)
                .setInputCounter(50)
                .setInputCounterColor(Color.parseColor("#FDAF07"))
                .configInput(new ConfigInput() {
                    @Override
                    public void onConfig(InputParams params) {
                        params.strokeColor = Color.parseColor("#f1f1f1");
                    }
                })
                .setNegative("取消", null)
                .setPositiveInput("确定", new OnInputClickListener() {
                    @Override
                    public boolean onClick(String text, View v) {
                        // Returning false for blank text keeps the dialog open after the toast;
                        // true lets it close.
                        if (StringUtils.isBlank(text)) {
                            ToastYcUtils.showRoundRectToast("请输入订单备注");
                            return false;
                        } else {
                            // The remark goes to the adapter keyed by the store's merchant id, and
                            // the whole list is redrawn to show it.
                            mAdapter.addMap(mList.get(groupInt).getMerchant_id(), text);
                            mAdapter.notifyDataSetChanged();
                        }
                        return true;
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void getDefaultAddress(ShopAddressBean shopAddressBean) {
        // The area and the detail address are joined with no separator between them.
        mAddressUserDetail = shopAddressBean.getArea() + shopAddressBean.getDetail_address();
        mAddressUserName = shopAddressBean.getName();
        mAddressUserPhone = shopAddressBean.getTelephone();
        mAddressId = shopAddressBean.getId();
        setAddressValue();
    }

    @Override
    public void getConfirmOrderSuccess(Response<ShopConfirmBean> response) {
        String mMsg = "";
        boolean mIsSucc = false;
        WaitDialog.dismiss();
        // The list is cleared before data is checked, so a response without data leaves no stale
        // rows and shows the empty state with its message.
        mList.clear();
        if (response.getData() != null) {
            ShopConfirmBean shopConfirmBean = response.getData();
            mIsSucc = true;
            // The rows from the server replace local state, so the coupon and pickup choices shown
            // afterward are what the response carries.
            mList.addAll(shopConfirmBean.getList());
            // The pay amount label and the stored totals both come from this response, so the
            // totals sent on submit always match the last re-price.
            mTvPayAmount.setText("¥" + shopConfirmBean.getPay_amount());

            mOrderPayAmount = shopConfirmBean.getPay_amount();
            mOrderDiscountMoney = shopConfirmBean.getDiscount_money();
            mOrderTotalMoney = shopConfirmBean.getTotal_money();
            mAdapter.setisgiveplay(shopConfirmBean.getIs_give_display());
        } else {
            mMsg = "待确定列表为空";
        }
        showStateLayout(mIsSucc, mMsg);
    }

    @Override
    public void getConfirmOrderFail(ApiException e) {

        WaitDialog.dismiss();
        // On failure the error text is shown in the empty state, and mList keeps whatever rows it
        // had.
        showStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void createOrderSuccess(Response<ShopCreateOrderBean> shopOrderBean) {
        // The wait dialog is dismissed only on this branch; null data shows a warning tip instead
        // of the payment sheet.
        if (shopOrderBean.getData() != null) {
            ShopCreateOrderBean shopCreateOrderBean = shopOrderBean.getData();
            WaitDialog.dismiss();
            showOrderInfo(shopCreateOrderBean);
        } else {
            TipDialog.show(this, "提交订单失败", TipDialog.TYPE.WARNING);
        }
    }

    @Override
    public void createOderFail(ApiException e) {
        // The API error's display message is shown as a warning, and the screen stays open so the
        // user can retry.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void payOrderSuccess(String data_order, String ali_wchat) {
        WaitDialog.dismiss();
        // Channel "1" opens the Ali activity with the raw order string and closes this screen. Any
        // other value is treated as WeChat, and payWChatPay passes the string on.
        if ("1".equals(ali_wchat)) {
            // 支付宝
            Intent intent1 = new Intent(ShopSubmitActivity.this, AliPayActivity.class);
            intent1.putExtra("orderInfo", data_order);
            startActivity(intent1);
            finish();
        } else {
            // 微信
            payWChatPay(data_order);
        }
    }

    @Override
    public void payFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void payNoMoneySuccess(String msg) {
        // Closes the cart screen first; after the success tip is dismissed, the order list opens
        // and this screen finishes.
        ActivityUtils.getManager().finishActivity(ShopCarActivity.class);
        TipDialog.show(this, msg, TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                // 跳转订单列表
                startActivity(new Intent(ShopSubmitActivity.this, ShopOrderActivity.class));
                finish();
            }
        });
    }

    private void showStateLayout(boolean isSucc, String msg) {

        // The adapter is refreshed before the state switch so the content view shows the current
        // mList.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mStatefulLayout != null) {
            // A success with rows shows content, a success with no rows shows the fixed empty
            // message, and a failure shows msg. The null checks skip work when the view or adapter
            // is gone.
            if (isSucc) {
                if (mList.size() == 0) {
                    mStatefulLayout.showEmpty("待确定列表为空");
                } else {
                    mStatefulLayout.showContent();

                }
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }

    private void setAddressValue() {

        // Called from both the default address reply and the picker result, so the block shows
        // whichever address arrived last.
        mLlAddressResult.setVisibility(View.VISIBLE);
        mTvAddressUserName.setText(mAddressUserName);
        mTvAddressUserPhone.setText(mAddressUserPhone);
        mTvAddressUserDetail.setText(mAddressUserDetail);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coupon result: the store index comes back from the picker. The default -1, or an index
        // past the list end, is ignored and no re-price is made.
        if (requestCode == 333) {
            if (resultCode == RESULT_OK && data != null && data.getStringExtra("coupon_id") != null) {
                int mGroupPosition = data.getIntExtra("intent_group_position", -1);
                String coupon_id = data.getStringExtra("coupon_id");
                if (mGroupPosition >= 0 && mGroupPosition < mList.size()) {
                    mList.get(mGroupPosition).setCoupon_id(coupon_id);
                    WaitDialog.show(ShopSubmitActivity.this, "正在加载...");
                    createOrderForm();

                }
            }
        }
        if (requestCode == 222) {
            // Only the presence of an address id triggers the update; the name, phone and detail
            // extras are copied as given.
            if (resultCode == RESULT_OK && data != null && data.getStringExtra("address_id") != null) {
                mAddressId = data.getStringExtra("address_id");
                mAddressUserName = data.getStringExtra("address_user_name");
                mAddressUserPhone = data.getStringExtra("address_user_phone");
                mAddressUserDetail = data.getStringExtra("address_user_detail");
                setAddressValue();
            }
        }
    }

    // One handler covers back, pay and address selection; the address picker is started for a
    // result under request code 222.
    @OnClick({R.id.common_back, R.id.tv_shop_submit_pay, R.id.ll_shop_submit_address_select})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_shop_submit_pay:
                submitData();
                break;
            case R.id.ll_shop_submit_address_select:

                Intent intent = new Intent(ShopSubmitActivity.this, ShopAddressActivity.class);
                intent.putExtra("intent_type", "shop_submit");
                startActivityForResult(intent, 222);

                break;
        }
    }

    //   提交数据
    private void submitData() {
        // The checks run in order: an empty list is reported first, then a missing address. With
        // two stores and a blank mAddressId, the tip asks for an address.
        String mAddress = "";
        if (mList.size() == 0) {
            mAddress = "暂无待确定订单数据";
        } else if (StringUtils.isBlank(mAddressId)) {
            mAddress = "请选择收货地址";
        } else {
            // Builds one store form per row. Each form holds its goods (cart, goods and item ids,
            // member price, quantity) plus the coupon, pickup, merchant, remark and give-price
            // values, and the forms are serialized as the cart info JSON.
            List<ShopCreateOrderStoreForm> mListDatas = new ArrayList<>();
            for (ShopConfirmStoreBean store : mList) {
                ShopCreateOrderStoreForm tStore = new ShopCreateOrderStoreForm();

                List<ShopCreateOrderGoodForm> mGoodList = new ArrayList<>();
                for (ShopConfirmGoodBean good : store.getGoods_detail()) {
                    ShopCreateOrderGoodForm shopCreateOrderGoodForm = new ShopCreateOrderGoodForm();
                    shopCreateOrderGoodForm.setCart_id(good.getCart_id());
                    shopCreateOrderGoodForm.setGoods_id(good.getGoods_id());
                    shopCreateOrderGoodForm.setItem_id(good.getItem_id());
                    // The price sent for each item is its member price.
                    shopCreateOrderGoodForm.setPrice(good.getMember_price());
                    shopCreateOrderGoodForm.setQuantity(good.getQuantity());
                    mGoodList.add(shopCreateOrderGoodForm);
                }
                tStore.setGoods_info(mGoodList);
                tStore.setCoupon_id(store.getCoupon_id());
                tStore.setIs_self_pickup(store.getIs_self_pickup());
                tStore.setMerchant_id(store.getMerchant_id());
                tStore.setRemarks(store.getInputRemark());
                tStore.setIs_give_price(store.getIs_give_price());
                mListDatas.add(tStore);
            }
            String mCartInfo = JsonUtil.toJson(mListDatas);
            Logger.d("创建订单-->" + mCartInfo);
            WaitDialog.show(this, "正在提交...");
            // The totals are taken from the last confirmation response, not recomputed from the
            // goods list.
            mShopSubmitPresenter.createOrder(mAddressUserDetail, mAddressUserPhone,
                    mAddressUserName, mCartInfo,
                    mOrderTotalMoney, mOrderDiscountMoney, mOrderPayAmount, is_shop);
            // The return skips the warning tip, which is kept for the validation failures only.
            return;
        }
        TipDialog.show(this, mAddress, TipDialog.TYPE.WARNING);
    }

    // Opens the payment sheet with a fixed order-type label and the order's pay amount. Both
    // payment choices reuse the order number and amount captured in this closure.
    private void showOrderInfo(final ShopCreateOrderBean data) {

        if (data == null) {
            TipDialog.show(this, "获取订单信息失败", TipDialog.TYPE.WARNING);
            return;
        }
        final PayBalanceFragment tpf = new PayBalanceFragment();
        Bundle bb = new Bundle();
        bb.putString("good_order_type", "商品订单");
        bb.putString("real_pay_money", ""+data.getSn_pay_amount());
        tpf.setArguments(bb);
        tpf.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextAli() {
                payAliOrWchatOrder("ali", data.getOrder_sn(), data.getSn_pay_amount());
            }

            @Override
            public void payNextWchat() {
                payAliOrWchatOrder("wchat", data.getOrder_sn(), data.getSn_pay_amount());
            }

            @Override
            public void payCancel() {
                // Cancelling closes the cart screen, opens the order list and finishes this
                // screen, the same exit that payNoMoneySuccess uses.
                ActivityUtils.getManager().finishActivity(ShopCarActivity.class);
                startActivity(new Intent(ShopSubmitActivity.this, ShopOrderActivity.class));
                finish();
            }
        });
        tpf.show(getSupportFragmentManager(), "payBalanceFragment");

    }

    // Maps "ali" to channel "1" and anything else to "2", the codes payOrderSuccess branches on. A
    // request and wait dialog happen only when the needed app is installed; otherwise a warning is
    // shown and nothing is sent.
    private void payAliOrWchatOrder(String type, String orderCode, String amount) {
        if ("ali".equals(type)) {
            // 支付宝
            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(this)) {
                WaitDialog.show(ShopSubmitActivity.this, "正在创建订单...");
                mShopSubmitPresenter.payOrder("1", orderCode, amount);
            } else {
                TipDialog.show(ShopSubmitActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {
            //微信
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(this)) {
                WaitDialog.show(ShopSubmitActivity.this, "正在创建订单...");
                mShopSubmitPresenter.payOrder("2", orderCode, amount);
            } else {
                TipDialog.show(ShopSubmitActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }
    }

    // Created in init and used only by payWChatPay to send the payment request.
    private IWXAPI mMsgApi;

    private void payWChatPay(String parm) {
        // Records "confirm_order" through UserDataManager before the request is sent.
        UserDataManager.cacheSpWchatType("confirm_order","");
        // If AppDataProvider returns null, a warning is shown and nothing is sent through the SDK.
        PayReq mPayReq = AppDataProvider.getWchatPayReq(parm);
        if (mPayReq != null) {
            mMsgApi.sendReq(mPayReq);
        } else {
            TipDialog.show(ShopSubmitActivity.this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }
}
