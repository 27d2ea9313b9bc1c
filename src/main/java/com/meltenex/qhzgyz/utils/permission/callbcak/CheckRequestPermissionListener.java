package com.meltenex.qhzgyz.utils.permission.callbcak;

import com.meltenex.qhzgyz.utils.permission.bean.Permission;

/**
 * Answer to a request for one permission.
 */
public interface CheckRequestPermissionListener {
    void onPermissionOk(Permission permission);

    /**
     * Also called when no activity was in front to ask the user.
     */
    void onPermissionDenied(Permission permission);
}
