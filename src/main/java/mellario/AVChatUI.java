/*
 * Runs one voice or video call screen. It takes an incoming call's data or places an outgoing call
 * through AVChatManager, keeps the current JCallStateEnum in callingState, and forwards each state
 * change to the audio, video and surface sub-views. User actions arriving through AVChatUIListener
 * (answer, refuse, hang up, mute, talkback, open door) become SDK calls or HTTP posts built from
 * JTalkLibs' current community. Each ending path reaches closeSessions, which uploads a call log
 * for outgoing calls, closes the sub-views, shows an exit toast and asks the AVChatListener to
 * leave the screen. initiation must run after the constructor and before any call method, because
 * onCallStateChange uses the sub-views it creates without null checks.
 */
package mellario;

import ainit.JTalkLibs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import mellario.activity.JAVChatExitCode;
import mellario.constant.JCallStateEnum;
import mellario.constant.JCallTypeEnum;
import mellario.constant.JServerConstants;
import mellario.entity.JCallInInfoEntity;
import mellario.entity.JCallInfoRqEntity;
import mellario.entity.JCallLogRqEntity;
import mellario.entity.JCommunityEntity;
import mellario.entity.JTalkbackRqEntity;
import mellario.net.JHttpBody;
import mellario.net.JHttpCallbackCustom;
import mellario.net.JHttpHead;
import mellario.net.JHttpHelperCustom;
import mellario.utils.GsonUtil;
import mellario.utils.L;
import mellario.utils.TimeUtil;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.support.permission.BaseMPermission;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xutils.http.HttpMethod;

/**
 * 音视频主界面逻辑模块
 */
public class AVChatUI implements AVChatUIListener {
    // constant
    private static final String TAG = "AVChatUI";

    // data
    private Context context;
    private View root;
    private final AVChatListener aVChatListener;
    /**
     * Starts as INVALID and is replaced by every onCallStateChange except REFERSH_USERNAME.
     * onRefuse, onReceive, hangUp, toggleMute and the record tip all branch on it.
     */
    private JCallStateEnum callingState = JCallStateEnum.INVALID;
    /**
     * Only stored and returned through its getter and setter here.
     */
    private long timeBase = 0;
    /**
     * Set true once an outgoing video call has been placed with camera permission granted. It is
     * cleared when an incoming call is accepted and in closeSessions, and canSwitchCamera() also
     * returns it.
     */
    public boolean canSwitchCamera = false;
    private boolean isClosedCamera = false;
    /**
     * Set true only when accept2 succeeds and cleared in closeSessions. It picks HANGUP over
     * CANCEL in onHangUp, gates toggleMute and decides whether a hang-up shows the call-finished
     * toast.
     */
    public AtomicBoolean isCallEstablish = new AtomicBoolean(false);
    /**
     * Peer account: the caller's account for an incoming call, the dialled account for an outgoing
     * one. It is sent as the other side in the call-info, talkback and open-door requests.
     */
    private String receiverId; // 对方account
    /**
     * Taken when outGoingCalling starts and written as the call log's start time.
     */
    private long startTime;

    // config
    private AVChatParameters avChatParameters;

    private int audioEffectNsMode;
    private int audioEffectAecMode ;
    private boolean videoFpsReported ;
    private boolean videoAutoRotate ;
    private int videoHwEncoderMode;
    private int videoHwDecoderMode;
    private int videoQuality;
    private int videoMaxBitrate ;
    private int videoCropRatio ;
    private boolean audioHighQuality ;
    private boolean audioDtx ;

    private int deviceDefaultRotation ;
    private int deviceRotationOffset;
    private boolean autoCallProximity ;
    private boolean defaultFrontCamera ;
    private boolean serverRecordAudio;
    private boolean serverRecordVideo ;

    // state
    private boolean isCallOut=false;

    // 模块
    public View waitLayout;
    private AVChatAudio avChatAudio;
    private AVChatVideo avChatVideo;
    private AVChatSurface avChatSurface;
    private String videoAccount;
    /**
     * For an incoming call this is the argument of inComingCalling. For an outgoing call it is set
     * only when call2 succeeds. Its chat id keys hangUp2, accept2, control commands and both
     * uploads.
     */
    private AVChatData avChatData; // 记录发起方account和callid
    /**
     * The field has the same name as its enum type. Only outGoingCalling sets it, and
     * upLoadCallLog turns it into the log's type string.
     */
    private JCallTypeEnum JCallTypeEnum;

    /**
     * Marks AVChatProfile as chatting and builds the audio, video and surface sub-views from
     * layouts under root. It returns true in every case.
     */
    public boolean initiation() {
        AVChatProfile.getInstance().setAVChatting(true);

        avChatAudio = new AVChatAudio(context, root.findViewById(R.id.avchat_audio_layout), this, this);
        avChatVideo = new AVChatVideo(context, root.findViewById(R.id.avchat_video_layout), this, this);
        avChatSurface = new AVChatSurface(context, this, root.findViewById(R.id.avchat_surface_layout));
        waitLayout = root.findViewById(R.id.avchat_wait_layout);

        return true;
    }

    /**
     * Only stores its arguments and creates avChatParameters. The sub-views are built later by
     * initiation.
     */
    public AVChatUI(Context context, View root, AVChatListener avChatListener) {
        this.context = context;
        this.root = root;
        this.aVChatListener = avChatListener;
        avChatParameters = new AVChatParameters();
    }

    /**
     * Records the caller, starts the ring tone and sends a caller-name lookup, then moves to an
     * incoming state. The state change runs at once, while the lookup's result arrives later as
     * REFERSH_USERNAME.
     */
    public void inComingCalling(final AVChatData avChatData) {
        isCallOut=false;
        this.avChatData = avChatData;
        receiverId = this.avChatData.getAccount();

        // 来电铃声
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);

        // 获取来电方名称
        JCommunityEntity currentCommunity = JTalkLibs.getInstance().getCurrentCommunity();
        if (currentCommunity != null) {
            // Serialising to JSON and parsing it back gives a separate JCommunityEntity, so the
            // two setter calls below leave the community held by JTalkLibs unchanged.
            JCommunityEntity communityEntity = GsonUtil.creatSipmleGson().fromJson(
                    GsonUtil.creatSipmleGson().toJson(currentCommunity), JCommunityEntity.class);
            // The caller's account is put in place of the Netease account and the password is
            // cleared in a copy of the current community before it is serialised for the name
            // lookup.
            communityEntity.setNeteaseAccount(avChatData.getAccount());
            communityEntity.setNeteasePwd(null);

            // The lookup runs only when a current community exists. Without one, the screen keeps
            // whatever name the sub-views show, and a failed request is ignored the same way.
            JHttpHelperCustom.getInstance(DemoCache.getContext()).query_Map(HttpMethod.POST,
                    JServerConstants.getInstance().getGetCallingName(), JHttpHead.getHead(), JHttpBody.getBody(GsonUtil.creatSipmleGson().toJson(communityEntity)), new JHttpCallbackCustom() {
                        @Override
                        public void onSuccess(String result) {
                            // A parsed entity is cached in DemoCache before REFERSH_USERNAME is
                            // raised, so the views can read the new name when they handle that
                            // event.
                            JCallInInfoEntity callInInfoEntity = GsonUtil.creatSipmleGson().fromJson(result, JCallInInfoEntity.class);
                            if (callInInfoEntity != null) {
                                DemoCache.setJCallInInfoEntity(callInInfoEntity);
                                onCallStateChange(JCallStateEnum.REFERSH_USERNAME);
                            }
                        }

                        @Override
                        public void onFailed(String result) {

                        }
                    });
        }

        // 来电按钮
        JCallStateEnum nextState = (avChatData.getChatType() == AVChatType.AUDIO) ? JCallStateEnum.INCOMING_AUDIO_CALLING
                : JCallStateEnum.INCOMING_VIDEO_CALLING;
        // An AUDIO chat type gives INCOMING_AUDIO_CALLING. Any other type is treated as an
        // incoming video call.
        onCallStateChange(nextState);
    }

    /**
     * 发起通话
     *
     * @param receiverId    呼叫对象
     * @param callType      音视频类型
     * @param jCallTypeEnum 呼叫来源
     */
    public void outGoingCalling(final String receiverId, final AVChatType callType, final JCallTypeEnum jCallTypeEnum) {
        // The source type and start time are stored first because upLoadCallLog reads both when
        // the call ends.
        JCallTypeEnum = jCallTypeEnum;
        startTime = System.currentTimeMillis();
        this.isCallOut = true;
        // 开始呼叫
        DialogMaker.showProgressDialog(context, null);
        // The connecting tone plays until a callback, hangUp or rejection stops the sound player.
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);

        this.receiverId = receiverId;

        // The notify option carries the fixed extendMessage shown here with the call request.
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        notifyOption.extendMessage = "extra_data";
        // RTC is enabled before call2. The exception callback and hangUp disable it again.
        AVChatManager.getInstance().enableRtc();

        // This is set directly, without onCallStateChange, so it neither reaches the sub-views nor
        // sets isAgree. The onCallStateChange call at the end of this method replaces it with an
        // OUTGOING state.
        callingState = (callType == AVChatType.VIDEO ? JCallStateEnum.VIDEO : JCallStateEnum.AUDIO);

        // For video, the engine is started but local video stays muted, so no frames are sent yet.
        if (callType == AVChatType.VIDEO) {
            // 开启视频模块，但是不开启视频传输采集
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().muteLocalVideo(true);
        }

        // 发起通话
        AVChatManager.getInstance().call2(receiverId, callType, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {

                AVChatManager.getInstance().muteLocalVideo(true);
                // avChatData must be stored before upCallInfo, which reads its chat id.
                AVChatUI.this.avChatData = data;
                upCallInfo();
                DialogMaker.dismissProgressDialog();

                if (callType == AVChatType.VIDEO) {
                    // Casts context to Activity, so this screen must be created with an Activity
                    // context. Only CAMERA is checked. With it granted, the own account is
                    // rendered on the large surface and the outgoing video state is sent again.
                    // Otherwise the video view shows its no-camera view.
                    List<String> deniedPermissions = BaseMPermission.getDeniedPermissions((Activity) (AVChatUI.this.context), BASIC_PERMISSIONS);
                    if (deniedPermissions == null || deniedPermissions.isEmpty()) {
                        initLargeSurfaceView(DemoCache.getAccount());
                        canSwitchCamera = true;
                        onCallStateChange(JCallStateEnum.OUTGOING_VIDEO_CALLING);
                    } else {
                        avChatVideo.showNoneCameraPermissionView(true);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtil.d(TAG, "avChat call failed code->" + code);
                DialogMaker.dismissProgressDialog();
                AVChatSoundPlayer.instance().stop();
                // Code 403 gets the no-permission text. Any other code gets the generic
                // call-failed text.
                if (code == 403) {
                    Toast.makeText(context, R.string.avchat_no_permission, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.avchat_call_failed, Toast.LENGTH_SHORT).show();
                }
                // UNCONNECTED keeps this failed call out of the call log and matches no toast case
                // in showQuitToast.
                closeSessions(JAVChatExitCode.UNCONNECTED);
            }

            @Override
            public void onException(Throwable e) {
                LogUtil.d(TAG, "avChat call onException->" + e);
                DialogMaker.dismissProgressDialog();
                AVChatSoundPlayer.instance().stop();
                // Unlike onFailed, this path also disables RTC before closing.
                AVChatManager.getInstance().disableRtc();
                closeSessions(JAVChatExitCode.UNCONNECTED);
            }
        });

        // 设置状态:  音频/视频, 主叫
        JCallStateEnum nextState = (callType == AVChatType.AUDIO) ? JCallStateEnum.OUTGOING_AUDIO_CALLING
                : JCallStateEnum.OUTGOING_VIDEO_CALLING;
        // An AUDIO call type gives OUTGOING_AUDIO_CALLING. Any other type gives
        // OUTGOING_VIDEO_CALLING.
        onCallStateChange(nextState);
    }

    /**
     * Posts one call record, and only when three guards pass: the call is outgoing, the exit code
     * is not UNCONNECTED, and call data exists. For example, a failed call2 closes with
     * UNCONNECTED and avChatData still unset, so nothing is sent.
     */
    private void upLoadCallLog(JCallTypeEnum jCallType,int status){
        if (!isCallOut)                     //只有主叫方才上传通话记录
            return;

        if (status == JAVChatExitCode.UNCONNECTED){                  //未连接的异常通话不上传通话记录
            return;
        }

        if (avChatData == null) {           //呼叫尚未建立，没有通话信息
            return;
        }

        // Every field is filled inside the community check, so without a current community no
        // request is built or sent.
        JCallLogRqEntity callLogRqEntity = new JCallLogRqEntity();
        JCommunityEntity communityEntity = JTalkLibs.getInstance().getCurrentCommunity();
        if (communityEntity != null) {
            callLogRqEntity.setCommunityId(communityEntity.getCommunityId());
            callLogRqEntity.setCompanyCode(communityEntity.getCompanyCode());
            callLogRqEntity.setAreaId(communityEntity.getAreaId());
            callLogRqEntity.setAppBindId(communityEntity.getAppBindId());
            callLogRqEntity.setAppuserid(JTalkLibs.getInstance().getUserId());
            // The numeric chat id is concatenated into a string to form the uuid.
            callLogRqEntity.setUuid(avChatData.getChatId()+"");
            callLogRqEntity.setType(jCallType.toString());

            //callin & callout
            if (!isCallOut) {
                callLogRqEntity.setCallIn(communityEntity.getNeteaseAccount());
                callLogRqEntity.setCallOut(avChatData.getAccount());
            } else {
                // After the guard at the top, isCallOut is true here, so the peer is logged as
                // callIn and the community's getNeteaseAccount() value as callOut.
                callLogRqEntity.setCallIn(avChatData.getAccount());
                callLogRqEntity.setCallOut(communityEntity.getNeteaseAccount());
            }

            /**
             1  未接通
             2  未接听
             3  已接听
             4  用户取消
             */
            int logTyte = 4;
            // isAgree becomes true when onCallStateChange sees VIDEO or AUDIO, and then the status
            // is 3 for any exit code. Otherwise the code is mapped: for example, an unanswered
            // call the user cancels closes with CANCEL and is logged as 1, a PEER_NO_RESPONSE is
            // logged as 2, and unlisted codes such as PEER_BUSY keep 4.
            if (isAgree){                    //已接通
                logTyte = 3;
            } else {
                switch (status) {
                    case JAVChatExitCode.PEER_HANGUP:
                    case JAVChatExitCode.HANGUP:
                    case JAVChatExitCode.SYNC_REJECT:
                    case JAVChatExitCode.SYNC_ACCEPT:
                    case JAVChatExitCode.CANCEL:
                        logTyte = 1;
                        break;
                    case JAVChatExitCode.PEER_NO_RESPONSE:
                    case JAVChatExitCode.REJECT:
                    case JAVChatExitCode.OPEN_DEVICE_ERROR:
                        logTyte = 2;
                        break;
                    default:
                        logTyte = 4;
                }
            }

            callLogRqEntity.setStatus(logTyte);
            // Start is the moment outGoingCalling ran and end is now, both formatted by
            // TimeUtil.longToDateString.
            callLogRqEntity.setStartTime(TimeUtil.longToDateString(startTime));
            callLogRqEntity.setEndTime(TimeUtil.longToDateString(System.currentTimeMillis()));
            // No recording file is attached, so an empty string is sent.
            callLogRqEntity.setFile("");

            // Both callbacks are empty: the result of the upload has no effect on the screen.
            JHttpHelperCustom.getInstance(DemoCache.getContext()).query_Map(HttpMethod.POST,
                    JServerConstants.getInstance().getUploadCallLog(), JHttpHead.getHead(),
                    JHttpBody.getBody(GsonUtil.creatSipmleGson().toJson(callLogRqEntity)), new JHttpCallbackCustom() {
                        @Override
                        public void onSuccess(String result) {
                        }

                        @Override
                        public void onFailed(String result) {

                        }
                    });
        }

    }

    /**
     * 上传通话号码
     */
    private void upCallInfo() {
        // Called only from call2's success, after avChatData is set. It sends the chat id as
        // talkId along with the own and peer accounts. Nothing is sent when there is no current
        // community.
        JCallInfoRqEntity callInfoRqEntity = new JCallInfoRqEntity();
        JCommunityEntity communityEntity = JTalkLibs.getInstance().getCurrentCommunity();
        if (communityEntity != null) {
            callInfoRqEntity.setCommunityId(communityEntity.getCommunityId());
            callInfoRqEntity.setCompanyCode(communityEntity.getCompanyCode());
            callInfoRqEntity.setAreaId(communityEntity.getAreaId());
            callInfoRqEntity.setAppBindId(communityEntity.getAppBindId());
            callInfoRqEntity.setAppuserid(JTalkLibs.getInstance().getUserId());
            // Chat id converted to a string by concatenation, as in the call log's uuid.
            callInfoRqEntity.setTalkId(avChatData.getChatId()+"");
            callInfoRqEntity.setNeteaseAccount(communityEntity.getNeteaseAccount());
            callInfoRqEntity.setOtherSideNeteaseAcc(receiverId);

            JHttpHelperCustom.getInstance(DemoCache.getContext()).query_Map(HttpMethod.POST,
                    JServerConstants.getInstance().getUploadCallInfo(), JHttpHead.getHead(),
                    JHttpBody.getBody(GsonUtil.creatSipmleGson().toJson(callInfoRqEntity)),
                    new JHttpCallbackCustom() {
                        @Override
                        public void onSuccess(String result) {
                        }

                        @Override
                        public void onFailed(String result) {

                        }
                    });
        }
    }

    public void onCallStateChange(JCallStateEnum callingState) {
        // 更新ui
        if (JCallStateEnum.REFERSH_USERNAME != callingState) {
            // REFERSH_USERNAME is a display-only event: it never replaces callingState and never
            // reaches the surface view, but the audio and video views still receive it.
            this.callingState = callingState;
            avChatSurface.onCallStateChange(callingState);
        }

        // Reaching VIDEO or AUDIO means the call was answered, which makes upLoadCallLog record
        // status 3.
        if (JCallStateEnum.VIDEO == callingState || JCallStateEnum.AUDIO == callingState) {
            isAgree = true;
        }

        // Both views get every state, including the name refresh, and each decides what to show
        // for it.
        avChatAudio.onCallStateChange(callingState);
        avChatVideo.onCallStateChange(callingState);
        new Thread();
    }

    /**
     * Stops the local preview for incoming-video or video states, asks the SDK to hang up for some
     * exit codes, then disables RTC, closes the sessions and stops the sound. The SDK is told only
     * for HANGUP, SYNC_ACCEPT and CANCEL. Other codes are torn down locally only.
     */
    private void hangUp(final int status) {
        L.e("挂断操作执行，status:"+status);
        // 如果是视频通话，需要先关闭本地预览
        if (callingState == JCallStateEnum.INCOMING_VIDEO_CALLING || callingState == JCallStateEnum.VIDEO) {
            AVChatManager.getInstance().stopVideoPreview();
        }

        // onHangUp passes only HANGUP or CANCEL, so a user hang-up sends hangUp2 whenever
        // avChatData is set. Before call2 succeeds on an outgoing call there is no chat id, and
        // the SDK is not told.
        if ((status == JAVChatExitCode.HANGUP || status == JAVChatExitCode.SYNC_ACCEPT || status == JAVChatExitCode.CANCEL)
                && avChatData != null) {
            AVChatManager.getInstance().hangUp2(avChatData.getChatId(), new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void v) {
                }

                @Override
                public void onFailed(int code) {
                    LogUtil.d(TAG, "hangup onFailed->" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    LogUtil.d(TAG, "hangup onException->" + exception);
                }
            });
        }

        // RTC is disabled before closeSessions, and the sound player is stopped after the exit
        // callback has fired.
        AVChatManager.getInstance().disableRtc();
        closeSessions(status);
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * Teardown shared by every ending. Its step order matters: the log is uploaded while
     * avChatData, isCallOut and startTime still describe the call, and the toast is chosen before
     * isCallEstablish is cleared.
     */
    public void closeSessions(int exitCode) {

        // Runs before any reset so upLoadCallLog sees isAgree, the chat id and the start time of
        // this call.
        upLoadCallLog(JCallTypeEnum,exitCode);

        // The exit name is only written to the Android log.
        appendTextLine("close session -> " + JAVChatExitCode.getExitString(exitCode));
        if (avChatAudio != null) {
            avChatAudio.closeSession(exitCode);
        }
        if (avChatVideo != null) {
            avChatVideo.closeSession(exitCode);
        }

        // Must come before isCallEstablish is cleared, since HANGUP and PEER_HANGUP toast only
        // while it is still true.
        showQuitToast(exitCode);

        // 重置通话状态并退出界面
        isCallEstablish.set(false);
        // Both camera flags are reset, so a later call starts without switching allowed.
        canSwitchCamera = false;
        isClosedCamera = false;
        // uiExit is the last step, after the sub-views are closed and the toast has been queued.
        aVChatListener.uiExit();
    }

    private void appendTextLine(String txt) {
        Log.i(TAG, txt);
    }

    /**
     * 退出提示
     *
     * @param code 退出码
     */
    public void showQuitToast(int code) {
        // Chooses one string resource per exit code, or returns silently. For example, REJECT on
        // an outgoing call shows the peer-reject text, but on an incoming call it shows nothing
        // because the local user refused. A HANGUP shows the call-finished text only when the call
        // was established.
        int tip;
        switch (code) {
            case JAVChatExitCode.PEER_HANGUP:
            case JAVChatExitCode.HANGUP:
                if (isCallEstablish.get()) {
                    tip = R.string.avchat_call_finish;
                    break;
                } else {
                    return;
                }
            case JAVChatExitCode.PEER_NO_RESPONSE:
            case JAVChatExitCode.REJECT:
            case JAVChatExitCode.SYNC_ACCEPT:
                if (isCallOut) {
                    tip = R.string.avchat_peer_reject;
                    break;      //拨出
                } else {
                    return;     //自己拒绝
                }
            case JAVChatExitCode.NET_CHANGE: // 网络异常
            case JAVChatExitCode.NET_ERROR:
            case JAVChatExitCode.CONFIG_ERROR:
                tip = R.string.avchat_net_error_then_quit;
                break;
            case JAVChatExitCode.PEER_BUSY:
                tip = R.string.avchat_peer_busy;
                break;
            case JAVChatExitCode.PROTOCOL_INCOMPATIBLE_SELF_LOWER:
                tip = R.string.avchat_local_protocol_low_version;
                break;
            case JAVChatExitCode.PROTOCOL_INCOMPATIBLE_PEER_LOWER:
                tip = R.string.avchat_peer_protocol_low_version;
                break;
            case JAVChatExitCode.INVALIDE_CHANNELID:
                tip = R.string.avchat_invalid_channel_id;
                break;
            case JAVChatExitCode.LOCAL_CALL_BUSY:
                tip = R.string.avchat_local_call_busy;
                break;
            default:
                return;
        }

        // Reached only when a case has assigned tip. Every other path returned above.
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    private void rejectInComingCall() {
        // Refusing an incoming call is done with hangUp2 on its chat id. The callbacks only log,
        // and the screen closes without waiting for them.
        AVChatManager.getInstance().hangUp2(avChatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                LogUtil.d(TAG, "reject onSuccess-");
            }

            @Override
            public void onFailed(int code) {
                LogUtil.d(TAG, "reject onFailed->" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.d(TAG, "reject onException");
            }
        });
        // REJECT on an incoming call uploads no log (isCallOut is false) and shows no toast
        // (showQuitToast returns for it).
        closeSessions(JAVChatExitCode.REJECT);
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * Declines a request to switch from audio to video by sending a control command on the current
     * chat. Only when the command succeeds does the state go back to AUDIO and the record tip get
     * redrawn.
     */
    private void rejectAudioToVideo() {
        AVChatManager.getInstance().sendControlCommand(avChatData.getChatId(),
                (byte) 7, new AVChatCallback<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        LogUtil.i(TAG, "rejectAudioToVideo success");
                        onCallStateChange(JCallStateEnum.AUDIO);
                        updateRecordTip();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.i(TAG, "rejectAudioToVideo onFailed");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.i(TAG, "rejectAudioToVideo onException");
                    }
                }
        );
    }

    /**
     * Answers the pending incoming call. Without a network it toasts and finishes the hosting
     * Activity instead. Otherwise it moves to a connecting state, enables RTC (and the video
     * preview for video calls) and sends accept2.
     */
    private void receiveInComingCall() {
        if (!NetworkUtil.isNetAvailable(context)) {
            Toast.makeText(context, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
            ((Activity) context).finish();
            return;
        }

        // Anything other than an incoming audio call is treated as video. The check below
        // reads the state just set here.
        JCallStateEnum nextState = (callingState == JCallStateEnum.INCOMING_AUDIO_CALLING) ? JCallStateEnum.AUDIO_CONNECTING
                : JCallStateEnum.VIDEO_CONNECTING;
        // The state is changed before RTC starts, so the views show connecting while the engine
        // comes up.
        onCallStateChange(nextState);

        // 接听
        AVChatManager.getInstance().enableRtc();
        // Reads the state set just above, so only an incoming video call turns on the camera
        // preview, with local video muted until later.
        if (callingState == JCallStateEnum.VIDEO_CONNECTING) {
            // 开启视频模块，并开启本地摄像头预览，但是不开启视频传输采集
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
            AVChatManager.getInstance().muteLocalVideo(true);
        }

        AVChatManager.getInstance().accept2(avChatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                LogUtil.i(TAG, "accept success");
                // The call counts as established only after the SDK confirms the accept. Until
                // then a hang-up is sent as CANCEL.
                isCallEstablish.set(true);
                canSwitchCamera = false;
            }

            @Override
            public void onFailed(int code) {
                // Code -1 gets the local audio/video start failure text. Any other code gets the
                // connection-failed text. Both then close with CANCEL.
                if (code == -1) {
                    Toast.makeText(context, "本地音视频启动失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "建立连接失败", Toast.LENGTH_SHORT).show();
                }
                LogUtil.e(TAG, "accept onFailed->" + code);
                closeSessions(JAVChatExitCode.CANCEL);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.d(TAG, "accept exception->" + exception);
            }
        });
        // Ringing stops as soon as the accept is sent, not when its result arrives.
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * Set by pauseVideo only when it muted the audio itself, and consumed by resumeVideo.
     */
    private boolean needRestoreLocalVideo = false;
    private boolean needRestoreLocalAudio = false;

    /**
     * An established call ends with HANGUP. Anything earlier, such as cancelling an outgoing call
     * while it rings, ends with CANCEL. Both codes make hangUp notify the SDK.
     */
    @Override
    public void onHangUp() {
        hangUp(isCallEstablish.get() ? JAVChatExitCode.HANGUP : JAVChatExitCode.CANCEL);
    }

    /**
     * Incoming and connecting states, audio or video, reject the call. INCOMING_AUDIO_TO_VIDEO
     * declines only the switch and keeps the audio call. Any other state is ignored.
     */
    @Override
    public void onRefuse() {
        switch (callingState) {
            case INCOMING_AUDIO_CALLING:
            case AUDIO_CONNECTING:
                rejectInComingCall();
                break;
            case INCOMING_VIDEO_CALLING:
            case VIDEO_CONNECTING:
                rejectInComingCall();
                break;
            case INCOMING_AUDIO_TO_VIDEO:
                rejectAudioToVideo();
                break;
        }
    }

    /**
     * Only the two incoming states act. receiveInComingCall already moves to the matching
     * connecting state, and the onCallStateChange after the switch sends that same state again.
     */
    @Override
    public void onReceive() {
        JCallStateEnum nextState;
        switch (callingState) {
            case INCOMING_AUDIO_CALLING:
                receiveInComingCall();
                nextState = JCallStateEnum.AUDIO_CONNECTING;
                break;
            case INCOMING_VIDEO_CALLING:
                receiveInComingCall();
                nextState = JCallStateEnum.VIDEO_CONNECTING;
                break;
            // A second tap while connecting is ignored, as is any state outside the incoming ones.
            case AUDIO_CONNECTING:
                return;
            case VIDEO_CONNECTING:
                return;

            default:
                return;
        }
        onCallStateChange(nextState);
    }


    /**
     * Ignored until the call is established. It flips the SDK's local audio mute, and each view
     * whose mode matches callingState shows the new mute selection. Both mode checks are made, so
     * a state counted in both modes updates both views.
     */
    @Override
    public void toggleMute() {
        if (!isCallEstablish.get()) {
            return;
        }
        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            AVChatManager.getInstance().muteLocalAudio(true);
            L.e("关闭音频");
            if (JCallStateEnum.isAudioMode(callingState))
                avChatAudio.setMuteSelected(true);

            if (JCallStateEnum.isVideoMode(callingState))
                avChatVideo.setMuteSelected(true);

        } else {
            AVChatManager.getInstance().muteLocalAudio(false);
            L.e("打开音频");
            if (JCallStateEnum.isAudioMode(callingState))
                avChatAudio.setMuteSelected(false);

            if (JCallStateEnum.isVideoMode(callingState))
                avChatVideo.setMuteSelected(false);
        }
    }

    @Override
    public void talkback() {
        JCommunityEntity communityEntity = JTalkLibs.getInstance().getCurrentCommunity();
        JTalkbackRqEntity request = new JTalkbackRqEntity();
        // Nothing is sent without a logged-in user id and a current community.
        if (JTalkLibs.getInstance().getUserId() != null
                && communityEntity != null) {
            request.setAppuserid(JTalkLibs.getInstance().getUserId());
            request.setAppBindId(communityEntity.getAppBindId());
            request.setCompanyCode(communityEntity.getCompanyCode());
            request.setCommunityId(communityEntity.getCommunityId());
            request.setAreaId(communityEntity.getAreaId());
            // The peer account is sent as the target. On success the video view is told that the
            // talkback started, and a failure is only logged.
            request.setNeteaseAccount(receiverId);

            JHttpHelperCustom.getInstance(context).query_Map(HttpMethod.POST,
                    JServerConstants.getInstance().getTalkback(), JHttpHead.getHead(),
                    JHttpBody.getBody(GsonUtil.creatSipmleGson().toJson(request)),
                    new JHttpCallbackCustom() {
                        @Override
                        public void onSuccess(String result) {
                            L.e("对讲成功");
                            avChatVideo.talkbackSuccess();
                        }

                        @Override
                        public void onFailed(String result) {
                            L.e("对讲失败");
                        }
                    });
        }
    }

    /**
     * Always shows a not-supported toast and takes no other action.
     */
    @Override
    public void togglecSreenshot() {
        Toast.makeText(context,"暂不支持该功能", Toast.LENGTH_LONG).show();
    }


    @Override
    public void openDoor() {
        JCommunityEntity communityEntity = JTalkLibs.getInstance().getCurrentCommunity();
        if (communityEntity != null) {
            // A fresh entity with only the ids and the peer account is posted, so no other
            // community fields leave the device. The response is ignored.
            JCommunityEntity request = new JCommunityEntity();
            request.setCommunityId(communityEntity.getCommunityId());
            request.setCompanyCode(communityEntity.getCompanyCode());
            request.setAreaId(communityEntity.getAreaId());
            request.setAppBindId(communityEntity.getAppBindId());
            request.setAppuserid(JTalkLibs.getInstance().getUserId());
            request.setNeteaseAccount(receiverId);
            JHttpHelperCustom.getInstance(DemoCache.getContext()).query_Map(HttpMethod.POST,
                    JServerConstants.getInstance().getOpenDoor(), JHttpHead.getHead(),
                    JHttpBody.getBody(GsonUtil.creatSipmleGson().toJson(request)), new JHttpCallbackCustom() {
                        @Override
                        public void onSuccess(String result) {
                        }

                        @Override
                        public void onFailed(String result) {

                        }
                    });
        }
    }

    /**
     * Shown through updateRecordTip. showRecordWarning sets the warning flag and resetRecordTip
     * clears both flags.
     */
    private boolean isRecording = false;
    private boolean recordWarning = false;
    /**
     * Set by onCallStateChange on VIDEO or AUDIO and read by upLoadCallLog to log the call as
     * answered.
     */
    private boolean isAgree = false;

    List<Pair<String, Boolean>> recordList = new LinkedList<>();

    /**
     * Sends the two record flags to the audio view, the video view, or both, depending on which
     * mode callingState belongs to.
     */
    private void updateRecordTip() {
        if (JCallStateEnum.isAudioMode(callingState))
            avChatAudio.showRecordView(isRecording, recordWarning);

        if (JCallStateEnum.isVideoMode(callingState))
            avChatVideo.showRecordView(isRecording, recordWarning);
    }

    public void showRecordWarning() {
        recordWarning = true;
        updateRecordTip();
    }

    Handler mHandler = new Handler();

    public void resetRecordTip() {
        this.recordWarning = false;
        this.isRecording = false;
        updateRecordTip();
    }

    /**
     * Receives uiExit at the end of every closeSessions call.
     */
    public interface AVChatListener {
        void uiExit();
    }

    /**
     * Only stored by setSreenshotListener here.
     */
    public interface SreenshotListener {
        void onSreenshot(ImageView imageView);
    }

    /**
     * The given peer account goes to the large surface and the own DemoCache account to the small
     * one.
     */
    public void initAllSurfaceView(String account) {
        avChatSurface.initLargeSurfaceView(account);
        avChatSurface.initSmallSurfaceView(DemoCache.getAccount());
    }

    public void initLargeSurfaceView(String account) {
        avChatSurface.initLargeSurfaceView(account);
    }

    public void initSmallSurfaceView() {
        avChatSurface.initSmallSurfaceView(DemoCache.getAccount());
    }

    public void peerVideoOff() {
        avChatSurface.peerVideoOff();
    }

    public void peerVideoOn() {
        avChatSurface.peerVideoOn();
    }

    /**
     * Unmutes only if pauseVideo was the one that muted. For example, if the user muted before a
     * pause, the flag stays false and the audio stays muted after resume.
     */
    public void resumeVideo(){
        //恢复音频
        if (needRestoreLocalAudio) {
            AVChatManager.getInstance().muteLocalAudio(false);
            needRestoreLocalAudio = false;
        }
    }

    /**
     * Touches only local audio. It records needRestoreLocalAudio so resumeVideo can undo exactly
     * this mute.
     */
    public void pauseVideo(){
        if (!AVChatManager.getInstance().isLocalAudioMuted()) {     //关闭本地音频
            AVChatManager.getInstance().muteLocalAudio(true);
            L.e("关闭音频");
            needRestoreLocalAudio = true;
        }
    }

    /**
     * Only the camera is required, and it is checked when an outgoing video call has been placed.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
    };

    public boolean canSwitchCamera() {
        return canSwitchCamera;
    }

    public JCallStateEnum getCallingState() {
        return callingState;
    }

    public String getVideoAccount() {
        return videoAccount;
    }

    public void setVideoAccount(String videoAccount) {
        this.videoAccount = videoAccount;
    }

    /**
     * Returns receiverId as is, null when no call has set it yet.
     */
    public String getAccount() {
        return receiverId != null ? receiverId : null;
    }

    public long getTimeBase() {
        return timeBase;
    }

    public void setTimeBase(long timeBase) {
        this.timeBase = timeBase;
    }

    /**
     * Still null on an outgoing call until call2 succeeds.
     */
    public AVChatData getAvChatData() {
        return avChatData;
    }

    /**
     * Kept by setSreenshotListener. togglecSreenshot only shows a toast.
     */
    private SreenshotListener sreenshotListener;

    public void setSreenshotListener(SreenshotListener sreenshotListener) {
        this.sreenshotListener = sreenshotListener;
    }
}
