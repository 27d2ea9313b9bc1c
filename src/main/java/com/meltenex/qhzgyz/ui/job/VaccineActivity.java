/*
 * Form screen that collects an ID number, a contract number, a child's name and four photo URLs,
 * then sends them through VaccinePresenter as a new record, or as an update when started with
 * intent_type "edit". In edit mode init first asks the presenter for the record, and
 * getInfoSuccess fills the form from it. Each photo follows one chain: a tap records the slot in
 * mImgTyp, permissions are requested, the picker returns on request code 800, the files are
 * compressed and uploaded, and showImgResult stores the first returned URL in that slot.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.IDCardUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.VaccineRecordInfoBean;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.pv.presenter.VaccinePresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.VaccineView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.io.File;
import java.util.List;

/**
 * des:接种信息登记页面
 **/

@CreatePresenter(presenter = {VaccinePresenter.class, UploadPicturePresenter.class})
public class VaccineActivity extends BaseMvpActivity implements VaccineView, UploadPictureView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_vaccine_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_vaccine_contract_no)
    EditText mEtContractNo;
    @BindView(R.id.et_vaccine_baby_name)
    EditText mEtBabyName;
    @BindView(R.id.iv_vaccine_identity_p)
    ImageView mIvIdentityP;
    @BindView(R.id.iv_vaccine_identity_n)
    ImageView mIvIdentityN;
    @BindView(R.id.iv_vaccine_reside_book_image)
    ImageView mIvResideBookImage;
    @BindView(R.id.iv_vaccine_contract_image)
    ImageView mIvContractImage;
    @BindView(R.id.sfl_vaccine)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.tv_vaccine_user_name)
    TextView mTvUserName;
    // Taken from index 0 of the presenter providers, which follows the order of the classes in
    // @CreatePresenter; reordering that annotation would make the casts in init fail.
    private VaccinePresenter mVaccinePresenter;
    // Names the image slot that the next upload result fills: "identity_p", "identity_n",
    // "contract_image" or "reside_book_image". It is set just before the picker opens and read in
    // showImgResult. While it is still empty, an upload result fills no slot.
    private String mImgTyp = "";
    //身份证正面
    private String mIdentity_p_image = "";
    //身份证反面
    private String mIdentity_n_image = "";
    //购房合同
    private String mContract_image = "";
    //户口册
    private String mReside_book_image = "";
    //用户姓名
    private String mUser_name = "";
    // "edit" selects load-then-update mode. Any other value, including null when the extra is
    // absent, selects add mode.
    private String mIntent_type;
    private UploadPicturePresenter mUploadPicturePresenter;
    // Record id from the "info_id" extra. It is read only in edit mode and is passed to getInfo
    // and later to updateData; in add mode it stays empty.
    private String mInfo_id = "";

    @Override
    public void init() {
        // In edit mode the layout stays in its loading state until getInfoSuccess or getInfoFail
        // calls showStateLayout.
        Intent intent = getIntent();
        mIntent_type = intent.getStringExtra("intent_type");
        SharedPreferences preferences = SPUtils.getDefaultSharedPreferences();
        // The user name comes from the default SharedPreferences with an empty default. When it is
        // missing, submitData stops at its first check and no request is sent.
        mUser_name = SPUtils.getString(preferences, "user_name", "");
        mTvUserName.setText(mUser_name);

        mVaccinePresenter = (VaccinePresenter) getPresenterProviders().getPresenter(0);
        mUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);
        // Comparing from the literal keeps a missing extra, which gives null, from throwing; it
        // simply falls into add mode.
        if ("edit".equals(mIntent_type)) {
            mStatefulLayout.showLoading();
            mInfo_id = intent.getStringExtra("info_id");
            mTvTitle.setText("接种详情");
            mVaccinePresenter.getInfo(mInfo_id);
        } else {
            mStatefulLayout.showContent();
            mTvTitle.setText("接种证明");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vaccine;
    }

    // Each photo row sets mImgTyp before requesting permission, so the slot is fixed before the
    // picker opens. iv_vaccine_contract_image is bound here but has no case, so a tap on it does
    // nothing.
    @OnClick({R.id.common_back, R.id.rl_vaccine_contract_image, R.id.bt_vaccine_submit, R.id.iv_vaccine_contract_image, R.id.rl_vaccine_identity_n, R.id.rl_vaccine_identity_p, R.id.rl_vaccine_reside_book_image})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.rl_vaccine_contract_image:
                mImgTyp = "contract_image";
                requestPermission();
                break;
            case R.id.rl_vaccine_identity_p:
                mImgTyp = "identity_p";
                requestPermission();
                break;
            case R.id.rl_vaccine_identity_n:
                mImgTyp = "identity_n";
                requestPermission();
                break;
            case R.id.rl_vaccine_reside_book_image:
                mImgTyp = "reside_book_image";
                requestPermission();
                break;
            case R.id.bt_vaccine_submit:
                submitData();
                break;
        }
    }

    // Checks run in order and only the first failure is shown as a warning. For example, with a
    // stored user name and an empty ID field, msg becomes the ID prompt and no later field is
    // checked. When every check passes, a wait dialog opens and the data goes to updateData with
    // mInfo_id in edit mode, or to addData otherwise.
    private void submitData() {
        String msg = "";
        if (StringUtils.isBlank(mUser_name)) {
            msg = "获取用户信息失败";
        } else if (ZgStringUtils.inputIsEmpty(mEtIdNumber)) {
            msg = "请输入身份证号";
        } else if (!IDCardUtils.validateCard(mEtIdNumber.getText().toString())) {
            msg = "请输入正确的身份证号";
        } else if (ZgStringUtils.inputIsEmpty(mEtContractNo)) {
            msg = "请输入房产或购房编号";
        } else if (ZgStringUtils.inputIsEmpty(mEtBabyName)) {
            msg = "请输入子女姓名";
        } else if (StringUtils.isBlank(mIdentity_p_image)) {
            msg = "请上传身份证正面图片";
        } else if (StringUtils.isBlank(mIdentity_n_image)) {
            msg = "请上传身份证反面图片";
        } else if (StringUtils.isBlank(mContract_image)) {
            msg = "请上传购房合同或房产图片";
        } else if (StringUtils.isBlank(mReside_book_image)) {
            msg = "请上传宝贝户口簿索引照片";
        } else {
            String idNumber = mEtIdNumber.getText().toString();
            String contractNo = mEtContractNo.getText().toString();
            String babyName = mEtBabyName.getText().toString();
            WaitDialog.show(this, "正在请求...");
            if ("edit".equals(mIntent_type)) {
                mVaccinePresenter.updateData(mInfo_id, mUser_name, idNumber, babyName, contractNo, mIdentity_p_image, mIdentity_n_image, mContract_image,
                        mReside_book_image);
            } else {
                mVaccinePresenter.addData(mUser_name, idNumber, babyName, contractNo, mIdentity_p_image, mIdentity_n_image, mContract_image,
                        mReside_book_image);
            }
            // Returning here skips the warning tip below, which would otherwise open with an empty
            // message after a valid submit.
            return;
        }
        TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
    }

    @Override
    public void addSuccess(Response<Object> response) {
        // Any open VaccineRecordActivity is closed first. When the success tip is dismissed, a
        // fresh one is started and this screen finishes, so the user returns to a newly created
        // record screen rather than an older instance.
        ActivityUtils.getManager().finishActivity(VaccineRecordActivity.class);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                VaccineActivity.this.startActivity(new Intent(VaccineActivity.this, VaccineRecordActivity.class));
                VaccineActivity.this.finish();
            }
        });
    }

    @Override
    public void addFail(String msg) {
        TipDialog.show(this, msg, TipDialog.TYPE.ERROR);
    }

    @Override
    public void getInfoSuccess(VaccineRecordInfoBean bean) {
        // The four image URLs are kept in the slot fields. A later submit therefore resends the
        // stored images unless the user uploads replacements.
        mEtIdNumber.setText(bean.getId_card_no());
        mEtBabyName.setText(bean.getBaby_name());
        mEtContractNo.setText(bean.getContract_no());
        mIdentity_n_image = bean.getIdentity_n_image();
        mIdentity_p_image = bean.getIdentity_p_image();
        mContract_image = bean.getContract_image();
        mReside_book_image = bean.getReside_book_image();
        GlideUtil.showImgImageViewNotNull(this, mIdentity_n_image, mIvIdentityN, R.mipmap.ic_v_default);
        GlideUtil.showImgImageViewNotNull(this, mIdentity_p_image, mIvIdentityP, R.mipmap.ic_v_default);
        GlideUtil.showImgImageViewNotNull(this, mContract_image, mIvContractImage, R.mipmap.ic_v_default);
        GlideUtil.showImgImageViewNotNull(this, mReside_book_image, mIvResideBookImage, R.mipmap.ic_v_default);

        // An image view is visible only when its URL is non-blank. A record with an empty contract
        // image, for example, leaves mIvContractImage gone.
        mIvContractImage.setVisibility(StringUtils.isNotBlank(mContract_image) ? View.VISIBLE : View.GONE);
        mIvResideBookImage.setVisibility(StringUtils.isNotBlank(mReside_book_image) ? View.VISIBLE : View.GONE);
        mIvIdentityP.setVisibility(StringUtils.isNotBlank(mIdentity_p_image) ? View.VISIBLE : View.GONE);
        mIvIdentityN.setVisibility(StringUtils.isNotBlank(mIdentity_n_image) ? View.VISIBLE : View.GONE);

        // Switches the layout out of the loading state that init started in edit mode.
        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(String msg) {
        showStateLayout(false, msg);
    }

    // The null check covers callbacks that arrive after unbind has cleared mStatefulLayout.
    private void showStateLayout(boolean isSuccess, String msg) {
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(isSuccess, msg);
        }
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        WaitDialog.dismiss();
        // Only the first URL is used. A null or empty list leaves every slot and view unchanged.
        if (response.getData() != null && response.getData().size() > 0) {
            showImgResult(response.getData().get(0));
        }
    }


    // The URL goes into the field named by mImgTyp and is loaded into the matching view.
    // Visibility is then recomputed for all four views, so a newly filled slot becomes visible.
    private void showImgResult(String baseImgUrlResult) {
        ImageView mImageView;
        if ("identity_n".equals(mImgTyp)) {
            mIdentity_n_image = baseImgUrlResult;
            mImageView = mIvIdentityN;
            GlideUtil.showImgImageViewNotNull(this, baseImgUrlResult, mImageView, R.mipmap.ic_v_default);
        } else if ("identity_p".equals(mImgTyp)) {
            mIdentity_p_image = baseImgUrlResult;
            mImageView = mIvIdentityP;
            GlideUtil.showImgImageViewNotNull(this, baseImgUrlResult, mImageView, R.mipmap.ic_v_default);
        } else if ("reside_book_image".equals(mImgTyp)) {
            mReside_book_image = baseImgUrlResult;
            mImageView = mIvResideBookImage;
            GlideUtil.showImgImageViewNotNull(this, baseImgUrlResult, mImageView, R.mipmap.ic_v_default);
        } else if ("contract_image".equals(mImgTyp)) {
            mContract_image = baseImgUrlResult;
            mImageView = mIvContractImage;
            GlideUtil.showImgImageViewNotNull(this, baseImgUrlResult, mImageView, R.mipmap.ic_v_default);
        }
        mIvContractImage.setVisibility(StringUtils.isNotBlank(mContract_image) ? View.VISIBLE : View.GONE);
        mIvResideBookImage.setVisibility(StringUtils.isNotBlank(mReside_book_image) ? View.VISIBLE : View.GONE);
        mIvIdentityP.setVisibility(StringUtils.isNotBlank(mIdentity_p_image) ? View.VISIBLE : View.GONE);
        mIvIdentityN.setVisibility(StringUtils.isNotBlank(mIdentity_n_image) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void iconUploadFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 800 matches the request code passed to PictureSelectUtils.selectPicture in
        // requestPermission. Other request codes and cancelled picks are ignored.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> picture = Matisse.obtainPathResult(data);
            // Compression starts only when the URI list and the path list have the same size; a
            // mismatch shows a load error instead.
            if (uriList.size() == picture.size()) {
                WaitDialog.show(this, "正在加载...");
                compressPicture(picture);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + picture.size());
        }
    }


    // Compressed files go straight to the upload presenter. The result returns through
    // iconUploadSuccess, which closes the wait dialog opened in onActivityResult, or through
    // iconUploadFail.
    private void compressPicture(List<String> list) {
        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> files) {
                mUploadPicturePresenter.iconUpload(files);
            }

            @Override
            public void commpressFail(String msg) {
                TipDialog.show(VaccineActivity.this, msg, TipDialog.TYPE.ERROR);
            }
        });
    }

    // Storage read, storage write and camera are requested together. The picker opens only when
    // all of them are granted, and it uses request code 800, which onActivityResult listens for.
    private void requestPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                PictureSelectUtils.selectPicture(VaccineActivity.this, 1, 800);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                TipDialog.show(VaccineActivity.this, "请开启权限", TipDialog.TYPE.SUCCESS).show();
            }
        });
    }
}
