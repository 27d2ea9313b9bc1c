/*
 * Shows one merchant coupon's details, fetched by the id it was launched with, and lets the user
 * change only its start and end dates. init asks the presenter for the record. getInfoSuccess
 * fills the views, chooses which type and scope rows appear, and seeds mStartTime and mEndTime;
 * the date pickers and updateData then read and overwrite those two fields. The title bar's right
 * text switches edit mode through its selected state, which also marks the two date views so their
 * rows open pickers. updateData checks the pair and passes it to the presenter, whose
 * updateSuccess or updateFail callback finishes the flow.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.DateUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MCouponInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MCouponInfoPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MCouponInfoView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.TimePicker;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 优惠卷页面
 */
@CreatePresenter(presenter = {MCouponInfoPresenter.class})
public class MCouponInfoActivity extends BaseMvpActivity<MCouponInfoPresenter> implements MCouponInfoView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.m_coupon_info_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.m_coupon_info_coupon_type)
    TextView mTvCouponType;
    @BindView(R.id.ll_m_coupon_info_reduce)
    LinearLayout mLlReduce;
    @BindView(R.id.m_coupon_info_reduce_condition)
    TextView mTvReduceCondition;
    @BindView(R.id.m_coupon_info_reduce_blances)
    TextView mTvReduceBlances;
    @BindView(R.id.m_coupon_info_discount)
    TextView mTvDiscountBlances;
    @BindView(R.id.m_coupon_info_voucher)
    TextView mTvVoucherBlances;
    @BindView(R.id.ll_m_coupon_info_discount)
    LinearLayout mLlDiscount;
    @BindView(R.id.ll_m_coupon_info_voucher)
    LinearLayout mLlVoucher;
    @BindView(R.id.m_coupon_info_coupon_number)
    TextView mTvCouponNumber;
    @BindView(R.id.m_coupon_info_coupon_information)
    TextView mTvCouponInformation;
    @BindView(R.id.m_coupon_info_coupon_scope)
    TextView mTvCouponScope;
    @BindView(R.id.m_coupon_info_scope_good)
    TextView mTvCouponScopeGood;
    @BindView(R.id.ll_m_coupon_info_scope_good)
    LinearLayout mLlCouponScopeGood;
    @BindView(R.id.m_coupon_info_scope_good_category)
    TextView mTvCouponScopeGoodCategory;
    @BindView(R.id.ll_m_coupon_info_scope_good_category)
    LinearLayout mLlCouponScopeGoodCategory;
    @BindView(R.id.m_coupon_info_start_time)
    TextView mTvStartTime;
    @BindView(R.id.m_coupon_info_end_time)
    TextView mTvEndTime;
    @BindView(R.id.m_coupon_info_receive_time)
    TextView mTvReceiveTime;
    @BindView(R.id.bt_m_coupon_info_update)
    Button mBtUpdate;
    @BindView(R.id.sfl_m_coupon_info)
    StatefulLayout mStatefulLayout;

    // Taken from getPresenter in init and used for both the detail request and the update request.
    private MCouponInfoPresenter mMCouponInfoPresenter;

    // Set from the coupon_id Intent extra and sent again with the update, so the same record that
    // was loaded is the one changed.
    private String mCoupon_id = "";
    // Dates are kept as strings and shared by the loaded record, both pickers and updateData; they
    // stay empty until loaded or picked, and a blank value blocks the update.
    private String mStartTime = "";
    private String mEndTime = "";
    // The same pattern formats picked dates and parses stored ones into millis, so the comparisons
    // assume the loaded strings use this pattern too.
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getContentView() {
        return R.layout.activity_m_coupon_info;
    }

    @Override
    public void init() {
        // The edit control and update button stay hidden until the details arrive; only a
        // successful load reveals the right text, so a failed load leaves nothing editable.
        mTvRight.setText("编辑");
        mTvRight.setVisibility(View.GONE);
        mBtUpdate.setVisibility(View.GONE);
        mTvTitle.setText("优惠券详情");
        // The loading state stays until getInfoSuccess or getInfoFail replaces it with content or
        // the empty view.
        mStatefulLayout.showLoading();

        mMCouponInfoPresenter = getPresenter();
        mCoupon_id = getIntent().getStringExtra("coupon_id");

        mMCouponInfoPresenter.getInfo(mCoupon_id);
    }

    @Override
    public void getInfoSuccess(Response<MCouponInfoBean> response) {
        // A response with no data is handled like a failure: empty view with a fixed message and
        // the edit control hidden.
        if (null != response.getData()) {
            MCouponInfoBean infoBean = response.getData();
            mTvCouponName.setText(infoBean.getCoupon_name());
            mTvCouponType.setText(infoBean.getCoupon_type_name());
            mTvCouponNumber.setText(infoBean.getCoupon_total());
            mTvCouponInformation.setText(infoBean.getCoupon_information());
            mTvCouponScope.setText(infoBean.getCoupon_scope_name());
            // Seeding the edit buffer from the server values means an update that changes only one
            // date still sends the other unchanged.
            mEndTime = infoBean.getCoupon_end_time();
            mStartTime = infoBean.getCoupon_begin_time();
            mTvStartTime.setText(mStartTime);
            mTvEndTime.setText(mEndTime);
            mTvReceiveTime.setText(infoBean.getCoupon_pull_time());

            // The coupon type selects one amount row: "1" shows the reduce row with its condition,
            // "2" the voucher row, "3" the discount row, and any other value hides all three. The
            // amount text is written into all three views; only visibility differs.
            mLlReduce.setVisibility("1".equals(infoBean.getCoupon_type()) ? View.VISIBLE : View.GONE);
            mLlVoucher.setVisibility("2".equals(infoBean.getCoupon_type()) ? View.VISIBLE : View.GONE);
            mLlDiscount.setVisibility("3".equals(infoBean.getCoupon_type()) ? View.VISIBLE : View.GONE);
            // 满减
            mTvReduceBlances.setText(infoBean.getCoupon_blances());
            mTvReduceCondition.setText(infoBean.getCoupon_used_condition());
            // 打折
            mTvDiscountBlances.setText(infoBean.getCoupon_blances());
            // 代金券
            mTvVoucherBlances.setText(infoBean.getCoupon_blances());

            // 适用范围
            mLlCouponScopeGood.setVisibility("4".equals(infoBean.getCoupon_scope()) ? View.VISIBLE : View.GONE);
            // Together with the line above, scope "4" shows the goods-name row and "3" the
            // category row; any other scope shows neither, although both texts are still set.
            mLlCouponScopeGoodCategory.setVisibility("3".equals(infoBean.getCoupon_scope()) ? View.VISIBLE : View.GONE);
            mTvCouponScopeGood.setText(infoBean.getGoods_name());
            mTvCouponScopeGoodCategory.setText(infoBean.getCategory_name());

            // Only this path reveals the edit control.
            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无优惠券详情");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Load errors show the exception's display message in the empty view.
        showStateLayout(false, e.getDisplayMessage());
    }

    // Closes any open MCouponActivity, shows the server's message as a success tip, and when the
    // tip is dismissed opens a fresh MCouponActivity and finishes this screen, so the list is
    // rebuilt after the change.
    @Override
    public void updateSuccess(Response<Object> response) {
        // 关闭
        ActivityUtils.getManager().finishActivity(MCouponActivity.class);
        // 提示成功
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(MCouponInfoActivity.this, MCouponActivity.class));
                finish();
            }
        });
    }

    @Override
    public void updateFail(ApiException e) {
        // On failure, edit mode and the picked dates are kept, so the user can retry.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    /**
     * 显示状态布局
     *
     * @param isSuccess
     */
    private void showStateLayout(boolean isSuccess, String message) {
        // The binding's unbind sets these fields to null, so a response arriving after that
        // changes nothing.
        if (null != mStatefulLayout) {
            if (isSuccess) {
                if (null != mTvRight) {
                    mTvRight.setVisibility(View.VISIBLE);
                }
                mStatefulLayout.showContent();
            } else {
                if (null != mTvRight) {
                    mTvRight.setVisibility(View.GONE);
                }
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    // One handler serves all five clickable views; the binding class wires each of them here.
    @OnClick(value = {R.id.common_back, R.id.common_right, R.id.ll_m_coupon_info_start_time,
            R.id.ll_m_coupon_info_end_time, R.id.bt_m_coupon_info_update})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // The right text's selected flag is the edit-mode state. Selecting the date views
                // lets the date-row cases open pickers. Cancelling does not restore the loaded
                // dates: picked values stay in the fields and views.
                mTvRight.setSelected(!mTvRight.isSelected());
                if (mTvRight.isSelected()) {
                    mTvRight.setText("取消");
                    mBtUpdate.setVisibility(View.VISIBLE);
                    mTvStartTime.setSelected(true);
                    mTvEndTime.setSelected(true);
                } else {
                    mTvRight.setText("编辑");
                    mBtUpdate.setVisibility(View.GONE);
                    mTvStartTime.setSelected(false);
                    mTvEndTime.setSelected(false);
                }
                break;
            case R.id.ll_m_coupon_info_start_time:
                // Date rows ignore taps unless edit mode is on.
                if (mTvStartTime.isSelected()) {
                    showTimeDialog("start");
                }
                break;
            case R.id.ll_m_coupon_info_end_time:
                if (mTvEndTime.isSelected()) {
                    showTimeDialog("end");
                }
                break;
            case R.id.bt_m_coupon_info_update:
                updateData();
                break;
        }
    }

    /**
     * 显示时间选择器
     *
     * @param type
     */
    private void showTimeDialog(final String type) {
        String title = "请选择时间";
        // An end date can only be picked once a start exists; because the start is seeded from the
        // loaded record, this check mainly triggers when that record had none.
        if ("end".equals(type)) {
            title = "请选择过期时间";
            if (StringUtils.isBlank(mStartTime)) {
                ToastYcUtils.showRoundRectToast("请先选择开始时间");
                return;
            }
        } else if ("start".equals(type)) {
            title = "请选择生效时间";
        }

        // Each picked date is formatted with the shared pattern and checked against the other
        // bound before it is stored; a rejected pick leaves both the field and its view unchanged.
        // Only end < start is refused, so picking the same day for both is accepted, while a start
        // one day after the stored end is refused.
        TimePicker timePicker = new TimePicker.Builder(this, 7, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                String time = mSimpleDateFormat.format(date);
                if ("start".equals(type)) {
                    // With no end date yet, any start is accepted unchecked.
                    if (StringUtils.isNotBlank(mEndTime)) {
                        long endTime = DateUtils.string2Millis(mEndTime, mSimpleDateFormat);
                        long startTime = DateUtils.string2Millis(time, mSimpleDateFormat);
                        if (endTime < startTime) {
                            ToastYcUtils.showRoundRectToast("开始时间不能大于结束时间");
                            return;
                        }
                        mStartTime = time;
                    } else {
                        mStartTime = time;
                    }
                    mTvStartTime.setText(mStartTime);
                } else if ("end".equals(type)) {
                    long endTime = DateUtils.string2Millis(time, mSimpleDateFormat);
                    long startTime = DateUtils.string2Millis(mStartTime, mSimpleDateFormat);
                    if (endTime < startTime) {
                        ToastYcUtils.showRoundRectToast("开始时间不能大于结束时间");
                        return;
                    }
                    mEndTime = time;
                    mTvEndTime.setText(mEndTime);
                }

            }
        }).setRangDate(946615618000L, 10413809218000L)
                .setTimeMinuteOffset(1).setSelectedDate(System.currentTimeMillis())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        // Every PickerView passed to the interceptor shows five rows and scrolls
                        // circularly.
                        pickerView.setVisibleItemCount(5);
                        pickerView.setIsCirculation(true);
                    }
                }).create();

        // The title is set after create, on the top bar, so it matches the start or end choice
        // made above.
        timePicker.getTopBar().getTitleView().setText(title);
        timePicker.show();
    }

    /**
     * 上传更新数据
     */
    private void updateData() {
        // The checks are repeated here because the values may come straight from the server
        // without passing the picker checks: both dates must be non-blank and the end must not be
        // before the start.
        if (StringUtils.isBlank(mStartTime)) {
            ToastYcUtils.showRoundRectToast("请选择生效时间");
            return;
        } else if (StringUtils.isBlank(mEndTime)) {
            ToastYcUtils.showRoundRectToast("请选择过期时间");
            return;
        }
        long endTime = DateUtils.string2Millis(mEndTime, mSimpleDateFormat);
        long startTime = DateUtils.string2Millis(mStartTime, mSimpleDateFormat);
        if (endTime < startTime) {
            ToastYcUtils.showRoundRectToast("开始时间不能大于结束时间");
            return;
        }

        // The wait dialog is shown before the request, so the user sees progress while the
        // presenter works.
        WaitDialog.show(this, "正在请求...");
        mMCouponInfoPresenter.updateData(mCoupon_id, mStartTime, mEndTime);
    }
}
