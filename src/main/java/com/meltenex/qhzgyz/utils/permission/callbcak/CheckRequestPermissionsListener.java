package com.meltenex.qhzgyz.utils.permission.callbcak;

import com.meltenex.qhzgyz.utils.permission.bean.Permission;

/**
 * Answer to a request for several permissions: all granted, or the ones refused.
 */
public interface CheckRequestPermissionsListener {
    void onAllPermissionOk(Permission[] allPermissions);

    /**
     * Holds only the refused permissions and is never empty.
     */
    void onPermissionDenied(Permission[] refusedPermissions);
}
