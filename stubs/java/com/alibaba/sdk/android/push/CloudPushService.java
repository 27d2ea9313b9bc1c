// Stand-in for Alibaba cloud push's CloudPushService (not served): the tag/alias calls the app makes on logout.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);
}
