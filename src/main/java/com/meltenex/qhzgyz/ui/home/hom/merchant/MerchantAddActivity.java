/*
 * Collects a merchant application form, uploads its four single-image fields and submits
 * everything through MerchantAddPresenter. init fills the type options, wires one upload grid per
 * image field and, when the intent extra "intent_type" equals "audit_no", loads an earlier
 * application with getInfo so that getInfoSuccess can prefill the form. Picking an image records
 * the requesting field in mIconType, requests storage and camera permissions, opens Matisse,
 * compresses the chosen files with Luban and uploads them. iconUploadSuccess then adds the
 * returned URLs to the list that mIconType names. addData validates the fields in a fixed order,
 * stops at the first failure, and otherwise calls addInfo.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.IDCardUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantInfoBean;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantAddPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantAddView;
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
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.TimePicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.shaohui.advancedluban.Luban;

/**
 * @Description: 商家申请
 */
@CreatePresenter(presenter = {MerchantAddPresenter.class})
public class MerchantAddActivity extends BaseMvpActivity<MerchantAddPresenter>
        implements MerchantAddView {

    // Cached in init from getPresenter(). Every network call (getInfo, iconUpload, addInfo) goes
    // through it, so init must run before any click or callback uses it.
    private MerchantAddPresenter mMerchantAddPresenter;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.et_merchant_add_name)
    EditText mEtName;
    @BindView(R.id.et_merchant_add_contacter_name)
    EditText mEtContacterName;
    @BindView(R.id.et_merchant_add_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_merchant_add_telephone)
    EditText mEtTelephone;
    @BindView(R.id.rg_merchant_add_is_service)
    RadioGroup mRgIsService;
    @BindView(R.id.et_merchant_add_address)
    EditText mEtAddress;
    @BindView(R.id.et_merchant_add_licence_number)
    EditText mEtLicenceNumber;
    @BindView(R.id.et_merchant_add_licence_address)
    EditText mEtLicenceAddress;
    @BindView(R.id.et_merchant_add_id_card)
    EditText mEtIdCard;
    @BindView(R.id.et_merchant_add_introduction)
    EditText mEtIntroduction;

    @BindView(R.id.ll_merchant_add_licence_start_time)
    LinearLayout mLlMerchantAddLicenceStartTime;
    @BindView(R.id.tv_merchant_add_licence_start_time)
    TextView mTvLicenceStartTime;
    @BindView(R.id.ll_merchant_add_licence_end_time)
    LinearLayout mLlMerchantAddLicenceEndTime;
    @BindView(R.id.tv_merchant_add_licence_end_time)
    TextView mTvLicenceEndTime;
    @BindView(R.id.ll_merchant_add_in_time)
    LinearLayout mLlMerchantAddInTime;
    @BindView(R.id.tv_merchant_add_in_time)
    TextView mTvInTime;
    @BindView(R.id.tv_merchant_add_type)
    TextView mTvType;


    @BindView(R.id.rv_merchant_add_licence_image)
    RecyclerView mRvLicenceImage;
    @BindView(R.id.rv_merchant_add_image_url)
    RecyclerView mRvImageUrl;
    @BindView(R.id.rv_merchant_add_card_image_front)
    RecyclerView mRvCardImageFront;
    @BindView(R.id.rv_merchant_add_card_image_reverse)
    RecyclerView mRvCardImageReverse;

    @BindView(R.id.sfl_merchant_add)
    StatefulLayout mStatefulLayout;

    // Each adapter wraps one of the four URL lists below and is created only in initImage.
    // showStateLayout null-checks them because of that.
    private VPictureUploadAdapter mAdapterCard_image_front;
    private VPictureUploadAdapter mAdapterCard_image_reverse;
    private VPictureUploadAdapter mAdapterLicence_image;
    private VPictureUploadAdapter mAdapterImage_url;

    // Filled in init with three name/code pairs. Picker positions index into this list, and the
    // chosen entry's code becomes mSelectType.
    private List<SelectOptionDataSetCommon> mListType = new ArrayList<>();

    // Type code sent to addInfo. It starts as "1", the first option's code, so addData's blank
    // check passes even if the picker is never opened. getInfoSuccess may replace it with the
    // server's value.
    private String mSelectType = "1";

    // Copied from the inputs by addData only as each check passes. in_time and the two licence
    // dates are set only by the time picker or getInfoSuccess. is_service holds "1" or "2", driven
    // by the radio group.
    private String merchant_name = "";
    private String contacter_name = "";
    private String telephone = "";
    private String mobile = "";
    private String address = "";
    private String business_licence_number = "";
    private String business_licence_address = "";
    private String id_card = "";
    private String introduction = "";
    private String in_time = "";
    private String business_licence_start = "";
    private String is_service = "1";
    private String business_licence_end = "";

    // Uploaded image URLs, one list per image field. addItem asks for 1 - size images and addData
    // reads only element 0, so one URL per list is what gets submitted.
    private ArrayList<String> mListImage_url = new ArrayList<>();
    private ArrayList<String> mListLicence_image = new ArrayList<>();
    private ArrayList<String> mListCard_image_front = new ArrayList<>();
    private ArrayList<String> mListCard_image_reverse = new ArrayList<>();

    // Names the list that the next upload result belongs to. Each addItem sets it before the
    // picker opens, and iconUploadSuccess reads it, so the result goes to the field whose add
    // button was tapped last.
    private String mIconType = "";

    @Override
    public void init() {
        // Order matters here: the type options and image grids are prepared before the optional
        // getInfo request, because its callbacks write into the same lists and adapters.
        mMerchantAddPresenter = getPresenter();
        mTvTitle.setText("商家入驻");
        mListType.add(new SelectOptionDataSetCommon("服务型商户", "1"));
        mListType.add(new SelectOptionDataSetCommon("实体型商户", "2"));
        mListType.add(new SelectOptionDataSetCommon("综合型", "3"));
        initImage();

        // Updates is_service from the radio group. getInfoSuccess checks buttons in code and also
        // sets is_service itself.
        mRgIsService.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // 只处理用户点击引起的选中变化
                if (!radioGroup.findViewById(id).isPressed()) {
                    return;
                }

                switch (id) {
                    case R.id.rb_merchant_add_is_service_yes:
                        is_service = "1";
                        break;
                    case R.id.rb_merchant_add_is_service_no:
                        is_service = "2";
                        break;
                    default:
                        break;
                }
            }
        });

        // With "audit_no" the form stays in the loading state until getInfoSuccess or getInfoFail
        // calls showStateLayout. Any other or missing extra shows the empty form at once.
        if (getIntent() != null && getIntent().getStringExtra("intent_type") != null && "audit_no".equals(getIntent().getStringExtra("intent_type"))) {
            mStatefulLayout.showLoading();
            mMerchantAddPresenter.getInfo();
        } else {
            mStatefulLayout.showContent();
        }
    }


    private void initImage() {
        // 选择商家图标
        mRvImageUrl.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapterImage_url = new VPictureUploadAdapter(mListImage_url, MerchantAddActivity.this, new PictureUploadListener() {
            @Override
            public void addItem() {
                mIconType = "image_url";
                selectIcon(1 - mListImage_url.size());
            }

            @Override
            public void delItem(int position) {
                mListImage_url.remove(position);
                mAdapterImage_url.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                PictureUtils.startBitPicture(position, mListImage_url, MerchantAddActivity.this, mRvImageUrl);
            }
        });
        // A limit of one matches the single element, index 0, that addData reads from this list.
        mAdapterImage_url.setMaxIcon(1);
        mRvImageUrl.setAdapter(mAdapterImage_url);

        // 选择营业执照
        mRvLicenceImage.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapterLicence_image = new VPictureUploadAdapter(mListLicence_image, MerchantAddActivity.this, new PictureUploadListener() {
            @Override
            public void addItem() {
                mIconType = "licence_image";
                selectIcon(1 - mListLicence_image.size());
            }

            @Override
            public void delItem(int position) {
                mListLicence_image.remove(position);
                mAdapterLicence_image.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                PictureUtils.startBitPicture(position, mListLicence_image, MerchantAddActivity.this, mRvLicenceImage);
            }
        });
        mAdapterLicence_image.setMaxIcon(1);
        mRvLicenceImage.setAdapter(mAdapterLicence_image);

        // 选择身份证正面
        mRvCardImageFront.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapterCard_image_front = new VPictureUploadAdapter(mListCard_image_front, MerchantAddActivity.this, new PictureUploadListener() {
            @Override
            public void addItem() {
                mIconType = "card_image_front";
                selectIcon(1 - mListCard_image_front.size());
            }

            @Override
            public void delItem(int position) {
                mListCard_image_front.remove(position);
                mAdapterCard_image_front.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                PictureUtils.startBitPicture(position, mListCard_image_front, MerchantAddActivity.this, mRvCardImageFront);
            }
        });
        mAdapterCard_image_front.setMaxIcon(1);
        mRvCardImageFront.setAdapter(mAdapterCard_image_front);

        //选择身份证反面
        mRvCardImageReverse.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapterCard_image_reverse = new VPictureUploadAdapter(mListCard_image_reverse, MerchantAddActivity.this, new PictureUploadListener() {
            @Override
            public void addItem() {
                mIconType = "card_image_reverse";
                selectIcon(1 - mListCard_image_reverse.size());
            }

            @Override
            public void delItem(int position) {
                mListCard_image_reverse.remove(position);
                mAdapterCard_image_reverse.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                PictureUtils.startBitPicture(position, mListCard_image_reverse, MerchantAddActivity.this, mRvCardImageReverse);
            }
        });
        mAdapterCard_image_reverse.setMaxIcon(1);
        mRvCardImageReverse.setAdapter(mAdapterCard_image_reverse);
    }


    @OnClick({R.id.common_back, R.id.ll_merchant_add_licence_start_time, R.id.ll_merchant_add_licence_end_time
            , R.id.ll_merchant_add_in_time, R.id.ll_merchant_add_type, R.id.merchant_add_submit})
    public void viewOnclik(View view) {
        // Routes the ButterKnife clicks. The three date rows share showTimePop and are told apart
        // by a key string that onTimeSelect matches again.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_merchant_add_licence_start_time:
                showTimePop("licence_start_time");
                break;
            case R.id.ll_merchant_add_licence_end_time:
                showTimePop("licence_end_time");
                break;
            case R.id.ll_merchant_add_in_time:
                showTimePop("in_time");
                break;
            case R.id.ll_merchant_add_type:
                showTypePop();
                break;
            case R.id.merchant_add_submit:
                addData();
                break;
            default:

                break;
        }
    }

    /**
     * 校验并提交商家信息
     */
    private void addData() {
        // Checks run top to bottom. The first one that fails shows a warning and returns, so the
        // user sees one message at a time and nothing is sent.
        if (TextUtils.isEmpty(mEtName.getText())) {
            TipDialog.show(MerchantAddActivity.this, "请输入商家名称", TipDialog.TYPE.WARNING);
            return;
        } else {
            merchant_name = mEtName.getText().toString();
        }
        if (mListImage_url.size() == 0) {
            TipDialog.show(MerchantAddActivity.this, "请上传商家图标", TipDialog.TYPE.WARNING);
            return;
        }

        // mSelectType starts at "1", so this fails only if getInfoSuccess stored a blank or null
        // type.
        if (StringUtils.isBlank(mSelectType)) {
            TipDialog.show(MerchantAddActivity.this, "请选择服务类型", TipDialog.TYPE.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mEtContacterName.getText())) {
            TipDialog.show(MerchantAddActivity.this, "请输入联系人姓名", TipDialog.TYPE.WARNING);
            return;
        } else {
            contacter_name = mEtContacterName.getText().toString();
        }
        // Mobile is optional: empty input is sent as "".
        if (TextUtils.isEmpty(mEtMobile.getText())) {
            mobile = "";
        } else {
            mobile = mEtMobile.getText().toString();
        }
        if (TextUtils.isEmpty(mEtTelephone.getText())) {
            TipDialog.show(MerchantAddActivity.this, "请输入手机号", TipDialog.TYPE.WARNING);
            return;
        } else {
            telephone = mEtTelephone.getText().toString();
        }

        // in_time and the licence dates have no input boxes. They are checked through the stored
        // fields, which only the time picker or getInfoSuccess fills.
        if (StringUtils.isBlank(in_time)) {
            TipDialog.show(MerchantAddActivity.this, "请选择入驻时间", TipDialog.TYPE.WARNING);
            return;
        }

        if (TextUtils.isEmpty(mEtAddress.getText())) {
            TipDialog.show(MerchantAddActivity.this, "请输入营业地址", TipDialog.TYPE.WARNING);
            return;
        } else {
            address = mEtAddress.getText().toString();
        }

        if (TextUtils.isEmpty(mEtLicenceNumber.getText())) {
            TipDialog.show(MerchantAddActivity.this, "请输入营业执照号", TipDialog.TYPE.WARNING);
            return;
        } else {
            business_licence_number = mEtLicenceNumber.getText().toString();
        }

        if (TextUtils.isEmpty(mEtLicenceAddress.getText())) {
            TipDialog.show(MerchantAddActivity.this, "营业执照所在地", TipDialog.TYPE.WARNING);
            return;
        } else {
            business_licence_address = mEtLicenceAddress.getText().toString();

        }

        if (StringUtils.isBlank(business_licence_start)) {
            TipDialog.show(MerchantAddActivity.this, "请选择营业执照有效期开始", TipDialog.TYPE.WARNING);
            return;
        }

        if (StringUtils.isBlank(business_licence_end)) {
            TipDialog.show(MerchantAddActivity.this, "请选择营业执照有效期结束", TipDialog.TYPE.WARNING);
            return;
        }

        if (mListLicence_image.size() == 0) {
            TipDialog.show(MerchantAddActivity.this, "请上传营业执照图片", TipDialog.TYPE.WARNING);
            return;
        }

        if (TextUtils.isEmpty(mEtIdCard.getText())) {
            TipDialog.show(MerchantAddActivity.this, "请输入身份证号", TipDialog.TYPE.WARNING);
            return;
        } else {
            id_card = mEtIdCard.getText().toString();
        }
        // IDCardUtils.validateCard from XUtil checks the format of the ID number. A failure here
        // stops submission before the images are checked.
        if (!IDCardUtils.validateCard(id_card)) {
            TipDialog.show(MerchantAddActivity.this, "请输入正确身份证号", TipDialog.TYPE.WARNING);
            return;
        }

        if (!IDCardUtils.validateCard(id_card)) {
            TipDialog.show(MerchantAddActivity.this, "请输入正确身份证号", TipDialog.TYPE.WARNING);
        }

        // Both card image lists must be non-empty so that the get(0) calls below stay in range.
        if (mListCard_image_front.size() == 0) {
            TipDialog.show(MerchantAddActivity.this, "请上传身份证正面图片", TipDialog.TYPE.WARNING);
            return;
        }
        if (mListCard_image_reverse.size() == 0) {
            TipDialog.show(MerchantAddActivity.this, "请上传身份证背面图片", TipDialog.TYPE.WARNING);
            return;
        }

        if (TextUtils.isEmpty(mEtIntroduction.getText())) {
            TipDialog.show(MerchantAddActivity.this, "请输入商家介绍", TipDialog.TYPE.WARNING);
            return;
        } else {
            introduction = mEtIntroduction.getText().toString();
        }
        // At this point every image list has at least one entry. The arguments follow addInfo's
        // parameter order, and the reverse card image comes before the front one.
        WaitDialog.show(MerchantAddActivity.this, "正在请求...");
        mMerchantAddPresenter.addInfo(merchant_name, mListImage_url.get(0), mSelectType, contacter_name,
                telephone, mobile, in_time, is_service, address, introduction, business_licence_number,
                business_licence_address, business_licence_start, business_licence_end, mListLicence_image.get(0),
                id_card, mListCard_image_reverse.get(0), mListCard_image_front.get(0));
    }

    /**
     * 显示商家类型选择器
     */
    private void showTypePop() {
        // Single-column option picker with a green centre line. The listener checks that
        // position[0] lies within mListType before reading it. For example, position {1} selects
        // the entry with code "2", whose name is shown in mTvType and whose code goes into
        // mSelectType.
        final DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(MerchantAddActivity.this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] tips) {
                if (position.length > 0) {
                    if (position[0] >= 0 && mListType.size() > position[0]) {
                        int positionItem = position[0];
                        SelectOptionDataSetCommon item = mListType.get(positionItem);
                        String itemCode = item.getCode();

                        mTvType.setText(item.getName());
                        mSelectType = itemCode;
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView view, LinearLayout.LayoutParams layoutParams) {
                view.setCenterDecoration(decoration);
            }
        }).create();
        // Data is set after create() and comes from mListType, so the picker positions line up
        // with that list's indices.
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mListType);
        picker.show();
    }


    /**
     * 显示时间选择器
     */
    private void showTimePop(final String timeType) {
        // The builder's second argument is 31 for in_time and 7 for the licence dates. The initial
        // 31 also covers any other key.
        int minuteOffset = 31;
        if ("in_time".equals(timeType)) {
            minuteOffset = 31;
        } else if ("licence_start_time".equals(timeType)) {
            minuteOffset = 7;
        } else if ("licence_end_time".equals(timeType)) {
            minuteOffset = 7;
        }
        new TimePicker.Builder(MerchantAddActivity.this, minuteOffset, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                // in_time is formatted with the time of day ("yyyy-MM-dd HH:mm:ss"), while the
                // licence dates keep only the day ("yyyy-MM-dd"). Each branch updates the field
                // and its label, then returns.
                if ("in_time".equals(timeType)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    in_time = simpleDateFormat.format(date);
                    mTvInTime.setText(in_time);
                    return;
                }

                if ("licence_start_time".equals(timeType)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    business_licence_start = simpleDateFormat.format(date);
                    mTvLicenceStartTime.setText(business_licence_start);
                    return;
                }

                if ("licence_end_time".equals(timeType)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    business_licence_end = simpleDateFormat.format(date);
                    mTvLicenceEndTime.setText(business_licence_end);
                    return;
                }
            }
        }).setRangDate(946615618000L, 10413809218000L) //自定义范围

                .setTimeMinuteOffset(1)
                .setSelectedDate(System.currentTimeMillis()) //自定义默认选中的时间
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        // The wheels show five rows and wrap around at their ends.
                        pickerView.setVisibleItemCount(5);
                        pickerView.setIsCirculation(true);
                    }
                })
                .create()
                .show();
    }

    /**
     * 选择图片
     */
    private void selectIcon(int count) {
        // The three permissions are requested together. The picker opens only when all are
        // granted, and otherwise a "no permission" toast appears.
        String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
        String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
        String CAMERA = "android.permission.CAMERA";
        SoulPermission.getInstance().checkAndRequestPermissions
                (
                        Permissions.build(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                // Images only, up to count items, with in-picker camera capture
                                // saved through the given FileProvider authority. The result comes
                                // back to onActivityResult with request code 800.
                                Matisse.from(MerchantAddActivity.this)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .maxSelectable(count)
                                        .showSingleMediaType(true)
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        //图片选择过程中的缩放
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, "com.meltenex.qhzgyz.updateFileProvider", "test"))
                                        .forResult(800);
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                Toast.makeText(MerchantAddActivity.this, "无权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 800 with RESULT_OK is handled. The Uri and path lists must have the
        // same size. Otherwise an error tip is shown and nothing is uploaded.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            if (uriList.size() == list.size()) {
                // The wait dialog shown here is dismissed in iconUploadSuccess.
                WaitDialog.show(MerchantAddActivity.this, "正在加载...");
                // 压缩图片
                compressPicture(list);
            } else {
                TipDialog.show(MerchantAddActivity.this, "出错了", TipDialog.TYPE.ERROR);
            }

            Logger.d("选择照片的个数-list->" + list.size());
            Logger.d("选择照片的个数-uriList->" + uriList.size());
        }
    }

    /**
     * 压缩图片并上传
     */
    private void compressPicture(List<String> list) {
        // Paths that are not existing files are dropped before compression. Luban limits each
        // output to 500 KB and to 1280 px high and 720 px wide. A non-empty result goes to
        // iconUpload. An empty result or an error shows a compression-failure tip.
        List<File> fileList = new ArrayList<>();
        for (String str : list) {
            File file = new File(str);
            if (FileUtils.isFileExists(file)) {
                fileList.add(file);
            }
        }

        Luban.compress(this, fileList)
                .setMaxSize(500)                // limit the final image size（unit：Kb）
                .setMaxHeight(1280)             // limit image height
                .setMaxWidth(720)            // limit image width
                .putGear(4)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> value) throws Exception {
                        Logger.d("图片压缩成功->" + value.size());
                        if (value.size() > 0) {
                            mMerchantAddPresenter.iconUpload(value);
                        } else {
                            TipDialog.show(MerchantAddActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger.d("图片压缩失败->" + e);
                        TipDialog.show(MerchantAddActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_add;
    }

    @Override
    public void addSuccess(Response<Object> stringResponse) {
        // Shows the server's message and finishes the screen only once that tip is dismissed, so
        // the user sees the result first.
        TipDialog.show(MerchantAddActivity.this, stringResponse.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });

    }

    @Override
    public void addFail(ApiException e) {
        // Leaves the form as it was, so the user can correct it and submit again.
        TipDialog.show(MerchantAddActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        // Appends the returned URLs to the list that mIconType names, then refreshes all four
        // grids, since only mIconType records which one changed. For example, with mIconType
        // "licence_image" and one returned URL, mListLicence_image grows to size 1 and addData's
        // get(0) succeeds. Null data leaves every list unchanged.
        Logger.d("上传图片成功--->" + response);
        WaitDialog.dismiss();
        if (response.getData() != null) {
            if ("image_url".equals(mIconType)) {
                mListImage_url.addAll(response.getData());
            } else if ("licence_image".equals(mIconType)) {
                mListLicence_image.addAll(response.getData());
            } else if ("card_image_front".equals(mIconType)) {
                mListCard_image_front.addAll(response.getData());
            } else if ("card_image_reverse".equals(mIconType)) {
                mListCard_image_reverse.addAll(response.getData());
            }
        }
        mAdapterCard_image_reverse.notifyDataSetChanged();
        mAdapterCard_image_front.notifyDataSetChanged();
        mAdapterLicence_image.notifyDataSetChanged();
        mAdapterImage_url.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException e) {
        // Shows the upload error as a tip, and the image lists stay unchanged.
        TipDialog.show(MerchantAddActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void getInfoSuccess(Response<MerchantInfoBean> response) {
        // Prefills the form from the server bean. Image URLs are added only when not blank, so
        // empty values do not become grid entries.
        if (response.getData() != null) {
            MerchantInfoBean infoBean = response.getData();

            mEtName.setText(infoBean.getMerchant_name());

            if (StringUtils.isNotBlank(infoBean.getImage_url())) {
                mListImage_url.add(infoBean.getImage_url());
            }

            mTvType.setText(infoBean.getMerchant_type_name());
            // Takes the server's type code unchanged, so addData's blank check applies to it.
            mSelectType = infoBean.getMerchant_type();

            mEtContacterName.setText(infoBean.getContacter_name());
            mEtTelephone.setText(infoBean.getTelephone());
            mEtMobile.setText(infoBean.getMobile());

            in_time = infoBean.getIn_time();
            mTvInTime.setText(in_time);

            is_service = infoBean.getIs_service();

            // Any value other than "1" is stored as "2". The matching radio button is checked in
            // code, and the pressed-only listener ignores that change.
            if ("1".equals(is_service)) {
                mRgIsService.check(R.id.rb_merchant_add_is_service_yes);
            } else {
                is_service = "2";
                mRgIsService.check(R.id.rb_merchant_add_is_service_no);
            }

            mEtAddress.setText(infoBean.getAddress());

            mEtLicenceNumber.setText(infoBean.getBusiness_licence_number());
            mEtLicenceAddress.setText(infoBean.getBusiness_licence_address());

            business_licence_start = infoBean.getBusiness_licence_start();
            mTvLicenceStartTime.setText(business_licence_start);

            business_licence_end = infoBean.getBusiness_licence_end();
            mTvLicenceEndTime.setText(business_licence_end);

            if (StringUtils.isNotBlank(infoBean.getLicence_image())) {
                mListLicence_image.add(infoBean.getLicence_image());
            }

            mEtIdCard.setText(infoBean.getId_card());

            if (StringUtils.isNotBlank(infoBean.getCard_image_front())) {
                mListCard_image_front.add(infoBean.getCard_image_front());
            }
            if (StringUtils.isNotBlank(infoBean.getCard_image_reverse())) {
                mListCard_image_reverse.add(infoBean.getCard_image_reverse());
            }

            mEtIntroduction.setText(infoBean.getIntroduction());

        }

        showStateLayout();

    }

    @Override
    public void getInfoFail(ApiException e) {
        // On failure all four image lists are cleared and the form is shown anyway. Text fields
        // are left untouched, so the user fills in the application from scratch.
        mListImage_url.clear();
        mListLicence_image.clear();
        mListCard_image_front.clear();
        mListCard_image_reverse.clear();

        showStateLayout();
    }

    // Shared by both getInfo callbacks. It refreshes every grid that exists, then switches the
    // stateful layout from loading to content.
    private void showStateLayout() {
        if (mAdapterCard_image_front != null) {
            mAdapterCard_image_front.notifyDataSetChanged();
        }
        if (mAdapterCard_image_reverse != null) {
            mAdapterCard_image_reverse.notifyDataSetChanged();
        }
        if (mAdapterLicence_image != null) {
            mAdapterLicence_image.notifyDataSetChanged();
        }
        if (mAdapterImage_url != null) {
            mAdapterImage_url.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            mStatefulLayout.showContent();
        }

    }
}
