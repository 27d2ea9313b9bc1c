// Stand-in for the NetEase IM SDK's login service (not served): answers on the main thread with no server; a login needs an account and a token.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

public class LocalAuthService implements AuthService, AuthServiceObserver {

    /** Failure code of a login that lacks its account or token. */
    public static final int LOGIN_INCOMPLETE = 302;
    /** Failure code of kicking another device: none can be online here. */
    public static final int NO_SUCH_CLIENT = 404;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Observer<StatusCode>> mStatusObservers = new ArrayList<>();
    private final List<Observer<List<OnlineClient>>> mClientObservers = new ArrayList<>();
    private LoginInfo mLoggedIn;

    @Override
    public InvocationFuture<LoginInfo> login(final LoginInfo info) {
        return new InvocationFuture<LoginInfo>() {
            @Override
            public void setCallback(final RequestCallback<LoginInfo> callback) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                            if (callback != null) {
                                callback.onFailed(LOGIN_INCOMPLETE);
                            }
                            return;
                        }
                        mLoggedIn = info;
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                        // Only LOGINED is reported, after the callback has run; the real SDK also
                        // reports states such as LOGINING while it contacts its server.
                        notifyStatus(StatusCode.LOGINED);
                    }
                });
            }
        };
    }

    @Override
    public void logout() {
        if (mLoggedIn != null) {
            mLoggedIn = null;
            notifyStatus(StatusCode.LOGOUT);
        }
    }

    @Override
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(final RequestCallback<Void> callback) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(NO_SUCH_CLIENT);
                    }
                });
            }
        };
    }

    /**
     * Observers stored here are never called; the real SDK calls them when other devices of the
     * account log in or out.
     */
    @Override
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        if (register) {
            mClientObservers.add(observer);
        } else {
            mClientObservers.remove(observer);
        }
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            mStatusObservers.add(observer);
        } else {
            mStatusObservers.remove(observer);
        }
    }

    private void notifyStatus(StatusCode code) {
        for (Observer<StatusCode> o : new ArrayList<>(mStatusObservers)) {
            o.onEvent(code);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
