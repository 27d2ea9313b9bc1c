/*
 * Loads one merchant's store details into an editable form, lets the user save changes and toggles
 * whether the store does business. init shows the loading state and requests the info, and
 * getInfoSuccess fills the form and the string fields that mirror it. updateData validates the
 * form and sends those fields through the presenter, while tapping the business icon sends only
 * the new is_service. After either succeeds, the info is reloaded, so form and toggle are reset to
 * the server's values. Failures show an error tip.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.GoodStoreInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = MerchantInfoPresenter.class)
public class MerchantInfoActivity extends BaseMvpActivity<MerchantInfoPresenter> implements MerchantInfoView {
    @BindView(R.id.iv_merchant_info_do_business)
    ImageView mIvDoBusiness;
    @BindView(R.id.iv_merchant_info_icon)
    CircleImageView mIvIcon;
    @BindView(R.id.tv_merchant_info_name)
    TextView mTvName;

    @BindView(R.id.et_merchant_info_name)
    EditText mEtName;

    @BindView(R.id.et_merchant_info_telephone)
    EditText mEtTelePhone;
    @BindView(R.id.et_merchant_info_mobile)
    EditText mEtTeleMobile;

    @BindView(R.id.delivery_price)
    EditText delivery_price;

    @BindView(R.id.et_merchant_info_address)
    EditText mEtAddress;

    @BindView(R.id.et_merchant_info_contact_name)
    EditText mEtContactName;

    @BindView(R.id.et_merchant_info_introduction)
    EditText mEtIntroduction;

    private MerchantInfoPresenter mMerchantInfoPresenter;
    /**
     * These hold the form values last loaded or about to be sent. is_service is "1" when the
     * business icon is selected, and the toggle writes "1" or "2".
     */
    private String merchant_name = "",

            contacter_name = "",
            delivery = "",//配送价格
            telephone = "", is_service = "",
            mobile = "",
            address = "",
            introduction = "",
            mMerchant_id;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.sfl_merchant_info)
    StatefulLayout mStatefulLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_info;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#88C947").init();
    }

    @Override
    public void init() {
        mTvTitle.setText("商户信息");
        mMerchantInfoPresenter = getPresenter();
        // Read from the "merchant_id" extra and reused by every presenter call on this screen.
        mMerchant_id = getIntent().getStringExtra("merchant_id");
        mStatefulLayout.showLoading();
        mMerchantInfoPresenter.getStoreInfo(mMerchant_id);
    }

    @OnClick({R.id.common_back, R.id.iv_merchant_info_do_business,R.id.merchant_info_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.iv_merchant_info_do_business:
                // The icon is flipped first and the value comes from its new state: selected sends
                // "1", otherwise "2". The request goes out at once, without the submit button.
                mIvDoBusiness.setSelected(!mIvDoBusiness.isSelected());
                is_service = mIvDoBusiness.isSelected() ? "1" : "2";
                WaitDialog.show(this, "正在请求...");
                mMerchantInfoPresenter.businessInfo(mMerchant_id, is_service);
                break;
            case R.id.merchant_info_submit:
                updateData();
                break;
            default:
                break;
        }
    }

    /**
     * Fields are checked in this order: name, address, telephone, contact name, introduction,
     * delivery price. The first empty one shows its warning and returns without a request. Mobile
     * is the only optional field and is sent as "" when empty. is_service is not taken from the
     * form but from the last load or toggle.
     */
    private void updateData() {
        if (TextUtils.isEmpty(mEtName.getText())) {
            TipDialog.show(this, "请输入商铺名称", TipDialog.TYPE.WARNING);
            return;
        }
        merchant_name = mEtName.getText().toString();
        if (TextUtils.isEmpty(mEtAddress.getText())) {
            TipDialog.show(this, "请输入商铺地址", TipDialog.TYPE.WARNING);
            return;
        }
        address = mEtAddress.getText().toString();
        mobile = TextUtils.isEmpty(mEtTeleMobile.getText()) ? "" : mEtTeleMobile.getText().toString();
        if (TextUtils.isEmpty(mEtTelePhone.getText())) {
            TipDialog.show(this, "请输入商铺手机号", TipDialog.TYPE.WARNING);
            return;
        }
        telephone = mEtTelePhone.getText().toString();
        if (TextUtils.isEmpty(mEtContactName.getText())) {
            TipDialog.show(this, "请输入联系人", TipDialog.TYPE.WARNING);
            return;
        }
        contacter_name = mEtContactName.getText().toString();
        if (TextUtils.isEmpty(mEtIntroduction.getText())) {
            TipDialog.show(this, "请输入商铺简介", TipDialog.TYPE.WARNING);
            return;
        }
        // Read before its emptiness check, but an empty value returns on the next check, so an
        // empty price is never sent.
        delivery = delivery_price.getText().toString();
        if (TextUtils.isEmpty(delivery_price.getText())) {
            TipDialog.show(this, "请输入配送费", TipDialog.TYPE.WARNING);
            return;
        }
        introduction = mEtIntroduction.getText().toString();
        WaitDialog.show(this, "正在请求...");
        mMerchantInfoPresenter.updateInfo(mMerchant_id, merchant_name, contacter_name, telephone, is_service, mobile,
                address, introduction, delivery);
    }

    @Override
    public void getInfoSuccess(Response<GoodStoreInfoBean> response) {
        // A null state layout means the views are no longer bound, so a reply arriving then is
        // dropped instead of touching them.
        if (mStatefulLayout == null) {
            return;
        }
        if (response.getData() != null) {
            GoodStoreInfoBean mGoodStoreInfoBean = response.getData();
            GlideUtil.showImgImageViewNotNull(this, mGoodStoreInfoBean.getImage_url(), mIvIcon, R.mipmap.ic_v_default);
            merchant_name = mGoodStoreInfoBean.getMerchant_name();
            mTvName.setText(merchant_name);
            mEtName.setText(merchant_name);
            address = mGoodStoreInfoBean.getAddress();
            mEtAddress.setText(address);
            telephone = mGoodStoreInfoBean.getTelephone();
            mEtTelePhone.setText(telephone);
            mobile = mGoodStoreInfoBean.getMobile();
            mEtTeleMobile.setText(mobile);
            introduction = mGoodStoreInfoBean.getIntroduction();
            mEtIntroduction.setText(introduction);
            contacter_name = mGoodStoreInfoBean.getContacter_name();
            mEtContactName.setText(contacter_name);
            delivery = mGoodStoreInfoBean.getDelivery_price();
            delivery_price.setText(delivery);
            is_service = mGoodStoreInfoBean.getIs_service();
            // Any value other than "1", null included, leaves the icon unselected.
            if ("1".equals(is_service)) {
                mIvDoBusiness.setSelected(true);
            } else {
                mIvDoBusiness.setSelected(false);
            }
            showStateLayout(true, "");
        } else {
            // A reply without data shows the empty state with a fixed message instead of the form.
            showStateLayout(false, "暂无商户信息");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void updateSuccess(Response<Object> response) {
        // Reloading refills the form from the server, so it shows what was saved rather than what
        // was typed.
        mMerchantInfoPresenter.getStoreInfo(mMerchant_id);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void updateFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void businessSuccess(Response<Object> response) {
        // This reload sets the toggle from the server's is_service rather than from the local
        // flip.
        mMerchantInfoPresenter.getStoreInfo(mMerchant_id);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void businessFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * Success shows the form content and failure the empty state with the given message. Nothing
     * happens once the layout is unbound.
     */
    private void showStateLayout(boolean isSuccess, String message) {
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }


}
