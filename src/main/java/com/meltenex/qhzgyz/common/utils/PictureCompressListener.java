package com.meltenex.qhzgyz.common.utils;

import java.io.File;
import java.util.List;

/**
 * <pre>
 *     desc   : 压缩监听
 * </pre>
 */
public interface PictureCompressListener {
    //压缩成功
     void compressSuccess(List<File> lists);
    //压缩失败
     void compressFail(String messge);
}
