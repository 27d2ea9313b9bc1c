/*
 * OkHttp interceptor that reads the stored access token and area token from default shared
 * preferences on every request. It attaches whichever tokens are non-blank, as Authorization and
 * AreaToken headers, before passing the request on.
 */
package com.meltenex.qhzgyz.network;

import android.content.SharedPreferences;
import android.util.Log;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截 添加 token进去
 */

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        SharedPreferences sp = SPUtils.getDefaultSharedPreferences();
        String token = SPUtils.getString(sp, "access_token", "");
        String areaToken = SPUtils.getString(sp, "area_token", "");
        // Only whether each token is non-blank is logged, not the token text.
        Log.d("TokenInterceptor", "intercept:网络请求添加Token---Token----> " + StringUtils.isNotBlank(token));
        Log.d("TokenInterceptor", "intercept:网络请求添加Token---Token----> " + StringUtils.isNotBlank(areaToken));
        Request request = chain.request();
        Request.Builder builder;
        if (StringUtils.isNotBlank(token) && StringUtils.isNotBlank(areaToken)) {
            // addHeader appends, so a request that already has Authorization ends up with two;
            // header replaces any existing AreaToken.
            builder = request.newBuilder().addHeader("Authorization", token).header("AreaToken",areaToken);
            return chain.proceed(builder.build());
        }else if (StringUtils.isNotBlank(token)){
            builder = request.newBuilder().addHeader("Authorization", token);
            return chain.proceed(builder.build());
        }else if (StringUtils.isNotBlank(areaToken)) {
            builder = request.newBuilder().header("AreaToken",areaToken);
            return chain.proceed(builder.build());
        }else{
            // With neither token present, the request goes on without added headers.
            return chain.proceed(request.newBuilder().build());
        }
    }
}
