/*
 * Captures camera frames through the Android camera2 API and hands them to a capture observer as
 * I420 byte arrays. startCapture picks a camera id and image format, then a dedicated handler
 * thread runs the chain openCamera, the device's onOpened callback, createCaptureSession and its
 * onConfigured callback, which sets the repeating request and posts CameraReadyTask. Each image
 * from the ImageReader is converted on that thread in onImageAvailable. Open and session failures
 * and the ten second open timeout go through onCameraError, which releases everything and retries
 * while retryCount allows. The starting and switching flags, guarded by cameraLock, coordinate
 * start, switch and stop, and stopCapture blocks until a pending start settles.
 */
package com.netease.nrtc.video.camera2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AndroidException;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.Resolution;
import com.netease.nrtc.base.thread.ThreadUtils;
import com.netease.nrtc.engine.impl.EngineContext;
import com.netease.nrtc.sdk.common.IVideoCapturer;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.capture.CaptureFormatUtils;
import com.netease.nrtc.video.capture.CapturerObserver;
import com.netease.nrtc.video.capture.VideoCapturerBase;
import com.netease.nrtc.video.capture.format.CaptureFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@TargetApi(21)
public final class Camera2Capturer extends VideoCapturerBase implements SurfaceTexture.OnFrameAvailableListener, ImageReader.OnImageAvailableListener {
    /**
     * Handler for the camera thread; camera callbacks, frame conversion and posted control tasks
     * run on it, and stopCapture sets it back to null after the thread ends.
     */
    Handler cameraHandler;
    private HandlerThread cameraThread;
    /**
     * Reused output buffer for converted frames; it is reallocated only when a frame needs more
     * bytes than its capacity.
     */
    private ByteBuffer buffer;
    int frameCounter = 0;
    private String cameraId;
    private CameraManager cameraManager;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Holds the settings of the running session; zoom, flash and focus changes edit it and build a
     * new request from it, so each change keeps the others.
     */
    CaptureRequest.Builder requestBuilder;
    /**
     * Last request given to setRepeatingRequest; setFocus reads the AF mode and trigger from it.
     */
    private CaptureRequest lastRequest;
    private Resolution previewSize;
    CaptureFormat captureFormat;
    private Resolution requestedSize;
    private int requestedFps;
    CameraCharacteristics characteristics;
    private ImageReader imageReader;
    /**
     * Frame rate in whole frames per second, derived from the picked format's maxFps divided by
     * 1000.
     */
    private int frameRate;
    private boolean useFront;
    boolean firstFrameReported = false;
    private int sensorOrientation;
    /**
     * Attempts left for the current start; onCameraError decrements it before deciding whether to
     * retry.
     */
    private int retryCount;
    private int imageFormat;
    /**
     * Zoom steps as percentages of the uncropped view, so 100 means no zoom; null when the camera
     * reports no digital zoom of at least 1.
     */
    private ArrayList<Float> zoomRatios;
    private int zoomIndex;
    private int maxZoom;
    private Rect activeArea;
    private Size pixelArea;
    /**
     * Multiplier applied to the camera's fps ranges so CaptureFormat always holds frame rates
     * times 1000; see openCamera.
     */
    int fpsScale;
    private boolean flashSupported = false;
    /**
     * Guards the starting and switching flags and most session access across the caller, camera
     * and main threads; stopCapture waits on it for a start to finish.
     */
    final Object cameraLock = new Object();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted on the main thread by startDelayed with a 10 second lead; it is removed once the
     * session is configured or an error is reported.
     */
    final Runnable openTimeout = new Runnable() {
        @Override
        public final void run() {
            Camera2Capturer.this.onCameraError("Camera failed to start within timeout.");
        }
    };
    /**
     * True from startCapture or a switch until CameraReadyTask or onCameraError ends the attempt;
     * startCapture, switchCamera and stopCapture all check it.
     */
    boolean starting;
    boolean switching;
    FrameMonitor frameMonitor;
    /**
     * Device callbacks arrive on cameraHandler because openCamera passes it.
     */
    private final CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public final void onOpened(CameraDevice device) {
            Camera2Capturer.this.cameraDevice = device;
            Camera2Capturer.this.createCaptureSession();
        }

        @Override
        public final void onDisconnected(CameraDevice camera) {
            camera.close();
            // Only the current device is cleared, so a late callback for an already released
            // device does not drop a newer one.
            if(cameraDevice == camera) {
                cameraDevice = null;
            }
            // Goes through the error path, which may reopen the same camera if retries remain.
            onCameraError("camera disconnected");
        }

        @Override
        public final void onError(CameraDevice camera, int error) {
            camera.close();
            if(cameraDevice == camera) {
                cameraDevice = null;
            }
            onCameraError("camera error: " + error);
        }

        @Override
        public final void onClosed(CameraDevice camera) {
            super.onClosed(camera);
            onDeviceClosed();
        }
    };
    private final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }
    };

    public Camera2Capturer() {
    }

    @Override
    public final void initialize(Context context, boolean front, CapturerEvents events, CapturerCallback callback) {
        this.context = context;
        this.useFront = front;
        this.captureToTexture = false;
        this.events = events;
        this.callback = callback;
        this.cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        Trace.debug("Camera2Capturer", "initialize, useFront=" + this.useFront + ", captureToTexture=" + this.captureToTexture);
    }

    @Override
    public final void startCapture(int width, int height, int fps) {
        Pair<String, Integer> result;
        // initialize must run first; it is what sets context and cameraManager.
        if (this.context == null) {
            throw new RuntimeException("Camera2Capturer must be initialized before calling startCapture.");
        }
        else {
            synchronized (this.cameraLock) {
                // A second call while a start is in flight or a session exists is ignored with a
                // warning.
                if (!this.starting && this.captureSession == null) {
                    // Passing null as the excluded id lets every camera be considered.
                    result = findCameraId(this.useFront, null);
                    // starting is still false here, so onCameraError reports the error without a
                    // retry.
                    if (result == null) {
                        this.onCameraError("No available camera");
                        return;
                    }
                    this.cameraId = (String) result.first;
                    this.imageFormat = (Integer) result.second;
                    this.requestedSize = new Resolution(width, height);
                    this.requestedFps = fps;
                    this.starting = true;
                    // Three attempts in total: the first try and up to two retries 500 ms apart,
                    // see onCameraError.
                    this.retryCount = 3;
                    // The thread is created once and kept across retries and switches; only
                    // stopCapture quits it.
                    if (this.cameraThread == null) {
                        this.cameraThread = new HandlerThread("camera2-capturer");
                        this.cameraThread.start();
                        this.cameraHandler = new Handler(this.cameraThread.getLooper());
                    }
                    this.startDelayed(0L);
                    Trace.debug("Camera2Capturer", "startCapture: " + width + "x" + height + "@" + fps);
                    return;
                } else {
                    Trace.warn("Camera2Capturer", "Capture is starting or started");
                    return;
                }
            }
        }
    }

    private void startDelayed(long delayMs) {
        // The timeout counts from now, so with a delay of 500 ms it fires after 10.5 seconds
        // unless onConfigured or onCameraError removes it first.
        this.mainHandler.postDelayed(this.openTimeout, delayMs + 10000L);
        this.cameraHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                Camera2Capturer.this.openCamera();
            }
        }, delayMs);
    }

    final void createCaptureSession() {
        Surface surface;
        // initialize sets captureToTexture to false, so the ImageReader branch is the one taken.
        if (this.captureToTexture) {
            this.surfaceTexture = new SurfaceTexture(10);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            this.surfaceTexture.setDefaultBufferSize(this.previewSize.width, this.previewSize.height);
            surface = new Surface(this.surfaceTexture);
        } else {
            // Two buffered images; each must be closed in onImageAvailable before the reader can
            // hand out more.
            this.imageReader = ImageReader.newInstance(this.previewSize.width, this.previewSize.height, this.imageFormat, 2);
            this.imageReader.setOnImageAvailableListener(this, this.cameraHandler);
            surface = this.imageReader.getSurface();
        }
        try {
            // The video recording template is the base; the settings made in onConfigured are
            // layered on top of it.
            this.requestBuilder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            this.requestBuilder.addTarget(surface);
            // With a null handler the session callbacks run on the calling thread's looper, here
            // the camera thread since onOpened is delivered there.
            this.cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public final void onConfigured(CameraCaptureSession session) {
                    // The device may have been closed by an error or a stop while the session was
                    // being configured; the new session is then closed rather than used.
                    if (cameraDevice == null) {
                        session.close();
                        return;
                    }

                    Trace.debug("Camera2Capturer", "camera capture session configured done");
                    captureSession = session;
                    try {
                        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
                        // fpsScale undoes the scaling done in openCamera; for example a camera
                        // range of 15 to 30 was stored as 15000 to 30000 with fpsScale 1000 and
                        // comes back as 15 to 30 here.
                        requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range(captureFormat.minFps / fpsScale, captureFormat.maxFps / fpsScale));
                        requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false);
                        // Auto anti-banding is set only if the camera lists it; otherwise the
                        // template value stays.
                        int[] antiBanding = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
                        if (antiBanding != null) {
                            for (int i : antiBanding) {
                                if (i == CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO) {
                                    requestBuilder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO);
                                    Trace.debug("Camera2Capturer", "Using anti-banding auto mode");
                                    break;
                                }
                            }
                        }
                        requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO);
                        // Stabilization and focus mode are set before the first repeating request
                        // so it starts with them.
                        applyStabilization(requestBuilder);
                        applyAutoFocusMode(requestBuilder);
                        applyRepeatingRequest();
                        Trace.debug("Camera2Capturer", "start set repeating request");
                    }
                    catch (CameraAccessException e) {
                        e.printStackTrace();
                        onCameraError("Start set repeating request failed: " + e.getMessage());
                        return;
                    }

                    // From here the open counts as done, so the timeout must no longer fire.
                    mainHandler.removeCallbacks(openTimeout);
                    // CameraReadyTask clears starting and notifies the observer; posting it keeps
                    // that on the camera thread under cameraLock.
                    cameraHandler.post(new CameraReadyTask(Camera2Capturer.this));
                    // setFocus only sends a trigger when applyAutoFocusMode chose plain auto mode.
                    setFocus();
                }

                @Override
                public final void onConfigureFailed(CameraCaptureSession session) {
                    session.close();
                    onCameraError("camera capture session configured failed");
                }
            }, null);
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            this.onCameraError("create camera capture session failed: " + e.getMessage());
        }

    }

    final void applyRepeatingRequest() throws CameraAccessException {
        // The built request is kept so setFocus can check the active AF mode.
        lastRequest = requestBuilder.build();
        captureSession.setRepeatingRequest(lastRequest,
                captureCallback, cameraHandler);
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Image image = imageReader.acquireNextImage();
        if (image != null) {
            this.frameMonitor.onFrame();
            // firstFrameReported is cleared by CameraReadyTask on each start and switch, so the
            // event fires once per opened camera.
            if (events != null && !this.firstFrameReported) {
                events.onFirstFrameCaptured();
                this.firstFrameReported = true;
            }
            try {
                int width = image.getWidth();
                int height = image.getHeight();
                int size = VideoUtils.calcBufferSize(this.toVideoFormat(this.imageFormat), width, height);
                // Growing only when too small avoids an allocation per frame; a smaller frame
                // reuses the larger buffer, and size tells the observer how many bytes count.
                if (this.buffer == null || this.buffer.capacity() < size) {
                    this.buffer = ByteBuffer.allocateDirect(size);
                }
                ((Buffer) buffer).clear();
                SystemClock.elapsedRealtime();
                // Plane 0 is luma with its own row stride; planes 1 and 2 are the chroma planes,
                // which share the row and pixel stride read from plane 1.
                int result = VideoUtils.Android420ToI420(image.getPlanes()[0].getBuffer(), image.getPlanes()[0].getRowStride(),
                        image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), image.getPlanes()[1].getRowStride(),
                        image.getPlanes()[1].getPixelStride(), width, height, buffer.array());
                // A nonzero result drops the frame; the finally block still closes the image.
                if (result != 0) {
                    Trace.error("Camera2Capturer", "Convert android420 to i420 error");
                    return;
                }
                // The timestamp is taken at delivery, not from the Image.
                this.getObserver().onByteBufferFrameCaptured(this.buffer.array(), size, width, height, this.sensorOrientation, this.frameRate, this.toVideoFormat(this.imageFormat), SystemClock.elapsedRealtime(), this.useFront);
            }
            catch (Exception error) {
                Trace.error("Camera2Capturer", "deliver frame error: " + error.getMessage());
            }
            finally {
                // Closing returns the image to the reader, which holds at most two.
                image.close();
            }
        }

    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void setFocus() {
        Trace.debug("Camera2Capturer", "setFocus");
        synchronized (this.cameraLock) {
            // cameraHandler is null before the first start and after stopCapture.
            if (this.cameraHandler != null) {
                this.cameraHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (cameraLock) {
                            if (captureSession != null) {
                                // lastRequest mirrors the repeating request, so this is the AF
                                // mode applyAutoFocusMode picked.
                                Integer afMode = lastRequest.get(CaptureRequest.CONTROL_AF_MODE);
                                // a focus trigger is only sent in plain auto-focus mode
                                if (afMode == null || afMode != CameraMetadata.CONTROL_AF_MODE_AUTO) {
                                    Trace.error("Camera2Capturer", "setFocus failed: auto-focus mode off");
                                    return;
                                }

                                // The previous trigger is saved so the builder can be put back
                                // afterwards.
                                Integer trigger = lastRequest.get(CaptureRequest.CONTROL_AF_TRIGGER);
                                if (trigger == null) {
                                    trigger = CameraMetadata.CONTROL_AF_TRIGGER_IDLE;
                                }

                                // The start trigger goes out as a single capture, not in the
                                // repeating request, so focus is triggered once.
                                requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                                try {
                                    captureSession.capture(requestBuilder.build(), captureCallback, cameraHandler);
                                } catch (CameraAccessException e) {
                                    e.printStackTrace();
                                    Trace.error("Camera2Capturer", "setFocus failed: " + e.getMessage());
                                } finally {
                                    // Restored even if the capture fails, so later requests built
                                    // from requestBuilder for zoom or flash do not trigger focus
                                    // again.
                                    requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, trigger);
                                }
                            }

                        }

                    }

                });
            }
            else {
                Trace.error("Camera2Capturer", "setFocus failed: camera may not running");
            }

        }

    }

    @Override
    public final void setAutoFocus(boolean autoFocus) {
    }

    @Override
    public final void setZoom(final int zoom) {
        Trace.debug("Camera2Capturer", "setZoom -> " + zoom);
        // zoomRatios is null before the first open and when the camera has no usable digital zoom.
        if(zoomRatios == null) {
            Trace.error("Camera2Capturer", "setZoom failed: not support");
            return;
        }
        // Compared with the index last applied; zoomIndex only changes once a request succeeds.
        if(zoom == zoomIndex) {
            return;
        }
        // Out of range values are logged and then thrown as a RuntimeException to the caller.
        if(zoom < 0 || zoom > maxZoom) {
            Trace.error("Camera2Capturer", "setZoom failed: invalid zoom value, expect 0-" + maxZoom);
            throw new RuntimeException();
        }
        synchronized (cameraLock) {
            if(cameraHandler != null) {
                cameraHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (cameraLock) {
                            if(captureSession != null) {
                                // Worked example: an active area of 4000x3000 at ratio 2.0 gives
                                // center 2000,1500 and half size 1000x750, so the crop is 1000,750
                                // to 3000,2250, the middle quarter of the sensor.
                                float ratio = zoomRatios.get(zoom) / 100;
                                int centerX = activeArea.width() / 2;
                                int centerY = activeArea.height() / 2;
                                int halfWidth =  (int) (activeArea.width() / (ratio * 2.0));
                                int halfHeight = (int) (activeArea.height() / (ratio * 2.0));
                                Rect rect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                                // The crop sits on the shared builder, so it persists when flash
                                // or focus later build new requests.
                                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, rect);
                                try {
                                    applyRepeatingRequest();
                                } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                                    e.printStackTrace();
                                    Trace.error("Camera2Capturer", "setZoom failed: " + e.getMessage());
                                    return;
                                }
                                zoomIndex = zoom;
                            }
                        }
                    }
                });
            } else {
                Trace.error("Camera2Capturer", "setZoom failed: camera may not running");
            }

        }
    }

    @Override
    public final int getCurrentZoom() {
        return this.zoomIndex;
    }

    @Override
    public final int getMaxZoom() {
        return this.maxZoom;
    }

    @Override
    public final int setFlash(final boolean enable) {
        Trace.debug("Camera2Capturer", "setFlash -> " + enable);
        // flashSupported is set in openCamera from the camera's flash info, so it stays false
        // until a camera has opened.
        if (flashSupported) {
            synchronized (this.cameraLock) {
                if (captureSession != null) {
                    cameraHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (captureSession == null) {
                                return;
                            }
                            // Torch keeps the flash lit through the repeating request; off turns
                            // it off again.
                            requestBuilder.set(CaptureRequest.FLASH_MODE,
                                    enable ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
                            try {
                                applyRepeatingRequest();
                            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                                e.printStackTrace();
                                Trace.error("Camera2Capturer", "setFlash failed: " + e.getMessage());
                            }
                        }
                    });
                    // 0 means the change was posted, not yet applied; a failure on the camera
                    // thread is only logged.
                    return 0;
                } else {
                    Trace.error("Camera2Capturer", "setFlash failed: camera is not running");
                    return 1;
                }
            }
        }

        Trace.error("Camera2Capturer", "setFlash failed: not supported");
        return 2;
    }

    @Override
    public final int switchCamera() {
        Trace.info("Camera2Capturer", "switchCamera");
        String tips;
        if (this.cameraManager == null) {
            tips = "Switch camera failed: not initialize";
        }
        else {
            try {
                // A switch needs at least two cameras.
                if (this.cameraManager.getCameraIdList().length < 2) {
                    Trace.error("Camera2Capturer", "Switch camera failed: no camera to switch to");
                    return -1;
                }
            }
            catch (CameraAccessException e) {
                e.printStackTrace();
                Trace.error("Camera2Capturer", "Switch camera failed: " + e.getMessage());
                return -1;
            }

            synchronized (this.cameraLock) {
                if (this.switching) {
                    Trace.error("Camera2Capturer", "Switch camera failed: switch is already under processing");
                    return -1;
                } else {
                    // A switch is refused while a start or an earlier switch is still opening, or
                    // before startCapture created the thread.
                    if (this.starting || this.cameraHandler == null) {
                        tips = "Switch camera failed: not started";
                    } else {
                        this.cameraHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                switchToOppositeCamera();
                            }
                        });
                        // Set before the posted task runs; CameraReadyTask or onCameraError clears
                        // it when the new camera is ready or the attempt fails.
                        this.switching = true;
                        return 0;
                    }
                }
            }
        }
        Trace.error("Camera2Capturer", tips);
        return -1;
    }

    final void switchToOppositeCamera() {
        // Saved because releaseResources clears cameraId.
        String previousId = this.cameraId;
        this.releaseResources();
        Pair<String, Integer> result;
        synchronized (this.cameraLock) {
            // If no camera has the opposite facing, findCameraId returns the last valid camera of
            // another facing, or null.
            result = findCameraId(!this.useFront, this.cameraId);
            if (result == null) {
                this.reportStartResult(false, "no camera to switch to");
                this.switching = false;
                // The released camera is opened again.
                this.cameraId = previousId;
            } else {
                this.cameraId = (String) result.first;
                this.imageFormat = (Integer) result.second;
            }
            // Both paths reopen a camera through the normal start flow, so a failed lookup still
            // reopens the previous camera.
            this.starting = true;
            // Only one attempt: any error on the new camera goes straight to failure reporting.
            this.retryCount = 1;
        }
        this.startDelayed(0L);
    }

    @Override
    public final void stopCapture() {
        Trace.debug("Camera2Capturer", "Stop capture");
        CountDownLatch latch = null;
        synchronized (this.cameraLock) {
            // A retryCount of 0 makes the next onCameraError give up instead of retrying, so the
            // wait below ends.
            if (this.starting) {
                this.retryCount = 0;
            }
            // waitUninterruptibly releases cameraLock while waiting, letting CameraReadyTask or
            // onCameraError take it and call notifyAll.
            while (this.starting) {
                Trace.debug("Camera2Capturer", "Stop capture when start processing, so wait it");
                ThreadUtils.waitUninterruptibly(this.cameraLock);
            }
            if (this.cameraHandler != null) {
                // releaseResources must run on the camera thread, so it is posted there and this
                // thread waits on the latch.
                latch = new CountDownLatch(1);
                final CountDownLatch releaseLatch = latch;
                cameraHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        releaseResources();
                        releaseLatch.countDown();
                    }
                });
            }
        }
        // The wait happens outside cameraLock because posted tasks such as setFocus and setZoom
        // take the lock on the camera thread.
        if (latch != null) {
            ThreadUtils.awaitUninterruptibly(latch);
        }
        HandlerThread thread;
        synchronized (this.cameraLock) {
            thread = this.cameraThread;
            if (thread != null) {
                // quit drops tasks still queued behind the release; join then waits for the thread
                // to end.
                thread.quit();
            }
        }
        if (thread != null) {
            try {
                thread.join();
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        synchronized (this.cameraLock) {
            if (thread != null) {
                // cameraHandler is cleared once the thread has ended, so setFocus and setZoom see
                // null and post nothing more.
                this.cameraHandler = null;
                this.cameraThread = null;
            }
            // The observer is told of the stop even when capture never started.
            CapturerObserver observer = (CapturerObserver) getObserver();
            if (observer != null) {
                observer.onCapturerStopped();
            }
        }
    }

    private void releaseResources() {
        Trace.debug("Camera2Capturer", "Stop capture internal");
        // Camera objects are touched only from the camera thread, so any other caller is rejected.
        if (Thread.currentThread() != this.cameraHandler.getLooper().getThread()) {
            Trace.error("Camera2Capturer", "Check is on camera thread failed.");
            throw new RuntimeException("Not on camera thread.");
        }
        if (this.captureSession != null) {
            try {
                // Pending captures are aborted before the session is closed, and the session
                // before the device.
                this.captureSession.abortCaptures();
            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                e.printStackTrace();
                Trace.error("Camera2Capturer", "abortCaptures failed: " + e.getMessage());
            }
            this.captureSession.close();
            this.captureSession = null;
        }
        if (this.cameraDevice != null) {
            this.cameraDevice.close();
            this.cameraDevice = null;
        }
        if (this.frameMonitor != null) {
            this.frameMonitor.stop();
            this.frameMonitor = null;
        }
        if (this.imageReader != null) {
            // The listener is removed before close so no callback reaches a closed reader.
            this.imageReader.setOnImageAvailableListener((ImageReader.OnImageAvailableListener)null, null);
            this.imageReader.close();
            this.imageReader = null;
            Trace.debug("Camera2Capturer", "Release image reader done");
        }
        if (this.surfaceTexture != null) {
            this.surfaceTexture.setOnFrameAvailableListener(null, null);
            this.surfaceTexture.release();
            this.surfaceTexture = null;
            Trace.debug("Camera2Capturer", "Release surface texture done");
        }
        this.buffer = null;
        // A null cameraId marks the capturer as idle for changeCaptureFormat; retry and switch
        // paths save the id first when they need it.
        this.cameraId = null;
        Trace.info("Camera2Capturer", "Stop capture internal done");
    }

    @Override
    public final void changeCaptureFormat(int width, int height, int fps) {
        Trace.info("Camera2Capturer", "changeCaptureFormat: " + width + "x" + height + "@" + fps);
        boolean restart;
        synchronized(this.cameraLock) {
            // cameraId is non-null while a camera is open or opening, so on an idle capturer this
            // call does nothing.
            restart = this.cameraId != null;
        }
        if (restart) {
            // stopCapture blocks until release finishes and the thread ends; startCapture then
            // creates a new thread.
            this.stopCapture();
            this.startCapture(width, height, fps);
        }
    }

    @Override
    public final boolean isFrontCamera(String cameraId) {
        CameraCharacteristics characteristics = this.getCharacteristics(cameraId);
        // Null characteristics, for example for an unknown id, count as not front.
        return characteristics != null && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override
    public final IVideoCapturer.Type getType() {
        return IVideoCapturer.Type.CAMERA2;
    }

    final void openCamera() {
        try {
            // Runs on the camera thread, posted by startDelayed.
            CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(this.cameraId);
            this.characteristics = characteristics;
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] availableSizes;
            if (this.captureToTexture) {
                availableSizes = map.getOutputSizes(SurfaceTexture.class);
            }
            else {
                // imageFormat is the one findCameraId checked for this camera.
                availableSizes = map.getOutputSizes(this.imageFormat);
            }
            boolean supported = false;
            String message;
            if (availableSizes != null && availableSizes.length > 0) {
                ArrayList<Resolution> sizes = new ArrayList(availableSizes.length);
                Size[] sizeArray = availableSizes;
                int sizeCount = availableSizes.length;

                for (int sizeIndex = 0; sizeIndex < sizeCount; ++sizeIndex) {
                    Size availableSize = sizeArray[sizeIndex];
                    sizes.add(new Resolution(availableSize.getWidth(), availableSize.getHeight()));
                }
                // pickSize chooses among the camera's sizes for the requested width and height.
                this.previewSize = CaptureFormatUtils.pickSize(sizes, requestedSize.width, requestedSize.height);
                Trace.info("Camera2Capturer", "supported preview sizes: " + Arrays.toString(availableSizes));
                Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if (fpsRanges != null && fpsRanges.length > 0) {
                    // Cameras may list fps ranges in frames per second or multiplied by 1000, and
                    // the first range's upper bound decides which: an upper bound of 30 is below
                    // 1000, so fpsScale is 1000 and 15 to 30 becomes 15000 to 30000, while an
                    // upper bound of 30000 gives fpsScale 1.
                    this.fpsScale = fpsRanges[0].getUpper() < 1000 ? 1000 : 1;
                    List<CaptureFormat> captureFormats = new ArrayList(fpsRanges.length);
                    Range[] rangeArray = fpsRanges;
                    int rangeCount = fpsRanges.length;

                    for(int rangeIndex = 0; rangeIndex < rangeCount; ++rangeIndex) {
                        Range fpsRange = rangeArray[rangeIndex];
                        captureFormats.add(new CaptureFormat((Integer)fpsRange.getLower() * this.fpsScale, (Integer)fpsRange.getUpper() * this.fpsScale));
                    }
                    this.captureFormat = CaptureFormatUtils.pickFormat(captureFormats, requestedFps);
                    // maxFps is in thousandths here, so 30000 yields a frameRate of 30.
                    this.frameRate = this.captureFormat.maxFps / 1000;
                    Trace.info("Camera2Capturer", "supported fps ranges: " + captureFormats);
                    Trace.debug("Camera2Capturer", "Using capture format: " + this.previewSize + "@" + this.captureFormat);
                    supported = true;
                } else {
                    message = "No supported capture fps.";
                    onCameraError(message);
                    return;
                }
            } else {
                message = "No supported capture size.";
                onCameraError(message);
                return;
            }

            if (supported) {
                /**
                 * check camera facing
                 */
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // useFront is reset from the opened camera, so a fallback or switch that lands on
                // another facing updates it.
                this.useFront = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
                // Sensor orientation in degrees is sent with each frame.
                this.sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);


                /**
                 * check camera flash
                 */
                flashSupported = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);


                /**
                 * check camera zoom
                 */
                initZoom();

                message = "id=" + this.cameraId + ", facing=" + (this.useFront ? "front" : "back") +
                        ", orientation=" + this.sensorOrientation + ", zoom=" + maxZoom + ", hardwareLevel=" +
                            (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY ? "LEGACY" : (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED ? "LIMITED" : (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL ? "FULL" : (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3 ? "LEVEL_3" : "Unknown")))) + ", flash=" + this.flashSupported;
                Trace.info("Camera2Capturer", "Opening camera: " + message);
                events.onCameraOpening(cameraId);
                // The result arrives on deviceStateCallback through cameraHandler; onOpened
                // continues with createCaptureSession.
                this.cameraManager.openCamera(this.cameraId, this.deviceStateCallback, this.cameraHandler);
            }
        } catch (CameraAccessException | NullPointerException | IllegalArgumentException | SecurityException e) {
            // Any setup failure, including a missing characteristic, goes through onCameraError
            // and may retry.
            e.printStackTrace();
            String message = "setup camera error: " + e.getMessage();
            onCameraError(message);
        }
    }

    private void initZoom() {
        // Reset on each open so a new camera starts unzoomed.
        zoomIndex = 0;
        float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        activeArea = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        pixelArea = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
        // Example: a maximum digital zoom of 4.0 becomes 400 with step 3, giving 100, 103, up to
        // 394 and then 400, 100 entries, so maxZoom is 99.
        if(maxDigitalZoom >= 1) {
            maxDigitalZoom = maxDigitalZoom * 100;
            float step = (maxDigitalZoom - 100) / 100;
            zoomRatios = new ArrayList<>();
            zoomRatios.add(100F);
            for (int i = 1; i < 99; ++i) {
                zoomRatios.add(100 + i * step);
            }
            zoomRatios.add(maxDigitalZoom);
            maxZoom = zoomRatios.size() - 1;
        } else {
            zoomRatios = null;
        }
    }

    /**
     * Returns the camera id and the image format to capture in, or null if no usable camera
     * exists.
     */
    private Pair<String, Integer> findCameraId(boolean front, String before) {
        String ret = null;
        String badId = null;
        int imageFormat = 0;

        String[] cameraIds;
        try {
            cameraIds = this.cameraManager.getCameraIdList();
        }
        catch (CameraAccessException e) {
            e.printStackTrace();
            Trace.error("Camera2Capturer", "getCameraIdList error: " + e.getMessage());
            return null;
        }

        if (cameraIds.length == 0) {
            Trace.error("Camera2Capturer", "No camera device or not support camera2 api");
            return null;
        }
        else {
            search: {
                String[] ids = cameraIds;
                int count = cameraIds.length;

                for (int index = 0; index < count; ++index) {
                    String cameraId = ids[index];
                    // before lets a caller skip one camera id; null skips none.
                    if (!cameraId.equals(before)) {
                        boolean vaild = true;
                        CameraCharacteristics cameraCharacteristics = null;

                        try {
                            cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraId);
                        }
                        catch (CameraAccessException | IllegalArgumentException e) {
                            e.printStackTrace();
                            Trace.error("Camera2Capturer", "getCameraCharacteristics error: " + e.getMessage());
                            vaild = false;
                        }

                        // Cameras that cannot output YUV_420_888 are passed over when capturing to
                        // byte buffers.
                        if (vaild && !this.captureToTexture) {
                            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            if (map == null || !map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
                                vaild = false;
                            } else {
                                imageFormat = ImageFormat.YUV_420_888;
                            }
                        }

                        if (vaild) {
                            Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                            if (facing != null) {
                                // The first camera with the requested facing wins and ends the
                                // search.
                                if (front && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                                    ret = cameraId;
                                    break search;
                                }

                                if (!front && facing == CameraCharacteristics.LENS_FACING_BACK) {
                                    ret = cameraId;
                                    break search;
                                }

                                // A valid camera of another facing is kept as a fallback, the last
                                // one seen; for example with front requested and ids 0 back and 2
                                // external, id 2 is returned.
                                badId = cameraId;
                            }
                        }
                    }
                }
            }

            Pair<String, Integer> result;
            if (ret != null) {
                result = new Pair<>(ret, imageFormat);
                return result;
            } else if (badId != null) {
                result = new Pair<>(badId, imageFormat);
                return result;
            } else {
                return null;
            }
        }
    }

    /**
     * Prefers optical stabilization and turns video stabilization off with it; otherwise uses
     * video stabilization with optical off; if neither is listed the template values stay.
     */
    final void applyStabilization(CaptureRequest.Builder builder) {
        int[] opticalModes = this.characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        /**
         *  LENS_OPTICAL_STABILIZATION_MODE_OFF = 0;
         *  LENS_OPTICAL_STABILIZATION_MODE_ON = 1;
         */
        String tips;
        if (opticalModes != null) {
            for (int mode: opticalModes) {
                if (mode == CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                    builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                    tips = "Using optical stabilization.";
                    Trace.info("Camera2Capturer", tips);
                    return;
                }
            }
        }

        int[] videoModes = this.characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        /**
         *  CONTROL_VIDEO_STABILIZATION_MODE_OFF = 0;
         *  CONTROL_VIDEO_STABILIZATION_MODE_ON = 1;
         */
        if (videoModes != null) {
            for (int mode : videoModes) {
                if (mode == CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                    builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                    tips = "Using video stabilization.";
                    Trace.info("Camera2Capturer", tips);
                    return;
                }
            }
        }

        tips = "Stabilization not available.";
        Trace.info("Camera2Capturer", tips);
    }

    /**
     * Continuous video focus wins as soon as it is seen; plain auto is used only if continuous
     * video is absent, and that is the only mode in which setFocus sends a trigger.
     */
    final void applyAutoFocusMode(CaptureRequest.Builder builder) {
        int[] afModes = this.characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        String tips;
        if (afModes != null) {
            boolean hasVideoAf = false;
            boolean hasNormalAf = false;

            for (int mode : afModes) {
                if (mode == CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
                    hasVideoAf = true;
                    break;
                } else if (mode == CameraMetadata.CONTROL_AF_MODE_AUTO) { // AF_MODE_AUTO = 1
                    hasNormalAf = true;
                }
            }

            if (hasVideoAf) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                tips = "Using continuous video auto-focus.";
            } else if (hasNormalAf) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                tips = "Using normal auto-focus.";
            } else {
                tips = "Auto focus is not available.";
            }
        } else {
            tips = "Auto focus is not available.";
        }

        Trace.info("Camera2Capturer", tips);
    }

    /**
     * Feeds the switch callback; success reports whether the camera now open faces front.
     */
    final void reportStartResult(boolean success, String tips) {
        if (this.callback != null) {
            if (success) {
                this.callback.onSwitchSuccess(this.isFrontCamera(this.cameraId));
            } else {
                this.callback.onSwitchFailed(tips);
            }

        }
    }

    final void notifyStarted(boolean success) {
        CapturerObserver observer = (CapturerObserver)this.getObserver();
        if (observer != null) {
            observer.onCapturerStarted(success);
        }

    }

    /**
     * Shared failure path for open, session and timeout errors, called from the camera or main
     * thread.
     */
    final void onCameraError(final String error) {
        this.mainHandler.removeCallbacks(this.openTimeout);
        // Without a camera thread there is nothing to release, so the error is reported directly
        // with no retry.
        if (cameraHandler == null) {
            Trace.error("Camera2Capturer", error);
            if (events != null)
                events.onError(error);
            return;
        }
        cameraHandler.post(new Runnable() {
            @Override
            public final void run() {
                Trace.error("Camera2Capturer", error);
                synchronized (cameraLock) {
                    // releaseResources clears cameraId, so it is saved and restored for the retry.
                    String retryId = cameraId;
                    releaseResources();
                    --retryCount;
                    // Retries happen only during a start: startCapture sets retryCount to 3, so
                    // the first two failures retry after 500 ms and the third is reported, while a
                    // switch sets 1 and stopCapture sets 0, so those fail on the first error.
                    if (starting && retryCount > 0) {
                        cameraId = retryId;
                        startDelayed(500L);
                        Trace.error("Camera2Capturer", "Start capture error, retry");
                        return;
                    }

                    if (events != null)
                        events.onError(error);
                    // A failed switch is reported to the switch callback as well as to events.
                    if (switching) {
                        reportStartResult(false, error);
                        switching = false;
                    }
                    if (starting) {
                        notifyStarted(false);
                        starting = false;
                    }
                    // Wakes stopCapture if it is waiting for the start to end.
                    cameraLock.notifyAll();
                }
            }
        });

    }

    final void onDeviceClosed() {
        if(events != null) {
            events.onCameraClosed();
        }
    }

    /**
     * Falls back to a camera manager from EngineContext.AppContext when initialize has not run.
     */
    private CameraCharacteristics getCharacteristics(String cameraId) {
        CameraManager manager = this.cameraManager;
        if (manager == null) {
            manager = (CameraManager) EngineContext.AppContext.getSystemService(Context.CAMERA_SERVICE);
        }

        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (AndroidException err) {
            Trace.error("Camera2Capturer", "Get camera characteristics failed: " + err.getMessage());
            err.printStackTrace();
            return null;
        }
    }
}
