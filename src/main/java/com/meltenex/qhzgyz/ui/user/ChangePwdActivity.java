/*
 * Screen for changing the password with a verification code. The send view asks ChangePwdPresenter
 * for a code. On success the view disables itself, and a TimeDownUtil countdown rewrites its label
 * on each tick and enables it again at the end. The submit view runs checkInput, transforms the
 * password with EncryptorUtils.zgPwd and passes the code plus that value twice to setPwd. Results
 * return through the ChangePwdView callbacks, which show tip dialogs. A successful change closes
 * the screen once its tip is dismissed, and onDestroy ends the countdown.
 */
package com.meltenex.qhzgyz.ui.user;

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
import com.meltenex.qhzgyz.ui.user.presenter.ChangePwdPresenter;
import com.meltenex.qhzgyz.ui.user.view.ChangePwdView;
import com.meltenex.qhzgyz.utils.down.DownTimerEnum;
import com.meltenex.qhzgyz.utils.down.TimeDownUtil;
import com.meltenex.qhzgyz.utils.down.TimerDownListener;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.input.TogglePasswordVisibilityEditText;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

@CreatePresenter(presenter = ChangePwdPresenter.class)
public class ChangePwdActivity extends BaseMvpActivity<ChangePwdPresenter> implements ChangePwdView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.change_pwd_code)
    EditText mEtCode;

    @BindView(R.id.etv_change_pwd_send)
    RoundTextView mTvSendCode;

    @BindView(R.id.et_change_pwd_pwd)
    TogglePasswordVisibilityEditText mEtPwd;

    @BindView(R.id.et_change_pwd_two)
    TogglePasswordVisibilityEditText mEtPwdTwo;

    private ChangePwdPresenter mChangePwdPresenter;
    /**
     * checkInput fills these two fields as it validates, and the submit branch reads them right
     * after checkInput returns true.
     */
    private String mInputCode = "";
    private String mInputPwd = "";

    /**
     * Obtained through getInstance in init, which also sets its listener; onDestroy ends its
     * timer.
     */
    private TimeDownUtil mTimeDownUtil;

    @Override
    public void init() {
        mChangePwdPresenter = getPresenter();
        mTvTitle.setText("修改密码");
        mTimeDownUtil = TimeDownUtil.getInstance();
        mTimeDownUtil.setTimerDownListener(new TimerDownListener() {
            @Override
            public void tiemChange(int killTime) {
                // The label shows the remaining count, so a value of 42 is displayed as "42s".
                mTvSendCode.setText(killTime+"s");
            }

            @Override
            public void timeEnd() {
                mTvSendCode.setText("发送验证码");
                // Makes the send view usable again after sendCodeSuccess disabled it.
                mTvSendCode.setClickable(true);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_pwd;
    }


    @OnClick({R.id.common_back,R.id.bt_change_pwd,R.id.etv_change_pwd_send})
    public void viewOnclik(View v){
        switch (v.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.etv_change_pwd_send:
                // Sending needs no input. While a countdown runs, repeat sends are blocked only
                // because sendCodeSuccess made the view unclickable.
                WaitDialog.show(this,"正在发送验证码...");
                mChangePwdPresenter.sendVerificationCode();
                break;
            case R.id.bt_change_pwd:
                if (checkInput()){
                    WaitDialog.show(this,"正在请求...");
                    // Both password arguments receive the same transformed value, because
                    // checkInput has already confirmed that the two fields match.
                    String password = EncryptorUtils.zgPwd(mInputPwd);
                    mChangePwdPresenter.setPwd(mInputCode,password,password);
                }
                break;

        }
    }

    /**
     * Checks the fields in order and stops at the first failure: the code must be present and
     * exactly 6 characters, the password present and at least 6 characters, and the confirmation
     * present and equal to the password. On failure it shows a warning with the matching message
     * and returns false. For example, the code "12345" fails on length, while the code "123456"
     * with password "abc123" and confirmation "abc124" fails only the match check.
     */
    private boolean checkInput(){
        String m = "";
        boolean canSend = true;
        if (TextUtils.isEmpty(mEtCode.getText().toString())){
            canSend = false;
            m = "请输入6位数验证码";
        }else {
            // The raw text is used without trimming, so spaces count toward the 6 characters.
            mInputCode = mEtCode.getText().toString();
            if (mInputCode.length() != 6){
                canSend = false;
                m = "请输入6位数验证码";
            }else {
                if (TextUtils.isEmpty(mEtPwd.getText().toString())){
                    canSend = false;
                    m = "请输入6-11位密码";
                }else {
                    // Stored before the length check, so mInputPwd can hold a rejected value;
                    // submit reads it only when checkInput returns true.
                    mInputPwd = mEtPwd.getText().toString();
                    if (mInputPwd.length() < 6){
                        canSend = false;
                        m = "请输入6-11位密码";
                    }else {
                        if (TextUtils.isEmpty(mEtPwdTwo.getText().toString())){
                            canSend = false;
                            m = "请输入6-11位确认密码";
                        }else {
                            if (!StringUtils.equals(mInputPwd, mEtPwdTwo.getText().toString())) {
                                canSend = false;
                                m = "两次密码输入不一致";
                            }
                        }
                    }
                }
            }
        }
        if (!canSend){
            TipDialog.show(this,m,TipDialog.TYPE.WARNING);
        }
        return canSend;
    }

    @Override
    public void sendCodeSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS);
        // The view is disabled before the countdown starts, and timeEnd enables it again when the
        // OneMinute countdown finishes.
        mTvSendCode.setClickable(false);
        mTimeDownUtil.startDownTimer(DownTimerEnum.OneMinute);
    }

    @Override
    public void sendCodeFail(ApiException exception) {
        TipDialog.show(this,exception.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    public void setPwdSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void setPwdFail(ApiException exception) {
        TipDialog.show(this,exception.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before init assigned the countdown.
        if (mTimeDownUtil != null) {
            mTimeDownUtil.endTimer();
        }
    }
}
