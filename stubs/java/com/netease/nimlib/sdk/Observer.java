// Stand-in for the NetEase IM SDK's Observer (version the app calls is not served): an event listener.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
