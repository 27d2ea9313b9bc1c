/*
 * Lets a merchant add a bank card or edit an existing one, depending on the "type" extra. init
 * fills the form from intent extras in edit mode, then loads the bank choices from bank_list.json
 * into mBankList. Tapping the bank row opens a bottom sheet over that list, and a pick sets
 * mBankName and mBankId together. submitData checks the fields in order and passes the values to
 * the presenter's updateData or addData. addSuccess and addFail show the outcome, and success
 * closes the screen once its tip is dismissed.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantBankBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantBankAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantAddModelPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantAddModelView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.input.BandCardEditText;
import com.meltenex.qhzgyz.widght.select.jdcity.utils.utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {MerchantAddModelPresenter.class})
public class MerchantAddModelActivity extends BaseMvpActivity<MerchantAddModelPresenter> implements MerchantAddModelView {

    @BindView(R.id.et_edit_bank_code)
    BandCardEditText mEtBankCode;
    @BindView(R.id.et_edit_bank_address)
    EditText mEtBankAddress;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_edit_bank_bank_name)
    TextView mTvBankName;
    @BindView(R.id.et_edit_bank_user_name)
    EditText mBankUserName;

    // Bank choices for the picker, filled once by initBankData. It stays empty if reading or
    // parsing fails, and then the bank row shows a warning instead of the picker.
    private List<MerchantBankBean> mBankList = new ArrayList<>();

    // Value of the chosen bank, sent to the presenter as the bank id. It comes from the "bank_id"
    // extra when editing, or from a picker selection.
    private String mBankId = "";

    // Id of the card being edited, taken from "b_id"; only updateData receives it.
    private String mId = "";

    // Label of the chosen bank. submitData treats a blank label as "no bank picked".
    private String mBankName = "";

    // Only the exact value "edit" switches init and submitData to edit mode; any other value,
    // including null when the extra is absent, means add.
    private String mType = "";

    private MerchantAddModelPresenter mMerchantAddModelPresenter;


    @Override
    public void init() {
        mMerchantAddModelPresenter =getPresenter();

        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        if ("edit".equals(mType)){
            mTvTitle.setText("修改银行卡");

            // In edit mode the caller supplies the existing card's ids and fields. mBankName must
            // be filled here too, so an unchanged form still passes the bank check in submitData.
            mId = intent.getStringExtra("b_id");
            mBankId = intent.getStringExtra("bank_id");
            mBankName = intent.getStringExtra("bank_name");
            String bank_code = intent.getStringExtra("bank_code");
            mTvBankName.setText(mBankName);
            mEtBankCode.setText(bank_code);
            mEtBankAddress.setText(intent.getStringExtra("bank_address"));
            mBankUserName.setText(intent.getStringExtra("user_name"));
        }else {
            mTvTitle.setText("添加银行卡");
        }

        // Runs synchronously in both modes, so the list is ready before the bank row can be
        // tapped.
        initBankData();

    }

    private void initBankData() {
        // 获取json数据
        String bankListJson;
        try {
            bankListJson = utils.getJson(this, "bank_list.json");
            Type listType = new TypeToken<ArrayList<MerchantBankBean>>() {
            }.getType();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // MerchantBankBean objects rather than untyped maps.
            List<MerchantBankBean> bankList = new Gson().fromJson(bankListJson, listType);
            mBankList.addAll(bankList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.common_back, R.id.rtv_edit_bank_submit, R.id.ll_edit_bank_bank_name})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.ll_edit_bank_bank_name:
                if (mBankList.size()>0){
                    showBankDialog();
                }else {
                    TipDialog.show(this,"银行列表获取失败", TipDialog.TYPE.WARNING);
                }
                break;
            case R.id.rtv_edit_bank_submit:
                submitData();
                break;
            case R.id.common_back:
                finish();
                break;
        }
    }

    // The checks run in a fixed order: name, bank, branch, then card number. The first failure
    // becomes the one warning shown at the end. Only a fully valid form reaches the presenter, and
    // that path returns before the warning.
    private void submitData() {
        String msg;
        if (ZgStringUtils.inputIsEmpty(mBankUserName)){
            msg = "请输入姓名";
        }else {
            String bankUserName = mBankUserName.getText().toString();
            String bankCode = mEtBankCode.getBankCardText();
            if (StringUtils.isBlank(mBankName)){
                msg = "请选择银行";
            }else {
                if (ZgStringUtils.inputIsEmpty(mEtBankAddress)){
                    msg = "请输入开户行";
                }else {
                    // The card number is tested as returned by getBankCardText, so that method's
                    // output must be all digits for ZgStringUtils.isNumeric to pass.
                    if (ZgStringUtils.isNumeric(bankCode)){
                        String bankAddress = mEtBankAddress.getText().toString();

                        // 请求
                        WaitDialog.show(this,"正在请求...");
                        // The edit branch depends on mId from init. Both calls carry mBankId,
                        // which is whatever init or the picker last stored.
                        if ("edit".equals(mType)){
                            // 修改
                            mMerchantAddModelPresenter.updateData(mId,bankUserName,bankCode,mBankId,bankAddress);
                        }else {
                            // 添加
                            mMerchantAddModelPresenter.addData(bankUserName,bankCode,mBankId,bankAddress);
                        }
                        return;
                    }else {
                        msg = "请输入正确卡号";
                    }
                }
            }
        }
        TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
    }

    /**
     * 显示银行
     */
    private void showBankDialog(){
        final BottomDialogFragment selectDialog = new BottomDialogFragment();
        selectDialog.setFragmentManager(getSupportFragmentManager());
        selectDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.common_dialog_rv_list);
                TextView tvTitle = v.findViewById(R.id.common_dialog_rv_title);
                tvTitle.setText("请选择银行");

                recyclerView.setLayoutManager(new LinearLayoutManager(MerchantAddModelActivity.this));
                // The adapter is built over mBankList itself, so a clicked position indexes
                // straight into that list.
                MerchantBankAdapter adapter = new MerchantBankAdapter(R.layout.common_select_single_item,mBankList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // Label, shown text and id are updated together, so submitData never sees
                        // a name from one bank and an id from another.
                        if (mBankList.size()>position){
                            MerchantBankBean bankBean = mBankList.get(position);
                            mBankName = bankBean.getLabel();
                            mTvBankName.setText(mBankName);
                            mBankId = bankBean.getValue();
                        }
                        if (selectDialog != null){
                            selectDialog.dismissDialogFragment();
                        }
                    }
                });
                recyclerView.setAdapter(adapter);

            }
        });
        selectDialog.setLayoutRes(R.layout.common_dialog_rv);
        selectDialog.setDimAmount(0.5f);            // 调节灰色背景透明度[0-1]
        selectDialog.setTag("organizeBottomDialog");
        selectDialog.setCancelOutside(true);        // 点击外部dismiss
        // Sets the sheet to two thirds of the screen height. Integer math multiplies first, so a
        // 1920 px screen gives 3840 / 3 = 1280 px.
        selectDialog.setHeight(DensityUtils.getScreenHeight()*2/3);       // dialog高度：屏幕 2/3
        selectDialog.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_add_model;
    }

    @Override
    public void addSuccess(Response<Object> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        // The screen stays open with the fields intact, so the user can correct them and submit
        // again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
