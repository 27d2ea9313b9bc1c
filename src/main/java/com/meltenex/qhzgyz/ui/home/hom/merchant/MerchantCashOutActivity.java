/*
 * Lets a merchant withdraw money to a bank card. init shows a loading state, caps the amount field
 * and asks the presenter for the balances of "merchant_id". getMoneySuccess fills the balance
 * texts, stores the usable amount and tightens the cap to it, or shows an empty state. The bank
 * row opens a card picker with request code 999, and onActivityResult keeps the chosen card.
 * submitData checks the amount and the card before calling cashOut, and success moves on to
 * withdrawal history.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.common.StringUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantMoneyBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.filter.InputDoubleFilterMinMax;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantCashOutPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantCashOutView;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * 商户提现
 */
@CreatePresenter(presenter = {MerchantCashOutPresenter.class})
public class MerchantCashOutActivity extends BaseMvpActivity<MerchantCashOutPresenter> implements MerchantCashOutView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sfl_merchant_cash_out)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_merchant_cash_out_usable_money_show)
    TextView mTvMoneyShow;
    @BindView(R.id.tv_merchant_cash_out_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_merchant_cash_out_usable_money)
    TextView mTvUsableMoney;
    @BindView(R.id.tv_merchant_cash_out_unused_money)
    TextView mTvUnusedMoney;
    @BindView(R.id.tv_merchant_cash_out_bank_code)
    TextView mTvBankCode;
    @BindView(R.id.tv_merchant_cash_out_bank_name)
    TextView mTvBankName;
    @BindView(R.id.et_merchant_cash_out_money)
    EditText mEtMoney;

    // Stays empty until onActivityResult receives a non-blank bank id; submitData refuses to send
    // while it is blank.
    private String mBankId = "";
    private String mMerchant_id;
    // Usable balance parsed from the server reply. It stays 0 until getMoneySuccess, so both the
    // fill-all button and submit warn until a positive balance is loaded.
    private double mUsable_money = 0 ;

    private MerchantCashOutPresenter mMerchantCashOutPresenter;



    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mMerchantCashOutPresenter = getPresenter();
        // A provisional cap of 0 to 9999 applies until the balance is known; getMoneySuccess
        // replaces it with the usable amount.
        mEtMoney.setFilters(new InputFilter[]{new InputDoubleFilterMinMax("0", "9999")});

        mTvTitle.setText("商户提现");
        mTvRight.setText("提现明细");

        Intent intent = getIntent();
        mMerchant_id = intent.getStringExtra("merchant_id");
        // 获取金额
        mMerchantCashOutPresenter.getMoney(mMerchant_id);

    }

    @OnClick({R.id.ll_merchant_cash_out_bank,R.id.common_back,R.id.tv_merchant_cash_out_all,R.id.rtv_merchant_cash_out_submit,R.id.common_right})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.ll_merchant_cash_out_bank:
                Intent intent = new Intent(MerchantCashOutActivity.this,MerchantWithdrawalModelActivity.class);
                intent.putExtra("merchant_id",mMerchant_id);
                // Request code 999 must match the check in onActivityResult, or the picked card is
                // ignored.
                startActivityForResult(intent, 999);
                break;
            case R.id.common_right:
                Intent intent1 = new Intent(MerchantCashOutActivity.this,MerchantWithdrawalHistoryActivity.class);
                intent1.putExtra("merchant_id",mMerchant_id);
                startActivity(intent1);
                break;
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_merchant_cash_out_all:
                if (mUsable_money>0){
                    // The text comes from Double.toString, so 150.5 shows as "150.5" and 200 as
                    // "200.0".
                    mEtMoney.setText(""+mUsable_money);
                }else {
                    TipDialog.show(this,"暂无可提现金额", TipDialog.TYPE.WARNING);
                }
                break;
            case R.id.rtv_merchant_cash_out_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        String msg;
        if (mUsable_money<=0){
            msg = "暂无可提现金额";
        }else {
            if (ZgStringUtils.inputIsEmpty(mEtMoney)){
                msg = "请输入提现金额";
            }else {
                String money = mEtMoney.getText().toString();
                // Text that cannot be parsed becomes the default 0, which then gets the "enter a
                // correct amount" warning.
                double moneyDouble = StringUtils.toDouble(money,0);
                if (moneyDouble<=0){
                    msg = "请输入正确的提现金额";
                }else {
                    // Only a strictly larger amount is rejected. With 100.0 usable, 120 fails and
                    // 100 passes.
                    if (moneyDouble>mUsable_money){
                        msg = "提现金额不能大于可用金额";
                    }else {
                        if (!com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mBankId)){
                            WaitDialog.show(this,"正在请求...");
                            // The amount is sent as the parsed double's text, so an entry of "50"
                            // goes out as "50.0".
                            mMerchantCashOutPresenter.cashOut(""+moneyDouble,mBankId,mMerchant_id);
                            return;
                        }else {
                            msg = "请选择银行";
                        }
                    }
                }
            }
        }
        TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_cash_out;
    }

    @Override
    public void getMoneySuccess(Response<MerchantMoneyBean> response) {
        if(response.getData() != null){
            MerchantMoneyBean bean = response.getData();

            // A usable amount that cannot be parsed becomes 0. The headline shows this parsed
            // value, while the three detail fields show the server's text unchanged.
            mUsable_money = StringUtils.toDouble(bean.getUsable_money(),0);
            mTvMoneyShow.setText(""+mUsable_money);
            mTvTotalMoney.setText(bean.getTotal_money());
            mTvUnusedMoney.setText(bean.getUnused_money());
            mTvUsableMoney.setText(bean.getUsable_money());

            if (mUsable_money > 0){
                // The cap tightens only for a positive balance; otherwise the 0 to 9999 filter
                // from init stays.
                mEtMoney.setFilters(new InputFilter[]{new InputDoubleFilterMinMax("0",""+mUsable_money)});
            }

            showStateLayout(false,"");
        }else {
            // A reply without data shows the empty state instead of the form.
            showStateLayout(true,"暂无账户信息");
        }
    }

    @Override
    public void getMoneyFail(ApiException e) {
        showStateLayout(true,e.getDisplayMessage());
    }

    @Override
    public void cashOutSuccess(Response<Object> response) {
        // Once the success tip is dismissed, withdrawal history opens for the same merchant and
        // this screen closes.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(MerchantCashOutActivity.this,MerchantWithdrawalHistoryActivity.class);
                intent.putExtra("merchant_id",mMerchant_id);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void cashOutFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 展示页面
     */
    private void showStateLayout(boolean isEmpty,String msg){
        // Does nothing while the layout field is null.
        if (mStatefulLayout != null){
            if (isEmpty){
                mStatefulLayout.showEmpty(msg);
            }else {
                mStatefulLayout.showContent();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the card picker carrying a non-blank bank_id replaces the
        // selection. A cancelled pick keeps the previous card and its shown name and number.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (data != null) {
                if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.getStringExtra("bank_id"))) {
                    mBankId = data.getStringExtra("bank_id");
                    mTvBankName.setText(data.getStringExtra("bank_name"));
                    mTvBankCode.setText(data.getStringExtra("bank_code"));
                }
            }
        }
    }
}
