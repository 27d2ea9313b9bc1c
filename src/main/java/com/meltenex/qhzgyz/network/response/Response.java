package com.meltenex.qhzgyz.network.response;

/**
 * The envelope of every answer of the server: {"code": 200, "msg": "...", "data": ...}. Code 200
 * is success; ResponseTransformer maps any other code to an error. The charging price answer
 * also carries "pay_mode" (the pay ways offered, a list) and "give_price" (the gift amount) beside
 * its data.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;
    /**
     * Typed Object because the shape varies; Gson gives a list, a Double or a String as the JSON
     * holds it.
     */
    private Object pay_mode;
    private Object give_price;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Object getPay_mode() {
        return pay_mode;
    }

    public Object getGive_price() {
        return give_price;
    }

    public boolean isSuccess() {
        // Only exactly 200 counts; a missing code reads as 0 and so is a failure.
        return code == 200;
    }
}
