package com.meltenex.qhzgyz.bean.access.util;

/**
 * The result of a call to the access server as read by {@link MenResultUtils}: code 0 is success
 * (with data when the call returns some), any other code a failure with its message in msg.
 */
public class MenResult<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Any non-zero code counts as failure, negative codes included. code defaults to 0, so a
        // result that was never given a code reads as success.
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
