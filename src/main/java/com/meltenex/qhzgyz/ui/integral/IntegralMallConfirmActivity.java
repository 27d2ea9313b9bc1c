/*
 * Drives the order-confirmation screen for redeeming a points-priced item. init reads the "g_id"
 * extra and asks the presenter for the item details and the user's address list, and the presenter
 * answers through the getInfo and getCarAddress success and fail callbacks. The item details set
 * mIntegralPrice, the points per unit. The count buttons, the number dialog and submitData all
 * multiply that price by mGoodCount. The address fields are filled either from the default or
 * first address in the list, or from the address picker started with request code 1234. Submitting
 * needs a positive price and a non-blank address id, and on success it opens the order list and
 * closes this screen.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.store.CarAddressBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.integral.pv.presenter.IntegralMallConfirmPresenter;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallConfirmView;
import com.meltenex.qhzgyz.ui.shop.ShopAddressActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.BigDecimalUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.number.CustNumberInputDialog;
import com.meltenex.qhzgyz.widght.dialog.number.NumberListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.List;

@CreatePresenter(presenter = IntegralMallConfirmPresenter.class)
public class IntegralMallConfirmActivity extends BaseMvpActivity<IntegralMallConfirmPresenter> implements IntegralMallConfirmView {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.tv_integral_mall_confirm_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_integral_mall_confirm_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_integral_mall_confirm_user_address)
    TextView mTvUserAddress;
    /**
     * mLlAddress and mLlAddressNo are switched as a pair by setUserAddressInfo and showNoAddress,
     * so only one is visible at a time, and clicking either one opens the address picker.
     */
    @BindView(R.id.ll_integral_mall_confirm_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_integral_mall_confirm_address_no)
    LinearLayout mLlAddressNo;

    @BindView(R.id.iv_integral_mall_confirm_good_icon)
    ShapedImageView mIvGoodIcon;
    @BindView(R.id.tv_integral_mall_confirm_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_integral_mall_confirm_good_unit)
    TextView mTvGoodUnit;
    @BindView(R.id.tv_integral_mall_confirm_good_integral_price)
    TextView mTvGoodIntegralPrice;
    /**
     * The count text is a click target too, and it opens the number input dialog.
     */
    @BindView(R.id.tv_integral_mall_confirm_count)
    TextView mTvGoodCount;

    @BindView(R.id.et_integral_mall_confirm_remark)
    EditText mEtRemark;

    @BindView(R.id.tv_integral_mall_confirm_total_integral)
    TextView mTvTotalIntegral;

    /**
     * Shows loading from init until the item-details callback switches it to the content or to an
     * empty view with a message.
     */
    @BindView(R.id.sfl_integral_mall_confirm)
    StatefulLayout mStatefulLayout;
    /**
     * Anchor view for the number input popup.
     */
    @BindView(R.id.ll_integral_mall_confirm)
    LinearLayout mLinearLayout;

    /**
     * The presenter is cached in init. The fields below hold the state shared by the callbacks and
     * submitData: mIntegralPrice stays 0 until the item details carry a parseable price,
     * mGoodCount starts at 1, and the address strings start empty, so a blank mAddressId means no
     * address has been chosen yet.
     */
    private IntegralMallConfirmPresenter mIntegralMallConfirmPresenter;
    /**
     * 要兑换的积分
     */
    private double mIntegralPrice = 0;
    /**
     * g_id
     */
    private String mG_id;

    /**
     * 商品件数
     */
    private int mGoodCount = 1;

    /**
     * 地址ID
     */
    private String mAddressId = "";
    /**
     * 收货人
     */
    private String mUserName = "";
    /**
     * 收货人电话
     */
    private String mUserPhone = "";
    /**
     * 地址详情
     */
    private String mDetailAddress = "";

    @Override
    public void init() {
        // Loading is shown before any request, so the screen never shows empty content while the
        // details are fetched.
        mStatefulLayout.showLoading();
        mIntegralMallConfirmPresenter = getPresenter();
        mTvTitle.setText("确认订单");
        // mG_id is passed unchanged to both getInfo and submit, null included if the extra is
        // absent.
        mG_id = getIntent().getStringExtra("g_id");
        mIntegralMallConfirmPresenter.getInfo(mG_id);//--获取数据
        mIntegralMallConfirmPresenter.getAddressList();//--获取地址
    }

    /**
     * One handler for all seven clickable views, dispatching on the view id.
     */
    @OnClick({R.id.common_back, R.id.tv_integral_mall_confirm_count, R.id.rtv_integral_mall_confirm_submit,
            R.id.tv_integral_mall_confirm_add, R.id.tv_integral_mall_confirm_count_sub,
            R.id.ll_integral_mall_confirm_address, R.id.ll_integral_mall_confirm_address_no})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_integral_mall_confirm_address:
            case R.id.ll_integral_mall_confirm_address_no:
                Intent intent = new Intent(this, ShopAddressActivity.class);
                // The picker gets "intent_type" = "integral_mall", and its answer comes back in
                // onActivityResult under request code 1234.
                intent.putExtra("intent_type", "integral_mall");
                startActivityForResult(intent, 1234);
                break;
            case R.id.tv_integral_mall_confirm_count_sub:
                // The count may drop to 0 here, but once a positive price is loaded
                // showGoodTotalPrice clamps it back to 1, so pressing subtract at 1 still shows 1.
                mGoodCount--;
                showGoodTotalPrice();
                break;
            case R.id.tv_integral_mall_confirm_add:
                // No upper bound on the count is applied in this code.
                mGoodCount++;
                showGoodTotalPrice();
                break;
            case R.id.tv_integral_mall_confirm_count:
                showInputNumberDialog();
                break;
            case R.id.rtv_integral_mall_confirm_submit:
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * 上传信息
     */
    private void submitData() {
        // A price of 0 means the details were missing, had a blank price or had an unparseable
        // one, so nothing is sent.
        if (mIntegralPrice <= 0) {
            TipDialog.show(IntegralMallConfirmActivity.this, "获取兑换积分出错", TipDialog.TYPE.WARNING);
            return;
        }
        if (StringUtils.isBlank(mAddressId)) {
            TipDialog.show(IntegralMallConfirmActivity.this, "请选择收货地址", TipDialog.TYPE.WARNING);
            return;
        }

        // Total points are unit price times count, e.g. 150 points times 3 items gives 450, in the
        // string form of the value BigDecimalUtils returns.
        String goodTotalPrice = "" + BigDecimalUtils.multiply(mIntegralPrice, mGoodCount);
        String remark = "";
        // An empty remark field is sent as "".
        if (!ZgStringUtils.inputIsEmpty(mEtRemark)) {
            remark = mEtRemark.getText().toString();
        }

        // The wait dialog is shown before the request starts.
        WaitDialog.show(IntegralMallConfirmActivity.this, "正在请求...");
        // Arguments go in this order: address text, phone, name, remark, count, unit price, total,
        // item id. The unit price is a double turned into a string, so a price of 150 is sent as
        // "150.0".
        mIntegralMallConfirmPresenter.submit(
                mDetailAddress,
                mUserPhone,
                mUserName,
                remark,
                mGoodCount + "",
                mIntegralPrice + "",
                goodTotalPrice,
                mG_id
        );
    }

    /**
     * 显示输入框
     */
    private void showInputNumberDialog() {
        // Full-width popup at the bottom of mLinearLayout, with a half-transparent background.
        CustNumberInputDialog numberDialog = new CustNumberInputDialog(IntegralMallConfirmActivity.this);
        numberDialog.setBgAlpha(0.5f);
        numberDialog.setTouchable(true);
        numberDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        numberDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        numberDialog.setNumberListener(new NumberListener() {
            @Override
            public void inputNumber(int number) {
                // Zero or negative input is ignored and the current count is kept.
                if (number > 0) {
                    mGoodCount = number;
                    showGoodTotalPrice();
                }
            }
        });
        numberDialog.showAtLocation(mLinearLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getInfoSuccess(Response<IntegralMallInfoBean> response) {
        String errorStr = "";
        boolean showEmpty = false;
        if (response.getData() != null) {
            IntegralMallInfoBean bean = response.getData();
            if (StringUtils.isNotBlank(bean.getIntegral_price())) {
                mIntegralPrice = com.xuexiang.xutil.common.StringUtils.toDouble(bean.getIntegral_price(), 0.0);
            }
            // The count starts at 1, so the total starts as the unit price. It is printed as a
            // double, so "150" from the server shows "150" as the unit price but "150.0" as the
            // total.
            mTvTotalIntegral.setText(mIntegralPrice + "");
            mTvGoodIntegralPrice.setText(bean.getIntegral_price());
            mTvGoodName.setText(bean.getGoods_name());
            // Count and unit name are joined with no separator, e.g. 500 and "g" show "500g".
            mTvGoodUnit.setText(bean.getGoods_unit_count() + bean.getUnit_name());
            GlideUtil.showImgImageViewNotNull(IntegralMallConfirmActivity.this, bean.getImage_url(), mIvGoodIcon, R.mipmap.ic_v_default);
        } else {
            errorStr = "获取商品详情失败";
            showEmpty = true;
        }
        // Null data switches the layout to the empty view with the fixed error text, and otherwise
        // to the content.
        showStateLayout(showEmpty, errorStr);
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Errors replace the whole page with the empty view carrying the exception's display
        // message.
        showStateLayout(true, e.getDisplayMessage());
    }

    @Override
    public void getCarAddressSuccess(Response<List<CarAddressBean>> response) {
        boolean isOk = false;
        // A null or empty address list leaves the address fields empty and shows the no-address
        // row.
        if (response.getData() != null && response.getData().size() > 0) {
            List<CarAddressBean> list = response.getData();
            CarAddressBean bean = null;
            // The address with is_default equal to "1" wins, and if there is none, the first entry
            // is used.
            Optional<CarAddressBean> optional = Stream.of(list)
                    .filter(beans -> StringUtils.equals("1", beans.getIs_default()))
                    .findFirst();
            if (optional.isPresent()) {
                bean = optional.get();
            } else {
                bean = list.get(0);
            }
            if (bean != null) {
                isOk = true;
                mUserName = bean.getName();
                mUserPhone = bean.getTelephone();
                // The address text is area and detail joined directly, and this same string is
                // later sent on submit.
                mDetailAddress = bean.getArea() + bean.getDetail_address();
                mAddressId = bean.getId();
                setUserAddressInfo();
            }
        }
        if (!isOk) {
            showNoAddress();
        }
    }

    @Override
    public void getCarAddressFail(ApiException e) {
        showNoAddress();
    }

    @Override
    public void submitSuccess(Response<Object> response) {
        // The order list opens and this screen finishes only when the success tip is dismissed,
        // not when the response arrives.
        TipDialog.show(IntegralMallConfirmActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        startActivity(new Intent(IntegralMallConfirmActivity.this, IntegralOrderActivity.class));
                        finish();
                    }
                });
    }

    @Override
    public void submitFail(ApiException e) {
        // A failed submit keeps the screen and the entered values, so the user can submit again.
        TipDialog.show(IntegralMallConfirmActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 设置地址信息
     */
    private void setUserAddressInfo() {
        mLlAddress.setVisibility(View.VISIBLE);
        mLlAddressNo.setVisibility(View.GONE);
        mTvUserAddress.setText(mDetailAddress);
        mTvUserPhone.setText(mUserPhone);
        mTvUserName.setText(mUserName);
    }

    /**
     * 显示无地址
     */
    private void showNoAddress() {
        mLlAddressNo.setVisibility(View.VISIBLE);
        mLlAddress.setVisibility(View.GONE);
    }

    /**
     * 显示总的兑换积分
     */
    private void showGoodTotalPrice() {
        // Without a loaded price it warns and returns before clamping or redrawing anything.
        if (mIntegralPrice <= 0) {
            TipDialog.show(IntegralMallConfirmActivity.this, "获取兑换积分出错", TipDialog.TYPE.WARNING);
            return;
        }
        if (mGoodCount <= 0) {
            mGoodCount = 1;
        }
        mTvGoodCount.setText(mGoodCount + "");
        mTvTotalIntegral.setText("" + BigDecimalUtils.multiply(mIntegralPrice, mGoodCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is applied only for request 1234 with RESULT_OK and a non-null
        // "address_id"; in every other case the current address stays. The other three extras are
        // stored as returned.
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getStringExtra("address_id") != null) {
                    mAddressId = data.getStringExtra("address_id");
                    mDetailAddress = data.getStringExtra("address_user_detail");
                    mUserPhone = data.getStringExtra("address_user_phone");
                    mUserName = data.getStringExtra("address_user_name");
                    setUserAddressInfo();
                }
            }
        }
    }

    /**
     * 显示状态
     */
    private void showStateLayout(boolean showEmpty, String errorStr) {
        // Null check guards against callbacks that arrive after the views have been cleared.
        if (mStatefulLayout != null) {
            if (showEmpty) {
                mStatefulLayout.showEmpty(errorStr);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_mall_confirm;
    }
}
