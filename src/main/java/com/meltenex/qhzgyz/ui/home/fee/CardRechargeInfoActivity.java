/*
 * Shows the detail of one card recharge record, fetched by the id passed in from the history list.
 * init shows a loading state, sets the title from the "type_name" extra, asks the presenter for
 * the record, and fills the user header from saved preferences. The presenter answers through
 * getInfoSuccess, which fills the detail rows and styles the status, or through getInfoFail. Both
 * paths end in showStateLayout, which swaps the loading state for the content or an empty message.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.content.Intent;
import android.graphics.Color;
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
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.CardRechargeInfoPresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.CardRechargeInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = CardRechargeInfoPresenter.class)
public class CardRechargeInfoActivity extends BaseMvpActivity<CardRechargeInfoPresenter> implements CardRechargeInfoView {
    private CardRechargeInfoPresenter mCardRechargeInfoPresenter;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.iv_common_user_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_common_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_common_user_phone)
    TextView mTvUserPhone;

    @BindView(R.id.tv_card_recharge_history_info_type_name)
    TextView mTvTypeName;
    @BindView(R.id.tv_card_recharge_history_info_device_num)
    TextView mTvDeviceNum;
    @BindView(R.id.tv_card_recharge_history_info_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tv_card_recharge_history_info_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_card_recharge_history_info_card_no)
    TextView mTvCardNo;
    @BindView(R.id.tv_card_recharge_history_info_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_card_recharge_history_info_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_card_recharge_history_info_status)
    TextView mTvStatus;
    @BindView(R.id.tv_card_recharge_history_info_time)
    TextView mTvTime;
    @BindView(R.id.iv_card_recharge_history_info_voucher_seal)
    ImageView mIvVoucherSeal;
    @BindView(R.id.tv_card_recharge_history_info_refuse)
    TextView mTvRefuse;
    @BindView(R.id.ll_card_recharge_history_info_refuse)
    LinearLayout mLlRefuse;

    @BindView(R.id.sfl_card_recharge_history_info)
    StatefulLayout mStatefulLayout;


    @Override
    protected int getContentView() {
        return R.layout.activity_card_recharge_history_info;
    }

    @Override
    public void init() {
        // Loading is shown before the request so unfilled rows are never visible. Only
        // showStateLayout replaces it.
        mStatefulLayout.showLoading();
        mCardRechargeInfoPresenter = getPresenter();
        Intent intent = getIntent();
        // May be null if the caller left it out, and it is passed to the presenter unchecked.
        String id = intent.getStringExtra("c_id");
        String type = intent.getStringExtra("type_name");
        // Same title choice as the history screen: "1" gets the first title, and anything else,
        // including null, gets the second.
        if ("1".equals(type)) {
            mTvTitle.setText("充电桩卡");
        } else {
            mTvTitle.setText("饮水机卡");
        }
        mCardRechargeInfoPresenter.getInfo(id);
        // The phone row is hidden on this screen, so only the name and avatar are shown.
        mTvUserPhone.setVisibility(View.GONE);
        // Read from default shared preferences with an empty fallback, so a missing name shows as
        // blank.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        String userIcon = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        // A blank or missing photo path falls back to the default icon without loading an image.
        if (StringUtils.isNotBlank(userIcon)) {
            GlideUtil.showImgImageViewNotNull(this, userIcon, mIvUserIcon, R.mipmap.ic_m_default_icon);
        } else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }
    }

    @Override
    public void getInfoSuccess(Response<CardRechargeHistoryInfoBean> data) {
        // A success response with no data is treated like a failure and gets its own message.
        if (data.getData() != null) {
            CardRechargeHistoryInfoBean bean = data.getData();
            mTvTypeName.setText(bean.getType_name());
            mTvDeviceNum.setText(bean.getDevice_num());
            mTvCommunityName.setText(bean.getCommunity_name());
            mTvCardNo.setText(bean.getCard_no());
            mTvOrderNo.setText(bean.getOrder_no());
            mTvAmount.setText(bean.getAmount());
            mTvPayType.setText(bean.getPay_type());
            mTvTime.setText(bean.getCreated_at());
            mTvStatus.setText(bean.getStatus_name());
            // Status codes are compared as strings. "1" only recolors the status text, "2" also
            // shows the voucher seal image with a default placeholder, and "3" shows the refusal
            // row with the remarks. Any other value keeps the default color and leaves the seal
            // and refusal rows as the layout defines them.
            if ("1".equals(bean.getStatus())) {
                mTvStatus.setTextColor(Color.parseColor("#FFBA00"));
            } else if ("2".equals(bean.getStatus())) {
                mTvStatus.setTextColor(Color.parseColor("#88C947"));
                mIvVoucherSeal.setVisibility(View.VISIBLE);
                GlideUtil.showImgImageViewNotNull(this, bean.getVoucher_seal(), mIvVoucherSeal, R.mipmap.ic_v_default);
            } else if ("3".equals(bean.getStatus())) {
                mLlRefuse.setVisibility(View.VISIBLE);
                mTvRefuse.setText(bean.getRemarks());
                mTvStatus.setTextColor(Color.parseColor("#FF0000"));
            }
            // The empty flag is false with no message, so the filled content replaces the loading
            // state.
            showStateLayout(false, "");
        } else {
            showStateLayout(true, "获取信息失败");
        }
    }

    @Override
    public void getInfoFail(ApiException exception) {
        // The exception's display message becomes the empty-state text.
        showStateLayout(true, exception.getDisplayMessage());
    }


    private void showStateLayout(boolean isEmpty, String message) {
        // Guards against a response arriving after the views were unbound.
        if (mStatefulLayout != null) {
            if (isEmpty) {
                mStatefulLayout.showEmpty(message);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }

    @OnClick(value = {R.id.common_back})
    public void viewOnclik(View view) {
        // Only the back view is handled, and other ids are ignored.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
