/*
 * Maps a network-layer throwable to an ApiException carrying one of the codes declared here and a
 * user-facing message.
 */
package com.meltenex.qhzgyz.network.exception;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;

    /**
     * 网络连接错误
     */
    public static final int HTTP_ERROR = 1003;


    /**
     * 具体异常错误
     */
    public static ApiException handleException(Throwable throwable) {
        Log.d("ApiException", "handleException: --->" + throwable.toString());
        // Gson, org.json and Android parse failures all share PARSE_ERROR.
        if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            return new ApiException(PARSE_ERROR, "解析错误");
        } else if (throwable instanceof ConnectException) {
            return new ApiException(NETWORK_ERROR, ("网络错误"));
        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
            return new ApiException(NETWORK_ERROR, ("网络连接超时"));
        }
        // Every other throwable becomes UNKNOWN, code 1000.
        return new ApiException(UNKNOWN, ("操作失败-服务器未知错误"));
    }


}
