package com.meltenex.qhzgyz.utils.qrlite.camera;

import android.hardware.Camera;

/**
 * The camera the scanner has opened.
 */
public final class OpenCamera {
    private final Camera mCamera;

    OpenCamera(Camera camera) {
        mCamera = camera;
    }

    public Camera getCamera() {
        return mCamera;
    }
}
