/*
 * Screen for reporting a network card lost or for thawing it, confirmed by an SMS code. init reads
 * sms_type, use_type and card_id from the launching intent. sms_type "1" selects the loss-report
 * title and submit path, and any other value, including a missing one, selects the thaw path. The
 * send-code button asks the presenter for a code. On sendCodeSuccess a one-minute countdown
 * relabels and disables the button until timeEnd restores it. Submit validates a six-digit code,
 * then calls reportLoss or thawData. switchSuccess reopens the card list with use_type, and errors
 * appear as a tip dialog.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.NetCardSwitchPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardSwitchView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.down.DownTimerEnum;
import com.meltenex.qhzgyz.utils.down.TimeDownUtil;
import com.meltenex.qhzgyz.utils.down.TimerDownListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

/**
 * 挂失和解挂界面
 */
@CreatePresenter(presenter = NetCardSwitchPresenter.class)
public class NetCardSwitchActivity extends BaseMvpActivity<NetCardSwitchPresenter> implements NetCardSwitchView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_cet_card_switch_phone)
    TextView mEtPhone;
    @BindView(R.id.et_cet_card_switch_code)
    EditText mEtCode;
    @BindView(R.id.rtv_cet_card_switch_send_code)
    RoundTextView mBtSendCode;

    /**
     * Set in init from getPresenter, so the click handlers assume init has already run.
     */
    private NetCardSwitchPresenter mNetCardSwitchPresenter;
    private String mSms_type;
    private TimeDownUtil mTimeDownUtil;
    private String mCard_id;
    /**
     * Written only by checkInput after the empty check passes, and read right after a true result,
     * so submit always sends the trimmed code that just passed validation.
     */
    private String mInputCode = "";
    /**
     * Used only to pass back to NetCardActivity in switchSuccess. getStringExtra in init
     * overwrites the empty default, and yields null if the extra is absent.
     */
    private String use_type = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_cet_card_switch;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mSms_type = intent.getStringExtra("sms_type");
        use_type = intent.getStringExtra("use_type");
        mCard_id = intent.getStringExtra("card_id");

        mTvTitle.setText("1".equals(mSms_type) ? "挂失网络卡" : "解冻网络卡");

        mNetCardSwitchPresenter = getPresenter();

        // Pre-filled from the default shared preferences key "user_phone", or empty if it is
        // unset. It is display only: the send-code request uses the card id and sms type, not this
        // field.
        mEtPhone.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_phone", ""));

        mTimeDownUtil = TimeDownUtil.getInstance();
        mTimeDownUtil.setTimerDownListener(new TimerDownListener() {
            @Override
            public void tiemChange(int m) {
                // The binding's unbind sets mBtSendCode to null, so a tick arriving after that
                // must not touch the view.
                if (null == mBtSendCode) {
                    return;
                }
                mBtSendCode.setText(m + "s");
            }

            @Override
            public void timeEnd() {
                if (null == mBtSendCode) {
                    return;
                }
                mBtSendCode.setText("发送验证码");
                // Restores clicking, which sendCodeSuccess disabled, so a new code can be
                // requested once the countdown ends.
                mBtSendCode.setClickable(true);
            }
        });
    }

    @OnClick({R.id.common_back, R.id.rtv_cet_card_switch_send_code, R.id.rtv_cet_card_switch_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.rtv_cet_card_switch_send_code:
                WaitDialog.show(this, "正在发送验证码...");
                mNetCardSwitchPresenter.sendCode(mCard_id, mSms_type);
                break;
            case R.id.rtv_cet_card_switch_submit:
                // checkInput must run first because it fills mInputCode, which the calls below
                // send.
                if (checkInput()) {
                    WaitDialog.show(this, "正在请求...");
                    if ("1".equals(mSms_type)) {
                        mNetCardSwitchPresenter.reportLoss(mCard_id, mInputCode);
                    } else {
                        mNetCardSwitchPresenter.thawData(mCard_id, mInputCode);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判斷验证码格式是否满足.
     */
    private boolean checkInput() {
        // The empty check uses the untrimmed text, so "   " passes here but trims to length 0 and
        // fails below. " 123456 " trims to six characters and passes.
        if (TextUtils.isEmpty(mEtCode.getText())) {
            TipDialog.show(this, "请输入验证码", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputCode = mEtCode.getText().toString().trim();
        if (mInputCode.length() != 6) {
            TipDialog.show(this, "请输入6位验证码", TipDialog.TYPE.WARNING);
            return false;
        }

        return true;
    }

    @Override
    public void switchSuccess(String msg) {
        // Closes the existing card list before a fresh one is started on dismiss, so the list
        // reloads with the new card state.
        ActivityUtils.getManager().finishActivity(NetCardActivity.class);
        TipDialog.show(this, msg, TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(NetCardSwitchActivity.this, NetCardActivity.class);
                intent.putExtra("use_type", use_type);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void sendCodeSuccess(String msg) {
        TipDialog.show(this, msg, TipDialog.TYPE.SUCCESS);
        // The button stays disabled only after the server confirms sending, for one minute, until
        // timeEnd.
        mTimeDownUtil.startDownTimer(DownTimerEnum.OneMinute);
        mBtSendCode.setClickable(false);
    }

    @Override
    public void showErrorDialog(String msg) {
        TipDialog.show(this, msg, TipDialog.TYPE.ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks end with the screen.
        if (mTimeDownUtil != null) {
            mTimeDownUtil.endTimer();
        }
    }

}
