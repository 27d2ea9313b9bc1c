/*
 * Gathers and submits a help-request form for the signed-in user. init shows a loading state, asks
 * the presenter for the user's profile and for any earlier submission, and fills the option lists
 * that the pickers use. Picker and radio choices are kept as code strings in fields, while text
 * inputs are read back only when submitData runs. One image is picked, compressed and uploaded,
 * and the string the upload returns is kept in mIconList. submitData checks the fields in a fixed
 * order and either shows the first warning or passes every value, plus the first image, to the
 * presenter, whose callbacks then update the layout, prefill the form or show result dialogs.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.IDCardUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hepler.EthnicGroupBean;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpBean;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpUserInfoBean;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.common.adapter.PictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.help.presenter.LoveForHelpPresenter;
import com.meltenex.qhzgyz.ui.home.hom.help.view.LoveForHelpView;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.picture.MimeType;
import com.meltenex.qhzgyz.utils.picture.engine.impl.GlideEngine;
import com.meltenex.qhzgyz.utils.picture.internal.entity.CaptureStrategy;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.select.jdcity.utils.utils;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.TimePicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.shaohui.advancedluban.Luban;

/**
 * 爱心求助
 */
@CreatePresenter(presenter = LoveForHelpPresenter.class)
public class LoveForHelpActivity extends BaseMvpActivity<LoveForHelpPresenter> implements LoveForHelpView {

    /**
     * Shows loading from init until getUserInfoSuccess or getUserInfoFail switches it through
     * refreshStateLayout.
     */
    @BindView(R.id.sfl_help_with_love)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_love_for_help_name)
    TextView mTvName;
    @BindView(R.id.tv_love_for_help_sex_man)
    TextView mTvSexMan;
    @BindView(R.id.tv_love_for_help_sex_woman)
    TextView mTvSexWoman;
    @BindView(R.id.ll_love_for_help_ethnic_group)
    LinearLayout mLlLoveForHelpEthnicGroup;
    @BindView(R.id.tv_love_for_help_ethnic_group)
    TextView mTvEthnicGroup;
    @BindView(R.id.ll_love_for_help_political_status)
    LinearLayout mLlPoliticalStatus;
    @BindView(R.id.tv_love_for_help_political_status)
    TextView mTvPoliticalStatus;
    @BindView(R.id.ll_love_for_help_education_degree)
    LinearLayout mLlLoveForHelpEducationDegree;
    @BindView(R.id.tv_love_for_help_education_degree)
    TextView mTvEducationDegree;
    /**
     * Bound as an EditText although its id reads like a TextView; submitData reads the
     * school-status text from it.
     */
    @BindView(R.id.tv_love_for_help_student)
    EditText mEtStudent;
    @BindView(R.id.ll_love_for_help_health)
    LinearLayout mLlLoveForHelpHealth;
    @BindView(R.id.tv_love_for_help_health)
    TextView mTvHealth;
    @BindView(R.id.ll_love_for_help_distinguish)
    LinearLayout mLlLoveForHelpDistinguish;
    @BindView(R.id.tv_love_for_help_distinguish)
    TextView mTvDistinguish;
    @BindView(R.id.ll_love_for_help_attribute)
    LinearLayout mLlLoveForHelpAttribute;
    @BindView(R.id.tv_love_for_help_attribute)
    TextView mTvAttribute;
    @BindView(R.id.rb_love_for_help_is_soldier)
    RadioButton mRbLoveForHelpIsSoldier;
    @BindView(R.id.rb_love_for_help_no_soldier)
    RadioButton mRbLoveForHelpNoSoldier;
    @BindView(R.id.rg_love_for_help_is_soldier)
    RadioGroup mRgIsSoldier;
    @BindView(R.id.rb_love_for_help_is_martyr_family)
    RadioButton mRbLoveForHelpIsMartyrFamily;
    @BindView(R.id.rb_love_for_help_no_martyr_family)
    RadioButton mRbLoveForHelpNoMartyrFamily;
    @BindView(R.id.rg_love_for_help_is_martyr_family)
    RadioGroup mRgIsMartyrFamily;
    @BindView(R.id.rb_love_for_help_is_only_child)
    RadioButton mRbLoveForHelpIsOnlyChild;
    @BindView(R.id.rb_love_for_help_no_only_child)
    RadioButton mRbLoveForHelpNoOnlyChild;
    @BindView(R.id.rg_love_for_help_is_only_child)
    RadioGroup mRgIsOnlyChild;
    @BindView(R.id.tv_love_for_help_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.rb_love_for_help_is_double_child)
    RadioButton mRbLoveForHelpIsDoubleChild;
    @BindView(R.id.rb_love_for_help_no_double_child)
    RadioButton mRbLoveForHelpNoDoubleChild;
    @BindView(R.id.rg_love_for_help_is_double_child)
    RadioGroup mRgIsDoubleChild;
    /**
     * The yes and no buttons of this group are not bound as fields; their ids are used directly in
     * the listener in init and in getInfoSuccess.
     */
    @BindView(R.id.rg_love_for_help_is_insurance)
    RadioGroup mRgIsInsurance;
    @BindView(R.id.tv_love_for_help_number)
    EditText mEtNumber;
    @BindView(R.id.tv_love_for_help_natural_village)
    EditText mEtNaturalVillage;
    @BindView(R.id.tv_love_for_help_telephone)
    EditText mEtTelephone;
    @BindView(R.id.tv_love_for_help_bank_account)
    EditText mEtBankAccount;
    @BindView(R.id.tv_love_for_help_bank)
    EditText mEtBank;
    @BindView(R.id.tv_love_for_help_labor_skills)
    EditText mEtLaborSkills;
    @BindView(R.id.tv_love_for_help_work)
    EditText mEtWork;
    @BindView(R.id.tv_love_for_help_village)
    EditText mEtVillage;
    @BindView(R.id.rv_love_for_help_rmage)
    RecyclerView mRecyclerView;
    /**
     * Hidden by getInfoSuccess when an earlier submission exists but may not be edited, which
     * leaves the form read-only in practice.
     */
    @BindView(R.id.love_for_help_submit)
    Button mButton;
    @BindView(R.id.ll_love_for_help_work_time)
    LinearLayout mLlLoveForHelpWorkTime;
    /**
     * Stays hidden unless getInfoSuccess finds an earlier submission, in which case it shows that
     * submission's status text.
     */
    @BindView(R.id.ll_help_with_love_status_name)
    LinearLayout mLlStatusName;
    @BindView(R.id.tv_help_with_love_status_name)
    TextView mTvStatusName;
    /**
     * Cached in init and used for every request: user info, earlier submission, image upload and
     * the final submit.
     */
    private LoveForHelpPresenter mLoveForHelpPresenter;
    /**
     * Set only by getUserInfoSuccess when the response has data; submitData refuses to send while
     * it is null, and the name and gender sent come from here, not from the form.
     */
    private LoveForHelpUserInfoBean mUserInfoBean;
    /**
     * Displays mIconList and is capped at one picture in init, so the add tile disappears once an
     * image has been uploaded.
     */
    private PictureUploadAdapter mAdapter;

    /**
     * Starts as an empty string while the other text fields start as null; all of them are
     * overwritten from the inputs in submitData before sending.
     */
    private String town = "";//乡镇
    private String village;//村
    private String natural_village;//自然村
    private String student;//在校情况
    private String labor_skills;//劳动技能
    private String work_time;//务工时间
    private String work;//务工情况
    private String bank;//开户银行
    private String bank_account;//银行账号
    /**
     * Filled from mEtNumber in submitData before the ID card check runs, so it holds the last
     * typed value even when validation fails.
     */
    private String id_card_no;//证件号码

    private String telephone;//电话号码

    /**
     * Filled once by initSelectPopData; each entry pairs a display name with the code string that
     * is stored and sent, and getInfoSuccess searches these lists by code to turn a saved code
     * back into a label.
     */
    private List<SelectOptionDataSetCommon> mListPoliticalStatus = new ArrayList<>();//政治面貌
    private List<SelectOptionDataSetCommon> mListEducation_degree = new ArrayList<>();//文化程度
    private List<SelectOptionDataSetCommon> mListHealth = new ArrayList<>();//健康状况
    private List<SelectOptionDataSetCommon> mListDistinguish = new ArrayList<>();//识别标准
    private List<SelectOptionDataSetCommon> mListAttribute = new ArrayList<>();//贫困户属性
    /**
     * Parsed from a bundled JSON asset and left empty if reading or parsing fails, which also
     * leaves the ethnic picker without entries.
     */
    private List<EthnicGroupBean> mListEthnicGroup = new ArrayList<>();//民族
    /**
     * These six code fields stay null until a picker choice or getInfoSuccess sets them;
     * submitData treats null or blank as not chosen.
     */
    private String ethnic_group;//民族
    private String political_status;//政治面貌
    private String education_degree;//文化程度
    private String health;//健康状况
    private String distinguish;//识别标准
    private String attribute;//贫困户属性
    /**
     * These five flags are set by the radio-group listeners in init, with "1" for the first button
     * and "2" for the second.
     */
    private String is_soldier;//是否现役军人
    private String is_martyr_family;//是否军烈属
    private String is_only_child;//是否独生子女
    private String is_insurance;//是否参保
    private String is_double_child;//是否双女户


    /**
     * Holds the strings the upload request returns, not local file paths; only the entry at index
     * 0 is sent by submitData.
     */
    private ArrayList<String> mIconList = new ArrayList<>();//图片集合


    @Override
    public void init() {
        // Loading is shown before any request so the form cannot be used until the user-info
        // callback replaces it.
        mStatefulLayout.showLoading();
        mLoveForHelpPresenter = getPresenter();
        // The answer arrives at getUserInfoSuccess or getUserInfoFail.
        mLoveForHelpPresenter.getUserInfo();
        // Fills the option lists before any picker opens and before the earlier-submission request
        // below, whose callback needs them to map codes back to labels.
        initSelectPopData();
        // Restricts the phone input to digits and the hyphen character.
        mEtTelephone.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));
        mTvTitle.setText("爱心求助");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Adding goes through the permission check and media picker in selectIcon rather
                // than straight to the gallery.
                selectIcon();
            }

            @Override
            public void delItem(int position) {
                // Removes the entry by position and redraws the whole grid; since submitData only
                // needs a non-empty list, removing the single image blocks submission until
                // another is uploaded.
                mIconList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                // Opens a full-size preview of the tapped image, passing the list and the
                // RecyclerView so the preview can locate the tile.
                PictureUtils.startBitPicture(position, mIconList, LoveForHelpActivity.this, mRecyclerView);
            }
        });
        // A cap of one matches selectIcon, whose picker limit is one minus the current count, and
        // submitData, which sends only the first entry.
        mAdapter.setMaxIcon(1);
        mRecyclerView.setAdapter(mAdapter);

        // These listeners also run when getInfoSuccess calls check on a group, so saved answers
        // reach the flag fields through the same "1"/"2" mapping as taps do.
        mRgIsSoldier.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_love_for_help_is_soldier://是现役军人
                    is_soldier = "1";
                    break;
                case R.id.rb_love_for_help_no_soldier://不是现役军人
                    is_soldier = "2";
                    break;
            }
        });
        mRgIsMartyrFamily.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_love_for_help_is_martyr_family://是
                    is_martyr_family = "1";
                    break;
                case R.id.rb_love_for_help_no_martyr_family://否
                    is_martyr_family = "2";
                    break;
            }
        });
        mRgIsOnlyChild.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_love_for_help_is_only_child://是
                    is_only_child = "1";
                    break;
                case R.id.rb_love_for_help_no_only_child://否
                    is_only_child = "2";
                    break;
            }
        });
        mRgIsInsurance.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_love_for_help_is_insurance://是
                    is_insurance = "1";
                    break;
                case R.id.rb_love_for_help_no_insurance://否
                    is_insurance = "2";
                    break;
            }
        });
        mRgIsDoubleChild.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_love_for_help_is_double_child://是
                    is_double_child = "1";
                    break;
                case R.id.rb_love_for_help_no_double_child://否
                    is_double_child = "2";
                    break;
            }
        });


        // Requested after the radio listeners are attached, so the check calls in getInfoSuccess
        // update the flag fields through them.
        mLoveForHelpPresenter.getLoveForHelpInfo();
    }


    /**
     * 初始化选择弹窗数据
     */
    private void initSelectPopData() {
        // The order added here is the order shown in the picker, and showSelectPop maps the picked
        // index straight into these lists; for example, choosing the second education entry shows
        // its name and stores code "2" in education_degree.
        mListPoliticalStatus.add(new SelectOptionDataSetCommon("群众", "1"));
        mListPoliticalStatus.add(new SelectOptionDataSetCommon("党员", "2"));
        mListEducation_degree.add(new SelectOptionDataSetCommon("小学", "1"));
        mListEducation_degree.add(new SelectOptionDataSetCommon("初中", "2"));
        mListEducation_degree.add(new SelectOptionDataSetCommon("高中", "3"));
        mListEducation_degree.add(new SelectOptionDataSetCommon("大专", "4"));
        mListEducation_degree.add(new SelectOptionDataSetCommon("本科", "5"));
        mListEducation_degree.add(new SelectOptionDataSetCommon("硕士研究生", "6"));
        mListEducation_degree.add(new SelectOptionDataSetCommon("博士", "7"));
        mListHealth.add(new SelectOptionDataSetCommon("健康", "1"));
        mListHealth.add(new SelectOptionDataSetCommon("一般", "2"));
        mListHealth.add(new SelectOptionDataSetCommon("疾病", "3"));
        mListHealth.add(new SelectOptionDataSetCommon("残疾", "4"));
        mListDistinguish.add(new SelectOptionDataSetCommon("国家标准", "1"));
        mListDistinguish.add(new SelectOptionDataSetCommon("省定标准", "2"));
        mListDistinguish.add(new SelectOptionDataSetCommon("市定标准", "3"));
        mListAttribute.add(new SelectOptionDataSetCommon("一般贫困户", "1"));
        mListAttribute.add(new SelectOptionDataSetCommon("低保贫困户", "2"));
        mListAttribute.add(new SelectOptionDataSetCommon("无保贫困", "3"));
        try {
            // Reads the ethnic group list from the app assets as a JSON string.
            String json = utils.getJson(this, "ethnic_group_data.json");
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // EthnicGroupBean objects rather than plain maps.
            Type jsonType = new TypeToken<ArrayList<EthnicGroupBean>>() {
            }.getType();//民族列表
            // A raw List is used so it can be passed to addAll on the typed list; its elements are
            // EthnicGroupBean because of the token above.
            List objectList = new Gson().fromJson(json, jsonType);
            mListEthnicGroup.addAll(objectList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves the back button, every selectable row and submit, switching on the
     * clicked view's id.
     */
    @OnClick({R.id.common_back, R.id.ll_love_for_help_ethnic_group, R.id.ll_love_for_help_political_status, R.id.ll_love_for_help_education_degree, R.id.ll_love_for_help_health, R.id.ll_love_for_help_distinguish, R.id.ll_love_for_help_attribute, R.id.ll_love_for_help_work_time, R.id.love_for_help_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_love_for_help_ethnic_group://民族
                showEthnicGroupPop();
                break;
            case R.id.ll_love_for_help_political_status://政治面貌
                // Each type key must match a string checked in showSelectPop, both when choosing
                // the list and when storing the picked value.
                showSelectPop("political_status");
                break;
            case R.id.ll_love_for_help_education_degree://文化
                showSelectPop("education_degree");
                break;
            case R.id.ll_love_for_help_health://健康
                showSelectPop("health");
                break;
            case R.id.ll_love_for_help_distinguish://识别标准
                showSelectPop("distinguish");
                break;
            case R.id.ll_love_for_help_attribute://贫困户属性
                showSelectPop("attribute");
                break;
            case R.id.ll_love_for_help_work_time:
                // Opens the date picker that fills work_time.
                initTomePop();
                break;
            case R.id.love_for_help_submit://提交
                submitData();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // The message stays empty only on the path that sends the request, and that path returns
        // before the warning dialog.
        String msg = "";
        // Checks run top to bottom and stop at the first failure. Picker and radio values use
        // isBlank, while text inputs use TextUtils.isEmpty, so input made only of spaces passes
        // the text checks.
        if (mUserInfoBean == null) {
            msg = "获取个人信息失败";
        } else if (StringUtils.isBlank(political_status)) {
            msg = "请选择政治面貌";
        } else if (StringUtils.isBlank(education_degree)) {
            msg = "请选择文化程度";
        } else if (StringUtils.isBlank(ethnic_group)) {
            msg = "请选择民族";
        } else if (StringUtils.isBlank(health)) {
            msg = "请选择健康状况";
        } else if (StringUtils.isBlank(distinguish)) {
            msg = "请选择识别标准";
        } else if (StringUtils.isBlank(attribute)) {
            msg = "请选择贫困户属性";
        } else if (StringUtils.isBlank(is_soldier)) {
            msg = "请选择是否现役军人";
        } else if (StringUtils.isBlank(is_martyr_family)) {
            msg = "请选择是否军烈属";
        } else if (StringUtils.isBlank(is_only_child)) {
            msg = "请选择是否独生子女户";
        } else if (StringUtils.isBlank(work_time)) {
            msg = "请选择务工时间";
        } else if (StringUtils.isBlank(is_double_child)) {
            msg = "请选择是否双女户";
        } else if (StringUtils.isBlank(is_insurance)) {
            msg = "请选择是否参加大病医疗保险";
        } else if (TextUtils.isEmpty(mEtNumber.getText())) {
            msg = "请输入证件号码";
        } else {
            // Validated with IDCardUtils after the empty check, so an empty input gets the
            // enter-number message rather than the invalid-number one.
            id_card_no = mEtNumber.getText().toString();
            if (!IDCardUtils.validateCard(id_card_no)) {
                msg = "请输入正确的证件号码";
            } else if (TextUtils.isEmpty(mEtStudent.getText())) {
                msg = "请输入在校生情况";
            } else {
                // Each text value is copied into its field only after its own check passes, so a
                // failed submit leaves later fields holding whatever they held before.
                student = mEtStudent.getText().toString();
                if (TextUtils.isEmpty(mEtLaborSkills.getText())) {
                    msg = "请输入劳动技能";
                } else {
                    labor_skills = mEtLaborSkills.getText().toString();
                    if (TextUtils.isEmpty(mEtWork.getText())) {
                        msg = "请输入务工情况";
                    } else {
                        work = mEtWork.getText().toString();
                        if (TextUtils.isEmpty(mEtVillage.getText())) {
                            msg = "请输入具体地址镇";
                        } else {
                            // The town value is read from the input bound as mEtVillage.
                            town = mEtVillage.getText().toString();
                            if (TextUtils.isEmpty(mEtNaturalVillage.getText())) {
                                msg = "请输入具体地址村";
                            } else {
                                natural_village = mEtNaturalVillage.getText().toString();
                                village = mEtNaturalVillage.getText().toString();
                                if (TextUtils.isEmpty(mEtTelephone.getText())) {
                                    msg = "请输入联系电话";
                                } else {
                                    telephone = mEtTelephone.getText().toString();
                                    if (TextUtils.isEmpty(mEtBank.getText())) {
                                        msg = "请输入开户银行";
                                    } else {
                                        bank = mEtBank.getText().toString();
                                        if (TextUtils.isEmpty(mEtBankAccount.getText())) {
                                            msg = "请输入开户银行账号";
                                        } else if (mIconList.size() == 0) {
                                            msg = "请上传身份证";
                                        } else {
                                            bank_account = mEtBankAccount.getText().toString();
                                            WaitDialog.show(LoveForHelpActivity.this, "正在请求...");
                                            // Name and gender come from the fetched profile rather
                                            // than the form, and only the first uploaded image
                                            // string is sent; the result arrives at addLoveSuccess
                                            // or addLoveFail.
                                            mLoveForHelpPresenter.addLoveForHelp(
                                                    mUserInfoBean.getName(),
                                                    mUserInfoBean.getGender(),
                                                    ethnic_group,
                                                    political_status,
                                                    education_degree,
                                                    student,
                                                    health,
                                                    labor_skills,
                                                    work,
                                                    work_time,
                                                    is_soldier,
                                                    is_insurance,
                                                    town,
                                                    village,
                                                    natural_village,
                                                    telephone,
                                                    bank,
                                                    bank_account,
                                                    distinguish,
                                                    attribute,
                                                    is_martyr_family,
                                                    is_only_child,
                                                    is_double_child,
                                                    id_card_no,
                                                    mIconList.get(0));
                                            // Returning here skips the warning dialog below, which
                                            // is meant only for failed checks.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed, showing the message that check set.
        TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
    }

    /**
     * 展示条件选择弹窗
     *
     * @param type
     */
    private void showSelectPop(String type) {
        // A raw list copy of the matching option list; an unknown type leaves it empty.
        List listSelect = new ArrayList();
        if ("political_status".equals(type)) {//政治面貌
            listSelect.addAll(mListPoliticalStatus);
        } else if ("education_degree".equals(type)) {//文化程度
            listSelect.addAll(mListEducation_degree);
        } else if ("health".equals(type)) {//健康状况
            listSelect.addAll(mListHealth);
        } else if ("distinguish".equals(type)) {//识别标准
            listSelect.addAll(mListDistinguish);
        } else if ("attribute".equals(type)) {//贫困户属性
            listSelect.addAll(mListAttribute);
        }
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        // Applies a green colour to the decoration that marks the selected row of the wheel.
        decoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndexArr, OptionDataSet[] selectedOptionSetArr) {
                // Guards against an empty or out-of-range selection before indexing into the list.
                if (selectedIndexArr.length > 0 && selectedIndexArr[0] >= 0 && listSelect.size() > selectedIndexArr[0]) {
                    int i1 = selectedIndexArr[0];
                    // The cast holds because all five lists that can fill listSelect contain
                    // SelectOptionDataSetCommon.
                    SelectOptionDataSetCommon commonBean = (SelectOptionDataSetCommon) listSelect.get(i1);
                    // The same type key chooses which label and code field receive the choice, so
                    // it must match the branch used to fill the list.
                    if ("political_status".equals(type)) {//政治面貌
                        mTvPoliticalStatus.setText(commonBean.getName());
                        political_status = commonBean.getCode();
                    } else if ("education_degree".equals(type)) {//文化程度
                        mTvEducationDegree.setText(commonBean.getName());
                        education_degree = commonBean.getCode();
                    } else if ("health".equals(type)) {//健康状况
                        mTvHealth.setText(commonBean.getName());
                        health = commonBean.getCode();
                    } else if ("distinguish".equals(type)) {//识别标准
                        mTvDistinguish.setText(commonBean.getName());
                        distinguish = commonBean.getCode();
                    } else if ("attribute".equals(type)) {//贫困户属性
                        mTvAttribute.setText(commonBean.getName());
                        attribute = commonBean.getCode();
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                // Puts the green centre decoration on the picker wheel as the picker is built.
                pickerView.setCenterDecoration(decoration);
            }
        }).create();
        // Sets the title on the picker's top bar before it is shown.
        picker.getTopBar().getTitleView().setText("请选择");
        // The picker shows the entries of this list in order, so the index it returns lines up
        // with listSelect.
        picker.setData(listSelect);
        picker.show();
    }


    /**
     * 选择民族
     */
    private void showEthnicGroupPop() {
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndexArr, OptionDataSet[] selectedOptionSetArr) {
                // Same bounds guard as in showSelectPop, here against the ethnic list.
                if (selectedIndexArr.length > 0 && selectedIndexArr[0] >= 0 && mListEthnicGroup.size() > selectedIndexArr[0]) {
                    int i1 = selectedIndexArr[0];
                    EthnicGroupBean commonBean = (EthnicGroupBean) mListEthnicGroup.get(i1);
                    mTvEthnicGroup.setText(commonBean.getLabel());
                    // The label is shown while the value is what gets stored and sent, and
                    // getInfoSuccess matches on that value.
                    ethnic_group = commonBean.getValue();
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

    /**
     * 打开时间选择器
     */
    private void initTomePop() {
        // The picker opens on the current time, within the range set on the builder, and the
        // callback below receives the chosen Date.
        TimePicker picker = new TimePicker.Builder(this, 7, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker timePicker, Date date) {
                // Only year, month and day are kept, as a four-digit year followed by two-digit
                // month and day joined by hyphens; any time of day is dropped.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = dateFormat.format(date);
                mTvWorkTime.setText(time);
                // Stored in the same text form that is shown, and submitData sends it without
                // further formatting.
                work_time = time;
            }
        }).setRangDate(946615618000L, 10413809218000L).setTimeMinuteOffset(1).setSelectedDate(System.currentTimeMillis()).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                // Shows five rows at a time, and the wheel wraps around from its last entry to its
                // first.
                view.setVisibleItemCount(5);
                view.setIsCirculation(true);
            }
        }).create();
        picker.show();

    }

    @Override
    protected int getContentView() {
        // Layout resource that the base activity inflates for this screen.
        return R.layout.activity_love_for_hele;
    }

    @Override
    public void getInfoSuccess(Response<LoveForHelpBean> helpBeanResponse) {
        // Logs the whole response for debugging.
        Logger.d("获取提交爱心求助成功-->" + helpBeanResponse);
        if (helpBeanResponse.getData() != null) {
            LoveForHelpBean data = helpBeanResponse.getData();
            // The form is prefilled only when is_submit is "1"; any other value, or null data,
            // leaves it blank for a new request.
            if (StringUtils.equals("1", data.getIs_submit())) {
                mLlStatusName.setVisibility(View.VISIBLE);
                mTvStatusName.setText(data.getStatus_text());
                // Submission stays possible only when is_edit is "1", otherwise the submit button
                // is removed.
                if (!StringUtils.equals("1", data.getIs_edit())) {
                    mButton.setVisibility(View.GONE);
                }
                // Copied straight from the response so the flags and work time are set even if the
                // user changes nothing; the text fields are read again from the inputs at submit
                // time.
                is_soldier = data.getIs_soldier();
                is_martyr_family = data.getIs_martyr_family();
                is_only_child = data.getIs_only_child();
                is_insurance = data.getIs_insurance();
                is_double_child = data.getIs_double_child();
                id_card_no = data.getId_card_no();
                student = data.getStudent();
                labor_skills = data.getLabor_skills();
                work = data.getWork();
                work_time = data.getWork_time();
                town = data.getTown();
                village = data.getVillage();
                natural_village = data.getNatural_village();
                telephone = data.getTelephone();
                bank = data.getBank();
                bank_account = data.getBank_account();
                // Putting saved values back into the inputs matters because submitData reads these
                // inputs rather than the fields copied above.
                mEtNumber.setText(data.getId_card_no());
                mTvWorkTime.setText(data.getWork_time());
                mEtWork.setText(data.getWork());
                mEtStudent.setText(data.getStudent());
                mEtBankAccount.setText(data.getBank_account());
                mEtBank.setText(data.getBank());
                mEtTelephone.setText(data.getTelephone());
                mEtNaturalVillage.setText(data.getNatural_village());
                mEtVillage.setText(data.getTown());
                mEtLaborSkills.setText(data.getLabor_skills());

                // Any value other than "1" checks the second button. Because check fires the
                // listener from init, the flag becomes "1" or "2"; for example, a null is_soldier
                // from the server checks the no button and stores "2".
                mRgIsSoldier.check(StringUtils.equals("1", data.getIs_soldier()) ? R.id.rb_love_for_help_is_soldier : R.id.rb_love_for_help_no_soldier);
                mRgIsInsurance.check(StringUtils.equals("1", data.getIs_insurance()) ? R.id.rb_love_for_help_is_insurance : R.id.rb_love_for_help_no_insurance);
                mRgIsDoubleChild.check(StringUtils.equals("1", data.getIs_double_child()) ? R.id.rb_love_for_help_is_double_child : R.id.rb_love_for_help_no_double_child);
                mRgIsOnlyChild.check(StringUtils.equals("1", data.getIs_only_child()) ? R.id.rb_love_for_help_is_only_child : R.id.rb_love_for_help_no_only_child);
                mRgIsMartyrFamily.check(StringUtils.equals("1", data.getIs_martyr_family()) ? R.id.rb_love_for_help_is_martyr_family : R.id.rb_love_for_help_no_martyr_family);
                // An image is added only when the saved value is non-blank, so an earlier
                // submission without an image still needs an upload before resubmitting.
                if (StringUtils.isNotBlank(data.getImage())) {
                    mIconList.add(data.getImage());
                }
                mAdapter.notifyDataSetChanged();
                try {
                    // Each lookup finds the option whose code equals the saved code, then shows
                    // its label and stores its code. A saved code with no match leaves that row
                    // and its field unchanged, and an exception in one lookup skips the ones after
                    // it.
                    Stream.of(mListEthnicGroup).filter(value -> value.getValue().equals(data.getEthnic_group())).findFirst().ifPresent(value -> {
                        if (null != value) {
                            mTvEthnicGroup.setText(value.getLabel());
                            ethnic_group = value.getValue();
                        }
                    });//民族

                    Stream.of(mListPoliticalStatus).filter(value -> value.getCode().equals(data.getPolitical_status())).findFirst().ifPresent(value -> {
                        if (null != value) {
                            mTvPoliticalStatus.setText(value.getName());
                            political_status = value.getCode();
                        }
                    });//政治面貌
                    Stream.of(mListEducation_degree).filter(value -> value.getCode().equals(data.getEducation_degree())).findFirst().ifPresent(value -> {
                        if (null != value) {
                            mTvEducationDegree.setText(value.getName());
                            education_degree = value.getCode();
                        }
                    });//文化程度
                    Stream.of(mListHealth).filter(value -> value.getCode().equals(data.getHealth())).findFirst().ifPresent(value -> {
                        if (null != value) {
                            mTvHealth.setText(value.getName());
                            health = value.getCode();
                        }
                    });//健康状况
                    Stream.of(mListDistinguish).filter(value -> value.getCode().equals(data.getDistinguish())).findFirst().ifPresent(value -> {
                        if (null != value) {
                            mTvDistinguish.setText(value.getName());
                            distinguish = value.getCode();
                        }
                    });//识别标准
                    Stream.of(mListAttribute).filter(value -> value.getCode().equals(data.getAttribute())).findFirst().ifPresent(value -> {
                        if (null != value) {
                            mTvAttribute.setText(value.getName());
                            attribute = value.getCode();
                        }
                    });//贫困户属性
                } catch (Exception e) {
                    // Any failure during the lookups is printed and logged, and the fields set
                    // before it keep their values.
                    e.printStackTrace();
                    Logger.e("转化失败-->" + e);
                }

            }
        }
    }

    /**
     * A failed earlier-submission request leaves the form blank; the loading state depends only on
     * the user-info request.
     */
    @Override
    public void getInfoFail(ApiException e) {
    }

    @Override
    public void getUserInfoSuccess(Response<LoveForHelpUserInfoBean> helpUserInfoBeanResponse) {
        // Null data leaves mUserInfoBean null, so the form is shown but submitData stops at its
        // first check.
        if (helpUserInfoBeanResponse.getData() != null) {
            mUserInfoBean = helpUserInfoBeanResponse.getData();
            mTvName.setText(mUserInfoBean.getName());
            // Gender "1" marks the male tile as selected; any other value, including null, marks
            // the female tile.
            if (StringUtils.equals("1", mUserInfoBean.getGender())) {
                mTvSexMan.setSelected(true);
                mTvSexWoman.setSelected(false);
            } else {
                mTvSexMan.setSelected(false);
                mTvSexWoman.setSelected(true);
            }
        }
        // Content is shown on any successful response, even one without data.
        refreshStateLayout(true, "");
    }

    @Override
    public void getUserInfoFail(ApiException e) {
        // Shows the empty state with the error's display message in place of the form.
        refreshStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void addLoveSuccess(Response<CommonEmptyData> emptyDataResponse) {
        // Shows the server's message, then closes the activity once the dialog is dismissed.
        TipDialog.show(this, emptyDataResponse.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                LoveForHelpActivity.this.finish();
            }
        });
    }

    @Override
    public void addLoveFail(ApiException e) {
        // Only shows the error; the form stays filled so the user can submit again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> listResponse) {
        Logger.d("上传图片成功--->" + listResponse);
        // Dismisses the loading dialog shown in onActivityResult.
        WaitDialog.dismiss();
        if (listResponse.getData() != null) {
            // The returned strings are appended, becoming both what the grid shows and what
            // submitData sends at index 0.
            mIconList.addAll(listResponse.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException e) {
        // Shows the error and adds nothing to mIconList.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 刷新当前stateLayout 状态
     * isSuccess 状态
     * message errorMessage
     */
    private void refreshStateLayout(boolean isSuccess, String message) {
        // Guards against the layout reference being null when a callback arrives.
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    /**
     * 选择图片
     */
    private void selectIcon() {
        // The media picker opens only when storage read, storage write and camera permission are
        // all granted.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // The selection limit is one minus the current count, so it is 1 when the
                        // list is empty; the camera is offered in the picker, and the result comes
                        // back to onActivityResult with request code 800.
                        Matisse.from(LoveForHelpActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .maxSelectable(1 - mIconList.size())//图片选择的最多数量
                                .showSingleMediaType(true)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .capture(true)//启用拍照
                                .captureStrategy(new CaptureStrategy(true, "com.meltenex.qhzgyz.updateFileProvider", "test"))//存储到哪里
                                .forResult(800);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        // Any refused permission shows a short toast and opens nothing.
                        Toast.makeText(LoveForHelpActivity.this, "无权限", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed result from the picker started with request code 800 is handled; a
        // cancelled pick does nothing.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> list01 = Matisse.obtainResult(data);//相册返回代码
            List<String> picture = Matisse.obtainPathResult(data);//获取图片路径
            // The URI list and the path list must have the same size before the paths are used; a
            // mismatch shows an error and nothing is uploaded.
            if (list01.size() == picture.size()) {
                WaitDialog.show(this, "正在加载...");
                // Compression starts the upload, and the loading dialog is dismissed in
                // iconUploadSuccess.
                compressPicture(picture);
            } else {
                TipDialog.show(this, "出错了", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-list->" + picture.size());
            Logger.d("选择照片的个数-uriList->" + list01.size());
        }

    }

    /**
     * 压缩图片并上传
     */
    private void compressPicture(List<String> list) {
        // Paths whose files do not exist are dropped silently, so the list passed to Luban can be
        // shorter than the selection or empty.
        List<File> files = new ArrayList<>();
        for (String path : list) {
            File file = new File(path);
            if (FileUtils.isFileExists(file)) {
                files.add(file);
            }
        }
        // The compressed files are handed to the presenter's upload, whose result arrives at
        // iconUploadSuccess or iconUploadFail.
        Luban.compress(this, files)
                .setMaxSize(500)                // 限制图片的最大值
                .setMaxHeight(1280)             // 限制图片的最大高度
                .setMaxWidth(720)               // 限制图片的最大宽度
                .putGear(4)                     // 自定义压缩方式
                .asListObservable().subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> list) throws Exception {
                Logger.d("图片压缩成功->" + list.size());
                // An empty result, for example when every selected path was missing, is shown as a
                // compression failure and no upload is started.
                if (list.size() > 0) {
                    mLoveForHelpPresenter.iconUpload(list);
                } else {
                    TipDialog.show(LoveForHelpActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Compression errors are logged and shown as the same failure message as an empty
                // result.
                Logger.d("图片压缩失败->" + throwable);
                TipDialog.show(LoveForHelpActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);

            }
        });

    }
}
