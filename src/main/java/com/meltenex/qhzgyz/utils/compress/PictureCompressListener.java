package com.meltenex.qhzgyz.utils.compress;

import java.io.File;
import java.util.List;

/**
 * Result of PictureCompressUtils.lubanCompress, on the main thread.
 */
public interface PictureCompressListener {
    /**
     * The compressed files, in the order of the given paths.
     */
    void commpressSuccess(List<File> files);

    /**
     * Called once instead of commpressSuccess, with a fixed message whichever photo failed.
     */
    void commpressFail(String message);
}
