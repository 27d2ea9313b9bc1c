/*
 * Runs the public repair-request form. It shows the signed-in user's name, phone and avatar from
 * the default shared preferences. The user picks a repair type from a list the presenter fetches,
 * picks an urgency, enters a title, address and description, and attaches up to three pictures.
 * Picked pictures come back through onActivityResult, are compressed and uploaded, and the strings
 * the server returns go into mIconList, which the picture grid shows and submitData joins into the
 * request. After a successful submit the screen finishes PublicJobActivity, shows the server
 * message, then starts PublicJobActivity again and finishes itself.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.PublicJobTypeBean;
import com.meltenex.qhzgyz.bean.job.PublicJobTypeItemBean;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.common.adapter.PictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.adapter.PublicJobTypeAdapter;
import com.meltenex.qhzgyz.ui.job.listener.PublicJobTypeListener;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PublicJobAddPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PublicJobAddView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The order of this array fixes the indexes used in init: getPresenter(0) is the job presenter and
 * getPresenter(1) the upload presenter, so reordering it breaks those casts.
 */
@CreatePresenter(presenter = {PublicJobAddPresenter.class, UploadPicturePresenter.class})
public class PublicJobAddActivity extends BaseMvpActivity implements PublicJobAddView, UploadPictureView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.iv_p_job_add_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_p_job_add_subname)
    RoundTextView mTvUserSubname;
    @BindView(R.id.tv_p_job_add_name)
    TextView mTvUserName;
    @BindView(R.id.tv_p_job_add_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_p_job_add_type)
    TextView mTvType;
    @BindView(R.id.tv_p_job_add_urgent)
    TextView mTvUrgent;
    @BindView(R.id.et_p_job_add_title)
    EditText mEtTitle;
    @BindView(R.id.et_p_job_add_address)
    EditText mEtAddress;
    @BindView(R.id.et_p_job_add_desc)
    EditText mEtDesc;
    @BindView(R.id.rv_p_job_add_picture)
    RecyclerView mRvPicture;

    /**
     * picture
     */
    private UploadPicturePresenter mCommonUploadPicturePresenter;
    private PictureUploadAdapter mPictureAdapter;

    private PublicJobAddPresenter mPublicJobAddPresenter;


    // Starts as "1", the code of the first urgency option, so a form sent without opening the
    // urgency picker carries that value.
    private String is_urgent = "1";
    // Stays empty until a type is chosen in the type dialog; submitData refuses to send while it
    // is blank.
    private String type_id = "";

    // Holds the strings returned by each picture upload. It is handed to the picture adapter,
    // which is refreshed after every change here, and its size limits how many more pictures may
    // be picked.
    private ArrayList<String> mIconList = new ArrayList<>();

    // Filled only by getTypeSuccess; while it is empty, tapping the type row shows a warning
    // instead of the dialog.
    private List<PublicJobTypeBean> mListType = new ArrayList<>();
    // The urgency options whose codes go into is_urgent; they are added in init before the picker
    // can open.
    private List<SelectOptionDataSetCommon> mListUrgent = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_p_job_add;
    }

    @Override
    public void init() {
        mPublicJobAddPresenter = (PublicJobAddPresenter) getPresenterProviders().getPresenter(0);
        mCommonUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);

        mTvTitle.setText("公共报修");

        mListUrgent.add(new SelectOptionDataSetCommon("非紧急", "1"));
        mListUrgent.add(new SelectOptionDataSetCommon("紧急", "2"));

        // The result comes back through getTypeSuccess or getTypeFail, which fill or clear
        // mListType.
        mPublicJobAddPresenter.getTypeList();
        initUserData();

        initUploadPicture();
    }

    private void initUserData() {
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        mTvUserPhone.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_phone", ""));

        // 头像
        String userIcon = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        // With a stored photo URL the round image is shown and the text badge hidden; otherwise
        // the badge shows the text ZgStringUtils.nameSubAfterTwo builds from the stored name.
        if (StringUtils.isNotBlank(userIcon)) {
            mTvUserSubname.setVisibility(View.GONE);
            mIvUserIcon.setVisibility(View.VISIBLE);
            GlideUtil.showImgImageViewNotNull(this, userIcon, mIvUserIcon, R.mipmap.ic_m_default_icon);
        } else {
            mTvUserSubname.setVisibility(View.VISIBLE);
            mIvUserIcon.setVisibility(View.GONE);
            String name = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", "");
            mTvUserSubname.setText(ZgStringUtils.nameSubAfterTwo(name));
        }
    }

    private void initUploadPicture() {
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new PictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Asks only for the free slots, so with 1 picture already uploaded at most 2 can
                // be picked. Request code 800 is the one onActivityResult checks.
                PictureSelectUtils.selectPicture(PublicJobAddActivity.this, 3 - mIconList.size(), 800);
            }

            @Override
            public void delItem(int position) {
                // The check stops a position from a stale row from causing an out-of-range
                // removal; the grid is refreshed either way.
                if (mIconList.size() > position) {
                    mIconList.remove(position);
                }
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                PictureUtils.startBitPicture(position, mIconList, PublicJobAddActivity.this, mRvPicture);
            }
        });
        // Matches the 3 used in addItem, so the grid cap and the picker cap agree.
        mPictureAdapter.setMaxIcon(3);
        mRvPicture.setAdapter(mPictureAdapter);
    }

    @OnClick({R.id.common_back,
            R.id.bt_p_job_add_submit,
            R.id.ll_p_job_add_type,
            R.id.ll_p_job_add_urgent
    })
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_p_job_add_type:
                // The list is empty if the fetch failed or has not answered yet.
                if (mListType.size() > 0) {
                    showTypeDialog();
                } else {
                    TipDialog.show(this, "报修类型列表获取失败", TipDialog.TYPE.WARNING);
                }
                break;
            case R.id.ll_p_job_add_urgent:
                showUrgentDialog();
                break;
            case R.id.bt_p_job_add_submit:
                submitData();
                break;
        }
    }

    // Builds a bottom sheet holding an expandable list of type groups. Choosing an item stores its
    // id and name and closes the sheet.
    private void showTypeDialog() {
        final BottomDialogFragment dialogFragment = new BottomDialogFragment();
        dialogFragment.setFragmentManager(getSupportFragmentManager());
        dialogFragment.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView mTvClose = (TextView) v.findViewById(R.id.p_job_type_dialog_close);
                ExpandableListView mElv = (ExpandableListView) v.findViewById(R.id.elv_p_job_type_dialog);
                //adapter
                PublicJobTypeAdapter mTypeAdapter = new PublicJobTypeAdapter(mListType, PublicJobAddActivity.this, new PublicJobTypeListener() {
                    @Override
                    public void selectType(PublicJobTypeItemBean item) {
                        // This id is what submitData sends; the text view shows only the name.
                        type_id = item.getId();
                        mTvType.setText(item.getType_name());
                        dialogFragment.dismiss();
                    }
                });
                mElv.setAdapter(mTypeAdapter);
                // Opens every group so all items show without tapping group headers.
                for (int i = 0; i < mListType.size(); i++) {
                    mElv.expandGroup(i);
                }
                mTvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFragment.dismiss();
                    }
                });
            }
        });

        dialogFragment.setLayoutRes(R.layout.p_job_type_dialog);
        dialogFragment.setDimAmount(0.5f);
        dialogFragment.setTag("BottomDialog");
        dialogFragment.setCancelOutside(true);
        // The sheet takes two thirds of the screen height, for example a height of 1920 gives
        // 1280.
        dialogFragment.setHeight(DensityUtils.getScreenHeight() * 2 / 3);
        dialogFragment.show();
    }

    private void showUrgentDialog() {
        final DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));

        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIds, OptionDataSet[] selectDatas) {
                // Indexes mListUrgent only when the picker returned a valid first index. Picking
                // index 1 sets is_urgent to "2" and shows that option's name.
                if (selectedIds.length > 0 && (selectedIds[0] >= 0 && mListUrgent.size() > selectedIds[0])) {
                    int position = selectedIds[0];
                    SelectOptionDataSetCommon item = mListUrgent.get(position);
                    is_urgent = item.getCode();
                    mTvUrgent.setText(item.getName());
                }
            }
        })
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        pickerView.setCenterDecoration(decoration);
                    }
                })
                .create();
        picker.getTopBar().getTitleView().setText("是否紧急");
        picker.setData(mListUrgent);
        picker.show();
    }

    // Checks the fields in a fixed order and keeps only the first problem found: type, then title,
    // address and description. Each text field is tested both for empty input and for a blank
    // string, so a title of only spaces gives the title warning. Pictures are optional.
    private void submitData() {
        String errorTip = "";
        if (StringUtils.isBlank(type_id)) {
            errorTip = "请选择报修类型";
        } else if (TextUtils.isEmpty(mEtTitle.getText())) {
            errorTip = "请输入标题";
        } else {
            String title = mEtTitle.getText().toString();
            if (StringUtils.isBlank(title)) {
                errorTip = "请输入标题";
            } else if (TextUtils.isEmpty(mEtAddress.getText())) {
                errorTip = "请输入报修地址";
            } else {
                String address = mEtAddress.getText().toString();
                if (StringUtils.isBlank(address)) {
                    errorTip = "请输入报修地址";
                } else if (TextUtils.isEmpty(mEtDesc.getText())) {
                    errorTip = "请输入问题描述";
                } else {
                    String desc = mEtDesc.getText().toString();
                    if (StringUtils.isBlank(desc)) {
                        errorTip = "请输入问题描述";
                    } else {
                        // The wait dialog goes up just before the request is sent, and only after
                        // every check has passed.
                        String img_path = ZgStringUtils.listToStr(mIconList);
                        WaitDialog.show(this, "正在提交...");
                        mPublicJobAddPresenter.addData(title, desc, type_id, is_urgent, address, img_path);
                    }
                }
            }
        }
        // Shown once, after the chain, so each failing path needs only to set errorTip.
        if (!StringUtils.isBlank(errorTip)) {
            TipDialog.show(this, errorTip, TipDialog.TYPE.WARNING);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 800 is the request code passed to PictureSelectUtils.selectPicture in addItem.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            // Goes on only when the URI count and the path count agree; a mismatch shows an error
            // and nothing is uploaded.
            if (mSelected.size() == list.size()) {
                // This dialog is dismissed in iconUploadSuccess.
                WaitDialog.show(this, "正在加载...");
                compressPicture(list);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + mSelected.size() + "---list-->" + list.size());
        }
    }


    private void compressPicture(List<String> list) {
        // Compression runs first, and the compressed files, not the originals, are what the upload
        // presenter receives.
        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> files) {
                mCommonUploadPicturePresenter.iconUpload(files);
            }

            @Override
            public void commpressFail(String message) {
                TipDialog.show(PublicJobAddActivity.this, message, TipDialog.TYPE.ERROR);
            }
        });
    }


    @Override
    public void iconUploadSuccess(Response<List<String>> listResponse) {//上传文件成功
        Logger.d("上传图片成功--->" + listResponse);
        WaitDialog.dismiss();
        // Returned strings are appended after any earlier uploads. A null data field adds nothing,
        // but the grid is still refreshed.
        if (listResponse.getData() != null) {
            mIconList.addAll(listResponse.getData());
        }
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException e) {//上传文件失败
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> listResponse) {
        //关闭之前的页面
        ActivityUtils.getManager().finishActivity(PublicJobActivity.class);

        TipDialog.show(this, listResponse.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                PublicJobAddActivity.this.startActivity(new Intent(PublicJobAddActivity.this, PublicJobActivity.class));
                PublicJobAddActivity.this.finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @Override
    public void getTypeSuccess(Response<List<PublicJobTypeBean>> response) {
        // Clearing first keeps a repeated success from listing the same types twice.
        mListType.clear();
        if (response.getData() != null) {
            mListType.addAll(response.getData());
        }
    }

    @Override
    public void getTypeFail(ApiException e) {
        // Emptying the list makes later taps on the type row show the warning.
        mListType.clear();
    }
}
