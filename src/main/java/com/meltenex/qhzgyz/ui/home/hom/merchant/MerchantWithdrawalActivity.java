/*
 * Handles a merchant's withdrawal request. It shows the balance passed in, prefills the amount
 * with it, and lets the user pick a withdrawal method and submit. Choosing a method opens
 * MerchantWithdrawalModelActivity for a result, which onActivityResult stores as mTypeId and a
 * label. addData checks the method and then the amount before calling the presenter, whose outcome
 * comes back through withdrawalSuccess or withdrawalFail; on success the screen closes after its
 * tip.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantWithdrawalPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantWithdrawalView;
import com.meltenex.qhzgyz.ui.home.me.filter.DecimalDigitsInputFilter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

@CreatePresenter(presenter = MerchantWithdrawalPresenter.class)
public class MerchantWithdrawalActivity extends BaseMvpActivity<MerchantWithdrawalPresenter> implements MerchantWithdrawalView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_merchant_withdrawal_money)
    TextView mTvMoney;
    @BindView(R.id.et_merchant_withdrawal_money)
    EditText mEtMoney;
    @BindView(R.id.tv_merchant_withdrawal_type)
    TextView mTvType;

    private MerchantWithdrawalPresenter mMerchantWithdrawalPresenter;
    private String mAccount_money = "";
    private String mProperty_id = "";
    private String mMerchant_id = "";
    /**
     * Set only when a method comes back from the method screen, and submit is refused while it is
     * blank.
     */
    private String mTypeId = "";
    private String mInputMoeny = "";

    @Override
    public void init() {
        mMerchantWithdrawalPresenter = getPresenter();
        mTvTitle.setText("账户提现");
        mTvRight.setText("提现记录");
        Intent intent = getIntent();
        // The length filter caps input at 8 characters, for example "12345.67". The filters are
        // set before the balance is copied in below, so setText runs that value through them too.
        mEtMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        // This is null if the extra is missing, and the two views then show empty text.
        mAccount_money = intent.getStringExtra("account_money");
        mProperty_id = intent.getStringExtra("property_id");
        mMerchant_id = intent.getStringExtra("merchant_id");

        mTvMoney.setText(mAccount_money);
        mEtMoney.setText(mAccount_money);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_withdrawal;
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_merchant_withdrawal_type, R.id.merchant_withdrawal_submit, R.id.tv_merchant_withdrawal_all})
    public void viewOnclik(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // History opens on top of this screen, which stays open underneath it.
                intent = new Intent(this, MerchantWithdrawalHistoryActivity.class);
                intent.putExtra("merchant_id", mMerchant_id);
                startActivity(intent);
                break;
            case R.id.ll_merchant_withdrawal_type:
                intent = new Intent(this, MerchantWithdrawalModelActivity.class);
                intent.putExtra("merchant_id", mMerchant_id);
                // Request code 999 is matched again in onActivityResult.
                startActivityForResult(intent, 999);
                break;
            case R.id.merchant_withdrawal_submit:
                addData();
                break;
            case R.id.tv_merchant_withdrawal_all:
                // Puts the full balance back as the amount, replacing whatever was typed.
                mEtMoney.setText(mAccount_money);
                break;
        }
    }

    private void addData() {
        String msg = "";
        // The method is checked first, so with no method chosen the user sees the method warning
        // even if an amount was entered.
        if (StringUtils.isBlank(mTypeId)) {
            msg = "请选择提现方式";
        } else {
            // Only emptiness is checked here, and the typed text is sent to the presenter as it
            // is.
            if (!TextUtils.isEmpty(mEtMoney.getText())) {
                mInputMoeny = mEtMoney.getText().toString();
                WaitDialog.show(this, "正在请求...");
                mMerchantWithdrawalPresenter.addData(mInputMoeny, mTypeId, mMerchant_id, mProperty_id);
                // Returning after the request skips the warning tip below.
                return;
            }
            msg = "请输入提现金额";
        }
        TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
    }

    @Override
    public void withdrawalSuccess(Response<Object> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void withdrawalFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every condition must hold; a cancelled pick, or a result lacking either extra, keeps the
        // previous method and label.
        if (resultCode == RESULT_OK && requestCode == 999 && data != null && data.getStringExtra("type_id") != null && data.getStringExtra("type_name") != null) {
            mTypeId = data.getStringExtra("type_id");
            mTvType.setText(data.getStringExtra("type_name"));
        }
    }
}
