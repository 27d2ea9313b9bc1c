/*
 * Seller screen for shipping an order. It reads the order number from the launching intent and
 * lets the seller choose between self delivery and express shipping with a radio group. For
 * express, the courier company is picked in MLogisticCompanyActivity and returned through
 * onActivityResult. Submitting checks the inputs, shows a wait dialog and passes the data to the
 * presenter, which reports back through deliverSuccess or deliverFail.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MDeliverGoodPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MDeliverGoodView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

/**
 * 卖家发货
 */

@CreatePresenter(presenter = MDeliverGoodPresenter.class)
public class MDeliverGoodActivity extends BaseMvpActivity<MDeliverGoodPresenter> implements MDeliverGoodView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_m_deliver_good_order_number)
    TextView mTvOrderNo;
    @BindView(R.id.tv_m_deliver_good_name)
    TextView mTvName;
    @BindView(R.id.et_m_deliver_good_number)
    EditText mEtNumber;
    @BindView(R.id.ll_m_deliver_good_express)
    LinearLayout mLlExpress;
    @BindView(R.id.rg_m_deliver_good_self_send)
    RadioGroup mRadioGroup;
    private MDeliverGoodPresenter mMDeliverGoodPresenter;

    /**
     * Taken from the "order_number" intent extra. It is shown and sent as-is, so it is null when
     * the extra is missing.
     */
    private String mOrder_number;
    /**
     * Starts empty and is changed only by a valid picker result. While it is still empty, an
     * express submission is rejected.
     */
    private String mLogisticCompanyCode = "";
    /**
     * "1" means self delivery and "2" means express. Starting at "2" means the express checks
     * apply until the seller picks self delivery.
     */
    private String is_self_send ="2";

    @Override
    protected int getContentView() {
        return R.layout.activity_m_deliver_good;
    }

    @Override
    public void init() {
        mTvTitle.setText("发货");
        mMDeliverGoodPresenter = getPresenter();
        mOrder_number = getIntent().getStringExtra("order_number");
        mTvOrderNo.setText(mOrder_number);
        // Keeps is_self_send and the visibility of the express section in step. Choosing self
        // delivery hides the company and tracking-number inputs.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_m_deliver_good_self_send_y://自己送货
                        is_self_send = "1";
                        mLlExpress.setVisibility(View.GONE);
                        break;
                    case R.id.rb_m_deliver_good_self_send_n://快递
                        is_self_send = "2";
                        mLlExpress.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @OnClick({R.id.ll_m_deliver_good_name, R.id.common_back, R.id.bt_m_deliver_good_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_m_deliver_good_name:
                // Request code 111 must match the check in onActivityResult, or the chosen company
                // is ignored.
                startActivityForResult(new Intent(this,MLogisticCompanyActivity.class),111);
                break;
            case R.id.bt_m_deliver_good_submit:
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        String msg = "";
        // Only express shipping requires a company and a tracking number. With self delivery both
        // checks are skipped.
        if(!"1".equals(is_self_send)){
            if (StringUtils.isBlank(mLogisticCompanyCode)) {
                msg = "请选择快递公司";
                TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
                return;
            }
            if (ZgStringUtils.inputIsEmpty(mEtNumber)) {
                msg = "请输入快递单号";
                TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
                return;
            }
        }
        // Read in both modes, so with self delivery the presenter receives whatever the hidden
        // field holds, possibly an empty string.
        String number = mEtNumber.getText().toString();
        WaitDialog.show(this, "正在请求...");
        mMDeliverGoodPresenter.deliverGood(mOrder_number,is_self_send, number, mLogisticCompanyCode);
    }

    @Override
    public void deliverSuccess(Response<Object> response) {
        // Finishes any open MOrderInfoActivity through the app's activity manager. This screen
        // itself closes only after the success tip is dismissed, so the seller sees the server's
        // message first.
        ActivityUtils.getManager().finishActivity(MOrderInfoActivity.class);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void deliverFail(ApiException e) {
        // The screen stays open on failure, so the seller can fix the input and submit again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is accepted only for request 111, RESULT_OK and non-null data. A cancelled
        // picker, or a result without "company_code", leaves the previous choice and label
        // untouched.
        if(requestCode ==111&& resultCode ==RESULT_OK && data!=null){
            if (data.getStringExtra("company_code") != null) {
                mLogisticCompanyCode = data.getStringExtra("company_code");
                mTvName.setText(data.getStringExtra("company_name"));
            }
        }
    }
}
