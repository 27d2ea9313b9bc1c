/*
 * Holds the permission names of one request as an array.
 */
package com.meltenex.qhzgyz.utils.permission.bean;

/**
 * The permissions one request asks for together.
 */
public class Permissions {
    private final String[] mPermissions;

    private Permissions(String[] permissions) {
        mPermissions = permissions;
    }

    public static Permissions build(String... permissions) {
        // Keeps the given array itself, without copying or removing duplicates; no arguments give
        // an empty array.
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return mPermissions;
    }
}
