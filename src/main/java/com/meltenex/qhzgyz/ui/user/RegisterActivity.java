/*
 * Registration screen that takes a phone number, a six-character verification code and a password
 * entered twice, checks them locally, then asks the presenter either to send a code or to register
 * the account. The presenter reports back through the two success and two failure callbacks, each
 * showing a tip dialog. A successful code request disables the send label and starts a one-minute
 * countdown on the shared TimeDownUtil instance. The listener set in init shows the remaining
 * seconds on each tick and re-enables the label when the countdown ends. onDestroy ends the timer.
 */
package com.meltenex.qhzgyz.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.user.presenter.RegisterPresenter;
import com.meltenex.qhzgyz.ui.user.view.RegisterView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.down.DownTimerEnum;
import com.meltenex.qhzgyz.utils.down.TimeDownUtil;
import com.meltenex.qhzgyz.utils.down.TimerDownListener;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.input.TogglePasswordVisibilityEditText;

/**
 * Tips：注册页面
 */
@CreatePresenter(presenter = {RegisterPresenter.class})
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView {
    // Bound views are assigned by RegisterActivity_ViewBinding in its constructor and set back to
    // null by its unbind, so they are only usable while the binding is live.
    @BindView(R.id.et_register_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_register_send_code)
    TextView mTvSendCode;
    @BindView(R.id.et_register_code)
    EditText mEtCode;
    @BindView(R.id.et_register_pwd)
    TogglePasswordVisibilityEditText mEtPwd;
    @BindView(R.id.et_register_two)
    TogglePasswordVisibilityEditText mEtPwdTwo;

    // Cached in init from getPresenter(), whose type is declared by the @CreatePresenter
    // annotation; every request from viewOnclik goes through it.
    private RegisterPresenter mRegisterPresenter;
    // These three are filled step by step by checkInputPhone and checkInput as each field passes,
    // so they hold a full, valid set only after a check has returned true.
    private String mInputPhone = "";
    private String mInputCode = "";
    private String mInputPwd = "";
    // Replaced in init by the "community_id" intent extra; getStringExtra gives null when the
    // extra is absent, and the value is passed to registerUser as is.
    private String mCommunity_id = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    // Countdown shared through TimeDownUtil.getInstance(); it drives the send-code label and is
    // stopped in onDestroy.
    private TimeDownUtil mTimeDownUtil;

    @Override
    public void init() {
        mCommunity_id = getIntent().getStringExtra("community_id");
        //获取mvp实例对象
        mRegisterPresenter = getPresenter();
        mTimeDownUtil = TimeDownUtil.getInstance();
        mTimeDownUtil.setTimerDownListener(new TimerDownListener() {
            @Override
            public void tiemChange(int time) {
                // Each tick shows the remaining seconds with an "s" suffix, e.g. 45 becomes "45s".
                mTvSendCode.setText(time + "s");
            }

            @Override
            public void timeEnd() {
                // The null check covers an end event that arrives after unbind has cleared the
                // bound view.
                if (mTvSendCode != null) {
                    mTvSendCode.setText("发送验证码");
                    mTvSendCode.setClickable(true);
                }
            }
        });
    }

    /**
     * 发送验证码回调
     */
    @Override
    public void sendCodeSuccess(Response<CommonEmptyData> data) {
        TipDialog.show(this, data.getMsg(), TipDialog.TYPE.SUCCESS);
        // Clicks stay disabled until timeEnd re-enables the label, so no second code can be
        // requested during the minute.
        mTvSendCode.setClickable(false);
        mTimeDownUtil.startDownTimer(DownTimerEnum.OneMinute);
    }

    /**
     * 发送验证码失败
     */
    @Override
    public void sendCodeFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 注册账号回调
     */
    @Override
    public void registerSuccess(Response<CommonEmptyData> data) {
        ActivityUtils.getManager().finishActivity();
        // Going to the login screen waits until the success tip is dismissed; only then does this
        // activity start LoginActivity and finish itself.
        TipDialog.show(this, data.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    /**
     * 注册账号失败
     */
    @Override
    public void registerFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // One handler serves both bound views and picks the action by view id; the binding wraps each
    // click in a debouncing listener.
    @OnClick({R.id.tv_register_send_code, R.id.bt_register})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.tv_register_send_code:
                // The wait dialog and the request run only when the phone number passes the check.
                if (checkInputPhone()) {
                    WaitDialog.show(this, "正在发送验证码...");
                    mRegisterPresenter.sendVerificationCode(mInputPhone);
                }
                break;
            case R.id.bt_register:
                if (checkInput()) {
                    WaitDialog.show(this, "正在请求...");
                    // The password is transformed once with zgPwd, and the same result goes in as
                    // both password and confirmation, since checkInput has already made sure the
                    // two entries match.
                    String pwd = EncryptorUtils.zgPwd(mInputPwd);
                    mRegisterPresenter.registerUser(mInputPhone, mInputCode, pwd, pwd, mCommunity_id);
                }
                break;
        }
    }

    // Succeeds only for a non-empty entry that is exactly 11 characters long after trimming. Only
    // the length is checked, not the characters, so a 10-character entry shows the 11-digit
    // warning and returns false.
    private boolean checkInputPhone() {
        String alert;
        if (TextUtils.isEmpty(mEtPhone.getText())) {
            alert = "请输入手机号";
        } else {
            mInputPhone = mEtPhone.getText().toString().trim();
            if (mInputPhone.length() != 11) {
                alert = "请输入11位手机号";
            } else {
                return true;
            }
        }
        TipDialog.show(this, alert, TipDialog.TYPE.WARNING);
        return false;
    }

    // Checks run in a fixed order: phone, code, password, confirmation. The first failure picks
    // the single warning shown. Trimmed values are compared, so "secret1 " confirms "secret1".
    private boolean checkInput() {
        String alert;
        if (TextUtils.isEmpty(mEtPhone.getText())) {
            alert = "请输入手机号";
        } else {
            mInputPhone = mEtPhone.getText().toString().trim();
            if (mInputPhone.length() != 11) {
                alert = "请输入11位手机号";
            } else if (TextUtils.isEmpty(mEtCode.getText())) {
                alert = "请输入验证码";
            } else {
                mInputCode = mEtCode.getText().toString().trim();
                // The code must be exactly 6 characters; 5 or 7 both fail.
                if (mInputCode.length() != 6) {
                    alert = "请输入6位验证码";
                } else if (TextUtils.isEmpty(mEtPwd.getText())) {
                    alert = "请输入密码";
                } else {
                    mInputPwd = mEtPwd.getText().toString().trim();
                    // The range is inclusive: lengths 6 and 20 pass, while 5 or 21 show the
                    // warning.
                    if (mInputPwd.length() < 6 || mInputPwd.length() > 20) {
                        alert = "请输入6-20位密码    ";
                    } else if (TextUtils.isEmpty(mEtPwdTwo.getText())) {
                        alert = "请输入确认密码";
                    } else {
                        String ePwdTwo = mEtPwdTwo.getText().toString().trim();
                        if (StringUtils.equals(mInputPwd, ePwdTwo)) {
                            return true;
                        } else {
                            alert = "两次密码输入不一致";
                        }
                    }
                }
            }
        }
        TipDialog.show(this, alert, TipDialog.TYPE.WARNING);
        return false;
    }

    @Override
    protected void onDestroy() {
        // Ending the timer stops further ticks from writing to this destroyed screen.
        super.onDestroy();
        if (mTimeDownUtil != null) {
            mTimeDownUtil.endTimer();
        }
    }
}
