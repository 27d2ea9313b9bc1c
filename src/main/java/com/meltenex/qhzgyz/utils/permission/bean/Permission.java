/*
 * Pairs a permission name with its PackageManager grant result.
 */
package com.meltenex.qhzgyz.utils.permission.bean;

import android.content.pm.PackageManager;

/**
 * One runtime permission and whether the user granted it.
 */
public class Permission {
    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }

    public boolean isGranted() {
        // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED (-1), counts as
        // refused.
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
