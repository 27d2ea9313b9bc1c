/*
 * Final step of setting a payment password. The password arrives as the "pay_pwd" intent extra,
 * and the user types the 6-digit SMS code into a VerificationCodeView. Submit sends the code to
 * SetPayPwdPresenter, together with the password passed through EncryptorUtils.zgPwd. The
 * presenter answers through operationSuccess, whose dialog closes the screen when dismissed, or
 * through operationFail, which shows the error and leaves the screen open for another try.
 */
package com.meltenex.qhzgyz.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.user.presenter.SetPayPwdPresenter;
import com.meltenex.qhzgyz.ui.user.view.InputPayPwdView;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.input.pwd.VerificationCodeView;

@CreatePresenter(presenter = SetPayPwdPresenter.class)
public class SetPayPwdActivity extends BaseMvpActivity<SetPayPwdPresenter> implements InputPayPwdView {





    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.pwd_input_pay_pwd)
    VerificationCodeView mVerificationCodeView;
    @BindView(R.id.input_pay_submit)
    Button mButton;
    @BindView(R.id.tv_input_pay_pwd_title_one)
    TextView mTvTitleOne;
    @BindView(R.id.tv_input_pay_pwd_title_two)
    TextView mTvTitleTwo;


    private String mPay_pwd;
    private String mInputCode;//验证码

    private SetPayPwdPresenter mSetPayPwdPresenter;

    @Override
    public void init() {

        mSetPayPwdPresenter=getPresenter();
        mTvTitle.setText("设置支付密码");
        mTvTitleOne.setText("已发送短信到您的手机");
        // Shows the phone number saved under "user_phone" in default preferences, or nothing if
        // none is stored, beneath the line saying an SMS was sent.
        mTvTitleTwo.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_phone", ""));
        mButton.setText("下一步");
        // Read once here and kept raw; it is encrypted only at submit time.
        mPay_pwd=getIntent().getStringExtra("pay_pwd");
    }

    @OnClick({R.id.common_back,R.id.input_pay_submit})
    public void viewOnclik(View view){
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.input_pay_submit:
                // Null content gives the enter-code warning. Any non-null content, empty included,
                // goes on to the length check, so an empty entry gets the 6-digit warning instead.
                if (mVerificationCodeView.getInputContent() != null) {
                    if (mVerificationCodeView.getInputContent().length() == 6) {
                        mInputCode = mVerificationCodeView.getInputContent();
                        WaitDialog.show(this, "正在请求...");
                        // Only the encrypted password is passed to the presenter; the raw mPay_pwd
                        // stays in this activity.
                        String pay_pwd = EncryptorUtils.zgPwd(mPay_pwd);
                        mSetPayPwdPresenter.setPayPwd(mInputCode, pay_pwd);
                    }else{
                        TipDialog.show(this, "请输入6位验证码", TipDialog.TYPE.WARNING);
                    }
                }else{
                    TipDialog.show(this, "请输入验证码", TipDialog.TYPE.WARNING);
                }
                break;


        }
    }




    @Override
    public void operationSuccess(Response<CommonEmptyData> resultBeanResponse) {
        TipDialog.show(this,resultBeanResponse.getMsg(),TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void operationFail(ApiException e) {
        // Shows the exception's display message and keeps the activity open, so the code can be
        // corrected and resubmitted.
        TipDialog.show(this,e.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_input_pay_pwd;
    }
}
