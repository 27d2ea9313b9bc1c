/*
 * Settings screen for the signed-in user: init titles the page and sets up a local on/off toggle,
 * and every other tap arrives in viewOnclik, which dispatches on the view id. Name, address and
 * pay-password changes are gated by userIsBingdArea and fall back to showBindCommunityDialog when
 * it is false, while password and phone changes open directly. Logout and account cancellation
 * each ask for confirmation first. Both then run the same sequence: menjinLogout,
 * yunPushLogoutClear, UserDataManager.userLogout, closing all tracked activities and opening
 * LoginActivity.
 */
package com.meltenex.qhzgyz.ui.home.me;

import ainit.JTalkLibs;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.ui.home.me.auth.BindCommunityActivity;
import com.meltenex.qhzgyz.ui.shop.ShopAddressActivity;
import com.meltenex.qhzgyz.ui.user.ChangeNameActivity;
import com.meltenex.qhzgyz.ui.user.ChangePwdActivity;
import com.meltenex.qhzgyz.ui.user.InputPayPwdActivity;
import com.meltenex.qhzgyz.ui.user.LoginActivity;
import com.meltenex.qhzgyz.ui.user.ReplacePhoneActivity;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;

public class MeSettingActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.is_trend_status)
    ImageView is_trend_status;

    @Override
    protected int getContentView() {
        return R.layout.activity_me_set;
    }

    @Override
    public void init() {
        mTvTitle.setText("个人设置");
        // The toggle starts selected on every launch; only the view holds its state, and each tap
        // flips it.
        is_trend_status.setSelected(true);
        is_trend_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_trend_status.setSelected(is_trend_status.isSelected() ? false : true);
            }
        });
    }

    @OnClick({R.id.common_back,//返回
            R.id.me_set_name,//修改名称
            R.id.me_set_pwd,//修改密码
            R.id.me_set_address,//个人位置
            R.id.me_set_replace_phone,//更换手机号
            R.id.me_set_pay_pwd,//修改支付密码
            R.id.me_set_logout,//退出登录
            R.id.usercacenl//注销
    })
    public void viewOnclik(View view) {
        // One handler serves all eight ids listed in @OnClick; an id that reaches here without a
        // matching case does nothing.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.me_set_name:
                // When userIsBingdArea returns false the edit screen is not opened and the user
                // gets the binding prompt instead; the same gate guards the address and
                // pay-password entries.
                if (userIsBingdArea())
                    startActivity(new Intent(this, ChangeNameActivity.class));
                else
                    showBindCommunityDialog();
                break;
            case R.id.me_set_pwd:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.me_set_address:
                if (userIsBingdArea()) {
                    Intent intent = new Intent(this, ShopAddressActivity.class);
                    // The address screen receives type="me" as a string extra.
                    intent.putExtra("type", "me");
                    startActivity(intent);
                } else
                    showBindCommunityDialog();
                break;
            case R.id.me_set_replace_phone:
                startActivity(new Intent(MeSettingActivity.this, ReplacePhoneActivity.class));
                break;
            case R.id.me_set_pay_pwd:
                if (userIsBingdArea())
                    startActivity(new Intent(this, InputPayPwdActivity.class));
                else
                    showBindCommunityDialog();
                break;
            case R.id.me_set_logout:
                // Cancel only closes the prompt; the OK listener carries out the whole sign-out.
                MessageDialog.show(this, "提示", "确定要退出登录吗?", "确定", "取消").setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        return false;
                    }
                }).setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        // Door and push sign-out run first, then the stored user data is dropped
                        // through UserDataManager.userLogout; finishAllActivity closes the screens
                        // tracked by ActivityUtils before LoginActivity is started and this screen
                        // finishes.
                        menjinLogout();
                        yunPushLogoutClear();
                        UserDataManager.userLogout();
                        ActivityUtils.getManager().finishAllActivity();
                        startActivity(new Intent(MeSettingActivity.this, LoginActivity.class));
                        finish();
                        return false;
                    }
                });
                break;
            case R.id.usercacenl: //注销
                MessageDialog.show(this, "提示", "是否确定注销账号?", "确定", "取消").setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        return false;
                    }
                }).setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        // Same sequence as logout, step for step.
                        menjinLogout();
                        yunPushLogoutClear();
                        UserDataManager.userLogout();
                        ActivityUtils.getManager().finishAllActivity();
                        startActivity(new Intent(MeSettingActivity.this, LoginActivity.class));
                        finish();
                        return false;
                    }
                });
                break;
        }
    }

    private void menjinLogout(){//退出门禁
        // Any exception from JTalkLibs is printed and swallowed, so the rest of the sign-out still
        // runs.
        try {
            //退出登录
            JTalkLibs.getInstance().loginOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阿里云退出登录clear
     */
    private void yunPushLogoutClear() {
        try {
            // Two independent asynchronous calls; their callbacks only log, so the sign-out does
            // not wait for or react to their results, and the surrounding catch swallows any
            // exception thrown while issuing them.
            String[] clientIds = new String[]{"0"};
            PushServiceFactory.getCloudPushService().unbindTag(1, clientIds, "1", new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.d("阿里云退出成功bindTag");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.d("阿里云退出失败bindTag");
                }
            });
            // The alias removed is the user_id string from default shared preferences, or an empty
            // string when none is stored.
            PushServiceFactory.getCloudPushService().removeAlias(SPUtils.getString(SPUtils.getDefaultSharedPreferences(),
                    "user_id", ""), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.d("阿里云退出成功removeAlias");

                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.d("阿里云退出失败removeAlias");

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 显示绑定小区提示框
     */
    private void showBindCommunityDialog() {
            // OK opens BindCommunityActivity on top of this screen; cancel just closes the prompt.
            MessageDialog.show(this, "提示", "请先进行身份认证", "去绑定", "取消").setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                @Override
                public boolean onClick(VBaseDialog baseDialog, View v) {
                    return false;
                }
            }).setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                @Override
                public boolean onClick(VBaseDialog baseDialog, View v) {
                    startActivity(new Intent(MeSettingActivity.this, BindCommunityActivity.class));
                    return false;
                }
            });
    }
}
