/*
 * Drives the audio call panel from call states pushed in by AVChatUI. onCallStateChange hides the
 * panel outside audio states; otherwise it sets the peer name, the state text or the running
 * timer, and the buttons for that state. Button taps are forwarded to the AVChatUIListener. The
 * static helpers peerName, startTime and showRecordTip are shared with AVChatVideo, and the timer
 * base lives on AVChatUI so both panels count from the same moment.
 */
package mellario;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import mellario.constant.JCallStateEnum;
import mellario.entity.JCallEntity;
import mellario.entity.JCallInInfoEntity;

/**
 * The audio part of the call screen: who is on the line, the call state or its running time, and
 * the buttons that fit the state. Shown only in the audio states.
 */
public class AVChatAudio implements View.OnClickListener {

    private final View root;
    private final AVChatUIListener listener;
    private final AVChatUI manager;

    private final TextView nameText;
    private final TextView stateText;
    private final Chronometer time;
    private final TextView recordTip;
    private final TextView mute;
    private final View openDoor;
    private final View hangUp;
    private final View refuse;
    private final View receive;

    /**
     * Set only when INCOMING_AUDIO_CALLING arrives and never cleared here; peerName uses it to
     * choose between the incoming caller info and the called party's name.
     */
    private boolean incoming = false;// 来电
    /**
     * Set by REFERSH_USERNAME; until then an incoming call shows the account.
     */
    private boolean callerInfoLoaded = false;// 来电方名称已获取

    public AVChatAudio(Context context, View root, AVChatUIListener listener, AVChatUI manager) {
        this.root = root;
        this.listener = listener;
        this.manager = manager;
        nameText = root.findViewById(R.id.avchat_audio_name);
        stateText = root.findViewById(R.id.avchat_audio_state);
        time = root.findViewById(R.id.avchat_audio_time);
        recordTip = root.findViewById(R.id.avchat_audio_record_tip);
        mute = root.findViewById(R.id.avchat_audio_mute);
        openDoor = root.findViewById(R.id.avchat_audio_open_door);
        hangUp = root.findViewById(R.id.avchat_audio_hangup);
        refuse = root.findViewById(R.id.avchat_audio_refuse);
        receive = root.findViewById(R.id.avchat_audio_receive);
        for (View v : new View[]{mute, openDoor, hangUp, refuse, receive}) {
            v.setOnClickListener(this);
        }
    }

    public void onCallStateChange(JCallStateEnum state) {
        // The name refresh is handled before the mode check, so it updates the name even while the
        // panel is hidden and leaves visibility and buttons untouched.
        if (state == JCallStateEnum.REFERSH_USERNAME) {
            callerInfoLoaded = true;
            nameText.setText(peerName(incoming, callerInfoLoaded, manager.getAccount()));
            return;
        }
        if (!JCallStateEnum.isAudioMode(state)) {
            root.setVisibility(View.GONE);
            return;
        }
        root.setVisibility(View.VISIBLE);
        if (state == JCallStateEnum.INCOMING_AUDIO_CALLING) {
            incoming = true;
        }
        nameText.setText(peerName(incoming, callerInfoLoaded, manager.getAccount()));
        // By default the timer is hidden and the state text shown; only the AUDIO case swaps them.
        time.setVisibility(View.GONE);
        stateText.setVisibility(View.VISIBLE);
        // Each case picks its buttons through showButtons. An audio state without a case here
        // keeps the buttons and state text that the previous state left.
        switch (state) {
            case OUTGOING_AUDIO_CALLING:
                stateText.setText("正在等待对方接听…");
                showButtons(hangUp);
                break;
            case INCOMING_AUDIO_CALLING:
                stateText.setText("邀请您语音通话");
                showButtons(refuse, receive);
                break;
            case AUDIO_CONNECTING:
                stateText.setText("连接中…");
                showButtons(refuse);
                break;
            case AUDIO:
                stateText.setVisibility(View.GONE);
                // The timer uses the shared base on AVChatUI, so reaching AUDIO again later
                // resumes the count instead of restarting it.
                startTime(manager, time);
                showButtons(mute, openDoor, hangUp);
                break;
            case INCOMING_AUDIO_TO_VIDEO:
                stateText.setText("对方请求切换为视频通话");
                showButtons(refuse, hangUp);
                break;
            default:
                break;
        }
    }

    public void closeSession(int exitCode) {
        // After the session closes the timer stops and every button stops taking taps; exitCode is
        // not used here.
        time.stop();
        for (View v : new View[]{mute, openDoor, hangUp, refuse, receive}) {
            v.setEnabled(false);
        }
    }

    public void setMuteSelected(boolean selected) {
        mute.setSelected(selected);
        // The label names the action a tap would take: while muted it offers to unmute.
        mute.setText(selected ? "取消静音" : "静音");
    }

    public void showRecordView(boolean isRecording, boolean recordWarning) {
        showRecordTip(recordTip, isRecording, recordWarning);
    }

    @Override
    public void onClick(View v) {
        if (v == mute) {
            listener.toggleMute();
        } else if (v == openDoor) {
            listener.openDoor();
        } else if (v == hangUp) {
            listener.onHangUp();
        } else if (v == refuse) {
            listener.onRefuse();
        } else if (v == receive) {
            listener.onReceive();
        }
    }

    /**
     * Hides all five buttons first, so exactly the given ones stay visible.
     */
    private void showButtons(View... visible) {
        for (View v : new View[]{mute, openDoor, hangUp, refuse, receive}) {
            v.setVisibility(View.GONE);
        }
        for (View v : visible) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a call placed here, the name the caller gave to call(); for an incoming call, the
     * community and gateway from the name lookup once it has answered. Otherwise the account.
     */
    static String peerName(boolean incoming, boolean callerInfoLoaded, String account) {
        if (incoming) {
            JCallInInfoEntity info = DemoCache.getJCallInInfoEntity();
            // Before the lookup answers, or if it stored nothing, the incoming branch falls
            // through to the account.
            if (callerInfoLoaded && info != null) {
                // A null part becomes empty: for example, community "A" with a null gateway gives
                // "A".
                return (info.getCommunityName() == null ? "" : info.getCommunityName())
                        + (info.getGatewayName() == null ? "" : info.getGatewayName());
            }
        } else {
            JCallEntity callee = DemoCache.getJCallEntity();
            if (callee != null && callee.getName() != null) {
                return callee.getName();
            }
        }
        // Returns an empty string rather than null, so setText always gets text.
        return account == null ? "" : account;
    }

    /**
     * The running time counts from the moment the call got through, kept by AVChatUI so the audio
     * and video views show the same time.
     */
    static void startTime(AVChatUI manager, Chronometer time) {
        // A zero base means no call has got through yet. The first talking state stores the
        // current elapsedRealtime, and later calls reuse it.
        if (manager.getTimeBase() == 0) {
            manager.setTimeBase(SystemClock.elapsedRealtime());
        }
        time.setBase(manager.getTimeBase());
        time.setVisibility(View.VISIBLE);
        time.start();
    }

    static void showRecordTip(TextView recordTip, boolean isRecording, boolean recordWarning) {
        // When both flags are set the storage warning wins over the recording text; with neither
        // flag the tip is hidden.
        if (isRecording || recordWarning) {
            recordTip.setText(recordWarning ? "存储空间不足，录制即将结束" : "录制中");
            recordTip.setVisibility(View.VISIBLE);
        } else {
            recordTip.setVisibility(View.GONE);
        }
    }
}
