/*
 * Shows the user's network card and routes to the bind, replace, freeze, unfreeze, record and
 * recharge screens. On every resume it asks the presenter for the card using the "use_type" extra,
 * and the presenter answers through getCardSuccess or getCardFail. A non-null bean fills the card
 * panel and stores its id and status, and a null bean shows the empty panel, which leads to
 * binding. The click handler then forwards the stored id, status and use_type to the next screen,
 * so taps act on whatever the last load returned.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.NetCardBean;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.NetCardPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardView;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * 网络卡管理
 */
@CreatePresenter(presenter = NetCardPresenter.class)
public class NetCardActivity extends BaseMvpActivity<NetCardPresenter> implements NetCardView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.sfl_net_card)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_net_card_empty)
    RoundLinearLayout mLlEmpty;
    @BindView(R.id.ll_net_card_show)
    RoundLinearLayout mLlShow;
    @BindView(R.id.tv_net_card_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_net_card_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_net_card_status)
    TextView mTvStatus;
    @BindView(R.id.tv_net_job_status_name)
    TextView mTvJobStatus;
    @BindView(R.id.tv_net_card_replace)
    TextView mTvReplace;
    @BindView(R.id.bt_net_card_report_loss)
    RoundTextView mTvReportLossTitle;


    /**
     * Set in init and used in onResume, so init must have run before the first resume.
     */
    private NetCardPresenter mNetCardPresenter;
    /**
     * Id of the last loaded card; it is "" until a load succeeds and is reset to "" on failure, so
     * screens opened before then receive an empty card_id.
     */
    private String mCard_id = "";
    /**
     * Card status from the bean. "1" and "2" pick the action button's label and target, and any
     * other value hides both the action and replace buttons.
     */
    private String mCardStatus ="";
    /**
     * Stays "" when the launching intent has no "use_type" extra; it is forwarded unchanged to
     * getData and to every screen opened here.
     */
    private String mUse_type = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_net_card;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#88C947").init();
    }

    @Override
    public void init() {
        // Loading stays visible until showStateLayout switches to content or the empty message.
        mStatefulLayout.showLoading();
        mTvTitle.setText("网络卡");
        mTvRight.setText("明细");
        // The details entry stays hidden until a card loads, because it needs mCard_id.
        mTvRight.setVisibility(View.GONE);
        mNetCardPresenter = getPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断来自哪里
        if(getIntent()!=null && getIntent().getStringExtra("use_type")!=null){
            mUse_type=getIntent().getStringExtra("use_type");
        }
        // Runs on every resume, not only in init, so a card bound, replaced, frozen or recharged
        // in a child screen appears on return.
        mNetCardPresenter.getData(mUse_type);

    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_net_card_empty, R.id.tv_net_card_replace, R.id.bt_net_card_report_loss, R.id.bt_net_card_recharge})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                Intent intent_c = new Intent(this, NetCardRechargeRecordActivity.class);
                intent_c.putExtra("card_id", mCard_id);
                intent_c.putExtra("use_type", mUse_type);
                startActivity(intent_c);
                break;
            case R.id.ll_net_card_empty:
                // No card_id is sent, so the bind screen opens in bind mode.
                Intent intent_e = new Intent(this, NetCardBindActivity.class);
                intent_e.putExtra("use_type", mUse_type);
                startActivity(intent_e);
                break;
            case R.id.tv_net_card_replace:
                // Sending card_id switches the bind screen into replace mode for this card.
                Intent intent_r = new Intent(this, NetCardBindActivity.class);
                intent_r.putExtra("card_id", mCard_id);
                intent_r.putExtra("use_type", mUse_type);
                startActivity(intent_r);
                break;
            case R.id.bt_net_card_report_loss:
                // 网络卡状态 1可挂失,2已冻结可解冻
                if ("1".equals(mCardStatus)) {
                    // Report loss and unfreeze open the same screen and differ only by sms_type,
                    // "1" or "2". Any other status makes this button do nothing.
                    Intent intent_rl = new Intent(this, NetCardSwitchActivity.class);
                    intent_rl.putExtra("use_type", mUse_type);
                    intent_rl.putExtra("sms_type", "1");
                    intent_rl.putExtra("card_id", mCard_id);
                    startActivity(intent_rl);
                } else if ("2".equals(mCardStatus)) {
                    //跳到解冻页面
                    Intent intent_ru = new Intent(this, NetCardSwitchActivity.class);
                    intent_ru.putExtra("sms_type", "2");
                    intent_ru.putExtra("card_id", mCard_id);
                    intent_ru.putExtra("use_type", mUse_type);
                    startActivity(intent_ru);
                }
                break;
            case R.id.bt_net_card_recharge:
                // Only a frozen card is blocked. Any other status, including "" before a card
                // loads, opens recharge with the current id.
                if("2".equals(mCardStatus)){
                    MessageDialog.show(this,"提示","抱歉，此卡已冻结，无法进行充值","确定");
                }else{
                    Intent intent_rc = new Intent(this, NetCardRechargeActivity.class);
                    intent_rc.putExtra("card_id",mCard_id);
                    // "resource" is forwarded only when the launching intent carried it.
                    if(getIntent()!=null && getIntent().getStringExtra("resource")!=null){
                        intent_rc.putExtra("resource",getIntent().getStringExtra("resource"));
                    }
                    startActivity(intent_rc);
                }
                break;
            default:

                break;
        }
    }

    /**
     * The null check matters because unbind in the binding class sets mStatefulLayout to null, and
     * a callback that arrives after that is ignored.
     */
    private void showStateLayout(boolean success, String errMsg) {
        if (mStatefulLayout != null) {
            if (success) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(errMsg);
            }
        }
    }

    //获取网络卡
    @Override
    public void getCardSuccess(NetCardBean bean) {
        // A null bean means no card is bound. That still counts as success, so the empty panel is
        // shown as content rather than as an error.
        if(bean!=null){
            mTvRight.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);

            mCard_id = bean.getId();
            mCardStatus = bean.getStatus();
            // For example, status "2" makes the button read 解冻 and shows replace, while "1" reads
            // 挂失 and hides replace.
            if("1".equals(mCardStatus)){
                mTvReplace.setVisibility(View.GONE);
                mTvReportLossTitle.setText("挂失");
                mTvReportLossTitle.setVisibility(View.VISIBLE);
            }else if("2".equals(mCardStatus)){
                mTvReportLossTitle.setText("解冻");
                mTvReplace.setVisibility(View.VISIBLE);
                mTvReportLossTitle.setVisibility(View.VISIBLE);
            }else{
                mTvReplace.setVisibility(View.GONE);
                mTvReportLossTitle.setVisibility(View.GONE);
            }
            // A balance of 12.5 displays as "12.5元".
            mTvBalance.setText(bean.getBalance() + "元");
            mTvCardNum.setText(bean.getCard_num());
            mTvStatus.setText(bean.getStatus_name());
            mTvJobStatus.setText(bean.getJob_status_name());
        }else{
            mTvRight.setVisibility(View.GONE);
            mLlShow.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }

        showStateLayout(true, "");
    }

    @Override
    public void getCardFail(String msg) {
        // Only the id is cleared here, and mCardStatus keeps its last value.
        mCard_id="";
        mTvRight.setVisibility(View.GONE);
        showStateLayout(false, msg);
    }

}
