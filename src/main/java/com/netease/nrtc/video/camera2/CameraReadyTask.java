/*
 * Completes a start or switch on the camera thread after the repeating request is set: under
 * cameraLock it reports switch success, clears starting, re-arms the first-frame event and creates
 * a fresh frame monitor.
 */
package com.netease.nrtc.video.camera2;

import com.netease.nrtc.base.Trace;

final class CameraReadyTask implements Runnable {
    final Camera2Capturer capturer;

    CameraReadyTask(Camera2Capturer capturer) {
        this.capturer = capturer;
    }

    @Override
    public final void run() {
        Trace.debug("Camera2Capturer", "Camera ready");
        synchronized (this.capturer.cameraLock) {
            if (this.capturer.switching) {
                this.capturer.reportStartResult(true, null);
                this.capturer.switching = false;
            }

            this.capturer.starting = false;
            this.capturer.firstFrameReported = false;
            this.capturer.notifyStarted(true);
            this.capturer.frameMonitor = new FrameMonitor(this.capturer.events);
            // Wakes a waiting stopCapture.
            this.capturer.cameraLock.notifyAll();
        }
    }
}
