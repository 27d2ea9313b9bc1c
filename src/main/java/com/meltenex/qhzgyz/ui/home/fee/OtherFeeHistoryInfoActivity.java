/*
 * Shows the detail screen for one fee history record chosen by the "h_id" intent extra. init puts
 * the stateful layout into its loading state, fills the user header from the default shared
 * preferences, and asks the presenter for the record. The view-interface callbacks getInfoSuccess
 * and getInfoFail then either fill the text views and show the content, or show the empty state
 * with a message. The annotated views are injected by ButterKnife, so they are usable only while
 * the binding is active.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.OtherFeeHistoryInfoPresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.OtherFeeHisyoryInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = OtherFeeHistoryInfoPresenter.class)
public class OtherFeeHistoryInfoActivity extends BaseMvpActivity<OtherFeeHistoryInfoPresenter>
        implements OtherFeeHisyoryInfoView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.iv_common_user_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_common_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_common_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_other_fee_history_info_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_other_fee_history_info_voucher_no)
    TextView mTvVoucherNo;
    @BindView(R.id.tv_other_fee_history_info_fee_name)
    TextView mTvFeeName;
    @BindView(R.id.tv_other_fee_history_info_time)
    TextView mTvTime;
    @BindView(R.id.tv_other_fee_history_info_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_other_fee_history_info_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_other_fee_history_info_deposit_amount)
    TextView mTvDeposit_amount;
    @BindView(R.id.tv_other_fee_history_info_refund_deposit_amount)
    TextView mTvRefund_deposit_amount;
    @BindView(R.id.tv_other_fee_history_info_refund_deposit_date)
    TextView mTvRefund_deposit_date;
    @BindView(R.id.tv_other_fee_history_info_is_deposit_full_refund)
    TextView mTvIs_deposit_full_refund;
    @BindView(R.id.tv_other_fee_history_info_is_deposit_receipt)
    TextView mTvIs_deposit_receipt;
    @BindView(R.id.tv_other_fee_history_info_deposit_remarks)
    TextView mTvDeposit_remarks;
    @BindView(R.id.ll_other_fee_history_info_refund)
    LinearLayout mLlRefund;
    @BindView(R.id.iv_other_fee_history_info_voucher_seal)
    ImageView mIvVoucherSeal;
    @BindView(R.id.sfl_other_fee_history_info)
    StatefulLayout mStatefulLayout;

    /**
     * Cached from getPresenter in init; it is null until init has run.
     */
    private OtherFeeHistoryInfoPresenter mOtherFeeHistoryInfoPresenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_other_fee_hisory_info;
    }

    @Override
    public void init() {
        // Loading is shown first so the blank fields stay hidden until one of the callbacks
        // switches the state.
        mStatefulLayout.showLoading();
        mOtherFeeHistoryInfoPresenter = getPresenter();
        mTvTitle.setText("其他收费详情");

        // The header shows only the name and icon; the phone view is hidden.
        mTvUserPhone.setVisibility(View.GONE);
        // A missing "user_name" key yields the empty-string default, so the name view is cleared
        // rather than left with layout text.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(),
                "user_name", ""));
        String userPhoto = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),
                "user_photo", "");
        // A blank or missing photo path skips image loading and sets the default icon directly.
        if (StringUtils.isNotBlank(userPhoto)) {
            GlideUtil.showImgImageViewNotNull(this, userPhoto, mIvUserIcon, R.mipmap.ic_m_default_icon);
        } else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }

        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // getInfo unchanged.
        String h_id = getIntent().getStringExtra("h_id");
        mOtherFeeHistoryInfoPresenter.getInfo(h_id);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view){
        // Only the back view is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getInfoSuccess(Response<OtherFeeHistoryInfoBean> response) {
        // A response without data is treated as a failure and shows the empty state with a fixed
        // message, so the loading state does not stay up.
        if (response.getData() != null) {
            OtherFeeHistoryInfoBean infoBean = response.getData();
            mTvOrderNo.setText(infoBean.getOrder_no());
            mTvVoucherNo.setText(infoBean.getVoucher_no());
            mTvFeeName.setText(infoBean.getName());
            mTvTime.setText(infoBean.getCreated_at());
            mTvAmount.setText(infoBean.getAmount());
            mTvPayType.setText(infoBean.getPay_type_name());
            // The seal view is made visible whenever data exists; the load below falls back to the
            // default image if the seal path gives nothing.
            mIvVoucherSeal.setVisibility(View.VISIBLE);
            mTvDeposit_amount.setText(infoBean.getDeposit_amount());
            mTvRefund_deposit_amount.setText(infoBean.getRefund_deposit_amount());
            mTvRefund_deposit_date.setText(infoBean.getRefund_deposit_date());
            mTvIs_deposit_full_refund.setText(infoBean.getIs_deposit_full_refund());
            mTvIs_deposit_receipt.setText(infoBean.getIs_deposit_receipt());
            mTvDeposit_remarks.setText(infoBean.getDeposit_remarks());
            if (StringUtils.isNotBlank(infoBean.getRefund_deposit_amount())
                    && com.xuexiang.xutil.common.StringUtils.toDouble(infoBean.getRefund_deposit_amount(), 0.0) > 0) {
                mLlRefund.setVisibility(View.VISIBLE);
            } else {
                mLlRefund.setVisibility(View.GONE);
            }
            GlideUtil.showImgImageViewNotNull(this, infoBean.getVoucher_seal(),
                    mIvVoucherSeal, R.mipmap.ic_v_default);
            // Switch to content only after every field has been filled.
            showStateLayout(false, "");
        } else {
            showStateLayout(true, "获取信息失败");

        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The exception's display message becomes the empty-state text.
        showStateLayout(true, e.getDisplayMessage());
    }

    /**
     * With empty true, shows the empty state with the message; with false, shows the content and
     * ignores the message.
     */
    private void showStateLayout(boolean empty, String message) {
        // mStatefulLayout is null once the binding's unbind has run, so a late callback returns
        // quietly here.
        if (mStatefulLayout == null)
            return;

        if (empty) {
            mStatefulLayout.showEmpty(message);
        } else {
            mStatefulLayout.showContent();
        }
    }
}
