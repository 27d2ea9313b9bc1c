// Stand-in for the NetEase AV SDK's AVChatManager (not served): no peer is reachable here; calls, answers and commands fail with PEER_NOT_REACHABLE.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import java.util.ArrayList;
import java.util.List;

public class AVChatManager {

    /** Failure code of every operation that needs the other side. */
    public static final int PEER_NOT_REACHABLE = 408;

    private static final AVChatManager INSTANCE = new AVChatManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Observer<AVChatData>> mIncomingObservers = new ArrayList<>();
    private final List<Observer<AVChatCommonEvent>> mHangUpObservers = new ArrayList<>();
    private final List<Observer<AVChatCalleeAckEvent>> mAckObservers = new ArrayList<>();
    private final List<AVChatStateObserver> mStateObservers = new ArrayList<>();
    private boolean mLocalAudioMuted;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /** Incoming calls would come from the NetEase server, which is not reached here. */
    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        register(mIncomingObservers, observer, register);
    }

    /**
     * Hang-up, callee-answer and call-state observers are only stored and never called here, while
     * the real SDK fires them as a call progresses.
     */
    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        register(mHangUpObservers, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        register(mAckObservers, observer, register);
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        register(mStateObservers, observer, register);
    }

    public void call2(String account, AVChatType callType, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        failLater(callback);
    }

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        failLater(callback);
    }

    public void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        failLater(callback);
    }

    /** Hanging up needs no peer and always succeeds. */
    public void hangUp2(long chatId, final AVChatCallback<Void> callback) {
        if (callback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(null);
                }
            });
        }
    }

    /** 0: no call is in progress (none is ever set up here). */
    public long getCurrentChatId() {
        return 0;
    }

    /**
     * The real SDK starts its audio and video engine here; this method and the video methods below
     * change nothing.
     */
    public void enableRtc() {
    }

    public void disableRtc() {
        mLocalAudioMuted = false;
    }

    public void enableVideo() {
    }

    public void startVideoPreview() {
    }

    public void stopVideoPreview() {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void muteLocalAudio(boolean mute) {
        mLocalAudioMuted = mute;
    }

    public boolean isLocalAudioMuted() {
        return mLocalAudioMuted;
    }

    /**
     * Returns true without attaching the view to any video stream.
     */
    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render) {
        return true;
    }

    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render) {
        return true;
    }

    private void failLater(final AVChatCallback<?> callback) {
        if (callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(PEER_NOT_REACHABLE);
            }
        });
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }
}
