package com.meltenex.qhzgyz;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.xuexiang.xutil.XUtil;

import ainit.JTalkLibs;

/**
 * The application: sets up the utilities (SPUtils, ToastUtils ... need XUtil's context), the
 * permission helper, the logger's output and the intercom library (which also starts xUtils' x.Ext).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any screen exists, so every later SPUtils or ToastUtils call already finds
        // the context it needs.
        XUtil.init(this);
        SoulPermission.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        JTalkLibs.getInstance().init(this, this);
    }
}
