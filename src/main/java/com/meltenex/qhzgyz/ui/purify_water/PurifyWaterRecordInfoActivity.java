/*
 * Shows the details of one water-taking record. init reads the record id from the "info_id" extra,
 * shows a loading state and asks the presenter for the record. The presenter answers through
 * getInfoSuccess, which copies the bean's fields into the bound text views and then shows the
 * content. Failures go through getInfoFail, which shows the error message. The stateful layout is
 * the one switch between loading, content and error.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordInfoBean;
import com.meltenex.qhzgyz.ui.purify_water.pv.presenter.PurifyWaterRecordInfoPresenter;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterRecordInfoView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * @Description: 取水详情
 */

@CreatePresenter(presenter = PurifyWaterRecordInfoPresenter.class)
public class PurifyWaterRecordInfoActivity extends BaseMvpActivity<PurifyWaterRecordInfoPresenter> implements PurifyWaterRecordInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sfl_purify_water_record_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.tv_purify_water_record_info_money)
    TextView mTvMoney;
    @BindView(R.id.tv_purify_water_record_info_water_quantity_top)
    TextView mTvWaterQuantityTop;
    @BindView(R.id.tv_purify_water_record_info_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tv_purify_water_record_info_device_coding)
    TextView mTvDeviceCoding;
    @BindView(R.id.tv_purify_water_record_info_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.tv_purify_water_record_info_gun_name)
    TextView mTvGunName;
    @BindView(R.id.tv_purify_water_record_info_gun_number)
    TextView mTvGunNumber;
    @BindView(R.id.tv_purify_water_record_info_start_mode)
    TextView mTvStartMode;
    @BindView(R.id.tv_purify_water_record_info_status_name)
    TextView mTvStatusName;
    @BindView(R.id.tv_purify_water_record_info_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_purify_water_record_info_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_purify_water_record_info_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_purify_water_record_info_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_purify_water_record_info_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_purify_water_record_info_water_quantity)
    TextView mTvWaterQuantity;
    @BindView(R.id.tv_purify_water_record_info_con_time)
    TextView mTvConTime;
    @BindView(R.id.tv_purify_water_record_info_return_money)
    TextView mTvReturnMoney;
    /**
     * Field names match their view ids here, unlike the other fields.
     */
    @BindView(R.id.return_give_price)
    TextView return_give_price;
    @BindView(R.id.give_price)
    TextView give_price;

    /**
     * Taken from getPresenter in init and used only for the single getInfo request.
     */
    private PurifyWaterRecordInfoPresenter mPurifyWaterRecordInfoPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_purify_water_record_info;
    }

    @Override
    public void init() {
        mTvTitle.setText("取水详情");
        // Shown before the request so the page stays in the loading state until a success or
        // failure callback replaces it.
        mStatefulLayout.showLoading();
        // getStringExtra yields null when the caller put no such extra, and that null is passed to
        // getInfo unchanged.
        String infoId = getIntent().getStringExtra("info_id");

        mPurifyWaterRecordInfoPresenter = getPresenter();
        mPurifyWaterRecordInfoPresenter.getInfo(infoId);
    }

    @Override
    public void getInfoSuccess(PurifyWaterRecordInfoBean bean) {
        // The bean must not be null, since its getters are called without a check.
        mTvAmount.setText(bean.getAmount());
        mTvCardNum.setText(bean.getCard_num());
        mTvCommunityName.setText(bean.getCommunity_name());
        mTvConTime.setText(bean.getCon_time());
        mTvDeviceCoding.setText(bean.getDevice_coding());
        mTvGunName.setText(bean.getGun_name());
        mTvDeviceName.setText(bean.getDevice_name());
        mTvGunNumber.setText(bean.getGun_number());
        // The same amount also appears at the top with a currency sign; "12.5" becomes "￥12.5".
        mTvMoney.setText("￥" + bean.getAmount());
        mTvOrderNo.setText(bean.getOrder_no());
        mTvPayAmount.setText(bean.getPay_amount());
        mTvPayType.setText(bean.getPay_type());
        mTvReturnMoney.setText(bean.getReturn_money());
        mTvStartMode.setText(bean.getStart_mode());
        mTvWaterQuantity.setText(bean.getWater_quantity());
        // The water quantity is shown twice, in the header and in the detail rows.
        mTvWaterQuantityTop.setText(bean.getWater_quantity());
        mTvStatusName.setText(bean.getStatus_name());

        give_price.setText(bean.getGive_price());
        return_give_price.setText(bean.getReturn_give_price());

        // Called only after every field is filled, so the content is never shown half empty.
        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(String error) {
        // The error text from the presenter is handed to the state layout as its message.
        showStateLayout(false, error);
    }

    /**
     * @Description: 显示页面或者显示其他状态
     */
    private void showStateLayout(boolean isSuccess, String stateMsg) {
        // The view binding sets mStatefulLayout to null on unbind, so a callback that arrives
        // afterwards does nothing here.
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(isSuccess, stateMsg);
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
