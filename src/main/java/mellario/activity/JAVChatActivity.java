package mellario.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import mellario.AVChatProfile;
import mellario.AVChatSoundPlayer;
import mellario.AVChatUI;
import mellario.constant.JCallStateEnum;
import mellario.constant.JCallTypeEnum;

/**
 * The call screen. Opened by JTalkLibs.call for a call placed here (source FROM_INTERNAL) or by
 * AVChatProfile for an incoming call (any other source, with the call's data); AVChatUI runs the
 * call and the screen closes when it reports uiExit.
 */
public class JAVChatActivity extends AppCompatActivity implements AVChatUI.AVChatListener {

    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";// 对方账号
    public static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";// AVChatType 的值
    public static final String KEY_SOURCE = "source";// 启动来源
    public static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";// 来电数据 AVChatData
    public static final String KEY_ACCOUNT_TYPE = "KEY_ACCOUNT_TYPE";// 呼叫来源 JCallTypeEnum

    public static final int FROM_BROADCASTRECEIVER = 0;// 来电
    public static final int FROM_INTERNAL = 1;// 本方发起

    private AVChatUI avChatUI;
    private AVChatData incomingData;

    /**
     * 发起呼叫
     */
    public static void launch(Context context, String account, int callType, int source, JCallTypeEnum accountType) {
        Intent intent = new Intent(context, JAVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        // Starting an activity from a context that is not an activity (application, service,
        // receiver) needs FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 来电
     */
    public static void incomingCall(Context context, AVChatData data, int source) {
        Intent intent = new Intent(context, JAVChatActivity.class);
        intent.putExtra(KEY_CALL_CONFIG, data);
        intent.putExtra(KEY_SOURCE, source);
        // Same rule as in launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avchat_activity);
        View root = findViewById(R.id.avchat_root);
        // avChatUI must exist before the observers are registered, because every observer reads
        // it.
        avChatUI = new AVChatUI(this, root, this);
        avChatUI.initiation();
        // Registered before the intent is read, so onDestroy's unregister also matches after the
        // early finish below.
        registerObservers(true);

        Intent intent = getIntent();
        // A missing source counts as incoming, so only an explicit FROM_INTERNAL places a call.
        if (intent.getIntExtra(KEY_SOURCE, FROM_BROADCASTRECEIVER) == FROM_INTERNAL) {
            // A missing call type falls back to audio. A missing account type reaches AVChatUI as
            // null.
            avChatUI.outGoingCalling(intent.getStringExtra(KEY_ACCOUNT),
                    AVChatType.typeOfValue(intent.getIntExtra(KEY_CALL_TYPE, AVChatType.AUDIO.getValue())),
                    (JCallTypeEnum) intent.getSerializableExtra(KEY_ACCOUNT_TYPE));
        } else {
            incomingData = (AVChatData) intent.getSerializableExtra(KEY_CALL_CONFIG);
            // Opened again from the notification before any call came in: there is nothing to show.
            if (incomingData == null) {
                finish();
                return;
            }
            avChatUI.inComingCalling(incomingData);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the three observers added in onCreate. It also clears the chatting flag and
        // stops the sound however the screen ended.
        registerObservers(false);
        DialogMaker.dismissProgressDialog();
        AVChatSoundPlayer.instance().stop();
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }

    @Override
    public void uiExit() {
        finish();
    }

    private void registerObservers(boolean register) {
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, register);
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, register);
        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
    }

    /**
     * Events for other calls are ignored. Until avChatUI holds call data, nothing matches.
     */
    private boolean isThisCall(long chatId) {
        AVChatData data = avChatUI.getAvChatData();
        return data != null && data.getChatId() == chatId;
    }

    /**
     * Ends the call on a notice from the other side: the media engine stops, AVChatUI logs the
     * call, shows why it ended and closes the screen.
     */
    private void endByPeer(int exitCode) {
        // The media engine and any sound stop before closeSessions, which goes on to close the
        // screen.
        AVChatManager.getInstance().disableRtc();
        AVChatSoundPlayer.instance().stop();
        avChatUI.closeSessions(exitCode);
    }

    private final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            if (isThisCall(event.getChatId())) {
                endByPeer(JAVChatExitCode.PEER_HANGUP);
            }
        }
    };

    /**
     * A refusal or a busy peer ends the call placed here; an agreement waits for the connection
     * (stateObserver).
     */
    private final Observer<AVChatCalleeAckEvent> calleeAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ack) {
            if (!isThisCall(ack.getChatId())) {
                return;
            }
            // Any other ack, such as an agreement, changes nothing here.
            if (ack.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                endByPeer(JAVChatExitCode.REJECT);
            } else if (ack.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                endByPeer(JAVChatExitCode.PEER_BUSY);
            }
        }
    };

    /**
     * Once the call is connected the screen shows the talking state of its mode; a video call
     * shows the peer large and the own camera small.
     */
    private final AVChatStateObserver stateObserver = new AVChatStateObserver() {
        @Override
        public void onCallEstablished() {
            AVChatSoundPlayer.instance().stop();
            // Set before the state change, so whatever reacts to the talking state already sees
            // the call as established.
            avChatUI.isCallEstablish.set(true);
            // Decided from the state before this change. For example, OUTGOING_VIDEO_CALLING or
            // VIDEO_CONNECTING leads to VIDEO, and an audio state leads to AUDIO.
            if (JCallStateEnum.isVideoMode(avChatUI.getCallingState())) {
                avChatUI.onCallStateChange(JCallStateEnum.VIDEO);
                // The surfaces are set up only after the view has switched to VIDEO.
                avChatUI.initAllSurfaceView(avChatUI.getAccount());
            } else {
                avChatUI.onCallStateChange(JCallStateEnum.AUDIO);
            }
        }
    };
}
