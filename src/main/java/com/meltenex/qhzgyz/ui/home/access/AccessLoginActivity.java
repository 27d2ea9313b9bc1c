/*
 * Runs the access-control login as soon as the screen opens and passes the resulting session on.
 * init shows a wait dialog and asks the presenter from getPresenter to report device info and then
 * log in. The presenter answers through the AccessLoginView callbacks loginSuccess and loginFail.
 * On success the sid and appuserid are saved under AccessSessionId and AccessUser, which
 * AccessCommunitySelectActivity reads for its requests, and AccessActivity is started in this
 * screen's place.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.access.AccessLoginBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.access.presenter.AccessLoginPresenter;
import com.meltenex.qhzgyz.ui.home.access.view.AccessLoginView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

/**
 * 功能：访问控制，登录页面
 **/

@CreatePresenter(presenter = AccessLoginPresenter.class)
public class AccessLoginActivity extends BaseMvpActivity<AccessLoginPresenter> implements AccessLoginView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    private AccessLoginPresenter mAccessLoginPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_access_login;
    }

    @Override
    public void init() {
        mTvTitle.setText("登录");

        mAccessLoginPresenter = getPresenter();

        // The wait dialog is dismissed only in loginSuccess when data is present.
        WaitDialog.show(this, "正在登录...");

        //上报设备信息
        mAccessLoginPresenter.userDeviceRecord();

        //访问控制登录
        mAccessLoginPresenter.accessLogin();

    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void loginSuccess(Response<AccessLoginBean> accessLoginBeanResponse) {
        Logger.d("后台登录成功---->" + accessLoginBeanResponse);

        // A response without data keeps the user on this screen with an error tip and stores no
        // session.
        if (accessLoginBeanResponse.getData() != null) {
            WaitDialog.dismiss();

            AccessLoginBean accessLoginBean = accessLoginBeanResponse.getData();
            String appuserid = accessLoginBean.getAppuserid();
            String sid = accessLoginBean.getSid();

            // Stored before AccessActivity starts, so later access requests send these values as
            // the sid header and appuserid.
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", sid);
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "AccessUser", appuserid);

            Intent intent = new Intent(AccessLoginActivity.this, AccessActivity.class);
            startActivity(intent);

            finish();

        } else {
            TipDialog.show(AccessLoginActivity.this, "登录失败获取id失败", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void loginFail(ApiException e) {
        Logger.d("后台登录失败---->" + e);

        TipDialog.show(AccessLoginActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        // A failed login closes this screen right after showing the tip.
        finish();
    }
}
