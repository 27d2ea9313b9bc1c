// Stand-in for Alibaba cloud push's PushServiceFactory (not served): no push service here; no device id, every call answers onFailed.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    public static final String NOT_AVAILABLE = "PUSH_SERVICE_NOT_AVAILABLE";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            fail(callback);
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    /**
     * Here alias and tag calls fail at once, whereas the real service sends them to its push
     * server.
     */
    private static void fail(CommonCallback callback) {
        if (callback != null) {
            callback.onFailed(NOT_AVAILABLE, "no push service in this build");
        }
    }
}
