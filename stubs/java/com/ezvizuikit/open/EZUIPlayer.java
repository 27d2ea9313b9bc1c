// Stand-in for the Ezviz UIKit's EZUIPlayer (not served): a player view that, with no camera reachable here, reports each play as failed.
package com.ezvizuikit.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Calendar;

public class EZUIPlayer extends FrameLayout {

    public static final int STATUS_INIT = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_STOP = 2;
    public static final int STATUS_PLAY = 3;

    /** Error code reported for every play: the camera cannot be reached from here. */
    public static final int ERROR_CAMERA_UNREACHABLE = -1;

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private EZUIPlayerCallBack mCallBack;
    private View mLoadingView;
    private String mUrl;
    private float mRatio = 16f / 9;
    private int mStatus = STATUS_INIT;

    public EZUIPlayer(Context context) {
        super(context);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        mCallBack = callBack;
    }

    public void setLoadingView(View view) {
        if (mLoadingView != null) {
            removeView(mLoadingView);
        }
        mLoadingView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    /** A height of 0 takes the height from the width and the ratio. */
    public void setSurfaceSize(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int h = height == 0 ? (int) (width / mRatio) : height;
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, h);
        } else {
            lp.width = width;
            lp.height = h;
        }
        setLayoutParams(lp);
    }

    public int getStatus() {
        return mStatus;
    }

    /** Takes the address and reports onPrepared, as the player is ready to try it. */
    public void setUrl(String url) {
        mUrl = url;
        mStatus = STATUS_STOP;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onPrepared();
                }
            }
        });
    }

    /** Shows the loading view, then reports onPlayFail: no camera can be reached from here. */
    public void startPlay() {
        mStatus = STATUS_START;
        if (mLoadingView != null) {
            mLoadingView.setVisibility(VISIBLE);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mStatus = STATUS_STOP;
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(GONE);
                }
                if (mCallBack != null) {
                    mCallBack.onPlayFail(new EZUIError("camera not reachable: " + mUrl, ERROR_CAMERA_UNREACHABLE));
                }
            }
        });
    }

    public void stopPlay() {
        mStatus = STATUS_STOP;
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
    }

    public void releasePlayer() {
        mHandler.removeCallbacksAndMessages(null);
        mCallBack = null;
        mStatus = STATUS_INIT;
    }
}
