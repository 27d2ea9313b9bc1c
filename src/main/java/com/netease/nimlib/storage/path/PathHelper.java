package com.netease.nimlib.storage.path;

import android.text.TextUtils;

import java.io.File;

/**
 * 路径管理类，用于管理文件IO等路径匹配
 */
public final class PathHelper {

    /**
     * 获取根目录
     *
     * @return 根目录
     */
    public static String getRootDir() {
        return StorageManager.getInstance().getRootDir();
    }

    /**
     * 获取文件路径，并确保其所在目录存在
     *
     * @param fileName 文件名称（或者相对位置名称）
     * @param option   存放的文件类型
     * @return 文件路径，获取失败时返回null
     */
    public static String getPath(String fileName, StorageOptions option) {
        fileName = ensurePath(fileName, option);
        return fileName;
    }

    /**
     * 判断option所要求存放的文件类型是否有足够的空间
     *
     * @param option 存放的文件类型
     * @return 存储可用且剩余空间足够时返回true
     */
    public static boolean hasEnoughSpace(StorageOptions option) {
        // If storage is not ready, report false without asking for free space.
        if (!StorageManager.getInstance().isReady()) {
            return false;
        }
        // Free space exactly equal to the required space counts as enough.
        return StorageManager.getInstance().getFreeSpace() >= option.getRequiredSpace();
    }

    /**
     * 获取文件所在全路径
     *
     * @param fileName 文件名称（或者相对位置名称）
     * @param option   存放的文件类型
     * @return 文件所在全路径
     */
    public static String resolvePath(String fileName, StorageOptions option) {
        return StorageManager.getInstance().resolvePath(fileName, option);
    }

    /**
     * 获取文件路径（与getPath相同），并确保其所在目录存在
     *
     * @param fileName      文件名称（或者相对位置名称）
     * @param storageOption 存放的文件类型
     * @return 文件路径，获取失败时返回null
     */
    public static String getDirectoryPath(String fileName, StorageOptions storageOption) {
        return ensurePath(fileName, storageOption);
    }

    /**
     * 获取文件路径，若其所在目录不存在则创建
     *
     * @param fileName      文件名称（或者相对位置名称）
     * @param storageOption 存放的文件类型
     * @return 文件路径，获取失败时返回null
     */
    private static String ensurePath(String fileName, StorageOptions storageOption) {
        String path = StorageManager.getInstance().getPath(fileName, storageOption);
        // A null or empty path from the storage manager becomes null, and no directory is created.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // A bare file name has no parent, so getParentFile gives null and nothing is created.
        File file = new File(path).getParentFile();
        if (file != null && !file.exists()) {
            // Missing ancestors are created too; the path is returned whether or not this
            // succeeds.
            file.mkdirs();
        }
        return path;
    }
}
