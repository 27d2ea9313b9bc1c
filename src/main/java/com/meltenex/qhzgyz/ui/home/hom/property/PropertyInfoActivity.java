/*
 * Shows one payment record's details. init shows the loading state, hides the type-specific
 * sections and asks the presenter for the record whose id comes in the "p_id" intent extra;
 * PropertyListActivity sets that extra from the tapped row. The presenter answers through
 * getInfoSuccess or getInfoFail. On success the shared fields are filled, then the bean's type
 * decides whether the vacant, bonus-point and building-address rows or the parking row is shown,
 * and the stateful layout switches to content. On failure it shows the message instead.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.property.PropertyInfoBean;
import com.meltenex.qhzgyz.ui.home.hom.presenter.PropertyInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.PropertyInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * 缴费明细详情
 */
@CreatePresenter(presenter = PropertyInfoPresenter.class)
public class PropertyInfoActivity extends BaseMvpActivity<PropertyInfoPresenter> implements PropertyInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_property_info_no)
    TextView mTvPropertyInfoNo;
    @BindView(R.id.tv_property_info_voucher_no)
    TextView mTvPropertyVoucherNo;
    @BindView(R.id.tv_property_info_type)
    TextView mTvPropertyInfoType;
    @BindView(R.id.tv_property_info_receipts)
    TextView mTvPropertyInfoReceipts;
    @BindView(R.id.tv_property_info_pay_type)
    TextView mTvPropertyInfoPayType;
    @BindView(R.id.tv_property_info_time)
    TextView mTvPropertyInfoTime;
    @BindView(R.id.tv_property_info_standard_amount)
    TextView mTvStandardAmount;
    @BindView(R.id.tv_property_info_vacant_amount)
    TextView mTvVacantAmount;
    @BindView(R.id.tv_property_info_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tv_property_info_building_address)
    TextView mTvBuildingAddress;
    @BindView(R.id.ll_property_info_building_address)
    LinearLayout mLLBuildingAddress;
    @BindView(R.id.ll_property_info_bonus_points)
    LinearLayout mLLBonusPoints;
    @BindView(R.id.tv_property_info_bonus_points)
    TextView mTvBonusPoints;
    @BindView(R.id.tv_property_info_payment_amount)
    TextView mTvPaymentAmount;
    @BindView(R.id.ll_property_info_vacant)
    LinearLayout mLlVacant;
    @BindView(R.id.tv_property_info_discount_amount)
    TextView mTvDiscountAmount;
    @BindView(R.id.tv_property_info_maling_amount)
    TextView mTvMalingAmount;
    @BindView(R.id.tv_property_info_late_fee)
    TextView mTvLateFee;

    @BindView(R.id.tv_property_info_license_plate)
    TextView mTvLicensePlate;
    @BindView(R.id.tv_property_info_parking_id)
    TextView mTvParkingId;

    @BindView(R.id.tv_property_info_data)
    TextView mTvData;

    @BindView(R.id.iv_property_info_voucher_seal)
    ImageView mIvVoucherSeal;

    @BindView(R.id.ll_property_info_parking)
    LinearLayout mLlParking;
    @BindView(R.id.ll_property_info_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_property_info_remark)
    TextView mTvRemark;
    @BindView(R.id.sfl_property_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.give_balance)
    TextView give_balance;

    /**
     * Taken from getPresenter in init; getInfo is called only after this assignment.
     */
    private PropertyInfoPresenter mPropertyInfoPresenter;

    @Override
    public void init() {
        // Loading is shown first so the empty layout stays hidden until the presenter calls back.
        mStatefulLayout.showLoading();
        mTvTitle.setText("明细详情");

        // Passed on unchanged; without the extra this is null and the presenter receives null.
        String p_id = getIntent().getStringExtra("p_id");

        mPropertyInfoPresenter = getPresenter();
        // All four type-dependent sections start hidden so neither variant appears before the type
        // is known; getInfoSuccess then sets each one explicitly.
        mLlParking.setVisibility(View.GONE);
        mLLBonusPoints.setVisibility(View.GONE);
        mLLBuildingAddress.setVisibility(View.GONE);
        mLlVacant.setVisibility(View.GONE);
        mPropertyInfoPresenter.getInfo(p_id);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_property_info;
    }

    /**
     * The switch has a single case, so only the common back view finishes the screen.
     */
    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getInfoSuccess(PropertyInfoBean bean) {
        mTvPropertyInfoNo.setText(bean.getOrder_no());
        mTvPropertyInfoPayType.setText(bean.getPay_type());
        mTvPropertyInfoReceipts.setText(bean.getReceipts());
        mTvPropertyInfoTime.setText(bean.getPay_date());
        mTvPropertyInfoType.setText(bean.getType_name());
        mTvPropertyVoucherNo.setText(bean.getVoucher_no());
        mTvStandardAmount.setText(bean.getStandard_amount());

        mTvDiscountAmount.setText(bean.getDiscount_amount());
        mTvMalingAmount.setText(bean.getMaling_amount());
        mTvCommunityName.setText(bean.getCommunity_name());
        mTvPaymentAmount.setText(bean.getPayment_amount());
        mTvLateFee.setText(bean.getLate_fee());
        mTvData.setText(bean.getDate());
        // The remark text is always set, but its row is shown only when StringUtils.isNotBlank
        // accepts the remarks; otherwise the row is hidden.
        mTvRemark.setText(bean.getRemarks());
        give_balance.setText(bean.getGive_balance());
        if (StringUtils.isNotBlank(bean.getRemarks())) {
            mLlRemark.setVisibility(View.VISIBLE);
        } else {
            mLlRemark.setVisibility(View.GONE);
        }
        // The seal image is requested only for a non-blank value, with ic_v_default passed as the
        // fallback drawable; a blank value leaves the ImageView as the layout defines it.
        if (StringUtils.isNotBlank(bean.getVoucher_seal())) {
            GlideUtil.showImgImageViewNotNull(this, bean.getVoucher_seal(), mIvVoucherSeal, R.mipmap.ic_v_default);
        }
        // Only a type equal to "1" gets the vacant, bonus-point and building-address rows; any
        // other value, including null, takes the parking branch with plate and parking id. Each
        // branch sets all four section visibilities, so the result does not depend on what init
        // left.
        if (StringUtils.equals("1", bean.getType())) {
            mLlVacant.setVisibility(View.VISIBLE);
            mLLBonusPoints.setVisibility(View.VISIBLE);
            mLLBuildingAddress.setVisibility(View.VISIBLE);
            mLlParking.setVisibility(View.GONE);
            mTvVacantAmount.setText(bean.getVacant_amount());
            mTvBuildingAddress.setText(bean.getBuilding_address());
            mTvBonusPoints.setText(bean.getBonus_points());
        } else {
            mLLBuildingAddress.setVisibility(View.GONE);
            mLlVacant.setVisibility(View.GONE);
            mLLBonusPoints.setVisibility(View.GONE);
            mLlParking.setVisibility(View.VISIBLE);
            mTvLicensePlate.setText(bean.getLicense_plate());
            mTvParkingId.setText(bean.getParking_id());
        }
        // The state switch comes last, after every field and section is set, so the content
        // appears complete.
        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(String msg) {
        showStateLayout(false, msg);
    }

    /**
     * Guarded because the binding's unbind sets mStatefulLayout to null; a call after that skips
     * the state switch instead of dereferencing null.
     */
    private void showStateLayout(boolean showContent, String msg) {
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(showContent, msg);
        }
    }

}
