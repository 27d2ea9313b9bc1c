// Stand-in for the NetEase IM SDK's StatusCode (not served): the online state the SDK reports.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0),
    LOGINING(1),
    LOGINED(2),
    LOGOUT(3);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
