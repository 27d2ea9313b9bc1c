package com.meltenex.qhzgyz.utils.qrlite;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.qrlite.camera.CameraManager;
import com.meltenex.qhzgyz.utils.qrlite.util.CodeUtils;

/**
 * Scans a code with the back camera. The camera preview fills the screen behind the layout of
 * getLayoutId(); preview frames are decoded one after another (zxing) until a code is read, which
 * goes to onResultCallback. A subclass that does not take the result there (returns false) gets
 * it sent back to the caller as the "result" extra.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String KEY_RESULT = "result";

    private final CameraManager mCameraManager = new CameraManager();
    private final Handler mMainHandler = new Handler();
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private SurfaceView mSurfaceView;
    private boolean mHasSurface;
    private boolean mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mSurfaceView = new SurfaceView(this);
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(mSurfaceView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getLayoutId() {
        return R.layout.util_capture;
    }

    /**
     * The text read from a code; true when the subclass has dealt with it.
     */
    public boolean onResultCallback(String result) {
        return false;
    }

    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDecodeThread = new HandlerThread("qr-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        SurfaceHolder holder = mSurfaceView.getHolder();
        if (mHasSurface) {
            startCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        mCameraManager.closeDriver();
        if (!mHasSurface) {
            mSurfaceView.getHolder().removeCallback(this);
        }
        mDecodeThread.quit();
        mDecodeThread = null;
        mDecodeHandler = null;
        super.onPause();
    }

    private void startCamera(SurfaceHolder holder) {
        try {
            mCameraManager.openDriver(holder);
            mCameraManager.startPreview();
            mCameraManager.requestPreviewFrame(this);
        } catch (Exception e) {
            mCameraManager.closeDriver();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!mHasSurface) {
            mHasSurface = true;
            startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (mDecodeHandler == null || mDone) {
            return;
        }
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = CodeUtils.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                        0, 0, size.width, size.height, false));
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            handleResult(text);
                        } else if (!mDone) {
                            mCameraManager.requestPreviewFrame(CaptureActivity.this);
                        }
                    }
                });
            }
        });
    }

    private void handleResult(String text) {
        if (mDone) {
            return;
        }
        mDone = true;
        if (!onResultCallback(text)) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, text));
            finish();
        }
    }
}
