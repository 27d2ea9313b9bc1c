package com.meltenex.qhzgyz.utils.qrlite.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera for scanning, shows its preview and hands out preview frames one at a
 * time.
 */
public final class CameraManager {
    private OpenCamera mOpenCamera;

    /**
     * Opens the camera (first back camera) onto the surface; throws when there is none or it is
     * in use.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (mOpenCamera == null) {
            Camera camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            mOpenCamera = new OpenCamera(camera);
            Camera.Parameters parameters = camera.getParameters();
            CameraConfigurationUtils.setFocus(parameters);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
        }
        mOpenCamera.getCamera().setPreviewDisplay(holder);
    }

    public synchronized OpenCamera getOpenCamera() {
        return mOpenCamera;
    }

    public synchronized void startPreview() {
        if (mOpenCamera != null) {
            mOpenCamera.getCamera().startPreview();
        }
    }

    /**
     * The next preview frame goes to the callback (NV21 data of the preview size).
     */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (mOpenCamera != null) {
            mOpenCamera.getCamera().setOneShotPreviewCallback(callback);
        }
    }

    public synchronized void closeDriver() {
        if (mOpenCamera != null) {
            mOpenCamera.getCamera().setOneShotPreviewCallback(null);
            mOpenCamera.getCamera().stopPreview();
            mOpenCamera.getCamera().release();
            mOpenCamera = null;
        }
    }
}
