// Stand-in for Alibaba cloud push's PushServiceFactory (not served): there is no push service here, every call answers onFailed.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    public static final String NOT_AVAILABLE = "PUSH_SERVICE_NOT_AVAILABLE";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
            callback.onFailed(NOT_AVAILABLE, "no push service in this build");
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            callback.onFailed(NOT_AVAILABLE, "no push service in this build");
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
