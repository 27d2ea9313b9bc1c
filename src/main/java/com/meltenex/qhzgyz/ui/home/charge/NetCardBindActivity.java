/*
 * Collects a card number and a verification code, then asks the presenter to bind a new card or,
 * when launched with a "card_id" extra, to replace that card. init chooses the mode and the title.
 * The submit tap validates both fields, shows a wait dialog and calls addData or replaceData, and
 * the presenter answers through addSuccess or addFail. On success the card screen is finished and,
 * once the success tip is dismissed, reopened with the same use_type.
 */
package com.meltenex.qhzgyz.ui.home.charge;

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
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.NetCardBindPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardBindView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

/**
 * 绑定页面
 */
@CreatePresenter(presenter = NetCardBindPresenter.class)
public class NetCardBindActivity extends BaseMvpActivity<NetCardBindPresenter> implements NetCardBindView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_net_card_bind_phone)
    EditText mEtPhone;
    @BindView(R.id.et_net_card_bind_code)
    EditText mEtCode;
    /**
     * Assigned in init before any click can reach viewOnclik.
     */
    private NetCardBindPresenter mNetCardBindPresenter;
    /**
     * Taken from the launching intent and may be null; it is passed back to the card screen on
     * success.
     */
    private String use_type;
    private String mInputPhone = "";
    private String mInputCode = "";
    /**
     * Set only in replace mode and null in bind mode, which makes isNotBlank choose addData.
     */
    private String mCard_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_net_card_bind;
    }

    @Override
    public void init() {
        mNetCardBindPresenter = getPresenter();
        use_type = getIntent().getStringExtra("use_type");
        if(getIntent()!=null && getIntent().getStringExtra("card_id")!=null){
            //更换
            mTvTitle.setText("更换网络卡");
            mCard_id = getIntent().getStringExtra("card_id");
        }else{
            mTvTitle.setText("绑定网络卡");
        }
    }

    @OnClick({R.id.common_back, R.id.rtv_net_card_bind_submit})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.rtv_net_card_bind_submit:
                //提交
                if (checkInput()) {
                    // The request starts only after checkInput passes, so an empty field never
                    // reaches the presenter.
                    WaitDialog.show(NetCardBindActivity.this,"正在请求...");
                    if(StringUtils.isNotBlank(mCard_id)){
                        //更换卡   只有更换卡时带 id   cardid 为旧得id
                        mNetCardBindPresenter.replaceData(mCard_id, mInputPhone,mInputCode);
                    }else{
                        mNetCardBindPresenter.addData(mInputPhone, mInputCode);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the number first and then the code, warns about the first empty one and returns
     * false. It stores trimmed values in mInputPhone and mInputCode, which the submit branch
     * reads.
     */
    private boolean checkInput() {
        //检查输入
        if (TextUtils.isEmpty(mEtPhone.getText())) {
            TipDialog.show(NetCardBindActivity.this, "请输入卡号", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputPhone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mEtCode.getText())) {
            TipDialog.show(NetCardBindActivity.this, "请输入验证码", TipDialog.TYPE.WARNING);
            return false;
        }
        mInputCode = mEtCode.getText().toString().trim();
        return true;
    }

    @Override
    public void addSuccess(String msg) {
        //绑定成功

        ActivityUtils.getManager().finishActivity(NetCardActivity.class);
        // The card screen is finished above and a new one is started only when this tip closes, so
        // it reloads and shows the new card. finish() then removes this bind screen.
        TipDialog.show(NetCardBindActivity.this, msg, TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(NetCardBindActivity.this,NetCardActivity.class);
                intent.putExtra("use_type",use_type);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void addFail(String msg) {
        // The inputs are left as they are, so the user can correct them and submit again.
        TipDialog.show(this,msg,TipDialog.TYPE.ERROR);
    }
}
