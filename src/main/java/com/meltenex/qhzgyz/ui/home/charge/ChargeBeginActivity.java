/*
 * Loads a charging pile's details for a car or bicycle charger, lets the user pick a gun and a
 * charging strategy (amount, kWh, time or auto-full), asks the presenter for the price, and then
 * shows a payment dialog. init chooses the car or bicycle request path from the "charge_type"
 * extra and also asks whether gift balance may be used. Presenter callbacks fill the views and the
 * fields that later steps read: mGunCode, mOwnerbalance, isSetPayPwd and mPayAmount. Submitting
 * fills mGunNumber, mChargingStrategy and mChargingStrategyParams, and every later price or pay
 * request reuses them, together with giftsimg's selected state sent as "2" when selected and "1"
 * otherwise. Payment runs through balance plus password, WeChat or Alipay, and each success path
 * opens ChargeWaitActivity with the order number.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeClientInfoBean;
import com.meltenex.qhzgyz.bean.charge.ChargeGunBean;
import com.meltenex.qhzgyz.bean.charge.ChargePayResultBean;
import com.meltenex.qhzgyz.bean.charge.form.ChargeTypeFormBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.adapter.ChargeGunAdapter;
import com.meltenex.qhzgyz.ui.home.charge.adapter.ChargeTypeAdapter;
import com.meltenex.qhzgyz.ui.home.charge.listener.ChargeTypeClickListener;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeClientInfoPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeClientInfoView;
import com.meltenex.qhzgyz.ui.home.hom.merchant.data.MerchantGoodTab;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.user.InputPayPwdActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDetailFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.pay.PayOnlyBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pwd.PayPasswordDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;
import com.meltenex.qhzgyz.widght.tab.CommonTabLayout;
import com.meltenex.qhzgyz.widght.tab.listener.CustomTabEntity;
import com.meltenex.qhzgyz.widght.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Desc 开始充电界面
 */
@CreatePresenter(presenter = {ChargeClientInfoPresenter.class})
public class ChargeBeginActivity extends BaseMvpActivity<ChargeClientInfoPresenter>
        implements ChargeClientInfoView {
    @BindView(R.id.tv_charge_begin_name)
    TextView mTvName;
    @BindView(R.id.tv_charge_begin_gun_num)
    TextView mTvGunNum;
    @BindView(R.id.tv_charge_begin_power)
    TextView mTvPower;
    @BindView(R.id.tv_charge_begin_code)
    TextView mTvCode;
    @BindView(R.id.rv_charge_begin_gun)
    RecyclerView mRvGun;
    @BindView(R.id.sfl_charge_begin)
    StatefulLayout mStatefulLayout;

    // Shares mListGun as its data; the gun numbers the user selects are read back through getSet
    // when submitting.
    private ChargeGunAdapter mGunAdapter;
    // Filled by getInfoSuccess from getChoice_gun. Entries are appended without clearing the list
    // first.
    private List<ChargeGunBean> mListGun = new ArrayList<>();

    @BindView(R.id.tab_charge_begin_type)
    CommonTabLayout mTabLayout;
    @BindView(R.id.rv_charge_begin_type)
    RecyclerView mRvType;
    @BindView(R.id.tv_charge_begin_type_auto)
    TextView mTvTypeAuto;

    @BindView(R.id.tv_charge_begin_type_prefix)
    TextView mTvTypePrefix;
    @BindView(R.id.tv_charge_begin_type_suffix)
    TextView mTvTypeSuffix;
    @BindView(R.id.ll_charge_begin_type)
    LinearLayout mLlType;
    @BindView(R.id.et_charge_begin_type_input)
    EditText mEtTypeInput;

    // Shows the preset values in mTypeList; its getSet holds the selected presets, which
    // getChargingStrategyParams reads.
    private ChargeTypeAdapter mTypeAdapter;
    // Starts with the amount presets and is cleared and refilled with the matching presets on each
    // tab switch; the auto-full tab leaves it empty.
    private List<ChargeTypeFormBean> mTypeList = new ArrayList<>();
    @BindView(R.id.ll_charge_begin_charging_service_fee)
    LinearLayout mLlService_fee;
    @BindView(R.id.tv_charge_begin_charging_electricity_fee)
    TextView mTvElectricity_fee;
    @BindView(R.id.tv_charge_begin_charging_service_fee)
    TextView mTvService_fee;
    @BindView(R.id.tv_charge_begin_service_phone)
    TextView mTvServicePhone;

    // Assigned from getPresenter in init and used for every network request on this screen.
    private ChargeClientInfoPresenter mChargeClientInfoPresenter;
    // Code from the "intent_code" extra, passed to the car or bicycle info request.
    private String mIntent_code;
    // Either "car" or "bicycle" decides which presenter method each step calls. Any other value
    // sends no info, price or pay request and shows only a single "测试" tab.
    private String mChargeType;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    // Set from the info response's coding. It stays empty until getInfoSuccess runs and is sent
    // first in every price and pay request.
    private String mGunCode = "";//编码
    private String mGunNumber = "";//枪号
    private String mChargingStrategy = "";//0：不需要用户选择的充电策略 -- 1：时间 -- 2：总金额 -- 3：度数
    // Written as a side effect of getChargingStrategyParams, or set to empty for auto-full.
    private String mChargingStrategyParams = "";//充电策略传参
    // Becomes true only when the info response's is_pay_pwd equals "2". It decides between asking
    // for the password and prompting the user to set one.
    private boolean isSetPayPwd = false;
    // Taken from the info response and handed to both payment dialogs as "owner_balance".
    private double mOwnerbalance = 0;//余额
    private double mPayAmount = 0;//金额
    // Created in init and used only by payWChatPay to send the pay request.
    private IWXAPI mMsgApi;
    @BindView(R.id.giftstv)
    TextView giftstv;
    @BindView(R.id.giftsll)
    LinearLayout giftsll;
    @BindView(R.id.giftsimg)
    ImageView giftsimg;
    @BindView(R.id.giftsbalance)
    TextView giftsbalance;
    // Cached from checkSuccess so that tab switches can restore the gift row. A value of 2 shows
    // the row; any other value hides it.
    private int is_give_display=0;
    @Override
    protected int getContentView() {
        return R.layout.activity_charge_begin;
    }

    @Override
    public void init() {
        // The loading state stays until the info callback switches to content or to the empty
        // state.
        mStatefulLayout.showLoading();
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        mTvTitle.setText("开始充电");
        Intent intent = getIntent();
        mIntent_code = intent.getStringExtra("intent_code");//获取码
        mChargeType = intent.getStringExtra("charge_type");
        // Defaults to "1" when the "is_qr_code" extra is absent. The value is forwarded unchanged
        // to the info request.
        String mIs_qr_code = "1";

        if (intent.getStringExtra("is_qr_code") != null) {
            mIs_qr_code = intent.getStringExtra("is_qr_code");
        }

        mChargeClientInfoPresenter = getPresenter();

        // Both adapters are built before the info requests start, so getInfoSuccess and later
        // submits find mGunAdapter and mTypeAdapter set.
        initRvGun();
        initTabAndRv();

        // Only car chargers show the service-fee row; bicycle chargers hide it.
        if ("car".equals(mChargeType)) {
            mLlService_fee.setVisibility(View.VISIBLE);
            mChargeClientInfoPresenter.getCarInfo(mIntent_code, mIs_qr_code);
        } else if ("bicycle".equals(mChargeType)) {
            mLlService_fee.setVisibility(View.GONE);
            mChargeClientInfoPresenter.getBicycleInfo(mIntent_code, mIs_qr_code);
        }
        // The gift-balance check runs for every charge type, always with the argument "3".
        mChargeClientInfoPresenter.getCheckusegive("3");

    }

    /***
     * 检查是否有赠送充电
     * @param resResult
     */
    @Override
    public void checkSuccess(final Response<JSONObject> resResult) {
        // With no data the gift row keeps whatever visibility the layout gave it, and
        // is_give_display stays 0.
        if (resResult.getData() == null) {
            return;
        }
        // Stored before the branch so that onTabSelect applies the same rule later: 2 shows the
        // gift row, and 0 or 1 hides it.
        is_give_display=resResult.getData().getIntValue("is_give_display");
        if (resResult.getData().getIntValue("is_give_display") == 2) {
            giftsll.setVisibility(View.VISIBLE);
        }else {
            giftsll.setVisibility(View.GONE);
        }
        // give_balance is shown as text with a currency sign prefixed.
        giftsbalance.setText("¥"+resResult.getData().getString("give_balance"));
    }
    private void initTabAndRv() {
        List<CustomTabEntity> tabEntities = new ArrayList<>();
        // Four tabs, where positions 0 to 3 mean amount, kWh, time and auto-full. submitCarData
        // maps them to strategy codes "2", "3", "1" and "0".
        if ("car".equals(mChargeType) || "bicycle".equals(mChargeType)) {
            // The initial state matches tab 0 (amount), so the screen looks right before any tab
            // is selected.
            mTypeList.addAll(AppDataProvider.getChargeMoney());
            tabEntities.add(new MerchantGoodTab("按金额充"));
            tabEntities.add(new MerchantGoodTab("按度数充"));
            tabEntities.add(new MerchantGoodTab("按时间充"));
            tabEntities.add(new MerchantGoodTab("自动充满"));

            mLlType.setVisibility(View.VISIBLE);
            mTvTypeAuto.setVisibility(View.GONE);
            mTvTypePrefix.setText("充电金额");
            mTvTypeSuffix.setText("元");
            mEtTypeInput.setText("");
        } else {
            tabEntities.add(new MerchantGoodTab("测试"));
        }

        // Presets are laid out three per row.
        mRvType.setLayoutManager(new GridLayoutManager(this, 3));
        // Tapping a preset empties the input field. getChargingStrategyParams prefers a typed
        // number, so the chosen preset only takes effect once the field is empty.
        mTypeAdapter = new ChargeTypeAdapter(R.layout.charge_type_item, mTypeList, new ChargeTypeClickListener() {
            @Override
            public void itemClick() {
                mEtTypeInput.setText("");
            }
        });
        mRvType.setAdapter(mTypeAdapter);
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The list is emptied before refilling. The adapter redraw comes from
                // afterTextChanged, which fires when the branch below calls setText("").
                mTypeList.clear();
                if ("car".equals(mChargeType) || "bicycle".equals(mChargeType)) {
                    // Restores the gift row from the cached is_give_display on every tab switch;
                    // the auto-full branch then hides it again.
                    if (is_give_display==2){
                        giftsll.setVisibility(View.VISIBLE);
                    } else {
                        giftsll.setVisibility(View.GONE);
                    }
                    if (position == 0) {
                        mLlType.setVisibility(View.VISIBLE);
                        mTvTypeAuto.setVisibility(View.GONE);
                        mTvTypePrefix.setText("充电金额");
                        mTvTypeSuffix.setText("元");
                        mEtTypeInput.setText("");
                        mTypeList.addAll(AppDataProvider.getChargeMoney());
                    } else if (position == 1) {
                        mLlType.setVisibility(View.VISIBLE);
                        mTvTypeAuto.setVisibility(View.GONE);
                        mTvTypePrefix.setText("充电度数");
                        mTvTypeSuffix.setText("度");
                        mEtTypeInput.setText("");
                        mTypeList.addAll(AppDataProvider.getChargeDegree());
                    } else if (position == 2) {
                        mLlType.setVisibility(View.VISIBLE);
                        mTvTypeAuto.setVisibility(View.GONE);
                        mTvTypePrefix.setText("充电时间");
                        mTvTypeSuffix.setText("分钟");
                        mEtTypeInput.setText("");
                        mTypeList.addAll(AppDataProvider.getChargeTime());
                    } else if (position == 3) {
                        // Auto-full shows the explanation text filled from getAuto_full_explain
                        // and hides both the input row and the gift row. mTypeList stays empty in
                        // this mode.
                        mTvTypeAuto.setVisibility(View.VISIBLE);
                        mLlType.setVisibility(View.GONE);
                        giftsll.setVisibility(View.GONE);
                        mTvTypePrefix.setText("");
                        mTvTypeSuffix.setText("");
                        mEtTypeInput.setText("");
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mEtTypeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the input, including setText("") from tab switches and preset
                // taps, calls setSetClear on the preset adapter and redraws it.
                mTypeAdapter.setSetClear();
                mTypeAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initRvGun() {
        // Guns are laid out four per row. The adapter also receives mChargeType.
        mRvGun.setLayoutManager(new GridLayoutManager(this, 4));

        mGunAdapter = new ChargeGunAdapter(R.layout.charge_gun_item, mListGun, mChargeType);
        mRvGun.setAdapter(mGunAdapter);
    }


    @Override
    public void getInfoSuccess(Response<ChargeClientInfoBean> response) {
        if (response.getData() != null) {
            mStatefulLayout.showContent();

            ChargeClientInfoBean root = response.getData();
            mGunCode = root.getCoding();
            // The coding is both displayed and kept in mGunCode for the price and pay requests.
            mTvCode.setText(mGunCode);
            mTvGunNum.setText(root.getGun_num());
            mTvElectricity_fee.setText(root.getCharging_electricity_fee());
            mTvService_fee.setText(root.getCharging_service_fee());
            mTvName.setText(root.getName());
            mTvPower.setText(root.getPower());
            mTvTypeAuto.setText(root.getAuto_full_explain());
            mTvServicePhone.setText(root.getCommunity_phone());

            mOwnerbalance = root.getBalance();
            // Only the string "2" marks the pay password as set; any other value leaves
            // isSetPayPwd at false.
            if (StringUtils.equals("2", root.getIs_pay_pwd())) {
                isSetPayPwd = true;
            }
            // A null gun list is skipped, so the grid stays empty and submit warns that no gun was
            // chosen.
            if (root.getChoice_gun() != null) {
                mListGun.addAll(root.getChoice_gun());
            }
            mGunAdapter.notifyDataSetChanged();
            showStateLayout(true, "");
        } else {
            // Null data shows the empty state with a fixed message instead of the content.
            showStateLayout(false, "获取充电桩信息失败");
        }

    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    private void showStateLayout(boolean isSuccess, String msg) {
        //设置状态来显示视图
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }

    @OnClick({R.id.common_back,
            R.id.rtv_charge_begin_submit,R.id.giftsimg

    })
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // Submit goes on to request the price. Tapping the gift icon toggles gift use and asks
            // for the deduction amount.
            case R.id.rtv_charge_begin_submit:
                submitCarData();
                break;
            case R.id.giftsimg:
                submitCarDatanumber();
                break;
            default:
                break;
        }
    }

    /***
     * 先获取金额
     */
    private void submitCarData() {

        // Copies the selected gun set. Only the first element is used, so with several selections
        // the set's iteration order picks the gun.
        List<String> strings = new ArrayList<>(mGunAdapter.getSet());
        if (strings.size() == 0) {
            TipDialog.show(this, "请选择枪号", TipDialog.TYPE.WARNING);
            return;
        }

        mGunNumber = strings.get(0);
        int currentTab = mTabLayout.getCurrentTab();

        // Tab to strategy code mapping: tab 0 gives "2" (amount), tab 1 gives "3" (kWh), tab 2
        // gives "1" (time), and any other tab gives "0" with empty params for auto-full.
        if (currentTab == 0) {
            mChargingStrategy = "2";
            if (!getChargingStrategyParams("金额")) {
                return;
            }
        } else if (currentTab == 1) {
            mChargingStrategy = "3";
            if (!getChargingStrategyParams("度数")) {
                return;
            }
        } else if (currentTab == 2) {
            mChargingStrategy = "1";
            if (!getChargingStrategyParams("时间")) {
                return;
            }
        } else {
            mChargingStrategy = "0";
            mChargingStrategyParams = "";
        }

        Logger.d("枪号-->" + mGunNumber + "--方式-->" + mChargingStrategy + "---策略-->" + mChargingStrategyParams);

        // The wait dialog is closed by getPayMoneySuccess when the data is numeric.
        WaitDialog.show(this, "正在加载...");

        // The last argument is "2" when the gift icon is selected and "1" otherwise. The same rule
        // is used in every pay request below.
        if ("car".equals(mChargeType)){
            mChargeClientInfoPresenter.getPayCarMoney(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
        }else if ("bicycle".equals(mChargeType)){
            mChargeClientInfoPresenter.getPayBicyclePayMoney(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
        }
    }
    // Runs the same gun and strategy validation as submitCarData, then toggles gift use and
    // requests the ...number price variant. Its result is shown in giftstv by
    // getPayMoneynumberSuccess.
    private void submitCarDatanumber() {

        List<String> strings = new ArrayList<>(mGunAdapter.getSet());
        if (strings.size() == 0) {
            TipDialog.show(this, "请选择枪号", TipDialog.TYPE.WARNING);
            return;
        }

        mGunNumber = strings.get(0);
        int currentTab = mTabLayout.getCurrentTab();

        if (currentTab == 0) {
            mChargingStrategy = "2";
            if (!getChargingStrategyParams("金额")) {
                return;
            }
        } else if (currentTab == 1) {
            mChargingStrategy = "3";
            if (!getChargingStrategyParams("度数")) {
                return;
            }
        } else if (currentTab == 2) {
            mChargingStrategy = "1";
            if (!getChargingStrategyParams("时间")) {
                return;
            }
        } else {
            mChargingStrategy = "0";
            mChargingStrategyParams = "";
        }
// The toggle happens only after validation passes, so a rejected tap leaves the icon unchanged.
// The flag sent reflects the new state: an unselected icon becomes selected and "2" is sent.
giftsimg.setSelected(giftsimg.isSelected()?false:true);
        Logger.d("枪号-->" + mGunNumber + "--方式-->" + mChargingStrategy + "---策略-->" + mChargingStrategyParams);

        WaitDialog.show(this, "正在加载...");

        if ("car".equals(mChargeType)){
            mChargeClientInfoPresenter.getPayCarMoneynumber(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
        }else if ("bicycle".equals(mChargeType)){
            mChargeClientInfoPresenter.getPayBicyclePayMoneynumber(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
        }
    }

    /**
     * 获取对应充电策略
     *
     * @param mTypeStr 计算依据的类型字符串
     * @return 是否成功获取策略
     */
    public boolean getChargingStrategyParams(String mTypeStr) {
        // A typed number takes priority. Blank or non-numeric input falls back to the first
        // selected preset, and with no preset the method warns and returns false. For example,
        // input "30" gives "30"; input "0" warns and returns false; input "abc" with preset "50"
        // selected gives "50".
        List<String> params = new ArrayList<>(mTypeAdapter.getSet());
        if (TextUtils.isEmpty(mEtTypeInput.getText())) {
            if (params.size() == 0) {
                TipDialog.show(this, "请输入或者选择充电" + mTypeStr, TipDialog.TYPE.WARNING);
                return false;
            }
            mChargingStrategyParams = params.get(0);
        } else {
            if (StringUtils.isNotBlank(mEtTypeInput.getText().toString())) {
                String input = mEtTypeInput.getText().toString();
                if (com.xuexiang.xutil.common.StringUtils.isNumber(input)) {//必须是数字
                    // toInt returns 0 when parsing fails, and the check below then rejects that
                    // value.
                    int num = com.xuexiang.xutil.common.StringUtils.toInt(input, 0);

                    // Values below 1, including 0, are rejected, and mChargingStrategyParams keeps
                    // its previous value.
                    if (num < 1) {
                        TipDialog.show(this, "充电" + mTypeStr + "必须大于1", TipDialog.TYPE.WARNING);
                        return false;
                    }
                    // The parsed integer is stored as a string, so input "30" becomes "30".
                    mChargingStrategyParams = num + "";
                } else {//如果不是数字,但是有语文或者输入框没输入，则取选中的数据
                    if (params.size() == 0) {
                        TipDialog.show(this, "请输入或者选择充电" + mTypeStr, TipDialog.TYPE.WARNING);
                        return false;
                    }

                    mChargingStrategyParams = params.get(0);
                }
            } else {
                // Input made only of whitespace is treated like empty input and falls back to the
                // selected preset.
                if (params.size() == 0) {
                    TipDialog.show(this, "请输入或者选择充电" + mTypeStr, TipDialog.TYPE.WARNING);
                    return false;
                }

                mChargingStrategyParams = params.get(0);
            }
        }
        return true;
    }


    @Override
    public void getPayMoneySuccess(Response<Object> response) {
        if (response.getData() != null) {
            // Only data that parses as a number continues. With other data no dialog opens and the
            // wait dialog is not dismissed here.
            if (com.xuexiang.xutil.common.StringUtils.isNumber(response.getData().toString())) {
                WaitDialog.dismiss();
                mPayAmount = com.xuexiang.xutil.common.StringUtils.toDouble(response.getData().toString(), 0);
                if ("car".equals(mChargeType)) {
                    // A car on the auto-full tab gets the balance-only dialog. Every other case
                    // gets the full dialog, limited to the server's pay modes.
                    if (mTabLayout.getCurrentTab() == 3) {
                        payShowOnlyBalanceDialog();
                    } else {
                        // pay_mode's text has its first and last characters dropped before it is
                        // split on commas, so "[1,2,3]" becomes "1", "2" and "3".
                        payShowDialog(stringToList(response.getPay_mode().toString().substring(1, response.getPay_mode().toString().length() - 1)));
                    }
                } else {
                    payShowDialog(stringToList(response.getPay_mode().toString().substring(1, response.getPay_mode().toString().length() - 1)));

                }
            }
        } else {
            TipDialog.show(this, "获取金额失败", TipDialog.TYPE.ERROR);
        }
    }
    //赠送金额
    @Override
    public void getPayMoneynumberSuccess(Response<Object> response) {
        WaitDialog.dismiss();

        // give_price is shown with a minus sign as a deduction. Unlike the price callback, this
        // one does not check for null data.
        giftstv.setText("-"+response.getGive_price().toString());
    }

    @Override
    public void getPayMoneyFail(ApiException e) {
        // Failures from either price request end here with the server's display message.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // Only the balance path has a handler; the WeChat, Alipay and cancel callbacks do nothing.
    private void payShowOnlyBalanceDialog() {
        PayOnlyBalanceFragment payOnlyFragment = new PayOnlyBalanceFragment();

        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "充电订单");
        bundle.putDouble("owner_balance", this.mOwnerbalance);
        bundle.putDouble("pay_money", this.mPayAmount);
        payOnlyFragment.setArguments(bundle);

        payOnlyFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextMe() {
                // With a pay password set, the user is asked for it; otherwise the dialog asks
                // them to set one first.
                if (ChargeBeginActivity.this.isSetPayPwd) {
                    ChargeBeginActivity.this.showInputPwdDialog();
                } else {
                    ChargeBeginActivity.this.showSetPwdDialog();
                }
            }

            @Override
            public void payNextWchat() {

            }

            @Override
            public void payNextAli() {

            }

            @Override
            public void payCancel() {
            }
        });

        payOnlyFragment.show(getSupportFragmentManager(), "payOnlyFragment");
    }

    /**
     * 判断选择充多少金额后，展示支付方式
     */
    private void payShowDialog(List<String> pay_mode) {
        PayDetailFragment payInfoFragment = new PayDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "充电订单");
        bundle.putDouble("owner_balance", this.mOwnerbalance);
        bundle.putDouble("pay_money", this.mPayAmount);

        Log.e("pay_mode", "" + pay_mode.toString());

        // Copied into an ArrayList because putStringArrayList needs one, and the list from
        // Arrays.asList is not an ArrayList.
        bundle.putStringArrayList("pay_mode", new ArrayList<>(pay_mode));
        payInfoFragment.setArguments(bundle);

        payInfoFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payCancel() {

            }

            @Override
            public void payNextMe() {
                if (isSetPayPwd) {
                    showInputPwdDialog();
                } else {
                    showSetPwdDialog();
                }
            }

            @Override
            public void payNextWchat() {
                // The request is sent only when WeChat is detected. It reuses the fields fixed at
                // submit time, and its result arrives in payOrderWChatSuccess.
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(ChargeBeginActivity.this)) {
                    WaitDialog.show(ChargeBeginActivity.this, "正在请求...");
                    if ("car".equals(mChargeType)) {
                        mChargeClientInfoPresenter.payWCarChatOrder(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
                    } else if ("bicycle".equals(mChargeType)) {
                        mChargeClientInfoPresenter.payWBicycleChatOrder(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
                    }
                } else {
                    TipDialog.show(ChargeBeginActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);

                }
            }

            @Override
            public void payNextAli() {
                // The Alipay path follows the same pattern; its result arrives in
                // payOrderAliSuccess.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(ChargeBeginActivity.this)) {
                    WaitDialog.show(ChargeBeginActivity.this, "正在请求...");

                    if ("car".equals(mChargeType)) {
                        mChargeClientInfoPresenter.payCarAliOrder(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
                    } else if ("bicycle".equals(mChargeType)) {
                        mChargeClientInfoPresenter.payBicycleAliOrder(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams,giftsimg.isSelected()?"2":"1");
                    }
                } else {
                    TipDialog.show(ChargeBeginActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }
        });

        payInfoFragment.show(getSupportFragmentManager(), "payInfoFragment");
    }

    private void showInputPwdDialog() {
        PayPasswordDialog payPasswordDialog = new PayPasswordDialog(this, R.style.pwd_input_dialog);
        payPasswordDialog.setDialogClick(new PayPasswordDialog.DialogClick() {
            @Override
            public void doConfirm(String password) {
                // The password dialog is closed before the wait dialog opens, so only one dialog
                // is shown at a time.
                payPasswordDialog.dismiss();

                WaitDialog.show(ChargeBeginActivity.this, "正在请求...");

                if ("car".equals(mChargeType)) {
                    // The password goes through EncryptorUtils.zgPwd before it is sent. The result
                    // arrives in payMeOrderSuccess.
                    mChargeClientInfoPresenter.payMeCarOrder(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams, EncryptorUtils.zgPwd(password),giftsimg.isSelected()?"2":"1");
                } else if ("bicycle".equals(mChargeType)) {
                    mChargeClientInfoPresenter.payMeBicycleOrder(mGunCode, mGunNumber, mChargingStrategy, mChargingStrategyParams, EncryptorUtils.zgPwd(password),giftsimg.isSelected()?"2":"1");
                }
            }
        });
        payPasswordDialog.show();
    }


    /**
     * 展示设置支付密码的弹窗
     */
    private void showSetPwdDialog() {
        MessageDialog.show(this, "提示", "请先设置支付密码", "去设置", "取消")
                .setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        return false;
                    }
                })
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        // Opens the password setup screen and finishes this one, so the charging
                        // flow has to be started again afterwards.
                        startActivity(new Intent(ChargeBeginActivity.this, InputPayPwdActivity.class));

                        finish();
                        return false;
                    }
                })
                .show();
    }


    /**
     * 将string根据逗号转成List<String>
     *
     * @param s 需要转换的字符串
     * @return List<String>
     */
    private List<String> stringToList(String s) {
        // Trims only the whole string, not each piece. The list returned is fixed in size and
        // backed by the split array.
        return Arrays.asList(s.trim().split(","));
    }


    @Override
    public void payMeOrderSuccess(Response<ChargePayResultBean> response) {
        if (response.getData() == null) {
            TipDialog.show(this, "订单号为空", TipDialog.TYPE.ERROR);
            return;
        }
        // An order number equal to "1" is handled as immediate success, with a toast and a jump
        // straight on. Any other value first shows the server message and moves on only when that
        // tip is dismissed.
        if (StringUtils.isNoneBlank(response.getData().getOrder_no()) && "1".equals(response.getData().getOrder_no())) {
            ToastUtils.toast("支付成功");

            Intent intent = new Intent(this, ChargeWaitActivity.class);
            intent.putExtra("charge_order_no", response.getData().getOrder_no());
            intent.putExtra("charge_type", mChargeType);
            startActivity(intent);
            finish();
        } else {
            TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    Intent intent = new Intent(ChargeBeginActivity.this, ChargeWaitActivity.class);
                    // The order number is read again from the response captured by the listener
                    // when the tip closes.
                    intent.putExtra("charge_order_no", response.getData().getOrder_no());
                    intent.putExtra("charge_type", mChargeType);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void payOrderAliSuccess(Response<ChargePayResultBean> response) {
        Logger.d("支付宝--->" + response);
        if (response.getData() != null) {
            WaitDialog.dismiss();
            if (StringUtils.isNoneBlank(response.getData().getOrder_no()) && "1".equals(response.getData().getOrder_no())) {
                ToastUtils.toast("支付成功");

                Intent intent = new Intent(this, ChargeWaitActivity.class);
                intent.putExtra("charge_order_no", response.getData().getOrder_no());
                intent.putExtra("charge_type", mChargeType);
                startActivity(intent);
                finish();
            } else {
                // For non-immediate results, AliPayActivity receives pay_params as "orderInfo"
                // plus type "charge_pay". This screen stays open, unlike the success branch.
                Intent intent = new Intent(this, AliPayActivity.class);
                ChargePayResultBean payResultBean = response.getData();
                intent.putExtra("orderInfo", payResultBean.getPay_params());
                intent.putExtra("type", "charge_pay");
                intent.putExtra("charge_order_no", payResultBean.getOrder_no());
                intent.putExtra("charge_type", mChargeType);
                startActivity(intent);
            }
        } else {
            TipDialog.show(this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderWChatSuccess(Response<ChargePayResultBean> response) {
        Logger.d("微信--->" + response);
        if (response.getData() != null) {
            WaitDialog.dismiss();
            if (StringUtils.isNoneBlank(response.getData().getOrder_no()) && "1".equals(response.getData().getOrder_no())) {
                ToastUtils.toast("支付成功");

                Intent intent = new Intent(this, ChargeWaitActivity.class);
                intent.putExtra("charge_order_no", response.getData().getOrder_no());
                intent.putExtra("charge_type", mChargeType);
                startActivity(intent);
                finish();
            } else {
                // For non-immediate results, the returned pay params are handed to the WeChat SDK.
                payWChatPay(response.getData());
            }
        } else {
            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payFail(ApiException e) {
        // Failures from any of the pay requests end here.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 微信支付调用
     *
     * @param payResultBean 支付的requestBean
     */
    private void payWChatPay(ChargePayResultBean payResultBean) {
        // Stores the tag "charge_begin", the order number and the charge type through
        // UserDataManager before the pay request is sent.
        UserDataManager.cacheSpWchatType("charge_begin", payResultBean.getOrder_no(), mChargeType);

        PayReq req = AppDataProvider.getWchatPayReq(payResultBean.getPay_params());
        // When getWchatPayReq returns null, no request is sent and a warning is shown instead.
        if (req != null) {
            mMsgApi.sendReq(req);
        } else {
            TipDialog.show(this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }
}
