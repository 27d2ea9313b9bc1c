/*
 * Runs a two-step phone-number change, with the step held in mOperateType. Step "1" checks the
 * current number with an SMS code. On success the activity relaunches itself with a "type" extra,
 * so the new instance runs step "2" for the new number. Each step validates the fields, shows a
 * wait dialog and hands phone, step and code to ReplacePhonePresenter, which reports back through
 * showErrorDialog, sendCodeSuccess or replaceSuccess. A countdown locks the send-code button for a
 * minute after each code is sent. Finishing step "2" logs the user out of door access, push and
 * the app, and returns to LoginActivity.
 */
package com.meltenex.qhzgyz.ui.user;

import ainit.JTalkLibs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.ui.user.presenter.ReplacePhonePresenter;
import com.meltenex.qhzgyz.ui.user.view.ReplacePhoneView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.down.DownTimerEnum;
import com.meltenex.qhzgyz.utils.down.TimeDownUtil;
import com.meltenex.qhzgyz.utils.down.TimerDownListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

@CreatePresenter(presenter = ReplacePhonePresenter.class)
public class ReplacePhoneActivity extends BaseMvpActivity<ReplacePhonePresenter> implements ReplacePhoneView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_replace_phone_old_phone_title)
    TextView mTvPhoneTitle;
    @BindView(R.id.et_replace_phone_old_phone)
    EditText mEtPhone;
    @BindView(R.id.et_replace_phone_old_code)
    EditText mEtCode;
    @BindView(R.id.rtv_replace_phone_old_send_code)
    RoundTextView mBtSendCode;
    @BindView(R.id.rtv_replace_phone_old_submit)
    RoundTextView mBtSubmit;


    /**
     * Only "1" and "2" are ever assigned, and the flag is compared as a string. It is passed to
     * the presenter with every send-code and submit request.
     */
    private String mOperateType = "1";//1.输入旧手机号 2.输入新手机号

    /**
     * Both inputs are filled only by checkInputPhone and checkInput, as a side effect of
     * validation. They hold the trimmed text that the presenter receives.
     */
    private String mInputPhone = "";//手机号
    private String mInputCode = "";//验证码

    private ReplacePhonePresenter mReplacePhonePresenter;
    private TimeDownUtil mTimeDownUtil;

    @Override
    protected int getContentView(){
        return R.layout.activity_replace_phone;
    }
    @Override
    public void init() {
        mReplacePhonePresenter=getPresenter();
        mTvTitle.setText("更换手机号");

        // Any non-null "type" extra selects step 2 and its value is ignored, so the "news" set in
        // replaceSuccess matters only for being present.
        if (getIntent()!=null&&getIntent().getStringExtra("type")!=null){
            mOperateType = "2";
        }

        if (mOperateType.equals("1")){
            mBtSubmit.setText("下一步");
            mTvPhoneTitle.setText("原手机号");
        }else{
            mBtSubmit.setText("确定");
            mTvPhoneTitle.setText("新手机号");
        }
        mTimeDownUtil = TimeDownUtil.getInstance();
        // Each tick writes the remaining seconds onto the send-code button, for example "42s".
        // timeEnd restores the label and makes the button clickable again.
        mTimeDownUtil.setTimerDownListener(new TimerDownListener() {
            @Override
            public void tiemChange(int time) {
                // Unbinding sets mBtSendCode to null, so both callbacks check it before touching
                // the button.
                if (mBtSendCode!=null){
                    mBtSendCode.setText(time+"s");
                }
            }
            @Override
            public void timeEnd() {
                if (mBtSendCode!=null){
                    mBtSendCode.setText("发送验证码");
                    mBtSendCode.setClickable(true);
                }
            }
        });


    }

    @Override
    public void showErrorDialog(String msg) {
        TipDialog.show(this,msg,TipDialog.TYPE.ERROR);
    }

    @Override
    public void sendCodeSuccess(String msg) {
        TipDialog.show(this,msg,TipDialog.TYPE.SUCCESS);
        // The countdown starts and the button is disabled together, so a second code cannot be
        // requested until timeEnd re-enables it.
        mTimeDownUtil.startDownTimer(DownTimerEnum.OneMinute);
        mBtSendCode.setClickable(false);
    }

    @Override
    public void replaceSuccess(String msg) {
        // In step 1, dismissing the success dialog starts a fresh instance in step 2 and finishes
        // this one, so the old-number screen is not left behind it.
        if ("1".equals(mOperateType)){
            TipDialog.show(this,msg,TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    Intent intent=new Intent(ReplacePhoneActivity.this,ReplacePhoneActivity.class);
                    intent.putExtra("type","news");
                    startActivity(intent);
                    finish();
                }
            });
        }else if ("2".equals(mOperateType)){
            TipDialog.show(this,msg,TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    // These steps run in sequence on dismissal. The push cleanup reads the stored
                    // user_id at that moment, before UserDataManager.userLogout is called.
                    menjinLogout();//门禁注销
                    yunPushLogoutClear();//推送注销
                    UserDataManager.userLogout();
                    ActivityUtils.getManager().finishAllActivity();
                    startActivity(new Intent(ReplacePhoneActivity.this, LoginActivity.class));
                    finish();
                }
            });
        }
    }

    @OnClick({R.id.common_back,R.id.rtv_replace_phone_old_send_code,R.id.rtv_replace_phone_old_submit})
    public void viewOnclik(View view){
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.rtv_replace_phone_old_send_code:
                // Sending a code needs only a valid phone number; the code field is checked only
                // on submit.
                if (checkInputPhone()) {
                    WaitDialog.show(this,"正在发送验证码...");
                    mReplacePhonePresenter.sendCode(mInputPhone,mOperateType);
                }
                break;
            case R.id.rtv_replace_phone_old_submit:
                if (checkInput()) {
                    WaitDialog.show(this,"正在请求...");
                    mReplacePhonePresenter.replacePhone(mInputPhone,mOperateType,mInputCode);
                }
                break;



        }
    }

    /**
     * Checks, in order, that the phone is present, the phone has 11 characters, the code is
     * present and the code has 6 characters. The first failure shows a warning and returns false.
     * Emptiness is tested on the raw text but length on the trimmed text, so an entry of only
     * spaces passes the first check and then gets the 11-digit warning. mInputPhone and mInputCode
     * are overwritten as the checks run, even when a later check fails.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mEtPhone.getText())) {
            TipDialog.show(this, "请输入手机号", TipDialog.TYPE.WARNING);
            return false;
        } else {
            mInputPhone = mEtPhone.getText().toString().trim();
            if (mInputPhone.length() != 11) {
                TipDialog.show(this, "请输入11位手机号", TipDialog.TYPE.WARNING);
                return false;
            } else if (TextUtils.isEmpty(mEtCode.getText())) {
                TipDialog.show(this, "请输入验证码", TipDialog.TYPE.WARNING);
                return false;
            } else {
                mInputCode = mEtCode.getText().toString().trim();
                if (mInputCode.length() != 6) {
                    TipDialog.show(this, "请输入6位验证码", TipDialog.TYPE.WARNING);
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Phone-only subset of checkInput, used before requesting a code. It also stores the trimmed
     * number in mInputPhone.
     */
    private boolean checkInputPhone() {
        if (TextUtils.isEmpty(mEtPhone.getText())) {
            TipDialog.show(this, "请输入手机号", TipDialog.TYPE.WARNING);
            return false;
        } else {
            mInputPhone = mEtPhone.getText().toString().trim();
            if (mInputPhone.length() != 11) {
                TipDialog.show(this, "请输入11位手机号", TipDialog.TYPE.WARNING);
                return false;
            }
        }
        return true;
    }


    /**
     * Detaches this device from push in two calls: it unbinds the tag set and removes the alias
     * equal to the stored user_id, or an empty string if none is stored. Both calls report through
     * callbacks that only log. Any exception thrown while starting them is swallowed, so the
     * logout in replaceSuccess continues.
     */
    private void yunPushLogoutClear() {

        //解除绑定
        try {
            String[] tags = {"0"};
            PushServiceFactory.getCloudPushService().unbindTag(1, tags, "1", new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.d("阿里云退出成功bindTag");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.d("阿里云退出失败bindTag");
                }
            });
            PushServiceFactory.getCloudPushService().removeAlias(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_id", ""), new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                Logger.d("阿里云退出成功removeAlias");
                }
                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    Logger.d("阿里云退出失败removeAlias");
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * Logs out of the JTalkLibs singleton. A failure only prints a stack trace, so the remaining
     * logout steps still run.
     */
    private void menjinLogout() {
        //退出门禁
        try {
            JTalkLibs jTalkLibs=JTalkLibs.getInstance();
            jTalkLibs.loginOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created in init, so the null check covers a destroy before init ran. Ending
        // it stops the countdown along with the screen.
        if (mTimeDownUtil!=null){
            mTimeDownUtil.endTimer();
        }
    }
}
