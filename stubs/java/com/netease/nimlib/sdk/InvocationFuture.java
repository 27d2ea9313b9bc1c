// Stand-in for the NetEase IM SDK's InvocationFuture (not served): a pending SDK request whose answer goes to a callback.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
