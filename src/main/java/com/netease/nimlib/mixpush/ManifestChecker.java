/*
 * Verifies that the app's manifest declares the services and broadcast receivers a push type
 * needs, and throws PushException naming the first missing one. checkPushComponents builds the
 * requirements for the given type. Services are matched against the package's declared ServiceInfo
 * names, and receivers are checked by resolving an Intent restricted to the app's own package.
 * Only types 5 and 6 have requirements, so any other type passes without checks.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import java.util.ArrayList;

public final class ManifestChecker {
    public static void checkPushComponents(Context context, int type) throws PushException {
        ArrayList<String> services = new ArrayList<String>();
        String packageName = context.getPackageName();
        if (type == 5) { // Mi
            services.add("com.xiaomi.push.service.XMJobService");
            services.add("com.xiaomi.mipush.sdk.PushMessageHandler");
            services.add("com.xiaomi.mipush.sdk.MessageHandleService");
        }

        // Only type 5 adds services, so for type 6 the service check is skipped.
        if (!services.isEmpty()) {
            checkServices(context, services);
        }

        Intent intent = null;
        PackageManager pm = context.getPackageManager();
        if (type == 5) { // Mi
            intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
            intent.setPackage(packageName);
            checkReceiver(pm, intent, "com.netease.nimlib.mixpush.mi.MiPushReceiver");
            // The same Intent is reused with only its action changed, so each query stays limited
            // to this package. Checking stops at the first missing receiver.
            intent.setAction("android.net.conn.CONNECTIVITY_CHANGE");
            checkReceiver(pm, intent, "com.xiaomi.push.service.receivers.NetworkStatusReceiver");
            intent.setAction("com.xiaomi.push.PING_TIMER");
            checkReceiver(pm, intent, "com.xiaomi.push.service.receivers.PingReceiver");
        } else if (type == 6) { // HW
            intent = new Intent("com.huawei.android.push.intent.REGISTRATION");
            intent.setPackage(packageName);
            checkReceiver(pm, intent, "com.netease.nimlib.mixpush.hw.HWPushReceiver");
        }
    }

    private static void checkServices(Context context, ArrayList<String> services) throws PushException {

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SERVICES);
            if (pi != null && pi.services != null) {
                for (ServiceInfo si : pi.services) {
                    if (TextUtils.isEmpty(si.name)) {
                        continue;
                    }
                    // Each found name is removed from the caller's list, so whatever remains
                    // afterwards is exactly the undeclared services; the loop ends early once all
                    // are found.
                    if (services.contains(si.name)) {
                        services.remove(si.name);
                        if (services.isEmpty()) {
                            break;
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new PushException("can't find packageName.", e);
        }

        if (!services.isEmpty()) {
            // Only the first undeclared service is reported, even when several are missing.
            String missing = services.iterator().next();
            throw new PushException(String.format(
                    "<service android:name=\"%1$s\" /> is missing, please check it in AndroidManifest",
                    missing));
        }
    }

    private static void checkReceiver(PackageManager pm, Intent intent, String component)
            throws PushException {
        boolean find = fromPackageManager(pm, intent, component);
        if (!find) {
            throw new PushException(String.format("<receiver android:name=\"%1$s\" /> is missing, please check it in AndroidManifest", component));
        }
    }

    private static boolean fromPackageManager(PackageManager pm, Intent intent, String component) {
        // A receiver counts only if its resolved class name equals component exactly; entries
        // without activityInfo are ignored.
        for (ResolveInfo info : pm.queryBroadcastReceivers(intent, 0)) {
            ActivityInfo ri = info.activityInfo;
            if (ri != null && component.equals(ri.name)) {
                return true;
            }
        }
        return false;
    }
}
