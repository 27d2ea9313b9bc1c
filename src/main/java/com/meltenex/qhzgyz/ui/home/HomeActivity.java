/*
 * Hosts the main screen. At start it clears the notification that launched it, builds the tab
 * fragments, shows the home tab and starts a version check. Bottom-bar selections go through
 * selectFragment, which maps a position to a fragment and hands it to switchFragment to hide
 * everything else. The version check runs straight away or first asks for storage permission,
 * depending on a stored flag that a past denial sets, and HCustomUpdateParser turns the server
 * reply into an UpdateEntity.
 */
package com.meltenex.qhzgyz.ui.home;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import mellario.utils.SpUtil;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.system.PermissionUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.bean.me.UpdateNewVersionBean;
import com.meltenex.qhzgyz.ui.home.hom.HomeFragment;
import com.meltenex.qhzgyz.ui.home.keeper.KeeperFragment;
import com.meltenex.qhzgyz.ui.home.me.MeFragment;
import com.meltenex.qhzgyz.ui.home.neigh.NeighFragment;
import com.meltenex.qhzgyz.ui.home.open.OpenFragment;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.update.XUpdate;
import com.meltenex.qhzgyz.utils.update.entity.UpdateEntity;
import com.meltenex.qhzgyz.utils.update.proxy.IUpdateParser;
import com.meltenex.qhzgyz.widght.bottom.BottomBarItem;
import com.meltenex.qhzgyz.widght.bottom.BottomBarLayout;

import java.util.List;

public class HomeActivity extends BaseMvpActivity{

    @BindView(R.id.bbl_home_tab)
    BottomBarLayout mBottomBarLayout;
    private HomeFragment mHomeFragment;
    private NeighFragment mNeighFragment;
    private OpenFragment mOpenFragment;
    private KeeperFragment mKeeperFragment;
    private MeFragment mMeFragment;

    /**
     * Written by HCustomUpdateParser on each accepted reply: true when the server version name
     * differs from the installed one.
     */
    private boolean mIsNeedUpdate = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {

        // Defaults to 0 when the intent has no pushId extra; the id is passed to NotificationUtils
        // to clear that notification.
        int pushId = getIntent().getIntExtra("pushId",0);
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotificationById(pushId);


        Logger.d("判断用户是否绑定了小区--->"+userIsBingdArea());

        //高级权限跳转至系统界面
        PermissionUtils.requestNotifications(this);
        mHomeFragment = new HomeFragment();
        mNeighFragment = new NeighFragment();
        mOpenFragment = new OpenFragment();
        mKeeperFragment = new KeeperFragment();
        mMeFragment = new MeFragment();


        switchFragment(mHomeFragment);
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                selectFragment(currentPosition);
            }
        });
        requestUpdateVersion();

        if (!"http://portal.example".equals("http://portal.example")) {
            ToastUtils.toast("当前环境"+"http://portal.example");
        }

    }

    /**
     * Maps bottom-bar positions 0 to 3 to home, neigh, keeper and me; any other position falls
     * back to home. Example: position 2 shows mKeeperFragment.
     */
    private void selectFragment(int currentPosition) {
        BaseMvpFragment selected;
        switch (currentPosition) {
            case 0:
                selected = mHomeFragment;
                break;
            case 1:
                selected = mNeighFragment;
                break;
            case 2:
                selected = mKeeperFragment;
                break;
            case 3:
                selected = mMeFragment;
                break;
            default:
                selected =mHomeFragment;
                break;
        }
        switchFragment(selected);
    }

    /**
     * Hides every fragment the manager currently holds. It then adds the target to fl_home_content
     * on first use or shows it if already added, all in one committed transaction. Example: the
     * first tap on position 1 hides home and adds neigh; tapping 0 later hides both and shows home
     * again.
     */
    public void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        // The hide above may include the target itself; the show in the same transaction brings it
        // back.
        if (!fragments.contains(targetFragment)) {
            transaction.add(R.id.fl_home_content, targetFragment);
        } else {
            transaction.show(targetFragment);
        }
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        // Super is not called, so back handling is left entirely to ClickUtils.exitBy2Click.
        ClickUtils.exitBy2Click();
    }

    //请求网络版本
    private void requestUpdateVersion() {
        //拒绝过存储权限后不再申请，直接检查更新
        boolean isPermission = SpUtil.getBoolean(this, "permission",false);
        // The stored "permission" flag is set only after a past storage denial; when it is true
        // the update check runs without asking again. Otherwise read and write storage are
        // requested first.
        if (isPermission) {
            XUpdate.newBuild(this)
                    .updateUrl("http://portal.example/api/proprietor/version/get_version")
                    .updateParser(new HCustomUpdateParser()).update();
        }else{
            SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    new CheckRequestPermissionsListener() {

                        @Override
                        public void onAllPermissionOk(Permission[] allPermissions) {
                            Logger.d("有权限");
                            XUpdate.newBuild(HomeActivity.this)
                                    .updateUrl("http://portal.example/api/proprietor/version/get_version")
                                    .updateParser(new HCustomUpdateParser()).update();
                        }

                        @Override
                        public void onPermissionDenied(Permission[] refusedPermissions) {
                            // A denial shows the no-permission dialog and stores the flag, so this
                            // launch skips the update check and the next launch runs it without
                            // prompting.
                            showOpenPermissionPop();
                            SpUtil.put(HomeActivity.this, "permission", true);
                        }
                    });
        }

    }

    /**
     * Builds the dialog through NoPDialog's chained setters: create must come first to supply the
     * fragment manager, and show last; the empty view listener binds nothing extra.
     */
    private void showOpenPermissionPop(){


        NoPDialog.create(getSupportFragmentManager()).setViewListener(new NoPDialog.ViewListener() {
            @Override
            public void bindView(View v) {
            }
        })
                .setLayoutRes(R.layout.no_permission_pop)
                .setDimAmount(0.5f)
                .setTag("NoPBottomDialog")
                .setCancelOutside(true)
                .setHeight(getResources().getDimensionPixelSize(R.dimen.cust_dialog_hight_250))
                .show();


    }

    /**
     * Non-static inner class so parseJson can write the activity's mIsNeedUpdate.
     */
    public class HCustomUpdateParser implements IUpdateParser {

        /**
         * Returns an UpdateEntity only when the reply parses, its code is "200" and data is
         * present. In every other case, including any exception thrown while parsing or comparing
         * (such as a null code), it returns null.
         */
        @Override
        public UpdateEntity parseJson(String json) throws Exception {

            Logger.d("自定义的版本解析器--->"+json);
            UpdateEntity updateEntity = null;
            try {
                UpdateNewVersionBean bean = JsonUtil.fromJson(json,UpdateNewVersionBean.class);
                if (bean!=null&&bean.getCode().equals("200")&&bean.getData()!=null){
                    UpdateNewVersionBean.DataBean dataBean = bean.getData();

                    // Any difference counts as an update, not only a newer version: installed
                    // "1.2.0" against server "1.2.0" gives false, against "1.1.0" or "1.3.0" gives
                    // true.
                    if (AppUtils.getAppVersionName().equals(dataBean.getVersion())){
                        mIsNeedUpdate = false;
                    }else {
                        mIsNeedUpdate = true;
                    }
                    // An is_force of "2" marks a forced update; the entity is never ignorable and
                    // its size is left at 0.
                    updateEntity = new UpdateEntity()
                            .setHasUpdate(mIsNeedUpdate)
                            .setForce("2".equals(bean.getData().getIs_force()))
                            .setIsIgnorable(false)
                            .setVersionCode(dataBean.getVersion_code())
                            .setVersionName(dataBean.getVersion())
                            .setUpdateContent(dataBean.getExplain())
                            .setDownloadUrl(dataBean.getUrl())
                            .setSize(0);
                    return updateEntity;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            return updateEntity;
        }



    }
}
