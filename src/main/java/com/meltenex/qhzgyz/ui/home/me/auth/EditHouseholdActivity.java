/*
 * Shows a household identity form that works in two modes, chosen by whether the launching intent
 * carries an "a_id" extra. Without it, the user fills in text fields and picks coded values from
 * wheel pickers, and addData validates them and sends them to the presenter's addHousehold. With
 * it, the presenter's getEditHouseholdInfo loads the record, getInfoSuccess fills the same views,
 * and two buttons pass a review code plus remark text to proclanAudit. The picker callbacks write
 * the code fields that addData later reads, so a value counts as chosen only once its picker has
 * reported a selection. Results come back through the EditHouseholdView callbacks at the bottom.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hepler.EthnicGroupBean;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatInfoBean;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.presenter.EditHouseholdPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.EditHouseholdView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.select.jdcity.utils.utils;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * getPresenter, called in init, returns an instance of the presenter class named here.
 */
@CreatePresenter(presenter = EditHouseholdPresenter.class)
public class EditHouseholdActivity extends BaseMvpActivity<EditHouseholdPresenter> implements EditHouseholdView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_edit_authenticat_type)
    TextView mTvType;
    @BindView(R.id.ll_edit_authenticat_community)
    LinearLayout mLlCommunity;
    @BindView(R.id.tv_edit_authenticat_community)
    TextView mTvCommunity;
    @BindView(R.id.ll_edit_authenticat_building)
    LinearLayout mLlBuilding;
    @BindView(R.id.tv_edit_authenticat_building)
    TextView mTvBuilding;
    @BindView(R.id.et_edit_authenticat_name)
    EditText mEtName;
    @BindView(R.id.tv_edit_authenticat_nationality)
    TextView mTvNationality;
    @BindView(R.id.tv_edit_authenticat_id_card_type)
    TextView mTvIdCardType;
    @BindView(R.id.et_edit_authenticat_id_card_no)
    EditText mEtIdCardNo;
    @BindView(R.id.et_edit_authenticat_mobile_phone)
    EditText mEtMobilePhone;
    @BindView(R.id.tv_edit_authenticat_gender)
    TextView mTvGender;
    @BindView(R.id.tv_edit_authenticat_ethnic_group)
    TextView mTvEthnicGroup;
    @BindView(R.id.ll_edit_authenticat_bot)
    LinearLayout mLlBot;
    @BindView(R.id.statusll)
    LinearLayout statusll;
    @BindView(R.id.remarksll)
    LinearLayout remarksll;
    @BindView(R.id.tv_edit_authenticat_status)
    TextView mTvStatus;
    @BindView(R.id.tv_edit_authenticat_commnet)
    TextView mTvCommnet;
    @BindView(R.id.edit_authenticat_submit)
    Button mButton;
    @BindView(R.id.editremarks)
    EditText editremarks;
    /**
     * Cached once in init. Every load, submit and review call goes through it, so no click handler
     * may run before init.
     */
    private EditHouseholdPresenter mEditHouseholdPresenter;

    /**
     * 业主类型id，2-租户，3-业主亲属
     */
    private String relation_type = "3";

    /**
     * user_name, id_card_no and mobile_phone are copied from their EditTexts only inside addData,
     * and only after each one's own check passes.
     */
    private String user_name = "";
    /**
     * 国籍 国籍 0：中国，1：香港，2：澳门，3：台湾，4：外籍
     */
    private String nationality = "";

    /**
     * 常用证件类型 常用证件类型 1：身份证，2：护照，3：外国人居留证
     */
    private String id_card_type = "";

    private String id_card_no = "";
    private String mobile_phone = "";
    /**
     * 性别 1男 2女
     */
    private String gender = "";
    /**
     * 民族code
     */
    private String ethnic_group = "";

    /**
     * Each entry pairs display text with the code sent to the server. A picker selection index is
     * mapped back through the list that was shown, so list order must match the order of the
     * picker rows.
     */
    private List<SelectOptionDataSetCommon> mListType = new ArrayList<>();
    private List<SelectOptionDataSetCommon> mListIdCardType = new ArrayList<>();
    private List<SelectOptionDataSetCommon> mListNationality = new ArrayList<>();
    private List<SelectOptionDataSetCommon> mListGender = new ArrayList<>();
    /**
     * Filled from a bundled JSON asset. If loading or parsing fails, it stays empty and the ethnic
     * picker opens with no rows.
     */
    private List<EthnicGroupBean> mListEthnicGroup = new ArrayList<>();

    /**
     * Stays "" in add mode. In detail mode it holds the record id, which both review buttons
     * reuse.
     */
    private String mA_id = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_household;
    }

    @Override
    public void init() {
        mEditHouseholdPresenter = getPresenter();
        // Runs before either branch, so the option lists exist in both modes even though only add
        // mode submits them.
        initSelectData();
        // The presence of this extra is the only mode switch, and viewOnclik repeats the same test
        // to lock the type picker in detail mode.
        if (getIntent() != null && getIntent().getStringExtra("a_id") != null) {
            mTvTitle.setText("身份详情");
            mLlCommunity.setVisibility(View.VISIBLE);
            mLlBuilding.setVisibility(View.VISIBLE);
            // The loading dialog is closed in getInfoSuccess.
            WaitDialog.show(this, "正在加载...");
            mA_id = getIntent().getStringExtra("a_id");
            mLlBot.setVisibility(View.VISIBLE);
            // Hiding the submit button keeps addData unreachable in detail mode, and the bottom
            // section is shown in its place.
            mButton.setVisibility(View.GONE);
            mEditHouseholdPresenter.getEditHouseholdInfo(mA_id);
        } else {
            mLlCommunity.setVisibility(View.GONE);
            mLlBuilding.setVisibility(View.GONE);
            mTvTitle.setText("添加认证");
            mLlBot.setVisibility(View.GONE);
            mButton.setVisibility(View.VISIBLE);
        }
    }

    private void initSelectData() {
        mListType.add(new SelectOptionDataSetCommon("租户", "2"));
        mListType.add(new SelectOptionDataSetCommon("业主亲属", "3"));

        mListNationality.add(new SelectOptionDataSetCommon("中国", "0"));
        mListNationality.add(new SelectOptionDataSetCommon("中国-香港", "1"));
        mListNationality.add(new SelectOptionDataSetCommon("中国-澳门", "2"));
        mListNationality.add(new SelectOptionDataSetCommon("中国-台湾", "3"));
        mListNationality.add(new SelectOptionDataSetCommon("外籍", "4"));

        mListGender.add(new SelectOptionDataSetCommon("男性", "1"));
        mListGender.add(new SelectOptionDataSetCommon("女性", "2"));

        mListIdCardType.add(new SelectOptionDataSetCommon("身份证", "1"));
        mListIdCardType.add(new SelectOptionDataSetCommon("护照", "2"));
        mListIdCardType.add(new SelectOptionDataSetCommon("外国人居留证", "3"));

        try {
            // utils.getJson reads the named file. The TypeToken keeps the generic element type so
            // Gson builds EthnicGroupBean objects rather than maps.
            String json = utils.getJson(this, "ethnic_group_data.json");
            Type listType = new TypeToken<ArrayList<EthnicGroupBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<EthnicGroupBean> list = gson.fromJson(json, listType);
            // Gson returns null for empty input, and addAll(null) then throws. The catch below
            // absorbs that, leaving the list empty.
            mListEthnicGroup.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.common_back, R.id.tv_edit_authenticat_type, R.id.ll_edit_authenticat_nationality,
            R.id.ll_edit_authenticat_id_card_type, R.id.ll_edit_authenticat_gender,
            R.id.ll_edit_authenticat_ethnic_group, R.id.edit_authenticat_submit, R.id.jujuebtn, R.id.tongguobtn
    })
    public void viewOnclik(View view) {
        // The ethnic group row has its own picker method because its list holds EthnicGroupBean
        // objects, while the other rows share showSelectPop with a string key.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_edit_authenticat_type:
                // The owner type can only be changed when the record is being created. In detail
                // mode the tap is ignored.
                if (getIntent() == null || getIntent().getStringExtra("a_id") == null) {
                    showSelectPop("owner_type");
                    return;
                } else {
                    return;
                }
            case R.id.ll_edit_authenticat_nationality:
                showSelectPop("nationality");
                break;
            case R.id.ll_edit_authenticat_id_card_type:
                showSelectPop("id_card_type");
                break;
            case R.id.ll_edit_authenticat_gender:
                showSelectPop("gender");
                break;
            case R.id.ll_edit_authenticat_ethnic_group:
                showEthnicGroupPop();
                break;
            case R.id.edit_authenticat_submit:
                addData();
                break;
            case R.id.jujuebtn:
                // These two buttons differ only in the status code passed, "2" here and "3" below.
                // The remark is sent as typed, empty included.
                mEditHouseholdPresenter.proclanAudit(mA_id, "2", editremarks.getText().toString());
                break;
            case R.id.tongguobtn:
                mEditHouseholdPresenter.proclanAudit(mA_id, "3", editremarks.getText().toString());
                break;
        }
    }

    /**
     * The checks run in form order and stop at the first failure, so the user sees one warning at
     * a time. Text fields are copied into their fields only after their check passes.
     */
    private void addData() {
        String msg = "";
        // relation_type starts as "3", so this check passes even if the type picker is never
        // opened.
        if (StringUtils.isBlank(relation_type)) {
            msg = "请选择业主类型";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }
        // TextUtils.isEmpty only tests for zero length, so a name made only of spaces passes.
        if (TextUtils.isEmpty(mEtName.getText())) {
            msg = "请输入姓名";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }
        user_name = mEtName.getText().toString();

        if (StringUtils.isBlank(nationality)) {
            msg = "请选择国籍";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }
        if (StringUtils.isBlank(id_card_type)) {
            msg = "请选择证件类型";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mEtIdCardNo.getText())) {
            msg = "请输入证件号码";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }
        id_card_no = mEtIdCardNo.getText().toString();

        if (TextUtils.isEmpty(mEtMobilePhone.getText())) {
            msg = "请输入手机号";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }
        mobile_phone = mEtMobilePhone.getText().toString();
        // Only the character count is checked. A 10-character entry is rejected, while 11
        // characters of any kind pass.
        if (mobile_phone.length() != 11) {
            msg = "请输入正确手机号";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }

        if (StringUtils.isBlank(gender)) {
            msg = "请选择性别";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }

        if (StringUtils.isBlank(ethnic_group)) {
            msg = "请选择民族";
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
            return;
        }

        // The dialog is shown only after every check passes, so a failed check never leaves it on
        // screen.
        WaitDialog.show(this, "正在请求...");
        mEditHouseholdPresenter.addHousehold(relation_type, user_name, nationality,
                id_card_type, id_card_no, mobile_phone, gender, ethnic_group);
    }

    @Override
    public void addSuccess(Response<Object> response) {
        // finish runs from the dismiss listener rather than right away, so the server's message
        // stays visible before the screen closes.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).
                setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
    }

    @Override
    public void addFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void getInfoSuccess(Response<AuthenticatInfoBean> response) {
        // Closes the dialog opened in init's detail branch.
        WaitDialog.dismiss();
        Logger.d("获取详情成功-->" + response);
        // If the data is null, the views keep their layout defaults and the status and remark rows
        // stay as the layout sets them.
        if (response.getData() != null) {

            AuthenticatInfoBean info = response.getData();
            mTvType.setText(info.getRelation_name());
            mTvCommunity.setText(info.getCommunity_name());
            mTvBuilding.setText(info.getBuilding_name());
            mEtName.setText(info.getUser_name());
            mTvNationality.setText(info.getNationality_name());
            mTvIdCardType.setText(info.getCard_type_name());
            mEtIdCardNo.setText(info.getId_card_no());
            mEtMobilePhone.setText(info.getMobile_phone());
            mTvGender.setText(info.getGender_name());
            mTvEthnicGroup.setText(info.getEthnic_name());
            mTvStatus.setText(info.getAudit_name());
            mTvCommnet.setText(info.getAudit_commnet());


            // The status and remark rows are shown only when the audit status is not "3" and the
            // relation type is not "1". For example, status "2" with relation "2" shows them,
            // while status "3" keeps them as laid out.
            if (!StringUtils.equals("3", info.getAudit_status()) &&
                    !info.getRelation_type().equals("1")) {
                statusll.setVisibility(View.VISIBLE);
                remarksll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void proclanAuditSuccess(Response<Object> response) {
        // Closes the screen without a message.
        finish();
    }

    @Override
    public void getInfoFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * type must be one of the four keys handled below. Any other key leaves listSelect empty, and
     * the picker opens with no rows.
     */
    private void showSelectPop(String type) {
        // A fresh copy is built on each call, and the callback indexes this same list, so each
        // index matches the rows this picker was given.
        final List<SelectOptionDataSetCommon> listSelect = new ArrayList<>();
        if ("owner_type".equals(type)) {
            listSelect.addAll(mListType);
        } else if ("nationality".equals(type)) {
            listSelect.addAll(mListNationality);
        } else if ("gender".equals(type)) {
            listSelect.addAll(mListGender);
        } else if ("id_card_type".equals(type)) {
            listSelect.addAll(mListIdCardType);
        }

        // The decoration is created per call and applied through the interceptor below. This gives
        // each picker's centre line the same margin and colour.
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(EditHouseholdActivity.this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));

        OptionPicker picker = new OptionPicker.Builder(this, 1, new
                OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[]
                            selectedOptions) {
                        if (selectedIndex.length > 0) {
                            // A negative index or one past the end is dropped, so the code fields
                            // keep their previous values.
                            if (selectedIndex[0] < 0 || listSelect.size() <= selectedIndex[0]) {
                                return;
                            }
                            int index = selectedIndex[0];
                            SelectOptionDataSetCommon dataSet = listSelect.get(index);
                            // type is captured from the enclosing call, which is why the parameter
                            // must stay effectively final. It decides which label and code field
                            // this selection updates.
                            if ("owner_type".equals(type)) {
                                mTvType.setText(dataSet.getName());
                                relation_type = dataSet.getCode();
                            } else if ("nationality".equals(type)) {
                                mTvNationality.setText(dataSet.getName());
                                nationality = dataSet.getCode();
                            } else if ("gender".equals(type)) {
                                mTvGender.setText(dataSet.getName());
                                gender = dataSet.getCode();
                            } else if ("id_card_type".equals(type)) {
                                mTvIdCardType.setText(dataSet.getName());
                                id_card_type = dataSet.getCode();
                            }
                        }

                    }
                }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                pickerView.setCenterDecoration(decoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        // setData receives the list the callback indexes, which keeps rows and indexes aligned.
        picker.setData(listSelect);
        picker.show();
    }

    private void showEthnicGroupPop() {

        DefaultCenterDecoration decoration = new DefaultCenterDecoration(EditHouseholdActivity.this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));

        OptionPicker picker = new OptionPicker.Builder(this, 1, new
                OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[]
                            selectedOptions) {
                        if (selectedIndex.length > 0) {
                            // Uses the same bounds guard as showSelectPop, here against the ethnic
                            // list itself, because that list is passed to the picker directly.
                            if (selectedIndex[0] < 0 || mListEthnicGroup.size() <= selectedIndex[0]) {
                                return;
                            }

                            int index = selectedIndex[0];
                            EthnicGroupBean dataSet = mListEthnicGroup.get(index);
                            mTvEthnicGroup.setText(dataSet.getLabel());
                            // The label is shown, while the value is the code that addData later
                            // sends as ethnic_group.
                            ethnic_group = dataSet.getValue();
                        }

                    }
                }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                pickerView.setCenterDecoration(decoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mListEthnicGroup);
        picker.show();
    }
}
