/*
 * Drives the video call overlay from the same call states as AVChatAudio. Outside video states it
 * hides itself; otherwise it shows the peer name, the state text or the running timer, and the
 * buttons for that state. Button taps are forwarded to the AVChatUIListener. It reuses
 * AVChatAudio's static helpers for the name, timer and record tip, so both panels follow the same
 * name rules and count from the same time base kept on AVChatUI.
 */
package mellario;

import android.content.Context;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import mellario.constant.JCallStateEnum;

/**
 * The video part of the call screen, laid over the video surfaces: the name, the state or the
 * running time, and the buttons that fit the state (talking to the door machine, opening the
 * door, screenshot). Shown only in the video states.
 */
public class AVChatVideo implements View.OnClickListener {

    private final View root;
    private final AVChatUIListener listener;
    private final AVChatUI manager;

    private final TextView nameText;
    private final TextView stateText;
    private final Chronometer time;
    private final TextView recordTip;
    private final View noCameraPermission;
    private final TextView mute;
    private final TextView talkback;
    private final View openDoor;
    private final View screenshot;
    private final View hangUp;
    private final View refuse;
    private final View receive;

    /**
     * Set only when INCOMING_VIDEO_CALLING arrives and never cleared; peerName uses it to choose
     * between the incoming caller info and the called party's name.
     */
    private boolean incoming = false;// 来电
    private boolean callerInfoLoaded = false;// 来电方名称已获取

    public AVChatVideo(Context context, View root, AVChatUIListener listener, AVChatUI manager) {
        this.root = root;
        this.listener = listener;
        this.manager = manager;
        nameText = root.findViewById(R.id.avchat_video_name);
        stateText = root.findViewById(R.id.avchat_video_state);
        time = root.findViewById(R.id.avchat_video_time);
        recordTip = root.findViewById(R.id.avchat_video_record_tip);
        noCameraPermission = root.findViewById(R.id.avchat_video_no_camera);
        mute = root.findViewById(R.id.avchat_video_mute);
        talkback = root.findViewById(R.id.avchat_video_talkback);
        openDoor = root.findViewById(R.id.avchat_video_open_door);
        screenshot = root.findViewById(R.id.avchat_video_screenshot);
        hangUp = root.findViewById(R.id.avchat_video_hangup);
        refuse = root.findViewById(R.id.avchat_video_refuse);
        receive = root.findViewById(R.id.avchat_video_receive);
        for (View v : buttons()) {
            v.setOnClickListener(this);
        }
    }

    public void onCallStateChange(JCallStateEnum state) {
        // Handled before the mode check, so a name refresh updates the text even while the overlay
        // is hidden, and leaves visibility and buttons as they are.
        if (state == JCallStateEnum.REFERSH_USERNAME) {
            callerInfoLoaded = true;
            nameText.setText(AVChatAudio.peerName(incoming, callerInfoLoaded, manager.getAccount()));
            return;
        }
        if (!JCallStateEnum.isVideoMode(state)) {
            root.setVisibility(View.GONE);
            return;
        }
        root.setVisibility(View.VISIBLE);
        if (state == JCallStateEnum.INCOMING_VIDEO_CALLING) {
            incoming = true;
        }
        nameText.setText(AVChatAudio.peerName(incoming, callerInfoLoaded, manager.getAccount()));
        time.setVisibility(View.GONE);
        stateText.setVisibility(View.VISIBLE);
        // A video state without a case here keeps the buttons and state text that the previous
        // state left.
        switch (state) {
            case OUTGOING_VIDEO_CALLING:
                stateText.setText("正在等待对方接听…");
                showButtons(hangUp);
                break;
            case INCOMING_VIDEO_CALLING:
                stateText.setText("邀请您视频通话");
                showButtons(refuse, receive);
                break;
            case VIDEO_CONNECTING:
                stateText.setText("连接中…");
                showButtons(refuse);
                break;
            case VIDEO:
                stateText.setVisibility(View.GONE);
                // Shares the timer base with the audio panel, so switching between modes keeps
                // counting from when the call first got through.
                AVChatAudio.startTime(manager, time);
                // Only the talking state offers mute, talkback, the door, screenshot and hang-up
                // together.
                showButtons(mute, talkback, openDoor, screenshot, hangUp);
                break;
            default:
                break;
        }
    }

    public void closeSession(int exitCode) {
        // After the session closes the timer stops and all seven buttons stop taking taps;
        // exitCode is not used here.
        time.stop();
        for (View v : buttons()) {
            v.setEnabled(false);
        }
    }

    public void setMuteSelected(boolean selected) {
        mute.setSelected(selected);
        // The label names the action a tap would take: while muted it offers to unmute.
        mute.setText(selected ? "取消静音" : "静音");
    }

    public void showRecordView(boolean isRecording, boolean recordWarning) {
        AVChatAudio.showRecordTip(recordTip, isRecording, recordWarning);
    }

    /**
     * Without camera permission a notice takes the place of the own picture.
     */
    public void showNoneCameraPermissionView(boolean show) {
        noCameraPermission.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The door machine answered the talkback request: the button shows that talking is on.
     */
    public void talkbackSuccess() {
        // The selected state marks the button as talking; nothing in this class turns it off
        // again.
        talkback.setSelected(true);
        talkback.setText("对讲中");
    }

    @Override
    public void onClick(View v) {
        if (v == mute) {
            listener.toggleMute();
        } else if (v == talkback) {
            listener.talkback();
        } else if (v == openDoor) {
            listener.openDoor();
        } else if (v == screenshot) {
            listener.togglecSreenshot();
        } else if (v == hangUp) {
            listener.onHangUp();
        } else if (v == refuse) {
            listener.onRefuse();
        } else if (v == receive) {
            listener.onReceive();
        }
    }

    /**
     * A new array on each call, listing all seven buttons for wiring, disabling and hiding.
     */
    private View[] buttons() {
        return new View[]{mute, talkback, openDoor, screenshot, hangUp, refuse, receive};
    }

    /**
     * Hides all seven buttons first, so exactly the given ones stay visible.
     */
    private void showButtons(View... visible) {
        for (View v : buttons()) {
            v.setVisibility(View.GONE);
        }
        for (View v : visible) {
            v.setVisibility(View.VISIBLE);
        }
    }
}
