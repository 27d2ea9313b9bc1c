/*
 * Lets a merchant fill in and submit a new coupon of one of three kinds. The kind comes from the
 * "coupon_type" intent extra, which sets the title and shows only that kind's amount block. Picker
 * dialogs store the start, end and receive days and the usage scope in fields of the activity. A
 * scope of "3" or "4" also needs a category or goods id, which a child screen returns through
 * onActivityResult. On submit, submitData checks the inputs in a fixed order and stops at the
 * first problem with a toast; otherwise it shows a wait dialog and passes every value to the
 * presenter, which answers through addSuccess or addFail.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.filter.NumberInputTextWatcher;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MCouponAddPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MCouponAddView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.TimePicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The annotation names the presenter that init fetches with getPresenter(). The activity in turn
 * implements the view interface the presenter calls back on after addData.
 */
@CreatePresenter(presenter = {MCouponAddPresenter.class})
public class MCouponReduceAddActivity extends BaseMvpActivity<MCouponAddPresenter> implements MCouponAddView {

    // One amount block per coupon kind. In init exactly one is made visible for types "1", "2" and
    // "3", and all three are hidden for any other value.
    @BindView(R.id.ll_m_coupon_add_reduce)
    LinearLayout mLlReduce;
    @BindView(R.id.ll_m_coupon_add_discount)
    LinearLayout mLlDiscount;
    @BindView(R.id.ll_m_coupon_add_voucher)
    LinearLayout mLlVoucher;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_m_coupon_reduce_add_coupon_scope)
    TextView mTvCouponScope;
    @BindView(R.id.tv_m_coupon_reduce_add_good)
    TextView mTvCouponScopeGood;
    @BindView(R.id.tv_m_coupon_reduce_add_good_category)
    TextView mTvCouponScopeGoodCategory;
    // Extra rows for picking specific goods or a goods category. showScopeView toggles them by the
    // chosen scope code.
    @BindView(R.id.ll_m_coupon_reduce_add_good)
    LinearLayout mLlGood;
    @BindView(R.id.ll_m_coupon_reduce_add_good_category)
    LinearLayout mLlGoodCategory;

    @BindView(R.id.tv_m_coupon_reduce_add_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_m_coupon_reduce_add_end_time)
    TextView mTvEndTime;

    @BindView(R.id.et_m_coupon_reduce_add_coupon_name)
    EditText mEtCouponName;
    @BindView(R.id.et_m_coupon_reduce_add_coupon_full_condition)
    EditText mEtCouponFullCondition;
    @BindView(R.id.et_m_coupon_reduce_add_coupon_deduction_amount)
    EditText mEtCouponDeductionAmount;
    @BindView(R.id.et_m_coupon_add_coupon_voucher)
    EditText mEtCouponVoucher;
    @BindView(R.id.et_m_coupon_add_coupon_discount)
    EditText mEtCouponDiscount;
    @BindView(R.id.tv_m_coupon_reduce_add_receive_time)
    TextView mTvReceiveTime;
    @BindView(R.id.et_m_coupon_reduce_add_coupon_number)
    EditText mEtCouponNumber;
    @BindView(R.id.et_m_coupon_reduce_add_coupon_information)
    EditText mEtCouponInformation;

    // Formats every picked date to day precision. The same instance parses those strings back when
    // comparing the start and end days, so both sides of a comparison use one pattern.
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    // Raw "coupon_type" extra, which can be null if the extra is absent. It is compared only by
    // string equality, so null falls into every else branch.
    private String mCoupon_type;
    private MCouponAddPresenter mMCouponAddPresenter;
    // Filled once in init. The scope picker's selected index is used directly as a position in
    // this list, so the picker and the list must stay in the same order.
    private List<SelectOptionDataSetCommon> mListScope = new ArrayList<>();
    // An empty string means the day has not been chosen yet. submitData and showTimeDialog test
    // these fields with isBlank.
    private String mStartTime = "";
    private String mEndTime = "";
    private String mReceiveTime = "";
    // Code of the chosen scope entry. showScopeView resets it to empty for any code other than
    // "2", "3" or "4".
    private String mCouponScope = "";
    // Filled only from the child screens' results. showScopeView clears it on every scope change,
    // so an id never survives a scope switch.
    private String mCouponScopeGoodId = "";
    private String mCouponScopeGoodCategoryId = "";

    // Reads the coupon kind, sets the title and visible amount block, and loads the scope options.
    // It also attaches a NumberInputTextWatcher to each numeric field; the name and description
    // fields get none.
    @Override
    public void init() {
        mCoupon_type = getIntent().getStringExtra("coupon_type");
        if ("1".equals(mCoupon_type)) {
            mTvTitle.setText("满减优惠券");
        } else if ("2".equals(mCoupon_type)) {
            mTvTitle.setText("定额优惠券");
        } else if ("3".equals(mCoupon_type)) {
            mTvTitle.setText("折扣优惠券");
        } else {
            mTvTitle.setText("优惠券");
        }
        mLlReduce.setVisibility("1".equals(mCoupon_type) ? View.VISIBLE : View.GONE);
        mLlVoucher.setVisibility("2".equals(mCoupon_type) ? View.VISIBLE : View.GONE);
        mLlDiscount.setVisibility("3".equals(mCoupon_type) ? View.VISIBLE : View.GONE);

        mMCouponAddPresenter = getPresenter();

        // Uses addAll rather than replacing the list, so it relies on init running once per
        // activity.
        mListScope.addAll(AppDataProvider.getMerchantCouponScopeList());

        mEtCouponFullCondition.addTextChangedListener(new NumberInputTextWatcher(mEtCouponFullCondition));
        mEtCouponDeductionAmount.addTextChangedListener(new NumberInputTextWatcher(mEtCouponDeductionAmount));
        mEtCouponNumber.addTextChangedListener(new NumberInputTextWatcher(mEtCouponNumber));
        mEtCouponDiscount.addTextChangedListener(new NumberInputTextWatcher(mEtCouponDiscount));
        mEtCouponVoucher.addTextChangedListener(new NumberInputTextWatcher(mEtCouponVoucher));
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_m_coupon_reduce_add;
    }

    // Routes every clickable row and the submit button. The goods and category rows use request
    // codes 111 and 222, which onActivityResult matches to store the returned id and name.
    @OnClick({R.id.common_back, R.id.ll_m_coupon_reduce_add_start_time, R.id.ll_m_coupon_reduce_add_end_time,
            R.id.ll_m_coupon_reduce_add_receive_time, R.id.ll_m_coupon_reduce_add_coupon_scope,
            R.id.ll_m_coupon_reduce_add_good, R.id.ll_m_coupon_reduce_add_good_category,
            R.id.bt_m_coupon_reduce_add})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_m_coupon_reduce_add_start_time:
                showTimeDialog("start");
                break;
            case R.id.ll_m_coupon_reduce_add_end_time:
                showTimeDialog("end");
                break;
            case R.id.ll_m_coupon_reduce_add_receive_time:
                showTimeDialog("receive");
                break;
            case R.id.ll_m_coupon_reduce_add_coupon_scope:
                showScopeDialog();
                break;
            case R.id.ll_m_coupon_reduce_add_good:
                Intent intent = new Intent(this, McGoodSelectActivity.class);
                // Hands the current selection to the child screen. An empty string is sent when
                // nothing has been picked.
                intent.putExtra("good_id", mCouponScopeGoodId);
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_m_coupon_reduce_add_good_category:
                Intent intentC = new Intent(this, McCategorySelectActivity.class);
                intentC.putExtra("category_id", mCouponScopeGoodCategoryId);
                startActivityForResult(intentC, 222);
                break;
            case R.id.bt_m_coupon_reduce_add:
                submitData();
                break;
        }
    }

    // Validates the form top to bottom: name, type-specific amounts, description, count, the three
    // days, then scope. Each failure shows one toast and returns, so only the first problem is
    // reported and nothing is sent.
    private void submitData() {
        // Every value starts as an empty string, so fields that do not belong to the chosen coupon
        // kind reach the presenter as "".
        String show_message = "";
        String coupon_name = "";
        String coupon_full_condition = "";
        String coupon_deduction_amount = "";
        String coupon_voucher = "";
        String coupon_discount = "";
        String coupon_information = "";
        String coupon_number = "";

        if (ZgStringUtils.inputIsEmpty(mEtCouponName)) {
            show_message = "请输入卡券名称";
            ToastYcUtils.showRoundRectToast(show_message);
            return;
        } else {
            coupon_name = mEtCouponName.getText().toString();
        }
        if ("1".equals(mCoupon_type)) {
            if (ZgStringUtils.inputIsEmpty(mEtCouponFullCondition)) {
                show_message = "请输入满额条件";
                ToastYcUtils.showRoundRectToast(show_message);
                return;
            } else {
                coupon_full_condition = mEtCouponFullCondition.getText().toString();
                // Text that isInteger rejects is refused before conversion. The toInt fallback of
                // 0 then only matters for values that still fail to convert, and those are caught
                // by the <= 0 check.
                if (!StringUtils.isInteger(coupon_full_condition)) {
                    show_message = "请输入正确的满额条件";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
                int fullCondition = StringUtils.toInt(coupon_full_condition, 0);
                if (fullCondition <= 0) {
                    show_message = "请输入正确的满额条件";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
            }
            if (ZgStringUtils.inputIsEmpty(mEtCouponDeductionAmount)) {
                show_message = "请输入减免金额";
                ToastYcUtils.showRoundRectToast(show_message);
                return;
            } else {
                coupon_deduction_amount = mEtCouponDeductionAmount.getText().toString();
                if (!StringUtils.isInteger(coupon_deduction_amount)) {
                    show_message = "请输入正确的减免金额";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
                int deduction = StringUtils.toInt(coupon_deduction_amount, 0);
                if (deduction <= 0) {
                    show_message = "请输入正确的减免金额";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
                // Re-parses the full condition from the earlier branch to compare it with the
                // deduction. For example, full 100 with deduction 20 passes, deduction 100 passes
                // because equality is allowed, and deduction 120 is refused.
                int fullCondition = StringUtils.toInt(coupon_full_condition, 0);
                if (deduction > fullCondition) {
                    show_message = "减免金额不能大于满额条件";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
            }
        } else if ("2".equals(mCoupon_type)) {
            if (ZgStringUtils.inputIsEmpty(mEtCouponVoucher)) {
                show_message = "请输入卡券面额";
                ToastYcUtils.showRoundRectToast(show_message);
                return;
            } else {
                coupon_voucher = mEtCouponVoucher.getText().toString();
                if (!StringUtils.isInteger(coupon_voucher)) {
                    show_message = "请输入正确的卡券面额";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
                int voucher = StringUtils.toInt(coupon_voucher, 0);
                if (voucher <= 0) {
                    show_message = "请输入正确的卡券面额";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
            }
        } else {
            // This branch handles type "3" and also any other type value, since only "1" and "2"
            // are tested above.
            if (ZgStringUtils.inputIsEmpty(mEtCouponDiscount)) {
                show_message = "请输入折扣值";
                ToastYcUtils.showRoundRectToast(show_message);
                return;
            } else {
                coupon_discount = mEtCouponDiscount.getText().toString();
                // Unlike the other amounts, there is no isInteger check here. Any text toInt
                // cannot convert takes the fallback 0 and is then refused by the range test.
                int discount = StringUtils.toInt(coupon_discount, 0);
                // Only 1 to 99 inclusive pass. For example, 85 is accepted, while 0 and 100 are
                // refused.
                if (discount <= 0 || discount >= 100) {
                    show_message = "请输入正确的折扣值";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
            }
        }

        if (ZgStringUtils.inputIsEmpty(mEtCouponInformation)) {
            show_message = "请输入卡券说明";
            ToastYcUtils.showRoundRectToast(show_message);
            return;
        } else {
            coupon_information = mEtCouponInformation.getText().toString();
        }
        if (ZgStringUtils.inputIsEmpty(mEtCouponNumber)) {
            show_message = "请输入卡券数量";
            ToastYcUtils.showRoundRectToast(show_message);
            return;
        } else {
            coupon_number = mEtCouponNumber.getText().toString();
            if (!StringUtils.isInteger(coupon_number)) {
                show_message = "请输入正确的卡券数量";
                ToastYcUtils.showRoundRectToast(show_message);
                return;
            }
            int count = StringUtils.toInt(coupon_number, 0);
            if (count <= 0) {
                show_message = "请输入正确的卡券数量";
                ToastYcUtils.showRoundRectToast(show_message);
                return;
            }
        }

        // Day checks come after the amount checks, so a form with a bad amount and no days reports
        // only the amount.
        if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mStartTime)) {
            show_message = "请选择生效时间";
            ToastYcUtils.showRoundRectToast(show_message);
            return;
        }
        if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mEndTime)) {
            show_message = "请选择过期时间";
            ToastYcUtils.showRoundRectToast(show_message);
            return;
        }

        if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mReceiveTime)) {
            show_message = "请选择领取时间";
            ToastYcUtils.showRoundRectToast(show_message);
            return;
        }
        if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mCouponScope)) {
            show_message = "请选择使用范围";
            ToastYcUtils.showRoundRectToast(show_message);
            return;
        } else {
            // Scope "2" needs neither id, so both are cleared to keep stale ids out of the
            // request.
            if ("2".equals(mCouponScope)) {
                mCouponScopeGoodCategoryId = "";
                mCouponScopeGoodId = "";
            } else if ("3".equals(mCouponScope)) {
                mCouponScopeGoodId = "";
                if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mCouponScopeGoodCategoryId)) {
                    show_message = "请选择商品分类";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
            } else if ("4".equals(mCouponScope)) {
                mCouponScopeGoodCategoryId = "";
                if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mCouponScopeGoodId)) {
                    show_message = "请选择指定商品";
                    ToastYcUtils.showRoundRectToast(show_message);
                    return;
                }
            } else {
                mCouponScopeGoodId = "";
                mCouponScopeGoodCategoryId = "";
                show_message = "请选择使用范围";
                ToastYcUtils.showRoundRectToast(show_message);
                return;
            }
        }

        // The wait dialog is shown only after every check has passed. The presenter's callback,
        // addSuccess or addFail, follows it.
        WaitDialog.show(MCouponReduceAddActivity.this, "正在请求...");

        // The amount sent depends on the coupon type: deduction, fixed voucher or discount value
        String coupon_amount = "1".equals(mCoupon_type) ? coupon_deduction_amount
                : ("2".equals(mCoupon_type) ? coupon_voucher : coupon_discount);
        // Arguments are positional and must stay in the order addData expects. The amount is the
        // value picked by coupon kind just above, and the full condition is "" for every kind
        // except "1".
        mMCouponAddPresenter.addData(coupon_name, mCoupon_type,
                coupon_amount, coupon_full_condition, mCouponScope, mCouponScopeGoodCategoryId, mCouponScopeGoodId,
                mStartTime, mEndTime, coupon_number, mReceiveTime, coupon_information);

    }


    /**
     * 选择时间
     */
    private void showTimeDialog(String type) {
        // One picker serves all three days; the type string selects the title and which field the
        // result is written to.
        String typeName = "请选择时间";
        // The end day cannot be picked before a start day exists, because the end-day check
        // compares against mStartTime.
        if ("end".equals(type)) {
            if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mStartTime)) {
                ToastYcUtils.showRoundRectToast("请先选择开始时间");
                return;
            }
            typeName = "请选择过期时间";
        } else if ("start".equals(type)) {
            typeName = "请选择生效时间";
        } else if ("receive".equals(type)) {
            typeName = "请选择领取时间";
        }
        // The listener captures type, so each dialog instance writes only the one field it was
        // opened for.
        TimePicker picker = new TimePicker.Builder(this, 7, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                // Any time of day on the chosen date is dropped. Comparisons below therefore work
                // on whole days.
                String tt = mSimpleDateFormat.format(date);
                if ("receive".equals(type)) {
                    mReceiveTime = tt;
                    mTvReceiveTime.setText(mReceiveTime);
                } else if ("start".equals(type)) {
                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(mEndTime)) {
                        // Refuses a start day later than an already-chosen end day and keeps the
                        // old start. The same day on both sides passes, since the test is strictly
                        // less-than.
                        if (DateUtils.string2Millis(mEndTime, mSimpleDateFormat) < DateUtils.string2Millis(tt, mSimpleDateFormat)) {
                            ToastYcUtils.showRoundRectToast("开始时间不能大于结束时间");
                            return;
                        }
                        mStartTime = tt;
                        mTvStartTime.setText(mStartTime);
                    } else {
                        mStartTime = tt;
                        mTvStartTime.setText(mStartTime);
                    }
                } else if ("end".equals(type)) {
                    // Refuses an end day earlier than the start day. An end day equal to the start
                    // passes.
                    if (DateUtils.string2Millis(tt, mSimpleDateFormat) < DateUtils.string2Millis(mStartTime, mSimpleDateFormat)) {
                        ToastYcUtils.showRoundRectToast("开始时间不能大于结束时间");
                        return;
                    }
                    mEndTime = tt;
                    mTvEndTime.setText(mEndTime);
                }
            }
        })
                .setRangDate(946615618000L, 10413809218000L)
                .setTimeMinuteOffset(1)
                .setSelectedDate(System.currentTimeMillis())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                        // Applied to each wheel the picker builds, showing five items and letting
                        // the wheel wrap around.
                        view.setVisibleItemCount(5);
                        view.setIsCirculation(true);
                    }
                })
                .create();
        // The title is set after create(), on the built picker's top bar, so each of the three
        // uses gets its own heading.
        picker.getTopBar().getTitleView().setText(typeName);
        picker.show();
    }

    // Shows a single-wheel picker over mListScope, with a custom centre line, and stores the
    // chosen entry's code and name.
    private void showScopeDialog() {
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] selectedPathData) {
                // Guards against an empty selection array, a negative index, or an index beyond
                // the list before it is used as a position in mListScope.
                if (selectedIndex.length > 0 && selectedIndex[0] >= 0) {
                    if (mListScope.size() > selectedIndex[0]) {
                        int position = selectedIndex[0];
                        SelectOptionDataSetCommon dataS = mListScope.get(position);
                        mCouponScope = dataS.getCode();
                        mTvCouponScope.setText(dataS.getName());
                        // Called after mCouponScope is set, because showScopeView decides row
                        // visibility from the new code and clears the old goods and category
                        // picks.
                        showScopeView();
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                pickerView.setCenterDecoration(centerDecoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择使用范围");
        picker.setData(mListScope);
        picker.show();
    }

    // Clears both goods and category selections on every scope choice, even when the same scope is
    // picked again. It then shows only the row that scope needs.
    private void showScopeView() {
        mTvCouponScopeGood.setText("");
        mTvCouponScopeGoodCategory.setText("");
        mCouponScopeGoodId = "";
        mCouponScopeGoodCategoryId = "";
        if ("2".equals(mCouponScope)) {
            mLlGood.setVisibility(View.GONE);
            mLlGoodCategory.setVisibility(View.GONE);
        } else if ("3".equals(mCouponScope)) {
            mLlGood.setVisibility(View.GONE);
            mLlGoodCategory.setVisibility(View.VISIBLE);
        } else if ("4".equals(mCouponScope)) {
            mLlGood.setVisibility(View.VISIBLE);
            mLlGoodCategory.setVisibility(View.GONE);
        } else {
            // Codes other than "2", "3" and "4" are wiped from both the field and the label.
            // submitData then sees a blank scope and asks for one again.
            mCouponScope = "";
            mTvCouponScope.setText("");
            mLlGood.setVisibility(View.GONE);
            mLlGoodCategory.setVisibility(View.GONE);
        }
    }

    // Stores the id and name sent back by the goods or category screen. Only an OK result with a
    // non-null id replaces the current value; otherwise the previous selection stays.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("good_id") != null) {
                    mCouponScopeGoodId = data.getStringExtra("good_id");
                    mTvCouponScopeGood.setText(data.getStringExtra("good_name"));
                }
            }
        }
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("category_id") != null) {
                    mCouponScopeGoodCategoryId = data.getStringExtra("category_id");
                    mTvCouponScopeGoodCategory.setText(data.getStringExtra("category_name"));
                }
            }
        }
    }

    // Finishes any open coupon list screen first. When the success tip is dismissed, it starts a
    // new list screen and closes this form, so the user returns to a freshly opened list.
    @Override
    public void addSuccess(Response<Object> response) {
        ActivityUtils.getManager().finishActivity(MCouponActivity.class);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(MCouponReduceAddActivity.this, MCouponActivity.class));
                finish();
            }
        });
    }

    // Only shows the error tip. The form keeps every entered value, so the user can correct it and
    // submit again.
    @Override
    public void addFail(ApiException ex) {
        TipDialog.show(MCouponReduceAddActivity.this, ex.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }
}
