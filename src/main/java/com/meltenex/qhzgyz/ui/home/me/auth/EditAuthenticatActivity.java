/*
 * Collects and submits an identity authentication for a community building, either as a new record
 * or as an edit of the record named by the a_id intent extra. Picker dialogs and two child screens
 * fill string code fields. addData checks those fields in a fixed order and passes them to the
 * presenter's add or update call. The presenter answers through the success and fail callbacks,
 * which show a tip and, on success, close the screen once the tip is dismissed. Loading an
 * existing record fills the labels from the server, but copies its codes back into the fields only
 * when its audit status is "2", so only then can it be submitted again.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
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
import com.meltenex.qhzgyz.ui.home.me.presenter.EditAuthenticatPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.EditAuthenticatView;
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
 * 添加、编辑认证
 */
@CreatePresenter(presenter = EditAuthenticatPresenter.class)
public class EditAuthenticatActivity extends BaseMvpActivity<EditAuthenticatPresenter> implements EditAuthenticatView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_edit_authenticat_type)
    TextView mTvType;
    @BindView(R.id.tv_edit_authenticat_community)
    TextView mTvCommunity;
    @BindView(R.id.tv_edit_authenticat_building)
    TextView mTvBuilding;
    @BindView(R.id.et_edit_authenticat_name)
    EditText mEtName;
    @BindView(R.id.et_edit_authenticat_mobile_phone)
    EditText mEtMobilePhone;
    @BindView(R.id.edit_authenticat_submit)
    Button mButton;
    @BindView(R.id.ll_edit_authenticat_bot)
    LinearLayout mLlBot;
    @BindView(R.id.tv_edit_authenticat_nationality)
    TextView mTvNationality;                //国籍
    @BindView(R.id.tv_edit_authenticat_id_card_type)
    TextView mTvIdCardType;                 //证件类型
    @BindView(R.id.tv_edit_authenticat_status)
    TextView mTvStatus;                     //审核状态
    @BindView(R.id.et_edit_authenticat_id_card_no)
    EditText mEtIdCardNo;                   //证件号码
    @BindView(R.id.tv_edit_authenticat_gender)
    TextView mTvGender;                     //性别
    @BindView(R.id.tv_edit_authenticat_ethnic_group)
    TextView mTvEthnicGroup;                //民族
    @BindView(R.id.tv_edit_authenticat_commnet)
    TextView mTvCommnet;                    //审核意见
    @BindView(R.id.ll_edit_authenticat_nationality)
    LinearLayout yezhuvis1;
    @BindView(R.id.ll_edit_authenticat_id_card_type)
    LinearLayout yezhuvis2;
    @BindView(R.id.yezhuvis3)
    LinearLayout yezhuvis3;
    @BindView(R.id.ll_edit_authenticat_gender)
    LinearLayout yezhuvis4;
    @BindView(R.id.ll_edit_authenticat_ethnic_group)
    LinearLayout yezhuvis5;


    /**
     * Arrow shown at the end of the type row. init picks a white or gray icon depending on edit
     * mode.
     */
    private Drawable mDrawableLeftNext;
    private EditAuthenticatPresenter mEditAuthenticatPresenter;
    /**
     * These fields hold codes, not display labels, and each starts as an empty string. addData
     * uses StringUtils.isBlank on them to tell an unset choice, and sends them to the presenter
     * unchanged, so owner-only fields stay empty for the other types.
     */
    private String relation_type = "";          //身份类型 1：业主，2：租户，3：业主亲属
    private String community_id = "";           //小区id
    private String building_id = "";            //楼层id
    private String property_id = "";            //物业id
    private String user_name = "";              //用户姓名
    private String nationality = "";            //国籍，0：中国，1：中国-香港，2：中国-澳门，3：中国-台湾，4：外籍
    private String id_card_type = "";           //证件类型，1：身份证，2：护照，3：外国人居留证
    private String id_card_no = "";             //证件号码
    private String mobile_phone = "";           //手机号
    private String gender = "";                 //性别，1：男，2：女
    private String ethnic_group = "";           //民族
    /**
     * Option lists are built once in initSelectData and are only read afterwards. Each picker
     * dialog works on a copy, so a selected index maps back to the same entry.
     */
    private List<SelectOptionDataSetCommon> mListType = new ArrayList<>();   //身份类型
    private List<SelectOptionDataSetCommon> mListIdCardType = new ArrayList<>();     //证件类型
    private List<SelectOptionDataSetCommon> mListNationality = new ArrayList<>();    //国籍类型
    private List<SelectOptionDataSetCommon> mListGender = new ArrayList<>();         //性别
    /**
     * Filled from ethnic_group_data.json in initSelectData. If reading or parsing fails, the list
     * stays empty and the ethnic group picker has no rows.
     */
    private List<EthnicGroupBean> mListEthnicGroup = new ArrayList<>();            //民族

    /**
     * Non-empty only when the screen was opened with an a_id extra. addData uses it to choose
     * update over add.
     */
    private String mA_id = "";                  //有此id则为修改


    @Override
    protected int getContentView() {
        return R.layout.activity_edit_authenticat;
    }

    @Override
    public void init() {
        // The presenter is fetched before the edit branch below calls getAuthenticatInfo on it.
        // initSelectData runs next, so the option lists are ready before any picker can open.
        mEditAuthenticatPresenter = getPresenter();
        initSelectData();

        // With an a_id extra the screen starts in detail mode: a wait dialog is shown, the bottom
        // section is visible, and the submit button stays hidden until getInfoSuccess decides
        // whether the record may be submitted again.
        if (getIntent() != null && getIntent().getStringExtra("a_id") != null) {       //有此id则为修改
            mTvTitle.setText("身份详情");
            WaitDialog.show(EditAuthenticatActivity.this, "正在加载...");
            mA_id = getIntent().getStringExtra("a_id");
            mLlBot.setVisibility(View.VISIBLE);
            mButton.setVisibility(View.GONE);
            mEditAuthenticatPresenter.getAuthenticatInfo(mA_id);
            mTvType.setSelected(false);
            mDrawableLeftNext = getDrawable(R.mipmap.ic_white_next);
        } else {
            mTvTitle.setText("添加认证");
            mLlBot.setVisibility(View.GONE);
            mButton.setVisibility(View.VISIBLE);
            mTvType.setSelected(true);
            mDrawableLeftNext = getDrawable(R.mipmap.ic_gray_next);
        }
        // setCompoundDrawables draws a drawable within its current bounds, so the bounds are set
        // to the icon's minimum size first; without them the icon would have zero size.
        mDrawableLeftNext.setBounds(0, 0, mDrawableLeftNext.getMinimumWidth(), mDrawableLeftNext.getMinimumHeight());
        mTvType.setCompoundDrawables(null, null, mDrawableLeftNext, null);

    }

    /**
     * Each entry pairs the label shown in the picker with the code that is stored and sent. The
     * codes match the value lists noted on the fields above.
     */
    private void initSelectData() {
        mListType.add(new SelectOptionDataSetCommon("业主", "1"));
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

        //加载民族数据
        try {
            String mJson = utils.getJson(EditAuthenticatActivity.this, "ethnic_group_data.json");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // EthnicGroupBean objects rather than plain maps.
            Type type = new TypeToken<ArrayList<EthnicGroupBean>>() {
            }.getType();
            List<EthnicGroupBean> lists = new Gson().fromJson(mJson, type);
            mListEthnicGroup.addAll(lists);
        } catch (Exception e) {
            // Any failure is only printed, including a null result from fromJson reaching addAll.
            // The ethnic group list then stays empty and the screen carries on.
            e.printStackTrace();
        }

    }

    /**
     * One handler for the back view, every selectable row and the submit button, dispatched by
     * view id.
     */
    @OnClick({R.id.common_back, R.id.ll_edit_authenticat_type, R.id.ll_edit_authenticat_community, R.id.ll_edit_authenticat_building, R.id.edit_authenticat_submit, R.id.ll_edit_authenticat_nationality, R.id.ll_edit_authenticat_id_card_type, R.id.ll_edit_authenticat_gender, R.id.ll_edit_authenticat_ethnic_group})
    public void viewOnclik(final View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_edit_authenticat_type:     //身份
                showSelectPop("owner_type");
                break;
            case R.id.ll_edit_authenticat_community:    //选择小区
                Intent intent = new Intent(EditAuthenticatActivity.this, CommunitySelectActivity.class);
                // The community screen is started for a result. onActivityResult matches its
                // answer by request code 7777.
                startActivityForResult(intent, 7777);
                break;
            case R.id.ll_edit_authenticat_building:   //选择楼层
                // The building screen needs both ids as extras. The 7777 result sets them
                // together, so a community must be chosen first.
                if (StringUtils.isBlank(community_id) || StringUtils.isBlank(property_id)) {
                    TipDialog.show(this, "请先选择小区", TipDialog.TYPE.WARNING);
                    return;
                }
                Intent intent2 = new Intent(EditAuthenticatActivity.this, BuildSelectActivity.class);
                intent2.putExtra("community_id", community_id);
                intent2.putExtra("property_id", property_id);
                // The chosen building comes back through onActivityResult under request code 8888.
                startActivityForResult(intent2, 8888);
                break;
            case R.id.ll_edit_authenticat_nationality:   //国籍
                showSelectPop("nationality");
                break;
            case R.id.ll_edit_authenticat_id_card_type:   //证件类型
                showSelectPop("id_card_type");
                break;
            case R.id.ll_edit_authenticat_gender:   //性别
                showSelectPop("gender");
                break;
            case R.id.ll_edit_authenticat_ethnic_group:   //民族
                showEthnicGroupPop();
                break;
            case R.id.edit_authenticat_submit:
                addData();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a warning tip, so the user
     * sees one problem at a time. Example: with type "1" and no property chosen, the property
     * warning appears before community is ever checked.
     */
    private void addData() {
        if (StringUtils.isBlank(relation_type)) {
            TipDialog.show(this, "请选择业主类型", TipDialog.TYPE.WARNING);
            return;
        }
        // Only owner type "1" requires property, nationality, card type, card number, gender and
        // ethnic group. For types "2" and "3" these checks are skipped, and the fields are sent
        // with whatever they hold, usually empty.
        if (relation_type.equals("1")) {
            /*业主类型时需要物业公司*/
            if (StringUtils.isBlank(property_id)) {
                TipDialog.show(this, "请选择物业公司", TipDialog.TYPE.WARNING);
                return;
            }

            if (StringUtils.isBlank(nationality)) {
                TipDialog.show(this, "请选择国籍", TipDialog.TYPE.WARNING);
                return;
            }
            if (StringUtils.isBlank(id_card_type)) {
                TipDialog.show(this, "请选择证件类型", TipDialog.TYPE.WARNING);
                return;
            }
            if (TextUtils.isEmpty(mEtIdCardNo.getText())) {
                TipDialog.show(this, "请输入证件号码", TipDialog.TYPE.WARNING);
                return;
            }
            // The card number is read from its text box only on the owner path. For other types
            // id_card_no keeps its earlier value.
            id_card_no = mEtIdCardNo.getText().toString();

            if (StringUtils.isBlank(gender)) {
                TipDialog.show(this, "请选择性别", TipDialog.TYPE.WARNING);
                return;
            }
            if (StringUtils.isBlank(ethnic_group)) {
                TipDialog.show(this, "请选择民族", TipDialog.TYPE.WARNING);
                return;
            }
        }
        // Community and building are required for every type. building_id is emptied whenever a
        // different community is picked, so a changed community forces a new building choice.
        if (StringUtils.isBlank(community_id)) {
            TipDialog.show(this, "请选择小区", TipDialog.TYPE.WARNING);
            return;
        }

        if (StringUtils.isBlank(building_id)) {
            TipDialog.show(this, "请选择楼层房号", TipDialog.TYPE.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mEtName.getText())) {
            TipDialog.show(this, "请输入姓名", TipDialog.TYPE.WARNING);
            return;
        }
        user_name = mEtName.getText().toString();
        if (TextUtils.isEmpty(mEtMobilePhone.getText())) {
            TipDialog.show(this, "请输入手机号", TipDialog.TYPE.WARNING);
            return;
        }
        mobile_phone = mEtMobilePhone.getText().toString();
        // Only the length is checked. Any 11-character text passes, and a 10-character entry is
        // rejected.
        if (mobile_phone.length() != 11) {
            TipDialog.show(this, "请输入正确手机号", TipDialog.TYPE.WARNING);
            return;
        }

        // Every check has passed at this point. The wait dialog opens just before the presenter
        // call.
        WaitDialog.show(EditAuthenticatActivity.this, "正在请求...");
        // The update call takes mA_id as an extra last argument; the other arguments are the same
        // as for add.
        if (StringUtils.isNotBlank(mA_id)) {      //有此id则为修改
            mEditAuthenticatPresenter.updateAuthenticat(relation_type, community_id, building_id,
                    property_id, user_name, nationality, id_card_type, id_card_no, mobile_phone, gender, ethnic_group, mA_id);
        } else {
            mEditAuthenticatPresenter.addAuthenticat(relation_type, community_id, building_id,
                    property_id, user_name, nationality, id_card_type, id_card_no, mobile_phone, gender, ethnic_group);
        }
    }

    @Override
    public void addSuccess(Response<Object> response) {
        // The screen closes only after the success tip is dismissed, so the server's message is
        // seen first.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        // On failure the screen stays open with all entered values, so the user can submit again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void updateSuccess(Response<Object> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void updateFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void getInfoSuccess(Response<AuthenticatInfoBean> response) {
        // Labels are filled from the response's *_name fields, while the matching codes are
        // separate fields. A response with null data only closes the wait dialog.
        WaitDialog.dismiss();
        Logger.d("获取详情成功-->" + response);
        if (response.getData() != null) {
            AuthenticatInfoBean data = response.getData();
            mTvType.setText(data.getRelation_name());
            mTvCommunity.setText(data.getCommunity_name());
            mTvBuilding.setText(data.getBuilding_name());
            mEtName.setText(data.getUser_name());
            mTvNationality.setText(data.getNationality_name());
            mTvIdCardType.setText(data.getCard_type_name());
            mEtIdCardNo.setText(data.getId_card_no());
            mEtMobilePhone.setText(data.getMobile_phone());
            mTvGender.setText(data.getGender_name());
            mTvEthnicGroup.setText(data.getEthnic_name());
            mTvStatus.setText(data.getAudit_name());
            mTvCommnet.setText(data.getAudit_commnet());

            /*
            * 2：可以再次提交，其他状态不能提交
            * */
            if (StringUtils.equals("2", data.getAudit_status())) {
                mButton.setVisibility(View.VISIBLE);
                mButton.setText("修改");
                // Copying the codes back lets addData pass its blank checks and send an update
                // with mA_id. For any other audit status the codes stay empty and the button stays
                // hidden.
                community_id = data.getCommunity_id();
                relation_type = data.getRelation_type();
                building_id = data.getBuilding_id();

                property_id = data.getProperty_id();
                nationality = data.getNationality();
                id_card_type = data.getId_card_type();
                gender = data.getGender();
                ethnic_group = data.getEthnic_group();
            } else {
                mButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Only a tip is shown. The fields keep their empty defaults, so nothing can be submitted
        // from this state.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    /*选择弹窗*/
    private void showSelectPop(final String type) {

        // The type string chooses which option list to copy. An unrecognised type gives an empty
        // picker. The copy is final, so the anonymous listener can map the selected index back to
        // its entry, and the same list is passed to setData below.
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

        // The decoration draws the lines around the centre row. The interceptor attaches it to the
        // PickerView when the picker is created.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(EditAuthenticatActivity.this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));

        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker optionPicker, int[] position, OptionDataSet[] data) {
                // The index comes from the picker and is checked against the list size. A negative
                // or out-of-range index changes nothing.
                if (position.length > 0) {
                    int index1 = position[0];
                    if (index1 >= 0 && listSelect.size() > index1) {//优化极端情况
                        SelectOptionDataSetCommon stringOptionDataSet = listSelect.get(index1);

                        if ("owner_type".equals(type)) {
                            mTvType.setText(stringOptionDataSet.getName());
                            relation_type = stringOptionDataSet.getCode();

                            // In edit mode, choosing a type only updates its label and code. The
                            // owner-only rows keep their current visibility.
                            if (getIntent() != null && getIntent().getStringExtra("a_id") != null) {
                                return;
                            }
                            // Any type other than "1" hides the five owner-only rows and the
                            // bottom section, and choosing "1" shows them again. This matches
                            // addData, which requires those fields only for type "1".
                            if (!relation_type.equals("1")) {
                                yezhuvis1.setVisibility(View.GONE);
                                yezhuvis2.setVisibility(View.GONE);
                                yezhuvis3.setVisibility(View.GONE);
                                yezhuvis4.setVisibility(View.GONE);
                                yezhuvis5.setVisibility(View.GONE);
                                mLlBot.setVisibility(View.GONE);
                            } else {
                                yezhuvis1.setVisibility(View.VISIBLE);
                                yezhuvis2.setVisibility(View.VISIBLE);
                                yezhuvis3.setVisibility(View.VISIBLE);
                                yezhuvis4.setVisibility(View.VISIBLE);
                                yezhuvis5.setVisibility(View.VISIBLE);
                                mLlBot.setVisibility(View.VISIBLE);
                            }
                        } else if ("nationality".equals(type)) {
                            mTvNationality.setText(stringOptionDataSet.getName());
                            nationality = stringOptionDataSet.getCode();
                        } else if ("gender".equals(type)) {
                            mTvGender.setText(stringOptionDataSet.getName());
                            gender = stringOptionDataSet.getCode();
                        } else if ("id_card_type".equals(type)) {
                            mTvIdCardType.setText(stringOptionDataSet.getName());
                            id_card_type = stringOptionDataSet.getCode();
                        }
                    }
                }
            }
        })
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                        pickerView.setCenterDecoration(centerDecoration);
                    }
                }).create();
        picker.getTopBar().getTitleView().setText("请选择");


        picker.setData(listSelect);
        picker.show();
    }

    /*选择民族*/
    private void showEthnicGroupPop() {

        // Uses the same picker setup as showSelectPop, but over mListEthnicGroup directly. The
        // entry's label goes to the text view and its value into ethnic_group.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(EditAuthenticatActivity.this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));

        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker optionPicker, int[] position, OptionDataSet[] data) {
                if (position.length > 0) {
                    int index1 = position[0];
                    // Because mListEthnicGroup is also the picker's data, the index maps straight
                    // to an entry. A bad index is ignored.
                    if (index1 >= 0 && mListEthnicGroup.size() > index1) {  //优化极端情况
                        EthnicGroupBean stringOptionDataSet = mListEthnicGroup.get(index1);

                        mTvEthnicGroup.setText(stringOptionDataSet.getLabel());
                        ethnic_group = stringOptionDataSet.getValue();

                    }
                }
            }
        })
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                        pickerView.setCenterDecoration(centerDecoration);
                    }
                }).create();
        picker.getTopBar().getTitleView().setText("请选择");

        picker.setData(mListEthnicGroup);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The community result is applied only when it is RESULT_OK and carries all three extras.
        // A cancelled or partial result leaves the earlier choice untouched.
        if (requestCode == 7777 && resultCode == RESULT_OK) {     //选择小区
            if (data != null && data.getStringExtra("community_name") != null && data.getStringExtra("community_id") != null && data.getStringExtra("property_id") != null) {
                mTvCommunity.setText(data.getStringExtra("community_name"));
                // A different community clears the building, since it belonged to the old
                // community.
                if (!data.getStringExtra("community_id").equals(community_id)) {
                    // Example: with community "10" and a building already chosen, a result for
                    // "12" empties building_id and its label; a result for "10" again keeps both.
                    building_id = "";
                    mTvBuilding.setText("");
                }
                community_id = data.getStringExtra("community_id");
                property_id = data.getStringExtra("property_id");
            }
        }
        // The building result needs both its id and its name, so the label and the stored id
        // always change together.
        if (requestCode == 8888 && resultCode == RESULT_OK) {     //选择楼层
            if (data != null && data.getStringExtra("building_id") != null && data.getStringExtra("building_name") != null) {
                mTvBuilding.setText(data.getStringExtra("building_name"));
                building_id = data.getStringExtra("building_id");
            }
        }
    }
}
