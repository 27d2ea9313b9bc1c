/*
 * Collects and submits a help form. Name and gender come from the server; ID number, company,
 * affiliation, address, telephone, political status and start and end dates are entered or picked.
 * init requests user info, whose success fills name and gender and ends loading. It also requests
 * saved info, which prefills a form submitted before and hides submit unless editing is allowed.
 * submitData checks fields in a fixed order, warns at the first gap, then passes everything to
 * addHelp. Text inputs are copied into the string fields during validation; political status and
 * dates are set only by the pickers or by prefill.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.IDCardUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveInfoBean;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveUserInfoBean;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.help.presenter.HelpWithLovePresenter;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpWithLoveView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.TimePicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@CreatePresenter(presenter = HelpWithLovePresenter.class)
public class HelpWithLoveActivity extends BaseMvpActivity<HelpWithLovePresenter>
    implements HelpWithLoveView {

    /**
     * Null until getUserInfoSuccess receives data; submitData refuses to send while it is null,
     * because name and gender are read from it.
     */
    private HelpWithLoveUserInfoBean mUserInfoBean;
    @BindView(R.id.sfl_help_with_love)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.tv_help_with_love_sex_man)
    TextView mTvSexMan;
    @BindView(R.id.tv_help_with_love_woman)
    TextView mTvSexWoman;
    @BindView(R.id.tv_help_with_love_name)
    TextView mTvName;
    @BindView(R.id.et_help_with_love_number)
    EditText mEtNumber;
    @BindView(R.id.tv_help_with_love_political_status)
    TextView mTvPoliticalStatus;
    @BindView(R.id.et_help_with_love_company)
    EditText mEtCompany;
    @BindView(R.id.tv_help_with_love_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_help_with_love_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_help_with_love_affiliation)
    EditText mEtAffiliation;
    @BindView(R.id.et_help_with_love_address)
    EditText mEteAddress;
    @BindView(R.id.et_help_with_love_telephone)
    EditText mEtTelephone;
    @BindView(R.id.help_with_love_submit)
    Button mBtSubmit;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.ll_help_with_love_political_status)
    LinearLayout mLlHelpWithLovePoliticalStatus;
    @BindView(R.id.ll_help_with_love_start_time)
    LinearLayout mLlHelpWithLoveStartTime;
    @BindView(R.id.ll_help_with_love_end_time)
    LinearLayout mLlHelpWithLoveEndTime;

    private List<SelectOptionDataSetCommon> mListPoliticalStatus = new ArrayList<>(); //政治面貌数据
    private HelpWithLovePresenter mHelpWithLovePresenter;

    /**
     * Values sent by addHelp. political_status, start_time and end_time stay null until a pick or
     * a prefill sets them, and while they are blank submission is blocked.
     */
    private String id_number;
    private String company;
    private String political_status;
    private String start_time;
    private String end_time;
    private String affiliation;
    private String address;
    private String telephone;

    @Override
    protected int getContentView() {
        return R.layout.activity_help_with_love;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("爱心帮扶");
        // Order matters: the option picker returns an index into this list, so index 0 maps to
        // code "1" and index 1 to code "2"; getInfoSuccess matches saved codes against the same
        // list.
        mListPoliticalStatus.add(new SelectOptionDataSetCommon("群众", "1"));
        mListPoliticalStatus.add(new SelectOptionDataSetCommon("党员", "2"));

        mHelpWithLovePresenter = getPresenter();
        // Only the user-info callbacks change the stateful layout, so the screen stays in loading
        // until that request answers.
        mHelpWithLovePresenter.getUserInfo();
        mHelpWithLovePresenter.getInfo();
    }

    @Override
    public void getInfoSuccess(Response<HelpWithLoveInfoBean> response) {
        Logger.d("获取提交爱心求助成功-->" + response);
        if (response.getData() != null) {
            HelpWithLoveInfoBean infoBean = response.getData();
            // 是否提交过，1是0否
            if (StringUtils.equals("1", infoBean.getIs_submit())) {
                // The dates must be stored here because submitData reads them only from these
                // fields; the text values are overwritten from the inputs when the user submits.
                id_number = infoBean.getId_number();
                company = infoBean.getCompany();
                start_time = infoBean.getStart_time();
                end_time = infoBean.getEnd_time();
                affiliation = infoBean.getAffiliation();
                address = infoBean.getAddress();
                telephone = infoBean.getTelephone();

                mEteAddress.setText(infoBean.getAddress());
                mEtAffiliation.setText(infoBean.getAffiliation());
                mEtCompany.setText(infoBean.getCompany());
                mEtNumber.setText(infoBean.getId_number());
                mEtTelephone.setText(infoBean.getTelephone());
                mTvEndTime.setText(infoBean.getEnd_time());
                mTvStartTime.setText(infoBean.getStart_time());
                // Looks up the saved code in the option list; a code with no match leaves the
                // label and political_status unset, so submit will ask for a choice.
                Stream.of(mListPoliticalStatus)
                    .filter(common -> infoBean.getPolitical_status().equals(common.getCode()))
                    .findFirst()
                    .ifPresent(common -> {
                        if (common != null) {
                            mTvPoliticalStatus.setText(common.getName());
                            political_status = common.getCode();
                        }
                    });

                // 是否可以修改，1可以0不可以
                if (StringUtils.equals("1", infoBean.getIs_edit())) {
                    return;
                }
                mBtSubmit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
    }

    /**
     * Replaces the loading view with the form on success, or with the empty view carrying the
     * message on failure.
     */
    private void refreshStateLayout(boolean isSuccess, String displayMessage) {
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(displayMessage);
            }
        }
    }

    @Override
    public void getUserInfoSuccess(Response<HelpWithLoveUserInfoBean> response) {
        if (response.getData() != null) {
            this.mUserInfoBean = response.getData();
            mTvName.setText(mUserInfoBean.getName());
            // Gender "1" selects the man label and clears the woman label; any other value does
            // the reverse.
            if (StringUtils.equals("1", mUserInfoBean.getGender())) {
                mTvSexMan.setSelected(true);
                mTvSexWoman.setSelected(false);
            } else {
                mTvSexMan.setSelected(false);
                mTvSexWoman.setSelected(true);
            }
        }
        // Runs even when data is null, so the form still appears; a later submit then warns that
        // user info is missing.
        refreshStateLayout(true, "");
    }

    @Override
    public void getUserInfoFail(ApiException e) {
        refreshStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void addHelpSuccess(Response<CommonEmptyData> response) {
        // The screen closes only after the success tip is dismissed, so the server message is seen
        // first.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS)
            .setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
    }

    @Override
    public void addHelpFail(ApiException e) {
        // On failure the screen stays open with all entered values kept, so the user can submit
        // again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.help_with_love_submit
            , R.id.ll_help_with_love_political_status, R.id.ll_help_with_love_start_time
            , R.id.ll_help_with_love_end_time})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.help_with_love_submit:
                submitData();
                break;
            case R.id.ll_help_with_love_political_status:
                showPoliticalStatustPop();
                break;
            case R.id.ll_help_with_love_start_time:
                initStartTimePop();
                break;
            case R.id.ll_help_with_love_end_time:
                initEndTimePop();
                break;
        }
    }

    private void submitData() {
        String tipMsg = "";
        // Checks run in the order the messages appear, and only the first failing check is
        // reported.
        if(mUserInfoBean == null) {
            tipMsg = "获取个人信息失败";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mEtNumber.getText())) {
            tipMsg =  "请输入证件号码";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        // Copied before validation so the value checked by validateCard is exactly the one sent.
        id_number = mEtNumber.getText().toString();

        // IDCardUtils.validateCard decides whether the number is accepted; a false result stops
        // submission before any later field is checked.
        if (!IDCardUtils.validateCard(id_number)) {
            tipMsg =  "请输入正确的证件号码";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mEtCompany.getText())) {
            tipMsg =  "请输入帮扶单位";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        company = mEtCompany.getText().toString();
        
        if (TextUtils.isEmpty(mEtAffiliation.getText())) {
            tipMsg =  "请输入隶属关系";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        affiliation = mEtAffiliation.getText().toString();
        if (TextUtils.isEmpty(mEteAddress.getText())) {
            tipMsg =  "请输入单位地址";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        address = mEteAddress.getText().toString();
        if (TextUtils.isEmpty(mEtTelephone.getText())) {
            tipMsg =  "请输入联系电话";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        telephone = mEtTelephone.getText().toString();
        // Picked values are checked through their stored fields rather than the labels, since only
        // a pick or a prefill sets them.
        if (StringUtils.isBlank(political_status)) {
            tipMsg =  "请选择政治面貌";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        if (StringUtils.isBlank(start_time)) {
            tipMsg =  "请选择开始时间";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        if (StringUtils.isBlank(end_time)) {
            tipMsg =  "请选择结束时间";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }

        // The wait dialog appears before the request; the addHelp callbacks then show a success or
        // error tip.
        WaitDialog.show(this, "正在请求...");
        // Name and gender come from the server's user info, not from the screen, followed by the
        // validated form values in the presenter's argument order.
        mHelpWithLovePresenter.addHelp(mUserInfoBean.getName(), mUserInfoBean.getGender(),
                id_number, political_status
                , company, start_time, end_time, affiliation, address, telephone);
    }

    //开始时间
    private void initStartTimePop() {
        // A new picker is built on each tap. The chosen date is formatted as a four-digit year,
        // two-digit month and two-digit day joined by hyphens, and is written to both the label
        // and start_time.
        TimePicker picker = new TimePicker.Builder(this, 7,
                new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String str = sdf.format(date);
                        mTvStartTime.setText(str);
                        start_time = str;
                    }
                })
                .setRangDate(946615618000L, 10413809218000L)
                .setTimeMinuteOffset(1)
                .setSelectedDate(System.currentTimeMillis())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        //自定义属性
                        pickerView.setVisibleItemCount(5);
                        // Shows five rows, with circulation turned on for each wheel.
                        pickerView.setIsCirculation(true);
                    }
                })
                .create();
        picker.show();
    }

    //结束时间
    private void initEndTimePop() {
        // Same setup as the start picker, except the result goes to the end label and end_time.
        TimePicker picker = new TimePicker.Builder(this, 7,
                new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String str = sdf.format(date);
                        mTvEndTime.setText(str);
                        end_time = str;
                    }
                })
                .setRangDate(946615618000L, 10413809218000L)
                .setTimeMinuteOffset(1)
                .setSelectedDate(System.currentTimeMillis())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        //自定义属性
                        pickerView.setVisibleItemCount(5);
                        pickerView.setIsCirculation(true);
                    }
                })
                .create();
        picker.show();
    }

    // 显示政治面貌
    private void showPoliticalStatustPop() {
        // Captured by the interceptor below, which applies it to the picker's wheel view.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        // The picker is given mListPoliticalStatus below, so the returned positions index into
        // that list.
        OptionPicker picker = new OptionPicker.Builder(this, 1,
                new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] position
                            , OptionDataSet[] item) {
                        // These guards reject an empty position array, a negative index, or an
                        // index past the list, e.g. position[0] = 2 with only two options, before
                        // the list is read.
                        if (position.length <= 0) {
                            return;
                        }
                        if (position[0] < 0) {
                            return;
                        }

                        if (mListPoliticalStatus.size() <= position[0]) {
                            return;
                        }

                        int typePosition = position[0];

                        SelectOptionDataSetCommon common =
                                mListPoliticalStatus.get(typePosition);
                        // Stores the code, not the display name; submitData sends political_status
                        // as that code.
                        mTvPoliticalStatus.setText(common.getName());
                        political_status = common.getCode();
                    }
                })
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        pickerView.setCenterDecoration(centerDecoration);
                    }
                })
                .create();
        // The title and data are set on the created picker before it is shown.
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mListPoliticalStatus);
        picker.show();
    }

}
