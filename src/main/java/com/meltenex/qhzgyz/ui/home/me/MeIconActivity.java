/*
 * Shows the user's stored avatar and replaces it in steps. The select button asks for storage and
 * camera permissions and opens a picture picker; the picked result is compressed and handed to the
 * presenter for upload. The upload callback then asks the presenter to set the returned path as
 * the icon. Only that second success writes the path to preferences and reloads the image, and
 * mIconPath carries the uploaded path between the two calls.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.presenter.MeIconPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.MeIconView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.io.File;
import java.util.List;

/**
 * 修改头像。The picked picture is compressed and uploaded; the returned path is then saved as the
 * user's icon and in "user_photo".
 */
@CreatePresenter(presenter = MeIconPresenter.class)
public class MeIconActivity extends BaseMvpActivity<MeIconPresenter> implements MeIconView {
    /**
     * Request code that ties the picker's result back to onActivityResult.
     */
    private static final int REQUEST_PICTURE = 800;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.iv_me_icon_photo)
    ImageView mIvPhoto;

    private MeIconPresenter mMeIconPresenter;
    /**
     * Set by iconUploadSuccess and read by updataIconSuccess, so it must hold the uploaded path
     * until the second call returns.
     */
    private String mIconPath = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_me_icon;
    }

    @Override
    public void init() {
        mTvTitle.setText("个人头像");
        mMeIconPresenter = getPresenter();
        // Loads the path saved under USER_PHOTO, passing ic_m_default_icon as the fallback
        // resource.
        GlideUtil.showImgImageViewIconNotNull(this, SPUtils.getString(SPUtils.getDefaultSharedPreferences(), Constant.USER_PHOTO, ""), mIvPhoto, R.mipmap.ic_m_default_icon);
    }

    @OnClick({R.id.common_back, R.id.bt_me_icon_select})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_me_icon_select:
                selectPicture();
                break;
            default:
                break;
        }
    }

    private void selectPicture() {
        // All three permissions must be granted; if any is refused, only a warning is shown and
        // the picker never opens.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // Opens the picker with REQUEST_PICTURE so its result arrives in
                        // onActivityResult.
                        PictureSelectUtils.selectPicture(MeIconActivity.this, 1, REQUEST_PICTURE);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        TipDialog.show(MeIconActivity.this, "请开启权限", TipDialog.TYPE.WARNING);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks fall through untouched.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // A missing or empty path list stops here, before any wait dialog is shown.
            if (list == null || list.size() == 0) {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
                return;
            }
            // Shown before compression starts; every later outcome reports through a TipDialog.
            WaitDialog.show(this, "正在上传...");
            PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
                @Override
                public void commpressSuccess(List<File> listFile) {
                    // The compressed files, not the original picks, are what get uploaded.
                    mMeIconPresenter.iconUpload(listFile);
                }

                @Override
                public void commpressFail(String failMsg) {
                    TipDialog.show(MeIconActivity.this, failMsg, TipDialog.TYPE.ERROR);
                }
            });
        }
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> desc) {
        // One picture was picked, so the first returned path is the new icon.
        if (desc.getData() != null && desc.getData().size() > 0) {
            mIconPath = desc.getData().get(0);
            // A second request: the icon is only saved once the server accepts this path.
            mMeIconPresenter.updateUserIcon(mIconPath);
        } else {
            TipDialog.show(this, "图片上传失败", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void iconUploadFail(ApiException e) {
        // Both failure callbacks show the exception's display message; when the update fails,
        // mIconPath may already hold the uploaded path.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void updataIconSuccess(Response<CommonEmptyData> desc) {
        // The path is saved before the image reloads, so later reads of USER_PHOTO see the new
        // icon.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_PHOTO, mIconPath);
        GlideUtil.showImgImageViewIconNotNull(this, mIconPath, mIvPhoto, R.mipmap.ic_m_default_icon);
        TipDialog.show(this, desc.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void updataIcondFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
