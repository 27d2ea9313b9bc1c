/*
 * Base of every MVP fragment, following the same contract as BaseMvpActivity, but tied to the
 * fragment's view: the layout is inflated and bound in onCreateView, and the presenters are built
 * in onViewCreated with the host activity as their Context, before init() is called. onDestroyView
 * releases the presenters and unbinds the views, so a fragment whose view is created again gets
 * new presenters. setUserVisibleHint calls onVisible() each time the fragment becomes visible in a
 * pager. An expired login clears the user and closes the registered activities, the host included,
 * then opens the login screen.
 */
package com.meltenex.qhzgyz.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.base.mvp.PresenterProviders;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.ui.user.LoginActivity;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;

/**
 * Base of the fragments: inflates getLayoutId(), binds its views, makes the presenters named by
 * @CreatePresenter (attached to this fragment) and then calls init(). onVisible() runs when the
 * fragment becomes the one the user sees in a pager.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseMvpView {
    /**
     * Replaced in each onViewCreated; it is null before the first view exists.
     */
    private PresenterProviders mPresenterProviders;
    private Unbinder mUnbinder;
    /**
     * Built lazily on the host activity and reused for the lifetime of the fragment instance.
     */
    private ProgressDialog mProgressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is the host activity, so the presenters use it and not the fragment for
        // Context work.
        mPresenterProviders = new PresenterProviders(this, getActivity(), savedInstanceState);
        init();
    }

    public abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible triggers the hook, never one to hidden; the hint can arrive
        // before onCreateView, so onVisible must not assume that views or presenters exist.
        if (isVisibleToUser) {
            onVisible();
        }
    }

    //可见时
    protected void onVisible() {
    }

    /**
     * The first presenter of @CreatePresenter.
     */
    public P getPresenter() {
        // Throws IndexOutOfBoundsException when the fragment declares no @CreatePresenter.
        return mPresenterProviders.getPresenter(0);
    }

    public PresenterProviders getPresenterProviders() {
        return mPresenterProviders;
    }

    /**
     * 用户是否绑定了小区（登录时 UserDataManager 存下的标记）
     */
    public boolean userIsBingdArea() {
        // Returns false when the flag was never stored.
        return SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, false);
    }

    @Override
    public void loginInvalid() {
        // Unlike the activity version, no finish() follows; the host is closed by
        // finishAllActivity() when it registered itself, as BaseMvpActivity does.
        UserDataManager.userLogout();
        ActivityUtils.getManager().finishAllActivity();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void loginInvalid(String code, String message) {
        ToastUtils.toast(message);
        loginInvalid();
    }

    @Override
    public void showProgressUI(boolean show) {
        if (show) {
            // Uses getActivity(), so this must run while the fragment is attached.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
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

    @Override
    public void complete() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenters are released with the view, not with the fragment, so requests stop before
        // the bound views go away.
        mPresenterProviders.onDestroy();
        mUnbinder.unbind();
    }
}
