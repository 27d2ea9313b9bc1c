/*
 * Contract through which a presenter reports expired login, loading state, request failure and
 * request completion back to a screen.
 */
package com.meltenex.qhzgyz.base.mvp;

public interface BaseMvpView {
    //登录授权失效
    void loginInvalid();
    //登录授权失效
    void loginInvalid(String code, String message);
    //显示加载动画
    void showProgressUI(boolean show);
    //当网络请求失败的时候
    void showError(String error);
    //当请求完成的时候
    void complete();
}
