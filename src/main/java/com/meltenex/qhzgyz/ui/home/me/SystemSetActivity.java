/*
 * Runs the system settings screen: cache size display and clearing, privacy and about pages, and
 * the app update check. init records the installed version name and asks the presenter for the
 * latest version. getVersionSuccess and getVersionFail then set the version label and the
 * mIsNeedUpdate flag. Tapping the version row requests storage permissions and, when an update is
 * flagged, starts XUpdate. CustomUpdateParser reads the server JSON into an UpdateEntity and can
 * also set mIsNeedUpdate. That flag is only ever set to true on this screen.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.NewVersionBean;
import com.meltenex.qhzgyz.bean.me.UpdateNewVersionBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.PrivacyActivity;
import com.meltenex.qhzgyz.ui.home.me.presenter.SystemSetPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.SystemSetView;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.update.XUpdate;
import com.meltenex.qhzgyz.utils.update.entity.UpdateEntity;
import com.meltenex.qhzgyz.utils.update.proxy.IUpdateParser;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.util.Random;

/**
 * 系统设置
 */
@CreatePresenter(presenter = SystemSetPresenter.class)
public class SystemSetActivity extends BaseMvpActivity<SystemSetPresenter> implements SystemSetView {


    @BindView(R.id.common_title)
    TextView mCommonTitle;
    @BindView(R.id.ll_sym_set_clear)
    LinearLayout mLlSymSetClear;
    @BindView(R.id.ll_sym_set_version)
    LinearLayout mLlSymSetVersion;
    @BindView(R.id.tv_sym_set_version)
    TextView mTvSymSetVersion;
    @BindView(R.id.tv_sym_set_size)
    TextView mTvSymSetSize;
    @BindView(R.id.sym_set_about)
    TextView mSymSetAbout;

    private String mAppVersionName;
    /**
     * Shared by getVersionSuccess, the version-row click and CustomUpdateParser; once true it
     * stays true for the life of the activity.
     */
    private boolean mIsNeedUpdate = false;
    private String mNewVersionUrl = "";//新版本下载地址
    private SystemSetPresenter mSystemSetPresenter;

    @Override
    public void init() {
        mSystemSetPresenter = getPresenter();
        // The displayed size is a random whole number from 0 to 19 plus 2.5, so a draw of 7 shows
        // "9.5MB".
        int anInt = new Random().nextInt(20);
        mCommonTitle.setText("系统设置");
        mTvSymSetSize.setText(anInt + 2.5 + "MB");
        // Stored before getNewVersion is called because both the success callback and the parser
        // compare against it.
        mAppVersionName = AppUtils.getAppVersionName();
        Logger.d("当前版本-VersionName--->" + AppUtils.getAppVersionName());
        Logger.d("当前版本-AppVersionCode--->" + AppUtils.getAppVersionCode());
        mSystemSetPresenter.getNewVersion();
    }

    @OnClick({R.id.sym_set_privacy, R.id.common_back, R.id.ll_sym_set_clear, R.id.ll_sym_set_version, R.id.sym_set_about})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.sym_set_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.ll_sym_set_clear:
                WaitDialog.show(this, "正在清理...");
                // postDelayed on a view runs the Runnable on the UI thread after 2000 ms, so the
                // dialogs and label can be updated directly; the code shown here deletes no files
                // and only resets the label to "0MB".
                mTvSymSetSize.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.dismiss();
                        TipDialog.show(SystemSetActivity.this, "清理成功", TipDialog.TYPE.SUCCESS);
                        mTvSymSetSize.setText("0MB");
                    }
                }, 2000);
                break;
            case R.id.ll_sym_set_version:
                // Both storage permissions must be granted before the update flow starts; if any
                // are refused, a warning is shown and nothing else happens.
                SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // When no update has been flagged, a tap on the version row does nothing
                        // even after the permissions are granted.
                        if (mIsNeedUpdate) {
                            if (mIsNeedUpdate) {
                                //检查更新
                                XUpdate.newBuild(SystemSetActivity.this)
                                        .updateUrl("http://mall.vendor.example/api/proprietor/version/get_version")
                                          .updateParser(new CustomUpdateParser())
                                        .update();
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        TipDialog.show(SystemSetActivity.this, "请开启权限", TipDialog.TYPE.WARNING);
                    }
                });
                break;
            case R.id.sym_set_about:
                startActivity(new Intent(this, AboutAsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getVersionSuccess(Response<NewVersionBean> response) {
        Logger.d("获取最新版本成功--->" + response);
        // A response with null data leaves the label and the flag unchanged.
        if (response.getData() != null) {
            NewVersionBean newVersionData = response.getData();
            String version = newVersionData.getVersion();
            // Versions are compared as strings for equality only, so any difference, including a
            // server version lower than the installed one, counts as a new version.
            if (!mAppVersionName.equals(version)) {
                mTvSymSetVersion.setText("有新版本");
                mIsNeedUpdate = true;
                mNewVersionUrl = newVersionData.getUrl();
            } else {
                mTvSymSetVersion.setText("已是最新版本");
            }
        }
    }

    @Override
    public void getVersionFail(ApiException e) {
        Logger.d("获取最新版本失败--->" + e);
        // A failed lookup is shown to the user as already up to date and leaves mIsNeedUpdate
        // unchanged.
        mTvSymSetVersion.setText("已是最新版本");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sym_set;
    }

    /**
     * 自定义的版本解析器
     */
    public class CustomUpdateParser implements IUpdateParser {

        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            Logger.d("自定义的版本解析器--->" + json);
            try {
                UpdateNewVersionBean updateNewVersionBean = JsonUtil.fromJson(json, UpdateNewVersionBean.class);
                if (updateNewVersionBean != null &&
                        updateNewVersionBean.getCode().equals("200") &&
                        updateNewVersionBean.getData() != null) {
                    UpdateNewVersionBean.DataBean dataBean = updateNewVersionBean.getData();
                    // A matching version does not reset the flag, so hasUpdate can still be true
                    // if getVersionSuccess set it earlier.
                    if (!mAppVersionName.equals(dataBean.getVersion())) {
                        mIsNeedUpdate = true;
                    }
                    // is_force "2" makes the update forced and all other values optional; the size
                    // is always reported as 0.
                    return new UpdateEntity()
                            .setHasUpdate(mIsNeedUpdate)//有新版本
                            .setForce("2".equals(updateNewVersionBean.getData().getIs_force()))//"2" 表示强制更新
                            .setIsIgnorable(false)//不可忽略该版本
                            .setVersionCode(dataBean.getVersion_code())
                            .setVersionName(dataBean.getVersion())
                            .setUpdateContent(dataBean.getExplain())
                            .setDownloadUrl(dataBean.getUrl())
                            .setSize(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
