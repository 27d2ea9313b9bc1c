/*
 * Shows the details of one lease payment record, fetched by the id passed in the "info_id" extra.
 * init shows the loading state and asks the presenter for the record. The presenter then calls
 * getInfoSuccess, which copies each field of the bean into its text view and loads the voucher
 * image, or it calls getInfoFail. Both callbacks end by switching the stateful layout, to content
 * on success or to an error state carrying the message on failure.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordInfoBean;
import com.meltenex.qhzgyz.ui.job.pv.presenter.CarLeaseRecordInfoPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseRecordInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.List;

/**
 * 缴费记录详情
 */
@CreatePresenter(presenter = CarLeaseRecordInfoPresenter.class)
public class CarLeaseRecordInfoActivity extends BaseMvpActivity<CarLeaseRecordInfoPresenter>
        implements CarLeaseRecordInfoView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_car_lease_record_info_order_no)
    TextView mTvOrderNo;//订单号
    @BindView(R.id.tv_car_lease_record_info_voucher_no)
    TextView mTvVoucherNo;//凭证号
    @BindView(R.id.tv_car_lease_record_info_parking_id)
    TextView mTvParkingId;//车位编号
    @BindView(R.id.tv_car_lease_record_info_start_time)
    TextView mTvStartTime;//开始时间
    @BindView(R.id.tv_car_lease_record_info_end_time)
    TextView mTvEndTime;//有效期截至
    @BindView(R.id.tv_car_lease_record_info_count_days)
    TextView mTvCountDays;//合计天数
    @BindView(R.id.tv_car_lease_record_info_lp_number)
    TextView mTvLpNumber;//缴费车辆牌号
    @BindView(R.id.tv_car_lease_record_info_discount_total_amount)
    TextView mTvDiscountTotalAmount;//优惠总金额
    @BindView(R.id.tv_car_lease_record_info_parking_lease_amount)
    TextView mTvParkingLeaseAmount;//缴费总金额
    @BindView(R.id.tv_car_lease_record_info_standard_amount)
    TextView mTvStandardAmount;//金额标准
    @BindView(R.id.tv_car_lease_record_info_pay_type)
    TextView mTvPayType;//支付方式
    @BindView(R.id.tv_car_lease_record_info_receipts)
    TextView mTvReceipts;//付款人
    @BindView(R.id.tv_car_lease_record_info_pay_time)
    TextView mTvPayTime;//支付时间
    @BindView(R.id.iv_car_lease_record_info_voucher_seal)
    ImageView mIvVoucherSeal;//缴费凭证
    @BindView(R.id.sfl_car_lease_record_info)
    StatefulLayout mStatefulLayout;

    private CarLeaseRecordInfoPresenter mCarLeaseRecordInfoPresenter;

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        Intent intent = getIntent();
        // This id is set by CarLeaseRecordActivity. If the extra is absent, getStringExtra returns
        // null and that null is passed on to the presenter unchanged.
        String info_id = intent.getStringExtra("info_id");
        mTvTitle.setText("缴费详情");

        mCarLeaseRecordInfoPresenter = getPresenter();
        mCarLeaseRecordInfoPresenter.getInfo(info_id);


    }

    /**
     * 通过id查询明细
     */
    @Override
    public void getInfoSuccess(CarLeaseRecordInfoBean leaseRecordInfoBean) {

        mTvOrderNo.setText(leaseRecordInfoBean.getOrder_no());
        mTvVoucherNo.setText(leaseRecordInfoBean.getVoucher_no());
        mTvParkingId.setText(leaseRecordInfoBean.getParking_id());
        mTvStartTime.setText(leaseRecordInfoBean.getStart_date());
        mTvEndTime.setText(leaseRecordInfoBean.getEnd_date());
        // The plate list must not be null, because the for-each loop below dereferences it.
        List<String> parking_provisional_plate = leaseRecordInfoBean.getParking_provisional_plate();
        // Each plate is followed by a carriage return, so ["A","B"] becomes "A\rB\r", and an empty
        // list leaves the field blank.
        String str = "";
        for(String l : parking_provisional_plate){
            str += l+"\r";
        }
        mTvLpNumber.setText(str);
        mTvCountDays.setText(leaseRecordInfoBean.getCount_days());
        mTvDiscountTotalAmount.setText(leaseRecordInfoBean.getDiscount_total_amount());
        mTvParkingLeaseAmount.setText(leaseRecordInfoBean.getParking_lease_amount());
        mTvStandardAmount.setText(leaseRecordInfoBean.getStandard_amount());
        mTvPayType.setText(leaseRecordInfoBean.getPay_type());
        mTvReceipts.setText(leaseRecordInfoBean.getReceipts());
        mTvPayTime.setText(leaseRecordInfoBean.getPay_date());
        // The seal image is hidden when its URL is null, empty or whitespace. The URL is still
        // passed to GlideUtil below with a default placeholder.
        mIvVoucherSeal.setVisibility(StringUtils.isNotBlank(leaseRecordInfoBean.getVoucher_seal())?View.VISIBLE:View.GONE);
        GlideUtil.showImgImageViewNotNull(this, leaseRecordInfoBean.getVoucher_seal(), mIvVoucherSeal, R.mipmap.ic_v_default);

        // An empty message is passed here because the success state needs no text.
        showStateLayout(true, "");

    }


    /**
     * 失败
     */
    @Override
    public void getInfoFail(String msg) {
        showStateLayout(false, msg);
    }

    /**
     * The null check lets a presenter callback that arrives after unbind return without touching
     * the layout.
     */
    private void showStateLayout(boolean isSuccess, String msg) {
        if (mStatefulLayout != null)
            mStatefulLayout.showStateLayout(isSuccess, msg);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_lease_record_info;
    }

    /**
     * Only the back button is handled; it closes the detail screen.
     */
    @OnClick({  R.id.common_back })
    public void viewOnclik(View view) {
        switch(view.getId()) {
            default:
                break;
            case R.id.common_back: finish(); break;
        }
    }
}
