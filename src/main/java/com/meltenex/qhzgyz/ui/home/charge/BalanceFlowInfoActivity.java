/*
 * Shows the detail of one balance-flow record, fetched by the b_id string passed in the launching
 * intent. init puts up a loading state and asks the presenter for the record. The presenter
 * answers through getInfoSuccess or getInfoFail, which fill the bound views and then switch the
 * StatefulLayout to content or to an empty state with a message. Order number and pay type rows
 * appear only when the record's balance_type is "1".
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.BalanceFlowInfoPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.BalanceFlowInfoView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * Names the presenter class this screen works with; init obtains its instance through
 * getPresenter.
 */
@CreatePresenter(presenter = BalanceFlowInfoPresenter.class)
public class BalanceFlowInfoActivity extends BaseMvpActivity<BalanceFlowInfoPresenter> implements BalanceFlowInfoView {

    private BalanceFlowInfoPresenter mBalanceFlowInfoPresenter;

    @BindView(R.id.sfl_net_card_recharge_record_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_net_card_recharge_record_info_type_name)
    TextView mTvTypeName;
    @BindView(R.id.tv_net_card_recharge_record_info_balance_title)
    TextView mTvBalanceTitle;
    @BindView(R.id.tv_net_card_recharge_record_info_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_net_card_recharge_record_info_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.ll_net_card_recharge_record_info_order_no)
    LinearLayout mLlOrderNo;
    @BindView(R.id.tv_net_card_recharge_record_info_pay_type)
    TextView mTvPayType;
    @BindView(R.id.ll_net_card_recharge_record_info_pay_type)
    LinearLayout mLlPayType;
    @BindView(R.id.tv_net_card_recharge_record_info_modify_time)
    TextView mTvModifyTime;
    @BindView(R.id.tv_net_card_recharge_record_info_user_balance)
    TextView mTvUserBalance;
    @BindView(R.id.tv_net_card_recharge_record_info_remark)
    TextView mTvRemark;

    @Override
    protected int getContentView() {
        return R.layout.activity_net_card_recharge_record_info;
    }

    @Override
    public void init() {
        mTvTitle.setText("明细详情");
        // The loading state stays until one of the presenter callbacks replaces it.
        mStatefulLayout.showLoading();
        // b_id is null if the intent lacks the extra; it is passed to the presenter as is.
        String b_id = getIntent().getStringExtra("b_id");
        mBalanceFlowInfoPresenter = getPresenter();
        mBalanceFlowInfoPresenter.getInfo(b_id);
    }

    @Override
    public void getInfoSuccess(Response<NetCardRechargeRecordInfoBean> response) {
        // Null data counts as no record rather than a failure, so the screen shows an empty state
        // with its own message.
        if (response.getData() != null) {
            NetCardRechargeRecordInfoBean infoBean = response.getData();
            mTvTypeName.setText(infoBean.getBalance_type_name());
            // An add_or_subtrac of "1" labels the amount as income (收入); any other value, null
            // included, labels it as expense (支出).
            mTvBalanceTitle.setText("1".equals(infoBean.getAdd_or_subtrac()) ? "收入" : "支出");
            mTvBalance.setText(infoBean.getBalance());
            mTvModifyTime.setText(infoBean.getModify_time());
            mTvUserBalance.setText(infoBean.getUser_balance());
            mTvRemark.setText(infoBean.getNote());
            // Both the order-number row and the pay-type row follow balance_type: "1" shows them
            // and anything else hides them, but their text is set below in either case.
            mLlOrderNo.setVisibility("1".equals(infoBean.getBalance_type()) ? View.VISIBLE : View.GONE);
            mLlPayType.setVisibility("1".equals(infoBean.getBalance_type()) ? View.VISIBLE : View.GONE);
            mTvOrderNo.setText(infoBean.getOrder_no());
            mTvPayType.setText(infoBean.getPay_type());
            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无详情信息");
        }
    }

    @Override
    public void getInfoFail(ApiException ex) {
        showStateLayout(false, ex.getDisplayMessage());
    }

    /**
     * The null check covers a callback arriving after unbind has cleared the bound fields, so a
     * late response does not throw.
     */
    private void showStateLayout(boolean isContent, String message) {
        if (mStatefulLayout != null) {
            if (isContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
