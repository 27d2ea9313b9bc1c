/*
 * Drives the login screen through LoginPresenter. Clicks are validated here, the presenter sends
 * the requests, and its callbacks show the results. checkInputPhone and checkInput store the
 * trimmed phone and secret in mInputPhone and mInputPwd, which the login click then sends. The
 * password passes through EncryptorUtils.zgPwd, while an SMS code is sent as typed. mIsCodeLogin
 * picks which input group is visible, which check runs and which login type is sent. A countdown
 * relabels the send-code button on each tick and re-enables it at the end.
 */
package com.meltenex.qhzgyz.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.user.UserLoginBean;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.HomeActivity;
import com.meltenex.qhzgyz.ui.user.presenter.LoginPresenter;
import com.meltenex.qhzgyz.ui.user.view.LoginView;
import com.meltenex.qhzgyz.utils.down.DownTimerEnum;
import com.meltenex.qhzgyz.utils.down.TimeDownUtil;
import com.meltenex.qhzgyz.utils.down.TimerDownListener;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

/**
 * Tips：登录页面（启动页）。A user whose saved login flag is set goes straight on to the home
 * screen. Otherwise the account logs in with its password or with an SMS code; on success the
 * user is saved, the login flag is set and the home screen opens.
 */
@CreatePresenter(presenter = {LoginPresenter.class})
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    /**
     * login_type sent with the credentials: the password, or the SMS code in the password field.
     */
    private static final String LOGIN_TYPE_PWD = "1";
    private static final String LOGIN_TYPE_CODE = "2";

    @BindView(R.id.et_login_phone)
    EditText mEtPhone;
    @BindView(R.id.ll_login_pwd)
    LinearLayout mLlPwd;
    @BindView(R.id.et_login_pwd)
    EditText mEtPwd;
    @BindView(R.id.ll_login_code)
    LinearLayout mLlCode;
    @BindView(R.id.et_login_code)
    EditText mEtCode;
    @BindView(R.id.tv_login_send_code)
    TextView mTvSendCode;
    @BindView(R.id.tv_login_type)
    TextView mTvLoginType;

    // Set only after the saved-login check in init. It stays null when the activity finishes
    // straight away.
    private LoginPresenter mLoginPresenter;
    // Taken from TimeDownUtil.getInstance in init and ended in onDestroy when it was set.
    private TimeDownUtil mTimeDownUtil;
    // Starts in password mode and is flipped only by the login-type link.
    private boolean mIsCodeLogin = false;
    // Filled by checkInputPhone and checkInput from the trimmed text. The login and send-code
    // clicks send these values, not the raw fields.
    private String mInputPhone = "";
    private String mInputPwd = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        //已登录过的用户直接进入首页
        if (SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), Constant.USER_IS_FRIST_LOGIN, false)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            // Returning here skips the presenter and timer setup, so both fields stay null.
            // onDestroy checks the timer for null because of this.
            return;
        }
        mLoginPresenter = getPresenter();
        mTimeDownUtil = TimeDownUtil.getInstance();
        mTimeDownUtil.setTimerDownListener(new TimerDownListener() {
            @Override
            public void tiemChange(int time) {
                // Guards against a tick that arrives after the bound view field has been cleared.
                // A tick of 42 shows "42s".
                if (mTvSendCode != null) {
                    mTvSendCode.setText(time + "s");
                }
            }

            @Override
            public void timeEnd() {
                // Restores the label and makes the button clickable again, undoing what
                // sendCodeSuccess did.
                if (mTvSendCode != null) {
                    mTvSendCode.setText("发送验证码");
                    mTvSendCode.setClickable(true);
                }
            }
        });
        showLoginType();
    }

    /**
     * 切换密码登录/验证码登录
     */
    private void showLoginType() {
        // Exactly one of the two input groups is visible. The link names the other mode, so code
        // mode shows 密码登录.
        mLlPwd.setVisibility(mIsCodeLogin ? View.GONE : View.VISIBLE);
        mLlCode.setVisibility(mIsCodeLogin ? View.VISIBLE : View.GONE);
        mTvLoginType.setText(mIsCodeLogin ? "密码登录" : "验证码登录");
    }

    @Override
    public void loginSuccess(Response<UserLoginBean> response) {
        UserLoginBean userLoginBean = response.getData();
        UserDataManager.saveUserInfo(userLoginBean);
        // With this flag set, init on the next launch goes straight to the home screen.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_IS_FRIST_LOGIN, true);
        // Logout removes this alias again (MeSettingActivity, ReplacePhoneActivity).
        PushServiceFactory.getCloudPushService().addAlias(userLoginBean.getUser_id(), null);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void loginFail(ApiException ex) {
        TipDialog.show(this, ex.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void sendCodeSuccess(Response<Object> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
        // The button stays unclickable until timeEnd in the countdown listener restores it.
        mTvSendCode.setClickable(false);
        // Each tick of this countdown relabels the button through the listener set in init.
        mTimeDownUtil.startDownTimer(DownTimerEnum.OneMinute);
    }

    @Override
    public void sendCodeFail(ApiException ex) {
        TipDialog.show(this, ex.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.bt_login, R.id.tv_login_send_code, R.id.tv_login_type, R.id.tv_login_register, R.id.tv_login_forget})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                // checkInput fills mInputPhone and mInputPwd, and the calls below read those
                // fields.
                if (checkInput()) {
                    WaitDialog.show(this, "正在登录...");
                    // The push service's device id is sent along as cid in both modes.
                    String cid = PushServiceFactory.getCloudPushService().getDeviceId();
                    if (mIsCodeLogin) {
                        // In code mode mInputPwd holds the 6-character SMS code and goes out
                        // unchanged. In password mode it is first passed through
                        // EncryptorUtils.zgPwd.
                        mLoginPresenter.userLogin(mInputPhone, mInputPwd, cid, LOGIN_TYPE_CODE);
                    } else {
                        mLoginPresenter.userLogin(mInputPhone, EncryptorUtils.zgPwd(mInputPwd), cid, LOGIN_TYPE_PWD);
                    }
                }
                break;
            case R.id.tv_login_send_code:
                // Only the phone is checked here, so the code request does not depend on the other
                // fields.
                if (checkInputPhone()) {
                    WaitDialog.show(this, "正在发送验证码...");
                    mLoginPresenter.sendCode(mInputPhone);
                }
                break;
            case R.id.tv_login_type:
                // Switching modes keeps the text typed in both fields. Only visibility and the
                // later check change.
                mIsCodeLogin = !mIsCodeLogin;
                showLoginType();
                break;
            case R.id.tv_login_register:
                startActivity(new Intent(this, RegisterShowActivity.class));
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 检查手机号
     */
    private boolean checkInputPhone() {
        // Empty text is rejected before trimming. Input of only spaces passes this check and then
        // fails the length check, since "   " trims to length 0.
        if (TextUtils.isEmpty(mEtPhone.getText())) {
            TipDialog.show(this, "请输入手机号", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputPhone = mEtPhone.getText().toString().trim();
        // Only the length is checked, so any 11 characters pass, digits or not.
        if (mInputPhone.length() != 11) {
            TipDialog.show(this, "请输入11位手机号", TipDialog.TYPE.WARNING);
            return false;
        }
        return true;
    }

    /**
     * 检查登录输入：手机号，再检查密码或验证码
     */
    private boolean checkInput() {
        if (!checkInputPhone()) {
            return false;
        }
        if (mIsCodeLogin) {
            if (TextUtils.isEmpty(mEtCode.getText())) {
                TipDialog.show(this, "请输入验证码", TipDialog.TYPE.WARNING);
                return false;
            }
            // The code is kept in mInputPwd so both modes send through the same argument.
            mInputPwd = mEtCode.getText().toString().trim();
            // For example, "12345" and "1234567" are rejected, and any 6 characters pass.
            if (mInputPwd.length() != 6) {
                TipDialog.show(this, "请输入6位验证码", TipDialog.TYPE.WARNING);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mEtPwd.getText())) {
                TipDialog.show(this, "请输入密码", TipDialog.TYPE.WARNING);
                return false;
            }
            // Passwords have no length rule. The trimmed text is sent whatever its length.
            mInputPwd = mEtPwd.getText().toString().trim();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when init returned early for a saved login.
        if (mTimeDownUtil != null) {
            mTimeDownUtil.endTimer();
        }
    }
}
