/*
 * Ships one merchant order. The screen reads the order number and merchant id from its launching
 * intent. The user picks a courier through MerchantExpressActivity, whose code and name come back
 * in onActivityResult, and types a tracking number. submitData checks both inputs and then asks
 * the presenter to deliver the order. The presenter answers through deliverSuccess or deliverFail.
 * On success, the screen has any MerchantOrderInfoActivity finished. Once the success tip is
 * dismissed, it opens a new order info screen for the same order and closes itself.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantDeliverPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantDeliverView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

@CreatePresenter(presenter = MerchantDeliverPresenter.class)
public class MerchantDeliverActivity extends BaseMvpActivity<MerchantDeliverPresenter> implements MerchantDeliverView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_merchant_deliver_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_merchant_deliver_name)
    TextView mTvName;
    @BindView(R.id.et_merchant_deliver_number)
    EditText mEtNumber;

    private MerchantDeliverPresenter mMerchantDeliverPresenter;

    /**
     * Read from the "order_no" extra in init and sent with the deliver request. It is null if the
     * extra is missing.
     */
    private String mOrder_no = "";
    /**
     * Stays empty until a courier comes back from the picker. submitData refuses to submit while
     * it is blank.
     */
    private String mShipperCode = "";//快递公司代码

    /**
     * Not used on this screen except to pass it on to the order info screen reopened after
     * success.
     */
    private String mMerchantId;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_deliver;
    }

    @Override
    public void init() {
        mMerchantDeliverPresenter = getPresenter();
        mTvTitle.setText("发货");
        Intent intent = getIntent();
        mOrder_no = intent.getStringExtra("order_no");
        mMerchantId = intent.getStringExtra("merchant_id");
        mTvOrderNo.setText(mOrder_no);
    }

    @OnClick({R.id.common_back, R.id.ll_merchant_deliver_name, R.id.rtv_merchant_deliver_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_merchant_deliver_name:
                Intent intent = new Intent(this, MerchantExpressActivity.class);
                // Request code 666 must match the check in onActivityResult, or the picked courier
                // is ignored.
                startActivityForResult(intent, 666);
                break;
            case R.id.rtv_merchant_deliver_submit:
                submitData();
                break;
        }
    }

    /**
     * Checks the inputs in a fixed order, courier first and then tracking number, so only the
     * first problem is shown as a warning. When both inputs are present, it shows the wait dialog,
     * sends the request and returns early, which skips the warning at the end.
     */
    private void submitData() {
        String tipMessage;
        if (StringUtils.isBlank(mShipperCode)) {
            tipMessage = "请选择快递公司";
        } else {
            if (!ZgStringUtils.inputIsEmpty(mEtNumber)) {
                String number = mEtNumber.getText().toString();
                WaitDialog.show(this, "正在请求...");
                mMerchantDeliverPresenter.deliverOrder(mOrder_no, number, mShipperCode);
                return;
            } else {
                tipMessage = "请输入快递单号";
            }
        }
        TipDialog.show(this, tipMessage, TipDialog.TYPE.WARNING);
    }

    @Override
    public void deliverSuccess(Response<Object> response) {
        // Has ActivityUtils' manager finish the order info screen before a fresh one is started on
        // dismissal below.
        ActivityUtils.getManager().finishActivity(MerchantOrderInfoActivity.class);
        TipDialog.show(MerchantDeliverActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Intent intent = new Intent(MerchantDeliverActivity.this, MerchantOrderInfoActivity.class);
                        // The order number is sent under the "order_number" key here, while init
                        // reads it from "order_no".
                        intent.putExtra("order_number", mOrder_no);
                        intent.putExtra("merchant_id", mMerchantId);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void deliverFail(ApiException e) {
        // Failure only shows the error. The chosen courier and the typed number are kept, so the
        // user can submit again.
        TipDialog.show(MerchantDeliverActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent leaves the earlier courier choice
        // unchanged.
        if (requestCode == 666 && resultCode == RESULT_OK && null != data) {
            // A blank code is ignored, so the stored code and the shown name always come from the
            // same pick.
            if (StringUtils.isNotBlank(data.getStringExtra("express_code"))) {
                mShipperCode = data.getStringExtra("express_code");
                mTvName.setText(data.getStringExtra("express_name"));
            }
        }
    }
}
