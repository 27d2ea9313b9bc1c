/*
 * Shows the details of one electric payment record, whose id arrives in the "info_id" intent
 * extra. init shows a loading state and asks the presenter for the record. The presenter then
 * calls back either getInfoSuccess, which fills each text view and shows the content, or
 * getInfoFail, which shows the failure message. Both paths end in showStateLayout.
 */
package com.meltenex.qhzgyz.ui.electric;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordInfoBean;
import com.meltenex.qhzgyz.ui.electric.pv.presenter.ElectricRecordInfoPresenter;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricRecordInfoView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = ElectricRecordInfoPresenter.class)
public class ElectricRecordInfoActivity extends BaseMvpActivity<ElectricRecordInfoPresenter>
                                        implements ElectricRecordInfoView{

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.sfl_electric_record_info)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.tv_electric_record_info_bind_user_name)
    TextView mTvBindUserName;          //姓名

    @BindView(R.id.tv_electric_record_info_order_no)
    TextView mTvOrderNo;               //订单号

    @BindView(R.id.tv_electric_record_info_end_number)
    TextView mTvEndNumber;             //抄表账单

    @BindView(R.id.tv_electric_record_info_number)
    TextView mTvNumber;                //用电度数

    @BindView(R.id.tv_electric_record_info_time)
    TextView mTvTime;                  //用电周期

    @BindView(R.id.tv_electric_record_info_pay_type)
    TextView mTvPayType;               //支付方式

    @BindView(R.id.tv_electric_record_info_pay_time)
    TextView mTvPayTime;               //交易时间

    @BindView(R.id.tv_electric_record_info_pay_money)
    TextView mTvPayMoney;              //交易金额



    private ElectricRecordInfoPresenter mElectricRecordInfoPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_electric_record_info;
    }

    @Override
    public void init() {
        mTvTitle.setText("账单详情");
        // Loading stays visible until the presenter calls either getInfoSuccess or getInfoFail.
        mStatefulLayout.showLoading();

        // Can be null if the extra is missing. It is passed to the presenter unchanged.
        String info_id = getIntent().getStringExtra("info_id");

        mElectricRecordInfoPresenter = getPresenter();
        // The view fields must already be bound before this request, because the answer writes
        // into them.
        mElectricRecordInfoPresenter.getInfo(info_id);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
                default:
        }
    }

    @Override
    public void getInfoSuccess(ElectricRecordInfoBean electricRecordInfoBean) {
        mTvBindUserName.setText(electricRecordInfoBean.getBind_user_name());
        mTvEndNumber.setText(electricRecordInfoBean.getEnd_number());
        // The reading gets the 度 unit appended, so a number of 12 shows as "12度".
        mTvNumber.setText(electricRecordInfoBean.getNumber() + "度");
        mTvOrderNo.setText(electricRecordInfoBean.getOrder_no());
        mTvPayMoney.setText(electricRecordInfoBean.getReceipts());
        mTvPayType.setText(electricRecordInfoBean.getPay_type());
        mTvPayTime.setText(electricRecordInfoBean.getPay_time());
        // The usage period is shown as start and end date joined by " 至 ".
        mTvTime.setText(electricRecordInfoBean.getStart_date() + " 至 " +
                electricRecordInfoBean.getEnd_date());
        // The content is revealed only after every field is set. The empty message is not used
        // when success is true.
        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(String msg) {
        showStateLayout(false, msg);
    }


    /**
     * The null check covers a callback that arrives after the views were unbound and the field was
     * cleared.
     */
    private void showStateLayout(boolean success, String msg){
        if (mStatefulLayout != null){
            mStatefulLayout.showStateLayout(success, msg);
        }
    }
}
