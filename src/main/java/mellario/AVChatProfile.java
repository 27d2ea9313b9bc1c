package mellario;

import android.content.Context;

import com.netease.nimlib.sdk.avchat.model.AVChatData;

import mellario.activity.JAVChatActivity;

/**
 * Whether a call is going on in this app, and the way to open the call screen for an incoming
 * call.
 */
public class AVChatProfile {

    /**
     * Only stored here. Code outside this class sets and clears it.
     */
    private boolean isAVChatting = false;// 是否正在音视频通话

    public static AVChatProfile getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class creates the instance on the first getInstance. The JVM's class
     * initialisation makes this thread-safe.
     */
    private static class InstanceHolder {
        private static final AVChatProfile INSTANCE = new AVChatProfile();
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chating) {
        isAVChatting = chating;
    }

    /**
     * Opens the call screen for an incoming call from the application context kept by DemoCache.
     */
    public void launchActivity(AVChatData data, int source) {
        // Depends on DemoCache holding a context. A null one is passed on as it is.
        launchActivity(data, source, DemoCache.getContext());
    }

    public void launchActivity(AVChatData data, int source, Context context) {
        JAVChatActivity.incomingCall(context, data, source);
    }
}
