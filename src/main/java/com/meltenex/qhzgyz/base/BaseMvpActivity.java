/*
 * Base of every MVP screen: onCreate shows the layout, binds its views, registers the activity
 * with ActivityUtils' manager, styles the status bar, builds the presenters and only then calls
 * init(), so init() can use bound views and getPresenter(). The presenters share the activity's
 * lifecycle: they are given the saved Bundle on creation and on save, and onDestroy releases them,
 * unbinds the views and unregisters the activity. An expired login logs the user out, closes every
 * registered screen and opens the login screen.
 */
package com.meltenex.qhzgyz.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.base.mvp.PresenterProviders;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.ui.user.LoginActivity;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;

/**
 * Base of the screens: shows getContentView(), binds its views, makes the presenters named by
 * @CreatePresenter (attached to this screen) and then calls init(). An expired login clears the
 * user and goes to the login screen.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseMvpView {
    /**
     * Set in onCreate just before init(), so it is null until then and getPresenter() must not be
     * called earlier.
     */
    private PresenterProviders mPresenterProviders;
    private Unbinder mUnbinder;
    /**
     * Created on the first showProgressUI(true) and reused after that, so the screen holds one
     * dialog at most.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views that only
        // exist once the content view is inflated.
        setContentView(getContentView());
        mUnbinder = ButterKnife.bind(this);
        // Registering the activity is what lets finishAllActivity() in loginInvalid close it;
        // onDestroy removes it again.
        ActivityUtils.getManager().addActivity(this);
        initImmersionBar();
        // savedInstanceState is null on a fresh start and holds what the presenters wrote in
        // onSaveInstanceState after a recreate.
        mPresenterProviders = new PresenterProviders(this, this, savedInstanceState);
        init();
    }

    protected abstract int getContentView();

    public abstract void init();

    //状态栏
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * The first presenter of @CreatePresenter.
     */
    public P getPresenter() {
        // If the screen has no @CreatePresenter, the list is empty and index 0 throws
        // IndexOutOfBoundsException.
        return mPresenterProviders.getPresenter(0);
    }

    public PresenterProviders getPresenterProviders() {
        return mPresenterProviders;
    }

    /**
     * 用户是否绑定了小区（登录时 UserDataManager 存下的标记）
     */
    public boolean userIsBingdArea() {
        // Returns false when the flag was never stored, such as before the first login.
        return SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, false);
    }

    @Override
    public void loginInvalid() {
        // The order matters: the user data is cleared first, then every registered screen is
        // closed, and the login screen is started from this still-living activity before it
        // finishes itself.
        UserDataManager.userLogout();
        ActivityUtils.getManager().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void loginInvalid(String code, String message) {
        // The code argument is not used; the message is shown and then the usual logout path runs.
        ToastUtils.toast(message);
        loginInvalid();
    }

    @Override
    public void showProgressUI(boolean show) {
        // Hiding does nothing when the dialog was never created.
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.toast(error);
    }

    /**
     * Empty hook, called by the MVP view contract; subclasses override it when they need to react
     * once a request has ended.
     */
    @Override
    public void complete() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every presenter writes into the same Bundle, so their keys must not clash.
        mPresenterProviders.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing each presenter's Rx disposables stops requests still running, so no result
        // reaches this destroyed screen or its unbound views.
        mPresenterProviders.onDestroy();
        mUnbinder.unbind();
        ActivityUtils.getManager().removeActivity(this);
    }
}
