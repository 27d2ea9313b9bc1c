/*
 * First step of setting a payment password: init sets the title and prompt texts, and on submit
 * the code view must hold six characters before the presenter is asked to send a verification
 * code. When that succeeds and its tip is dismissed, the entered password is passed to
 * SetPayPwdActivity under the pay_pwd extra and this screen closes.
 */
package com.meltenex.qhzgyz.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.user.presenter.InputPayPwdPresenter;
import com.meltenex.qhzgyz.ui.user.view.InputPayPwdView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.input.pwd.VerificationCodeView;

/**
 * 输入支付密码Activity
 */
@CreatePresenter(presenter = InputPayPwdPresenter.class)
public class InputPayPwdActivity extends BaseMvpActivity<InputPayPwdPresenter> implements InputPayPwdView{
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

    private InputPayPwdPresenter mInputPayPwdPresenter;

    /**
     * Holds the six-character entry from the last accepted submit; operationSuccess forwards it.
     */
    private String mInputPwd = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_input_pay_pwd;
    }

    @Override
    public void init() {
       mTvTitle.setText("设置支付密码");
       mTvTitleOne.setText("输入支付密码");
       mTvTitleTwo.setText("输入支付密码，用于支付验证");
       mButton.setText("提交");
       // Taken after the texts are set; viewOnclik relies on it being non-null when submit is
       // tapped.
       mInputPayPwdPresenter = getPresenter();

    }

    @OnClick({R.id.common_back, R.id.input_pay_submit})
    public void viewOnclik(View view){
        String tip;
     switch (view.getId()) {
         case R.id.common_back:
             finish();
             break;
         case R.id.input_pay_submit:
             // A null entry and a wrong length get different warnings; getInputContent is read
             // again for the length test.
             if (mVerificationCodeView.getInputContent() == null){
                 tip = "请输入支付密码";
             } else if (mVerificationCodeView.getInputContent().length() != 6){
                 tip = "请输入6位支付密码";
             } else {
                 // Stored before the request because the success callback reads it later.
                 mInputPwd = mVerificationCodeView.getInputContent();
                 WaitDialog.show(this,"正在发送验证码...");
                 mInputPayPwdPresenter.sendVerificationCode();
                 // Returning skips the warning tip below, which only the two failure branches set
                 // up.
                 return;
             }
             TipDialog.show(this, tip, TipDialog.TYPE.WARNING);
             break;
            default:
                break;
     }
    }

    @Override
    public void operationSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                // The next screen gets the entered password in the pay_pwd extra.
                Intent intent = new Intent(InputPayPwdActivity.this, SetPayPwdActivity.class);
                intent.putExtra("pay_pwd", mInputPwd);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the next
                // screen skips it.
                finish();
            }
        });
    }

    @Override
    public void operationFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
