// Stand-in for Alibaba cloud push's CloudPushService (not served): the device id and the alias/tag calls the app makes at login and logout.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();

    void addAlias(String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);
}
