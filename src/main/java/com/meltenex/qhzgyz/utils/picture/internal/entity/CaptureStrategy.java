package com.meltenex.qhzgyz.utils.picture.internal.entity;

/**
 * Where a photo taken with the camera is saved: in the public Pictures folder (isPublic) or in
 * the app's own Pictures folder, under directory, shared with the camera app through the
 * FileProvider of this authority.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
