/*
 * Holds one parsed update answer. Every setter returns the same object, so a parser can fill it in
 * one chained expression. The update check reads the has-update flag, the force flag, the version
 * name, the update content and the download address.
 */
package com.meltenex.qhzgyz.utils.update.entity;

/**
 * A new version as the update check offers it.
 */
public class UpdateEntity {
    /**
     * False makes the update check show nothing, even when the other fields are filled.
     */
    private boolean mHasUpdate;
    private boolean mForce;
    private boolean mIsIgnorable;
    private int mVersionCode;
    /**
     * Shown after the dialog title and used in the download file name; null becomes empty text.
     */
    private String mVersionName;
    private String mUpdateContent;
    /**
     * Passed to Uri.parse and queued with the system download manager, which fetches HTTP and
     * HTTPS addresses.
     */
    private String mDownloadUrl;
    /**
     * Size of the download in KB; 0 when unknown.
     */
    private long mSize;

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    /**
     * A forced update cannot be put off: the offer has no cancel and does not close.
     */
    public boolean isForce() {
        return mForce;
    }

    public UpdateEntity setForce(boolean force) {
        mForce = force;
        return this;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        mIsIgnorable = isIgnorable;
        return this;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        mVersionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public UpdateEntity setSize(long size) {
        mSize = size;
        return this;
    }
}
