/*
 * Attaches the call's video renderers to the large and small containers, and shows the panel only
 * in video states. Both init methods go through setup, which renders the local camera for the
 * logged-in account kept in DemoCache and the remote stream for any other account. The large one
 * also records its account on AVChatUI. The peer-video-off tip is toggled separately.
 */
package mellario;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import mellario.constant.JCallStateEnum;

/**
 * The video pictures of a call: a large one filling the screen and a small one in the corner. The
 * own account is drawn from the local camera, any other from the call's remote stream.
 */
public class AVChatSurface {

    private final AVChatUI manager;
    private final View root;
    private final FrameLayout largeContainer;
    private final FrameLayout smallContainer;
    private final View peerVideoOffTip;
    /**
     * Each renderer is made once and reused; a second init rebinds it to another account without
     * adding it to its container again.
     */
    private final AVChatSurfaceViewRenderer largeRender;
    private final AVChatSurfaceViewRenderer smallRender;

    public AVChatSurface(Context context, AVChatUI manager, View root) {
        this.manager = manager;
        this.root = root;
        largeContainer = root.findViewById(R.id.avchat_large_container);
        smallContainer = root.findViewById(R.id.avchat_small_container);
        peerVideoOffTip = root.findViewById(R.id.avchat_peer_video_off);
        largeRender = new AVChatSurfaceViewRenderer(context);
        smallRender = new AVChatSurfaceViewRenderer(context);
    }

    /**
     * The surfaces are shown in the video states only.
     */
    public void onCallStateChange(JCallStateEnum state) {
        root.setVisibility(JCallStateEnum.isVideoMode(state) ? View.VISIBLE : View.GONE);
    }

    public void initLargeSurfaceView(String account) {
        setup(account, largeRender, largeContainer);
        manager.setVideoAccount(account);
    }

    public void initSmallSurfaceView(String account) {
        setup(account, smallRender, smallContainer);
        // The small container is made visible only here, once it holds a renderer.
        smallContainer.setVisibility(View.VISIBLE);
    }

    public void peerVideoOff() {
        peerVideoOffTip.setVisibility(View.VISIBLE);
    }

    public void peerVideoOn() {
        peerVideoOffTip.setVisibility(View.GONE);
    }

    private void setup(String account, AVChatSurfaceViewRenderer render, FrameLayout container) {
        // A null account never equals the own account, so it takes the remote branch.
        if (account != null && account.equals(DemoCache.getAccount())) {
            AVChatManager.getInstance().setupLocalVideoRender(render);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, render);
        }
        // The parent check stops a second addView of the same renderer, which would throw because
        // a view can have only one parent.
        if (render.getParent() == null) {
            container.addView(render, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
