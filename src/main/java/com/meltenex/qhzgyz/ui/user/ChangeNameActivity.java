/*
 * Screen that edits the user's nickname. It fills the field from the default SharedPreferences key
 * user_name, checks the trimmed input when the button is pressed, and asks ChangeNamePresenter to
 * submit it. The presenter answers through the InputPayPwdView callbacks operationSuccess and
 * operationFail. On success the new name is written back to the same preference key, and the
 * screen closes once the success tip is dismissed. mInputName carries the checked value from the
 * click to the success callback.
 */
package com.meltenex.qhzgyz.ui.user;

import android.text.TextUtils;
import android.view.View;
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
import com.meltenex.qhzgyz.ui.user.presenter.ChangeNamePresenter;
import com.meltenex.qhzgyz.ui.user.view.InputPayPwdView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.input.ClearEditText;

@CreatePresenter(presenter = ChangeNamePresenter.class)
public class ChangeNameActivity extends BaseMvpActivity<ChangeNamePresenter> implements InputPayPwdView {

    @BindView(R.id.et_change_name)
    ClearEditText mEtName;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    private ChangeNamePresenter mChangeNamePresenter;
    /**
     * Trimmed name stored by the most recent valid click; operationSuccess reads it again, so it
     * saves whatever value that click left here.
     */
    private String mInputName;

    @Override
    public void init() {
        mChangeNamePresenter = getPresenter();

        mTvTitle.setText("修改昵称");

        // Shows the name last stored under user_name, the same key that operationSuccess updates.
        mEtName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"user_name",""));

    }


    @OnClick({R.id.common_back,R.id.bt_change_name})
    public void viewOnclik(View v){
        switch (v.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_change_name:
                String m = "";
                boolean canApply = true;
                // This first check catches a field with no text at all; the trimmed check below
                // catches input made only of spaces, for example "   ", which trims to length 0.
                if (TextUtils.isEmpty(mEtName.getText())){
                    canApply = false;
                    m = "请输入昵称";
                }else {
                    mInputName = mEtName.getText().toString().trim();

                    if (mInputName.length() == 0){
                        canApply = false;
                        m = "请输入昵称";
                    }else {
                        // The limit counts characters after trimming, so a name of 10 characters
                        // passes and one of 11 is rejected.
                        if (mInputName.length() > 10) {
                            canApply = false;
                            m = "昵称长度过长";
                        }
                    }
                }
                if (canApply){
                    WaitDialog.show(this,"正在请求...");

                    mChangeNamePresenter.setUserNikeName(mInputName);

                }else {
                    TipDialog.show(this,m,TipDialog.TYPE.WARNING);
                }

                break;

        }
    }

    @Override
    public void operationSuccess(Response<CommonEmptyData> response) {
        // The name is stored only after the server reports success, so a failed request leaves the
        // saved name unchanged.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(),"user_name",mInputName);
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void operationFail(ApiException exception) {
        TipDialog.show(this,exception.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_name;
    }
}
