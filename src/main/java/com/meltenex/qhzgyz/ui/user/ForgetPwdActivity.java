/*
 * Lets a user reset a forgotten password by phone: the send-code tap validates the phone number
 * and asks the presenter for an SMS code, and the submit tap validates every field and asks the
 * presenter to reset the password. Results come back through the four view callbacks, each of
 * which shows a tip dialog. A successful code request starts a one-minute countdown that relabels
 * and locks the send-code view until it ends. The validation methods copy trimmed input into the
 * mInput fields, so they must run before those fields are read.
 */
package com.meltenex.qhzgyz.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.meltenex.qhzgyz.ui.user.presenter.ForgetPwdPresenter;
import com.meltenex.qhzgyz.ui.user.view.ForgetPwdView;
import com.meltenex.qhzgyz.utils.down.DownTimerEnum;
import com.meltenex.qhzgyz.utils.down.TimeDownUtil;
import com.meltenex.qhzgyz.utils.down.TimerDownListener;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

@CreatePresenter(presenter = ForgetPwdPresenter.class)
public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdPresenter> implements ForgetPwdView{
    @BindView(R.id.et_forget_pwd_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_forget_pwd_send_code)
    TextView mTvSendCode;
    @BindView(R.id.et_forget_pwd_code)
    EditText mEtCode;
    @BindView(R.id.et_forget_pwd_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_forget_pwd_two)
    EditText mEtPwdTwo;
    @BindView(R.id.bt_forget_pwd)
    Button mBtForgetPwd;

    private ForgetPwdPresenter mForgetPwdPresenter;
    private TimeDownUtil mTimeDownUtil;
    /**
     * Last trimmed phone, code and password taken by the checks; they start empty rather than null
     * and keep earlier values when a later check fails.
     */
    private String mInputPhone = "";
    private String mInputCode = "";
    private String mInputPwd = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void init() {
        mForgetPwdPresenter = getPresenter();
        //初始化验证码倒计时
        mTimeDownUtil = TimeDownUtil.getInstance();
        // Both callbacks test mTvSendCode for null because unbinding clears it and the timer can
        // still fire after that; when the countdown ends, the label and clickability are restored.
        mTimeDownUtil.setTimerDownListener(new TimerDownListener() {
            @Override
            public void tiemChange(int i) {
                if (mTvSendCode != null) {
                    // Example: a tick of 59 shows 59s.
                    mTvSendCode.setText(i + "s");
                }
            }

            @Override
            public void timeEnd() {
                if (mTvSendCode != null) {
                    mTvSendCode.setText("发送验证码");
                    mTvSendCode.setClickable(true);
                }
            }
        });
    }

    @Override
    public void sendCodeSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
        mTimeDownUtil.startDownTimer(DownTimerEnum.OneMinute);
        // Locking the view stops repeat code requests during the countdown; timeEnd re-enables it.
        mTvSendCode.setClickable(false);
    }

    @Override
    public void sendCodeFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void retrieveSuccess(Response<CommonEmptyData> response) {
        // finish waits for the dialog to be dismissed, so the success message is seen before the
        // screen closes.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void retrieveFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back,R.id.bt_forget_pwd,R.id.tv_forget_pwd_send_code})
    public void viewOnclik(View view){
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_forget_pwd:
                if (checkInput()){
                    WaitDialog.show(this,"正在请求...");
                  // Both password arguments get the encoded first password, since checkInput
                  // already required the confirmation to match it.
                  mForgetPwdPresenter.retrievePwd(mInputPhone,mInputCode, EncryptorUtils.zgPwd(mInputPwd), EncryptorUtils.zgPwd(mInputPwd));
                }
                break;
            case R.id.tv_forget_pwd_send_code:
                if (checkInputPhone()){
                    WaitDialog.show(this,"正在发送验证码...");
                    mForgetPwdPresenter.sendVerificationCode(mInputPhone);
                }
                break;
                default:
                    break;
        }
    }

    /**
     * 检查手机号
     */
    private boolean checkInputPhone(){
        // The empty test runs on the raw text, so an all-space entry passes it but trims to length
        // 0 and then fails the 11-character test; only the length is checked, not whether the
        // characters are digits.
        if (TextUtils.isEmpty(mEtPhone.getText())){
            TipDialog.show(this,"请输入手机号", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputPhone = mEtPhone.getText().toString().trim();
        if (mInputPhone.length() != 11) {
            TipDialog.show(this,"请输入11位手机号", TipDialog.TYPE.WARNING);
            return false;
        }
        return true;
    }

    /**
     * 检查找回密码的全部输入
     */
    private boolean checkInput(){
        // Checks run in field order and stop at the first failure with a warning tip: a phone of
        // 11 characters, a code of 6, a password of 6 to 20, then a matching confirmation.
        if (TextUtils.isEmpty(mEtPhone.getText())){
            TipDialog.show(this,"请输入手机号", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputPhone = mEtPhone.getText().toString().trim();
        if (mInputPhone.length() != 11) {
            TipDialog.show(this,"请输入11位手机号", TipDialog.TYPE.WARNING);
            return false;
        }
        if (TextUtils.isEmpty(mEtCode.getText())){
            TipDialog.show(this,"请输入验证码", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputCode = mEtCode.getText().toString().trim();
        if (mInputCode.length() != 6){
            TipDialog.show(this,"请输入6位验证码", TipDialog.TYPE.WARNING);
            return false;
        }
        if (TextUtils.isEmpty(mEtPwd.getText())){
            TipDialog.show(this,"请输入密码", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputPwd = mEtPwd.getText().toString().trim();
        // Bounds are inclusive: 6 and 20 characters pass, 5 or 21 fail.
        if (mInputPwd.length() < 6 || mInputPwd.length() > 20){
            TipDialog.show(this,"请输入6-20位密码    ", TipDialog.TYPE.WARNING);
            return false;
        }
        if (TextUtils.isEmpty(mEtPwdTwo.getText())){
            TipDialog.show(this,"请输入确认密码", TipDialog.TYPE.WARNING);
            return false;
        }
        // The confirmation is trimmed too, so trailing spaces on either entry don't cause a
        // mismatch.
        if (!StringUtils.equals(mInputPwd, mEtPwdTwo.getText().toString().trim())){
            TipDialog.show(this,"两次密码输入不一致", TipDialog.TYPE.WARNING);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks once the screen is gone.
        if (mTimeDownUtil != null){
            mTimeDownUtil.endTimer();
        }
    }
}
