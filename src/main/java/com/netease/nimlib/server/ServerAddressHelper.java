/*
 * Resolves service addresses by preferring the value in SdkCore's configured ServerAddresses and
 * falling back to a built-in default. TextUtils.isEmpty treats both null and an empty string as
 * unset, so each getter returns a configured value only when it is non-empty.
 */
package com.netease.nimlib.server;

import android.text.TextUtils;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.sdk.ServerAddresses;

/**
 * 公共服务地址管理
 */

public final class ServerAddressHelper {


    /**
     * 获取lbs服务地址
     */
    public static String getLbsAddress() {
        String lbs = null;
        // The null check comes before the field is read because no ServerAddresses may have been
        // configured.
        if (SdkCore.getServerAddresses() != null) {
            lbs = SdkCore.getServerAddresses().lbs;
        }

        return !TextUtils.isEmpty(lbs) ? lbs : ServerConfig.Defaults.lbs;
    }

    /**
     * 获取link服务地址
     */

    public static String getDefaultLinkAddress() {
        String link = null;
        if (SdkCore.getServerAddresses() != null) {
            link = SdkCore.getServerAddresses().defaultLink;
        }

        return !TextUtils.isEmpty(link) ? link : ServerConfig.Defaults.link;
    }

    /**
     * 获取nos文件上传地址
     */
    public static String getNosUploadAddress() {
        String nosUpload = null;
        if (SdkCore.getServerAddresses() != null) {
            nosUpload = SdkCore.getServerAddresses().nosUpload;
        }

        return !TextUtils.isEmpty(nosUpload) ? nosUpload : "upload.files.example";
    }


    /**
     * 获取nos下载地址
     */
    public static String getNosDownloadAddress() {
        String nosDownload = null;
        if (SdkCore.getServerAddresses() != null) {
            nosDownload = SdkCore.getServerAddresses().nosDownload;
        }

        return !TextUtils.isEmpty(nosDownload) ? nosDownload : "download.files.example";
    }

    /**
     * 获取默认备份地址
     */
    public static String getBackupAddress() {
        // The backup address comes only from the defaults. Configured ServerAddresses are not
        // consulted.
        return ServerConfig.Defaults.backupLink;
    }

}
