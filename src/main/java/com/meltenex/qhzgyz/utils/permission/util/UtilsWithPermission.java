/*
 * Wraps actions behind a SoulPermission check, so callers need no permission handling of their
 * own.
 */
package com.meltenex.qhzgyz.utils.permission.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionListener;

/**
 * Actions that need a runtime permission first.
 */
public class UtilsWithPermission {

    /**
     * Calls the number once CALL_PHONE is granted; a refusal is told with a toast.
     */
    public static void makeCall(final Activity activity, final String phone) {
        // The listener may run at once when CALL_PHONE is already granted, or later after the user
        // answers the system dialog.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                // ACTION_CALL places the call directly rather than opening the dialer, which is
                // why CALL_PHONE is needed; the number goes into the tel: URI as given.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                Toast.makeText(activity, "暂无拨打电话权限", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
