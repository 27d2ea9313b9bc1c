// Stand-in for zhy okhttputils 2.6 Callback (not served): parses the body off the main thread, reports on it.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * okhttputils' Callback also has onBefore, inProgress and onAfter, called around each request;
 * this one has none of them.
 */
public abstract class Callback<T> {

    /** Runs on OkHttp's thread for a 2xx answer; an exception here goes to onError. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
