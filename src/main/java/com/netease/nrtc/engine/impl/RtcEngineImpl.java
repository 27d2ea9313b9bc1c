/*
 * Acts as the central call engine. The constructor builds one network engine, one voice engine,
 * one video engine and one local recorder, and passes this object to them as their callback, so
 * application calls, network events and media-engine events all meet in one place and share the
 * same fields. A call moves through engineStatus: joinChannel goes STOPPED to STARTING to RUNNING,
 * and leaveChannel goes RUNNING to STOPPING to STOPPED. Most callbacks do nothing unless the
 * status is RUNNING. After joinChannel, onConnectedServer and then onCallEstablished start local
 * sending and replay any users that joined early. onUserJoin and onUserLeave then build and tear
 * down the channels for each remote uid in remoteUsers. Every event for the application is wrapped
 * in an EventTask and posted to the main looper; dispose releases the whole engine.
 */
package com.netease.nrtc.engine.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.WindowManager;

import com.netease.nrtc.base.NativeLibLoader;
import com.netease.nrtc.base.PermissionUtil;
import com.netease.nrtc.base.Preconditions;
import com.netease.nrtc.base.Resolution;
import com.netease.nrtc.base.SdkLevelCheck;
import com.netease.nrtc.base.StringUtil;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.annotation.Privilege;
import com.netease.nrtc.base.function.UidVisitor;
import com.netease.nrtc.base.thread.ThreadUtils;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.engine.rawapi.VideoRxStatistics;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.NetRemoteStatInfo;
import com.netease.nrtc.net.NetSessionInfo;
import com.netease.nrtc.net.NetStatInfo;
import com.netease.nrtc.net.Netlib;
import com.netease.nrtc.net.auth_result;
import com.netease.nrtc.net.net_config;
import com.netease.nrtc.net.rtc_parameter;
import com.netease.nrtc.net.user_info;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.rec.impl.RecEngine;
import com.netease.nrtc.sdk.common.AudioFrame;
import com.netease.nrtc.sdk.common.IVideoCapturer;
import com.netease.nrtc.sdk.common.VideoFrame;
import com.netease.nrtc.sdk.common.statistics.NetStats;
import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.stats.StatisticsMonitor;
import com.netease.nrtc.stats.data.ConnectionTimer;
import com.netease.nrtc.stats.data.QosInfo;
import com.netease.nrtc.stats.data.RateCounter;
import com.netease.nrtc.stats.data.StatsCollector;
import com.netease.nrtc.utility.AppUtils;
import com.netease.nrtc.utility.HandlerThreadHolder;
import com.netease.nrtc.utility.NativeVersion;
import com.netease.nrtc.utility.OrientationListener;
import com.netease.nrtc.utility.compat.CompatConfig;
import com.netease.nrtc.utility.compat.CompatConfigKeys;
import com.netease.nrtc.utility.network.NetworkChangeListener;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.network.NetworkTypeUtil;
import com.netease.nrtc.utility.qos.AudioCodecConfig;
import com.netease.nrtc.utility.qos.BitrateRange;
import com.netease.nrtc.utility.qos.NetQualityController;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.VideoChannelManager;
import com.netease.nrtc.video.channel.VideoChannel;
import com.netease.nrtc.video.codec.DecoderCapability;
import com.netease.nrtc.video.codec.EncoderCapability;
import com.netease.nrtc.video.engine.AspectRatioUtil;
import com.netease.nrtc.video.engine.CapabilityTable;
import com.netease.nrtc.video.engine.CodecSelector;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineCallback;
import com.netease.nrtc.video.engine.VideoSize;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.nrtc.voice.VoiceEngineCallback;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEngineWrapper;
import com.netease.nrtc.voice.codec.AudioCodec;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.settings.AudioSettings;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Implements every listener interface its engines need, so `this` can be handed to NetEngine,
 * VoiceEngineWrapper, VideoEngine, SessionSyncNotifier, the recorder, the quality controller, the
 * network monitor and the audio device manager. Their callbacks arrive on their own threads.
 * Methods that change shared call state are synchronized on this instance; the hot packet paths
 * (onReceiveAudio, onReceiveVideo, onSendAudioData, onSendVideoData) are not.
 */
public final class RtcEngineImpl extends IRtcEngine
    implements SessionSyncNotifier.Callback, NetEventListener, NetEngine.Callback,
    LocalRecorder.Listener, LocalRecorder.Source, NetQualityController.Listener, NetworkChangeListener,
    VideoEngineCallback, VoiceEngineCallback, AudioDeviceManager.Callback {

    private static final String TAG = "RtcEngineImpl";
    /**
     * Upper bound for the mixing volume. Both applyParameter and startAudioMixing clamp into [0,
     * 1.0] and round to one decimal before passing the value to the native engine.
     */
    private static final float MAX_MIXING_VOLUME = 1.0f;
    /**
     * Base step in milliseconds for throttling key-frame requests. onRequestRemoteKeyFrame waits
     * (networkQuality + 1) * 1000 ms between requests, so a quality of 2 allows one request per
     * 3000 ms.
     */
    private static final long REQ_KEY_FRAME_DELAY = 1000;
    /**
     * Sentinel for "no video bitrate cap". applyVideoMaxBitrate sends -1 to the network engine
     * whenever videoMaxBitrate is not positive.
     */
    private static final int REQ_MAX_VIDEO_BITRATE = -1;
    /**
     * Minimum video bitrate in kbps; it is only written into the stats log next to the maximum.
     */
    private static final int REQ_MIN_VIDEO_BITRATE = -1;
    /**
     * Silence window in milliseconds for live-broadcast profile 2. If no remote audio packet
     * arrives for longer than this, pendingTimeoutTask switches audio back to music mode.
     */
    private static final int REQ_VOICE_PACKET_OVERTIME = 5000;

    // engine status
    private static final int STATUS_STOPPED = 1;
    /**
     * The four engine states. Only joinChannel sets STARTING, so a second joinChannel fails its
     * compare-and-set while the first is still in progress. STOPPING only lasts for the body of
     * leaveChannel.
     */
    private static final int STATUS_STARTING = 2;
    private static final int STATUS_RUNNING = 3;
    private static final int STATUS_STOPPING = 4;

    // audio modes
    private static final int AUDIO_MODE_VOIP = 1;
    /**
     * Values kept in audioMode and passed to voiceEngine.setAudioMode and startSend. audioMode is
     * -1 after joinChannel until startVoiceSend picks a mode.
     */
    private static final int AUDIO_MODE_MUSIC = 2;

    // native libs
    private static void checkNativeLibs() {
        // Both native libraries must be loaded before any native call. This runs in the
        // constructor before NetEngine or the voice engine are created.
        NativeLibLoader.load("nrtc_network");
        NativeLibLoader.load("nrtc_engine");
        // The native library must have been built with the same version code as the Java side. A
        // mismatch throws an Error rather than an exception, so construction fails and an ordinary
        // catch of Exception will not hide it.
        if (versionCode() != NativeVersion.buildVersionCode()) {
            throw new Error("native lib version wrong!!!");
        }
        Log.d(TAG, "check nrtc_engine.so ok");
    }

    // sdk engines
    private VoiceEngineWrapper voiceEngine;
    /**
     * The video engine; dispose tears it down at most once, guarded by its created flag, and then
     * sets this field to null.
     */
    private VideoEngine videoEngine;
    /**
     * Local file recorder. It is initialised lazily by prepareLocalRecording, and the recording
     * entry points return -1 once dispose has set it to null.
     */
    private LocalRecorder recEngine;
    /**
     * Network transport. Outgoing media goes through its netlib only while loggedIn is true, and
     * it raises the NetEventListener callbacks handled below.
     */
    private NetEngine netEngine;
    /**
     * Exchanges mute and camera state with remote users. It is started and stopped with the call
     * and set to null in dispose; notifySync and onReceiveCommand check for null before using it.
     */
    private SessionSyncNotifier sessionSync = null;

    // sdk base info
    private RtcConfig config;
    /**
     * Directory for the engine trace file; it is also passed to the network library as its log
     * path.
     */
    private String logDir;
    /**
     * Application callback target. EventTask captures the value at the moment an event is created,
     * so events made after dispose sets this to null are dropped when they run.
     */
    private IRtcEventHandler eventHandler;

    // runtime status
    private AtomicInteger engineStatus = new AtomicInteger(STATUS_STOPPED);  // stopped(init) , starting , running ,  stopping
    /**
     * Set to true only when netEngine.join succeeds. onConnectedServer clears it with a
     * compare-and-set, and that is how it recognises the first connection reply of a join.
     */
    private AtomicBoolean joinPending = new AtomicBoolean(false);
    /**
     * Set from the result of netEngine.reconnect after a network type change, and consumed by
     * onConnectedServer so that a reconnect reply is handled like a join reply, but without
     * announcing a successful join again.
     */
    private AtomicBoolean leavePending = new AtomicBoolean(false);
    /**
     * Result code of the last onConnectedServer; reported to statistics through onCollectNetStats.
     */
    private int authCode;

    // screen orientation
    private int screenRotation = -1;
    private OrientationListener orientationListener;

    // rtc params
    private int videoCodecIndex;        // 视频编码格式
    /**
     * Index into CapabilityTable for the local encode size. joinChannel computes it from the
     * device maximum and videoQuality, onCallEstablished caps it by the peer's decode capability,
     * and startVideoSend turns it into width and height.
     */
    private int videoEncodeResolution;
    private int maxVideoResolution;     // 最大的视频解码能力
    private int videoResolution;        // 实际上报的视频解码能力
    private int audioCodecIndex;        // 音频编码格式
    private int audioParameter;         // 上报的音频能力
    private int videoParameter;         // 上报的视频能力
    /**
     * Quality-of-service inputs sent to netEngine.setQosParams after a 200 authentication and also
     * reported in statistics. qosFlag, fecFlag and pacingSend may be replaced from
     * RtcConfig.netOptionalParam in joinChannel.
     */
    private int qosScene = 3;
    /**
     * 2 prefers image quality and 1 prefers smoothness, as set by setVideoQualityStrategy; it can
     * only change while not RUNNING.
     */
    private int qosPolicy = 2;
    private int qosFlag = 1;
    private int fecFlag = 0;
    private int pacingSend = 1;
    /**
     * Audio FEC rate sent with the QoS params; it stays -1 unless netOptionalParam supplies a
     * value.
     */
    private int audioFecRate = -1;

    // wake lock
    private WifiManager.WifiLock wifiLock;
    /**
     * Partial CPU wake lock, held for the engine's lifetime from the constructor to dispose.
     */
    private PowerManager.WakeLock wakeLock;

    // rtc status
    private boolean audioHighQuality;
    private boolean localAudioMuted;     // 本地音频是否静音
    private boolean localVideoMuted;    // 本地视频是否静音
    private boolean rotateInRendering;  // 是否在渲染过程旋转帧
    private boolean defaultFrontCamera; // 默认的摄像头方向
    private boolean supportAudioRecord;
    private boolean supportVideoRecord;
    private boolean callProximity;
    /**
     * True between onCallEstablished and leaveChannel. It gates packet handling, session sync,
     * command sending and most start operations, and it routes early onUserJoin calls into
     * pendingUsers.
     */
    private boolean callEstablished;    // 会话建立
    private boolean videoEnabled = false;   // 视频功能是否启用
    private boolean p2pConnected = false;
    private boolean liveRecord;         // 媒体服务器直播录制
    /**
     * Set only by prepareLocalRecording, from recEngine.init, so the recording directory is
     * created once per engine instance.
     */
    private boolean localRecording;
    private int videoQuality; // 视频质量策略
    /**
     * Current voice-engine audio mode (AUDIO_MODE_VOIP or AUDIO_MODE_MUSIC). It is atomic because
     * onReceiveAudio reads it on the network thread while mode switches run on the main thread.
     */
    private AtomicInteger audioMode = new AtomicInteger(-1);
    /**
     * 0, 1 or 2 as accepted by setChannelProfile. It is volatile because onReceiveAudio reads it
     * on the network thread to decide whether live-broadcast voice switching applies.
     */
    private volatile int channelProfile = 0;
    // 多人模式标记
    private boolean multiUser;
    /**
     * In multi-user mode, role 1 makes this client an audience member (see isAudience), which
     * blocks sending, muting local streams and audio mixing.
     */
    private int role;                   // 角色
    // 单人模式历史音频模式
    private String savedAecMode;
    private String savedNsMode;
    private String savedAgcMode;
    /**
     * Last video bitrate, fps and scale requested by the network layer. They are stored even when
     * not RUNNING and read by the statistics listener, hence volatile.
     */
    private volatile long requestedBitrate;
    private volatile int requestedFps;
    private volatile float requestedScale;
    /**
     * When true, onVideoFpsReported also forwards each fps report to the application; otherwise it
     * only updates statistics.
     */
    private boolean videoFpsReported; // 视频帧率上报

    // 设备默认角度
    private int deviceDefaultRotation;
    // 旋转修正角度
    private int rotationFixedOffset;
    private int captureOrientation;
    /**
     * Fixed crop ratio handed to the video engine on write and again at every startVideoSend.
     */
    private int cropRatio;  // 编码裁剪比例
    /**
     * Value forwarded to the native voice engine and written into net_config.os_type.
     */
    private int osCategory;

    // 直播
    private boolean liveMode;
    private String liveUrl;
    private int videoFrameRate;
    private RtcLiveCompositingLayout compositingLayout;
    /**
     * Mixing stream volume, clamped to [0, 1] and rounded to one decimal wherever it is set.
     */
    private float mixingVolume;
    private boolean dtxEnabled;

    /**
     * Handler on the main looper; every application event and the live-broadcast mode switches run
     * on it.
     */
    private Handler mainHandler;
    /**
     * Jitter buffer size used when creating remote voice channels; it is refreshed from
     * netEngine.getJitterSize in onCallEstablished.
     */
    private int jitterBufferSize = 1;
    /**
     * Last quality value from onNetQualityChange; a higher value lengthens the key-frame request
     * interval.
     */
    private int networkQuality = 0;
    /**
     * Buffers reused across onReportSpeaker calls. They are only reallocated when the reported
     * count exceeds their length.
     */
    private long[] speakerUids;
    private int[] speakerVolumes;
    private final StatisticsMonitor statsMonitor;
    /**
     * Elapsed-realtime timestamp of the last remote key-frame request; 0 makes the first request
     * pass the throttle.
     */
    private long lastKeyFrameRequest = 0;
    /**
     * Maximum video bitrate in bps; a value of 0 or below means no cap. applyVideoMaxBitrate
     * divides it by 1000 for the network engine.
     */
    private int videoMaxBitrate;
    /**
     * Users reported by onUserJoin before the call was established. onCallEstablished replays them
     * through onUserJoin and clears the list, and joinChannel clears it as well.
     */
    private LongSparseArray<user_info> pendingUsers = new LongSparseArray<>();

    // switches back to music mode once no voice packet arrived for a while
    private Runnable pendingTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (SystemClock.elapsedRealtime() - lastReceiveTime > REQ_VOICE_PACKET_OVERTIME) {
                switchToMusicMode();
            } else {
                ThreadUtils.postDelayed(mainHandler, this, REQ_VOICE_PACKET_OVERTIME);
            }
        }
    };
    /**
     * Elapsed-realtime of the latest remote audio packet in live-broadcast profile; written on the
     * network thread and read on the main thread.
     */
    private volatile long lastReceiveTime = 0;
    /**
     * switchLock guards switchScheduled so that a burst of audio packets posts at most one
     * switchToVoipMode task until that task runs and clears the flag.
     */
    final Object switchLock = new Object();
    boolean switchScheduled = false;
    /**
     * Concurrent map of users in the call. It also holds an entry for the local uid, added in
     * onCallEstablished with the negotiated protocol version, so loops over it skip config.userId
     * wherever only remote users are meant.
     */
    private Map<Long, RemoteUser> remoteUsers;
    private AudioDeviceManager audioDeviceManager;

    /**
     * Pull interface through which StatisticsMonitor reads live call state and native counters; it
     * also routes its session reports back to the application.
     */
    private final StatisticsMonitor.StatsListener statsListener = new StatisticsMonitor.StatsListener() {

        @Override
        public boolean isCallEstablished() {
            return callEstablished;
        }

        @Override
        public void onSessionStats(final SessionStats sessionStats, final boolean release) {
            if (!release) {
                netEngine.setVideoEncodedBitrate((int) sessionStats.txVideoEncodedBitrate);
            }
            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                final void dispatch(IRtcEventHandler handler) {
                    if (release) {
                        handler.onLeaveChannel(sessionStats);
                    } else {
                        handler.onSessionStats(sessionStats);
                    }
                }
            });
        }

        @Override
        public void onCollectQosInfo(QosInfo.Writer cfg) {
            cfg.setQosScene(qosScene);
            cfg.setQosFlag(qosFlag);
            cfg.setFecFlag(fecFlag);
            cfg.setQosPolicy(qosPolicy);
            cfg.setPacingSend(pacingSend);
        }

        @Override
        public void onCollectNetStats(StatsCollector.Writer netInfo) {
            NetSessionInfo sessionInfo = netEngine.getSessionInfo();
            NetStatInfo netStat = netEngine.getStatInfo();
            VideoSize videoSize = videoEngine.getCaptureFormat();
            // The TURN address is only recorded when non-empty, so an earlier value in the writer
            // is not overwritten with an empty one.
            if (StringUtil.isNotEmpty(sessionInfo.turnIp)) {
                netInfo.setTurnIp(sessionInfo.turnIp);
            }
            netInfo.setProxyIp(sessionInfo.proxyIp);
            netInfo.setLiveRtmp(liveMode && multiUser);
            netInfo.setMultiUser(multiUser);
            netInfo.setChannel(config.channel);
            netInfo.setUserId(config.userId);
            netInfo.setAuthCode(authCode);
            netInfo.setLiveUrl(liveUrl);
            netInfo.setP2pConnected(p2pConnected);

            netInfo.addRtt(netStat.rtt);
            netInfo.addJitter(netStat.jitter);
            netInfo.addAudioLostRate(netStat.audioLostRate);
            netInfo.addVideoLostRate(netStat.videoLostRate);
            netInfo.setAudioSendBitrate(netStat.audioSendBitrate);
            netInfo.setVideoSendBitrate(netStat.videoSendBitrate);
            netInfo.addSendBitrates(netStat.audioSendBitrate, netStat.videoSendBitrate,
                    netStat.uplinkBandwidth, netStat.videoDelayNewBitrate,
                    netStat.videoRttAndLostNewBitrate, (int) netStat.paddingSendBitrate);
            netInfo.addFrameRates(videoFrameRate, requestedFps);
            netInfo.addVideoBitrates(videoMaxBitrate, requestedBitrate);
            netInfo.addVideoFormat(videoQuality, videoSize.width, videoSize.height, videoSize.fps, requestedScale);

            // Every acquire(false) in this class is followed by release(), whether or not acquire
            // succeeded. The sent amplitude falls back to 0 when the native engine cannot be
            // acquired.
            VoiceEngineWrapper voice = voiceEngine;
            int sentMaxAmplitude;
            if (voice.nativeEngine.acquire(false)) {
                VoiceEngineNative nativeEngine = voice.nativeEngine;
                sentMaxAmplitude = nativeEngine.getSentMaxAmplitude(nativeEngine.handle);
            } else {
                sentMaxAmplitude = 0;
            }
            voice.nativeEngine.release();
            netInfo.addSentMaxAmplitude(sentMaxAmplitude);
            netInfo.addVideoFrameCounts(netStat.videoIFrameK, netStat.videoIFrameN,
                    netStat.videoPFrameK, netStat.videoPFrameN);
            netInfo.addAudioFrameCounts(netStat.audioK, netStat.audioN);
            netInfo.setTxBytes(netEngine.getTxBytes());
            netInfo.setRxBytes(netEngine.getRxBytes());

            // The local uid is skipped because remoteUsers also holds the local entry.
            for (Long uid : remoteUsers.keySet()) {
                if (uid == config.userId) {
                    continue;
                }
                NetRemoteStatInfo remoteStat = netEngine.getRemoteStatInfo(uid);
                long audioBytes = remoteStat.receivedAudioBytes;
                long videoBytes = remoteStat.receivedVideoBytes;
                StatsCollector.RemoteStats count = netInfo.getRemoteStats(uid);
                long now = SystemClock.elapsedRealtime();
                // The first sample for a uid only records the byte counts and time, because
                // timestamp is still 0. Later samples compute bits per millisecond, which equals
                // kbit/s: 25,000 new bytes over 2000 ms give (25000 << 3) / 2000 = 100.
                if (count.timestamp != 0) {
                    long elapsed = now - count.timestamp;
                    count.audioBitrate = ((audioBytes - count.audioBytes) << 3) / elapsed;
                    count.videoBitrate = ((videoBytes - count.videoBytes) << 3) / elapsed;
                }
                count.audioBytes = audioBytes;
                count.videoBytes = videoBytes;
                count.timestamp = now;
                VideoEngine video = videoEngine;
                // Decode fps is 0 while the video engine is not initialized.
                int decodeFps = !video.isInitialized() ? 0 : video.channels.getDecodeFps(uid);
                netInfo.getRemoteStats(uid).decodeFps = decodeFps;
                StatsCollector.RemoteStats audioStats = netInfo.getRemoteStats(uid);
                audioStats.audioSourceDecodeRate = remoteStat.audioSourcePktDecodeRate;
                audioStats.audioFecDecodeRate = remoteStat.audioFecPktDecodeRate;
                StatsCollector.RemoteStats videoStats = netInfo.getRemoteStats(uid);
                videoStats.videoISourceDecodeRate = remoteStat.videoISourcePktDecodeRate;
                videoStats.videoIFecDecodeRate = remoteStat.videoIFecPktDecodeRate;
                videoStats.videoPSourceDecodeRate = remoteStat.videoPSourcePktDecodeRate;
                videoStats.videoPFecDecodeRate = remoteStat.videoPFecPktDecodeRate;
            }
        }

        @Override
        public int getMixedChannels(long[] uids) {
            int count = 0;
            if (voiceEngine != null) {
                VoiceEngineWrapper voice = voiceEngine;
                boolean acquired = voice.nativeEngine.acquire(false);
                count = -1;
                if (acquired) {
                    VoiceEngineNative nativeEngine = voice.nativeEngine;
                    count = nativeEngine.getMixedChannels(nativeEngine.handle, uids);
                }
                voice.nativeEngine.release();
            }
            return count;
        }

        @Override
        public int[] getVoiceRxStatistics(long uid) {
            int[] stats = null;
            if (voiceEngine != null) {
                VoiceEngineWrapper voice = voiceEngine;
                if (voice.nativeEngine.acquire(false)) {
                    int[] values = new int[5];
                    VoiceEngineNative nativeEngine = voice.nativeEngine;
                    if (nativeEngine.getReceiveChannelStatistics(nativeEngine.handle, uid, values)) {
                        stats = values;
                    }
                }
                voice.nativeEngine.release();
            }
            return stats;
        }

        @Override
        public int[] getVideoRxStatistics(long uid) {
            int[] stats = null;
            if (videoEngine != null) {
                VideoEngine video = videoEngine;
                Trace.debug("VideoEngine", "get receive channel statistics:" + uid);
                if (video.isInitialized()) {
                    stats = video.channels.getStatistics(uid);
                }
            }
            return stats;
        }

        @Override
        public void forEachRemoteUser(UidVisitor visitor) {
            for (Long uid : remoteUsers.keySet()) {
                if (uid != config.userId) {
                    visitor.visit(uid);
                }
            }
        }
    };

    /**
     * Requires API 16 and a non-null context and handler, a non-empty log directory and a
     * non-empty app key. Failures throw before any native library is loaded. Native engine
     * creation failures throw RuntimeException after partial setup.
     */
    public RtcEngineImpl(Context context, String appKey, IRtcEventHandler handler, String logDir) {
        if (!SdkLevelCheck.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            throw new RuntimeException("Require sdk level 16 or higher!");
        }

        Preconditions.checkArgument(context != null, "Context is null!");
        Preconditions.checkArgument(handler != null, "Handler is null!");
        Preconditions.checkArgument(StringUtil.isNotEmpty(logDir), "Log dir is empty!");
        Preconditions.checkArgument(StringUtil.isNotEmpty(appKey), "App key is empty!");

        // The application context, not the caller's context, is stored in the static SdkContext so
        // a short-lived Activity is not retained.
        Context appCtx = context.getApplicationContext();
        long startTs = SystemClock.elapsedRealtime();
        SdkContext.context = appCtx.getApplicationContext();
        SdkContext.startTs = startTs;
        // Loads and version-checks the native libraries before any engine object that calls into
        // them is built.
        checkNativeLibs();

        mainHandler = new Handler(Looper.getMainLooper());
        eventHandler = handler;
        this.logDir = logDir;

        // Trace filter 1 is used only for a debuggable app in debug mode, otherwise 3. The log
        // goes to nrtc_engine.log inside logDir, and the directory is created first if missing.
        Trace.start();
        Trace.setTraceFilter((AppUtils.isDebuggable(SdkContext.context) || "rel".equals("dev"))
                && AppUtils.isDebugMode(SdkContext.context) ? 1 : 3);
        if (!StringUtil.isEmpty((CharSequence) this.logDir)) {
            File dir = new File(this.logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File logFile = new File(this.logDir, "nrtc_engine.log");
            Trace.setTraceFile(logFile.getAbsolutePath(), false);
        }

        AppUtils.init(SdkContext.context);
        Context ctx = SdkContext.context;
        Preconditions.ensureNotNull(ctx);
        PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        // On API 23 and above this only logs whether the app is exempt from battery optimizations;
        // nothing is changed.
        if (SdkLevelCheck.isAtLeast(23) && pm != null) {
            if (!pm.isIgnoringBatteryOptimizations(ctx.getPackageName())) {
                Trace.warn("NRTC",
                        "app is not on the device's power whitelist, please refer to https://goo.gl/FE5SeB");
            } else {
                Trace.info("NRTC", "app is on the device's power whitelist");
            }
        }

        Trace.info("NRTC", "SDK->" + "{" +
                "ver:" + versionName() + "." + versionCode() +
                "#rev:" + buildRevision() +
                "#branch:" + buildBranch() +
                "#date:" + buildDate() +
                "#server:" + serverEnv() +
                "#host:" + buildHost() +
                "#type:" + buildType() + "}");
        // Collects app, ABI and device details for the log. Any failure, such as a missing package
        // entry, is reduced to one error line and construction continues.
        try {
            PackageInfo info = SdkContext.context.getPackageManager().getPackageInfo(SdkContext.context.getPackageName(), 0);
            String appPkg = info.packageName;
            String appVerName = info.versionName;
            int appVerCode = info.versionCode;
            int targetSdkVer = info.applicationInfo.targetSdkVersion;
            String[] abis;
            // Build.SUPPORTED_ABIS exists only from API 21; older devices report the single
            // Build.CPU_ABI.
            if (SdkLevelCheck.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                abis = Build.SUPPORTED_ABIS;
            } else {
                abis = new String[]{Build.CPU_ABI};
            }
            StringBuilder arches = new StringBuilder();
            arches.append("SUPPORTED_ABIS:");
            if (abis != null) {
                arches.append(Arrays.toString(abis));
            }

            StringBuilder appBuilder = new StringBuilder();
            appBuilder.append("App->{");
            appBuilder.append("[").append(appPkg).append("]");
            appBuilder.append("#version:").append(appVerName);
            appBuilder.append("#build:").append(appVerCode);
            appBuilder.append("#targetSdkVer:").append(targetSdkVer);
            appBuilder.append("#debuggable:").append(AppUtils.isDebuggable(SdkContext.context));
            appBuilder.append("#largeheap:");
            Context appContext = SdkContext.context;
            Preconditions.ensureNotNull(appContext);
            appBuilder.append((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0);
            appBuilder.append("}");
            Trace.info("NRTC", appBuilder.toString());

            String hostInfo = "Device->" + "{" +
                    "MANUFACTURER:" + Build.MANUFACTURER +
                    "#MODEL:" + Build.MODEL +
                    "#BOARD:" + Build.BOARD +
                    "#VERSION.SDK_INT:" + Build.VERSION.SDK_INT +
                    "#" + arches.toString() +
                    "#DISPLAY:" + Build.DISPLAY + "}";
            Trace.info("NRTC", hostInfo);
        } catch (Exception e) {
            Trace.error("NRTC", "Host -> {Unknown}");
        }

        // rtc status
        supportAudioRecord = false;
        supportVideoRecord = false;
        callProximity = true;
        rotateInRendering = true;
        defaultFrontCamera = true;
        videoQuality = 0; // 视频质量策略
        role = 1;
        multiUser = false;
        videoFpsReported = false;

        // 设备默认角度
        deviceDefaultRotation = 0;
        // 旋转修正角度
        rotationFixedOffset = 0;

        // 直播
        liveMode = false;
        liveUrl = null;
        videoFrameRate = 15;
        compositingLayout = null;

        osCategory = 1;
        mixingVolume = 0.2F;
        audioHighQuality = false;
        localVideoMuted = false;    // 本地视频是否静音
        localAudioMuted = false;    // 本地音频是否静音
        dtxEnabled = true;
        liveRecord = false;
        captureOrientation = 0;
        cropRatio = 0;
        videoMaxBitrate = REQ_MAX_VIDEO_BITRATE;
        // Initial cap on the local encode resolution index, replaced by the peer's decode
        // capability in onCallEstablished.
        maxVideoResolution = 11;
        callEstablished = false;

        // Concurrent because statistics and packet callbacks iterate it on other threads while
        // user join and leave modify it.
        remoteUsers = new ConcurrentHashMap<>();
        // Replaces the static hardware-mode flags and resets the capability tables, so codec
        // choices made through an earlier engine instance do not carry into this one.
        CodecSelector.decoderHardwareMode = new AtomicBoolean(false);
        CodecSelector.encoderHardwareMode = new AtomicBoolean(false);
        DecoderCapability.reset();
        EncoderCapability.reset();
        // All three engines receive `this` as their callback target, so their events come back
        // through the interface methods below.
        netEngine = new NetEngine(this);
        voiceEngine = new VoiceEngineWrapper(SdkContext.context, this, this);
        videoEngine = new VideoEngine(SdkContext.context, this, this);
        recEngine = new RecEngine();

        if (!Preconditions.checkResult(netEngine.init(), "RtcEngineImpl", "net#init")) {
            throw new RuntimeException("net engine init error");
        }
        // acquire(true) creates the native voice engine; failing to create it aborts construction.
        if (!Preconditions.checkResult(voiceEngine.nativeEngine.acquire(true), "RtcEngineImpl", "voe#create")) {
            throw new RuntimeException("voe create error");
        }
        // Marks the video engine as created; dispose tears it down only if it can flip this flag
        // back to false.
        if (videoEngine != null) {
            VideoEngine video = videoEngine;
            Trace.info("VideoEngine", "create");
            video.created.set(true);
            Preconditions.checkResult(true, "RtcEngineImpl", "vie#create");
        }
        sessionSync = new SessionSyncNotifier(this);

        // Registers for network type changes, which arrive in onConnectionTypeChanged for the
        // engine's whole lifetime.
        NetworkMonitor.getInstance().register(this);
        // Holds the Wi-Fi and CPU locks from construction until dispose.
        setWakeLocks(true);

        audioDeviceManager = AudioDeviceManager.create(SdkContext.context);

        // Turns the reported rotation index into degrees (1 to 270, 2 to 180, 3 to 90, anything
        // else to 0) and adds the configured offset. Example: an offset of 90 degrees with index 1
        // gives (90 + 270) % 360 = 0. Only a changed angle is passed to the video engine.
        orientationListener = new OrientationListener(context, mainHandler) {
            @Override
            public void onRotationChanged(int rotation) {
                int rawDeviceRotation;
                switch (rotation) {
                    case 1:
                        rawDeviceRotation = 270;
                        break;
                    case 2:
                        rawDeviceRotation = 180;
                        break;
                    case 3:
                        rawDeviceRotation = 90;
                        break;
                    default:
                        rawDeviceRotation = 0;
                        break;
                }
                int finalRotation = (VideoUtils.rotationToDegrees(rotationFixedOffset) + rawDeviceRotation) % 360;
                if (finalRotation != screenRotation) {
                    screenRotation = finalRotation;
                    Trace.info(TAG, "orientationChanged -> " + screenRotation);
                    if (videoEngine != null) {
                        videoEngine.setDeviceOrientation(screenRotation);
                    }
                }
            }
        };
        // The statistics monitor pulls all its data through statsListener above.
        statsMonitor = new StatisticsMonitor(appKey, statsListener);
        // Starts loading compatibility settings; buildNetConfig can later use them to replace the
        // TURN list.
        CompatConfig.init(SdkContext.context, "https://lbs.sdk.example/cc/nrtc");
    }

    /**
     * Does nothing without the wake-lock permission. The Wi-Fi lock is acquired only while the
     * supplicant is obtaining an address or connected. Both locks are not reference counted, so
     * one release frees them regardless of how often acquire ran.
     */
    private void setWakeLocks(boolean enabled) {
        if (PermissionUtil.hasWakeLockPermission(SdkContext.context)) {
            Trace.info(TAG, (enabled ? "acquire" : "release") + " high performance wifi lock");
            if (enabled) {
                WifiManager wm = (WifiManager) SdkContext.context.getSystemService(Context.WIFI_SERVICE);
                if (wm != null) {
                    wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "com.netease.nrtc.wifilock");
                    wifiLock.setReferenceCounted(false);
                    if (!wifiLock.isHeld()) {
                        WifiInfo info = wm.getConnectionInfo();
                        if (info != null) {
                            NetworkInfo.DetailedState conn = WifiInfo.getDetailedStateOf(info.getSupplicantState());
                            if (conn == NetworkInfo.DetailedState.OBTAINING_IPADDR ||
                                    conn == NetworkInfo.DetailedState.CONNECTED) {
                                wifiLock.acquire();
                            }
                        }
                    }
                }
            } else if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
                wifiLock = null;
            }

            Trace.info(TAG, (enabled ? "acquire" : "release") + " partial wake lock");
            if (enabled) {
                PowerManager pm = (PowerManager) SdkContext.context.getSystemService(Context.POWER_SERVICE);
                if (wakeLock == null && pm != null) {
                    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.netease.nrtc..wakelock");
                    wakeLock.setReferenceCounted(false);
                }
                if (wakeLock != null && !wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
            } else if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        }
    }

    /**
     * Audience status needs both multi-user mode and role 1; in single-user mode the role is
     * ignored.
     */
    private boolean isAudience() {
        return multiUser && role == 1;
    }

    @Override
    public synchronized RtcParameters getParameters(RtcParameters originParameters) {
        RtcParameters params = new RtcParameters();
        List<String> keys = new ArrayList<>();
        Privilege debugPriv = AppUtils.isDebugMode(SdkContext.context) ? Privilege.PROTECTED : Privilege.PUBLIC;
        keys.addAll(originParameters == null ?
                RtcParameters.getReadableKeys(debugPriv) :
                RtcParameters.getReadableKeys(originParameters.keys(), debugPriv));
        for (String key : keys) {
            Object param = null;
            switch (key) {
                // While RUNNING this reports the encoder actually in use. Otherwise it reports the
                // configured choice: hardware if forced, auto if auto-select is on, else software.
                // Software is also reported whenever hardware encoding is unsupported.
                case "key_video_encoder_mode": {
                    String mode = "media_codec_software";
                    if (engineStatus.get() == STATUS_RUNNING) {
                        // 正在使用的编码模式
                        VideoEngine videoEngine = this.videoEngine;
                        Trace.info("VideoEngine", "is using hw encoder?");
                        if (videoEngine.isInitialized() && videoEngine.localVideo.isUsingHardwareEncoder()) {
                            mode = "media_codec_hardware";
                        }
                    } else {
                        // 允许配置的编码模式
                        if (EncoderCapability.isHardwareSupported()) {
                            if (CodecSelector.encoderHardwareMode.get()) {
                                mode = "media_codec_hardware";
                            } else if (EncoderCapability.isAutoSelect()) {
                                mode = "media_codec_auto";
                            }
                        }
                    }
                    param = mode;
                    break;
                }
                case "key_video_decoder_mode": {
                    String mode = "media_codec_software";
                    // The decoder actually in use can only be reported in single-user calls; it is
                    // read from the first remote uid found. In multi-user mode, or when not
                    // RUNNING, the configured mode is reported.
                    if (engineStatus.get() == STATUS_RUNNING && !multiUser) {
                        // 正在使用的解码模式
                        VideoEngine videoEngine = this.videoEngine;
                        long uid = getFirstRemoteUid();
                        Trace.info("VideoEngine", "is using hw decoder:" + uid);
                        if (videoEngine.isInitialized() && videoEngine.channels.isUsingHardwareDecoder(uid)) {
                            mode = "media_codec_hardware";
                        }
                    } else {
                        // 允许配置的编码模式
                        if (DecoderCapability.isHardwareSupported()) {
                            if (CodecSelector.decoderHardwareMode.get()) {
                                mode = "media_codec_hardware";
                            } else if (DecoderCapability.isAutoSelect()) {
                                mode = "media_codec_auto";
                            }
                        }
                    }
                    param = mode;
                    break;
                }
                case "key_video_supported_hw_encoder":
                    param = EncoderCapability.isHardwareSupported();
                    break;
                case "key_video_supported_hw_decoder":
                    param = DecoderCapability.isHardwareSupported();
                    break;
                case "key_audio_effect_acoustic_echo_canceler":
                    param = getAecModeName();
                    break;
                case "key_audio_effect_noise_suppressor":
                    param = getNsModeName();
                    break;
                case "key_audio_effect_automatic_gain_control":
                    param = getAgcModeName();
                    break;
                case "key_audio_howling_suppress":
                    param = AudioSettings.isHowlingSuppressEnabled();
                    break;
                case "key_server_audio_record":
                    param = supportAudioRecord;
                    break;
                case "key_server_video_record":
                    param = supportVideoRecord;
                    break;
                case "key_audio_call_proximity":
                    param = callProximity;
                    break;
                case "key_video_quality": {
                    // While capturing this reports the resolution index of the real capture size;
                    // otherwise the configured quality.
                    VideoSize vsize = videoEngine.getCaptureFormat();
                    param = videoEngine.isCapturing() ? CodecSelector.toResolutionIndex(vsize.width, vsize.height) : videoQuality;
                    break;
                }
                case "key_video_rotate_in_rending":
                    param = rotateInRendering;
                    break;
                case "key_video_default_front_camera":
                    param = defaultFrontCamera;
                    break;
                case "key_audio_mute_local_stream":
                    param = localAudioMuted;
                    break;
                case "key_video_mute_local_stream":
                    param = localVideoMuted;
                    break;
                case "key_session_multi_mode_user_role":
                    param = role;
                    break;
                case "key_session_multi_mode":
                    param = multiUser;
                    break;
                case "key_video_fps_reported":
                    param = videoFpsReported;
                    break;
                case "key_device_default_rotation":
                    param = deviceDefaultRotation;
                    break;
                case "key_device_rotation_fixed_offset":
                    param = rotationFixedOffset;
                    break;
                case "key_video_max_bitrate":
                    param = videoMaxBitrate;
                    break;
                case "key_session_live_mode":
                    param = isLiveRtmpEnabled();
                    break;
                case "key_session_live_url":
                    param = liveUrl;
                    break;
                case "key_video_frame_rate": {
                    VideoSize size = videoEngine.getCaptureFormat();
                    // While capturing this reports the capture fps, which may differ from the
                    // configured videoFrameRate.
                    param = videoEngine.isCapturing() ? size.fps : videoFrameRate;
                    break;
                }
                case "key_video_frame_filter": {
                    VideoEngine videoEngine = this.videoEngine;
                    Trace.info("VideoEngine", "frame filter?");
                    param = videoEngine.isInitialized() && videoEngine.localVideo.isFrameFilterEnabled();
                    break;
                }
                case "key_video_frame_filter_format": {
                    VideoEngine videoEngine = this.videoEngine;
                    Trace.info("VideoEngine", "frame filter format?");
                    // 13 is returned as the format while the video engine is not initialized.
                    int format = 13;
                    if (videoEngine.isInitialized()) {
                        format = videoEngine.localVideo.getFrameFilterFormat();
                    }
                    param = format;
                    break;
                }
                case "key_audio_frame_filter":
                    boolean audioFilterEnabled = voiceEngine.frameFilterEnabled.get();
                    param = audioFilterEnabled;
                    break;
                case "key_audio_report_speaker": {
                    VoiceEngineWrapper voiceEngine = this.voiceEngine;
                    boolean enabled = false;
                    if (voiceEngine.nativeEngine.acquire(false)) {
                        VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                        enabled = nativeEngine.isReportSpeakerEnabled(nativeEngine.handle);
                    }
                    voiceEngine.nativeEngine.release();
                    param = enabled;
                    break;
                }
                case "key_session_live_compositing_layout":
                    param = compositingLayout;
                    break;
                case "key_os_category":
                    param = osCategory;
                    break;
                case "key_audio_mixing_stream_volume":
                    param = mixingVolume;
                    break;
                case "key_audio_high_quality":
                    param = audioHighQuality;
                    break;
                case "key_audio_dtx_enable":
                    param = dtxEnabled;
                    break;
                case "key_server_live_record":
                    param = liveRecord;
                    break;
                case "key_video_capture_orientation":
                    param = captureOrientation;
                    break;
                case "key_video_fixed_crop_ratio":
                    param = cropRatio;
                    break;
                case "key_video_local_preview_mirror": {
                    VideoEngine videoEngine = this.videoEngine;
                    Trace.info("VideoEngine", "is front camera preview mirror?");
                    param = videoEngine.isInitialized() && videoEngine.localVideo.isPreviewMirror();
                    break;
                }
                case "key_video_transport_mirror": {
                    VideoEngine videoEngine = this.videoEngine;
                    Trace.info("VideoEngine", "is front camera transport mirror?");
                    param = videoEngine.isInitialized() && videoEngine.localVideo.isTransportMirror();
                    break;
                }
                case "key_audio_external_capture":
                    param = voiceEngine.isExternalCapture();
                    break;
                // An unknown key leaves param null, so it is dropped from the result below.
                default:
                    Trace.error(TAG, "get parameter " + "[" + key.toUpperCase() + "] unsupported!");
                    break;
            }
            if (param != null) {
                try {
                    params.setObject(key, param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                params.removeParameters(key);
            }
        }
        return params;
    }

    @Override
    public synchronized void setParameters(RtcParameters forceParameters) {
        Preconditions.checkArgument(forceParameters != null, "parameters is null");
        Set<String> keys = forceParameters.keys();
        if (keys.size() == 0) {
            return;
        }
        String[] keyArr = new String[keys.size()];
        Object[] paramArr = new Object[keys.size()];
        int index = 0;
        Privilege debugPriv = AppUtils.isDebugMode(SdkContext.context) ? Privilege.PROTECTED : Privilege.PUBLIC;
        for (String key : keys) {
            if (!RtcParameters.checkPrivilege(key, debugPriv)) {
                throw new IllegalArgumentException("check parameter [" + key.toUpperCase() + "] privilege failed!");
            }
            if (!RtcParameters.writeSupported(key)) {
                throw new IllegalArgumentException("check parameter [" + key.toUpperCase() + "] access mode failed!");
            }
            if (engineStatus.get() == STATUS_RUNNING && !RtcParameters.runtimeSupported(key)) {
                throw new IllegalArgumentException("parameter [" + key.toUpperCase() + "] unsupported runtime!");
            }
            keyArr[index] = key;
            paramArr[index] = forceParameters.getObject(key);
            index++;
        }
        for (index = 0; index < keyArr.length; index++) {
            applyParameter(keyArr[index], paramArr[index]);
        }
    }

    /**
     * Maps the AEC settings to one of three mode names; setting the same name through
     * applyParameter restores these flags, which is what the VoIP and music switches rely on.
     */
    private static String getAecModeName() {
        String mode;
        if (AudioSettings.isAecEnabled()) {
            if (!AudioSettings.isAecSdkPriority()) {
                mode = "audio_effect_mode_platform_builtin_priority";
            } else {
                mode = "audio_effect_mode_sdk_builtin_priority";
            }
        } else {
            mode = "audio_effect_mode_disable";
        }
        return mode;
    }

    /**
     * Same three-way mapping as for AEC, for noise suppression.
     */
    private static String getNsModeName() {
        String mode;
        if (AudioSettings.isNsEnabled()) {
            if (!AudioSettings.isNsSdkPriority()) {
                mode = "audio_effect_mode_platform_builtin_priority";
            } else {
                mode = "audio_effect_mode_sdk_builtin_priority";
            }
        } else {
            mode = "audio_effect_mode_disable";
        }
        return mode;
    }

    /**
     * Same three-way mapping as for AEC, for automatic gain control.
     */
    private static String getAgcModeName() {
        String mode;
        if (AudioSettings.isAgcEnabled()) {
            if (!AudioSettings.isAgcSdkPriority()) {
                mode = "audio_effect_mode_platform_builtin_priority";
            } else {
                mode = "audio_effect_mode_sdk_builtin_priority";
            }
        } else {
            mode = "audio_effect_mode_disable";
        }
        return mode;
    }

    /**
     * Applies one value. The log hides the live URL. A null value is ignored, and a value of the
     * wrong type throws ClassCastException from the casts. Several keys only store the value,
     * which takes effect when joinChannel or buildNetConfig reads it.
     */
    private void applyParameter(String key, Object param) {
        switch (key) {
            case "key_session_live_url":
                Trace.info(TAG, "set parameter: [" + key.toUpperCase()
                        + ", " + (StringUtil.isEmpty((CharSequence) ((String) param)) ? "null" : "url") + "]");
                break;

            default:
                Trace.info(TAG, "set parameter: [" + key.toUpperCase() + ", " + param + "]");
                break;
        }
        if (param == null) {
            Trace.info(TAG, "ignore parameter: [" + key.toUpperCase() + "]");
            return;
        }
        String mode;
        switch (key) {
            // Auto means not forced but selection enabled; software disables both; hardware forces
            // and enables. An unknown string changes no flags but still triggers a codec refresh
            // while RUNNING.
            case "key_video_encoder_mode":
                mode = (String) param;
                switch (mode) {
                    case "media_codec_auto":
                        CodecSelector.encoderHardwareMode.set(false);
                        CodecSelector.setEncoderSelectEnabled(true);
                        break;
                    case "media_codec_software":
                        CodecSelector.encoderHardwareMode.set(false);
                        CodecSelector.setEncoderSelectEnabled(false);
                        break;
                    case "media_codec_hardware":
                        CodecSelector.encoderHardwareMode.set(true);
                        CodecSelector.setEncoderSelectEnabled(true);
                        break;
                    default:
                        break;
                }
                if (engineStatus.get() == STATUS_RUNNING) {
                    videoEngine.refreshVideoCodec(true);
                }
                break;
            // Same three modes as the encoder branch, applied to decoding; a running call
            // refreshes its decoders.
            case "key_video_decoder_mode":
                mode = (String) param;
                switch (mode) {
                    case "media_codec_auto":
                        CodecSelector.decoderHardwareMode.set(false);
                        CodecSelector.setDecoderSelectEnabled(true);
                        break;
                    case "media_codec_software":
                        CodecSelector.decoderHardwareMode.set(false);
                        CodecSelector.setDecoderSelectEnabled(false);
                        break;
                    case "media_codec_hardware":
                        CodecSelector.decoderHardwareMode.set(true);
                        CodecSelector.setDecoderSelectEnabled(true);
                        break;
                    default:
                        break;
                }
                if (engineStatus.get() == STATUS_RUNNING) {
                    videoEngine.refreshVideoCodec(false);
                }
                break;

            case "key_server_audio_record":
                supportAudioRecord = (Boolean) param;
                break;
            case "key_server_video_record":
                supportVideoRecord = (Boolean) param;
                break;
            case "key_audio_call_proximity":
                callProximity = (Boolean) param;
                break;
            // Resizes only if a valid profile exists, keeping its fps. The new size is the smaller
            // of the peer cap and the quality-adjusted device maximum.
            case "key_video_quality": {
                videoQuality = (Integer) param;
                VideoSize vsize = videoEngine.getVideoProfile();
                if (vsize.isValid()) {
                    int maxResolution = CodecSelector.applyQuality(videoQuality,
                            CodecSelector.getMaxEncodeResolution(SdkContext.context, multiUser));
                    VideoSize videoSize = CapabilityTable.getVideoSize(Math.min(maxVideoResolution, maxResolution));
                    videoEngine.setVideoProfile(videoSize.width, videoSize.height, vsize.fps);
                }
                break;
            }
            case "key_video_rotate_in_rending":
                rotateInRendering = (Boolean) param;
                videoEngine.setVideoAutoRotate(rotateInRendering);
                break;
            case "key_video_default_front_camera":
                defaultFrontCamera = (Boolean) param;
                break;
            // The field is written before the public mute method runs; that method also pushes the
            // mute to the voice engine and syncs it to peers once the call is established.
            case "key_audio_mute_local_stream":
                localAudioMuted = (Boolean) param;
                muteLocalAudioStream(localAudioMuted);
                break;
            case "key_video_mute_local_stream":
                localVideoMuted = (Boolean) param;
                muteLocalVideoStream(localVideoMuted);
                break;
            // The field is written before setRole runs.
            case "key_session_multi_mode_user_role":
                role = (Integer) param;
                if (engineStatus.get() == STATUS_RUNNING) {
                    setRole(role);
                }
                break;
            case "key_session_multi_mode":
                multiUser = (Boolean) param;
                break;
            case "key_video_fps_reported":
                videoFpsReported = (Boolean) param;
                break;
            // Outside a running call the value is only stored; onConnectedServer applies it after
            // a 200 result.
            case "key_video_max_bitrate":
                videoMaxBitrate = (Integer) param;
                if (engineStatus.get() == STATUS_RUNNING) {
                    applyVideoMaxBitrate();
                }
                break;
            // Unknown mode names leave the AEC flags unchanged; the NS and AGC branches below
            // follow the same rules.
            case "key_audio_effect_acoustic_echo_canceler":
                mode = (String) param;
                switch (mode) {
                    case "audio_effect_mode_disable":
                        AudioSettings.setAecEnabled(false);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        AudioSettings.setAecEnabled(true);
                        AudioSettings.setAecSdkPriority(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        AudioSettings.setAecEnabled(true);
                        AudioSettings.setAecSdkPriority(true);
                        break;
                    default:
                        break;
                }
                break;
            case "key_audio_effect_noise_suppressor":
                mode = (String) param;
                switch (mode) {
                    case "audio_effect_mode_disable":
                        AudioSettings.setNsEnabled(false);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        AudioSettings.setNsEnabled(true);
                        AudioSettings.setNsSdkPriority(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        AudioSettings.setNsEnabled(true);
                        AudioSettings.setNsSdkPriority(true);
                        break;
                    default:
                        break;
                }
                break;
            case "key_audio_effect_automatic_gain_control":
                mode = (String) param;
                switch (mode) {
                    case "audio_effect_mode_disable":
                        AudioSettings.setAgcEnabled(false);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        AudioSettings.setAgcEnabled(true);
                        AudioSettings.setAgcSdkPriority(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        AudioSettings.setAgcEnabled(true);
                        AudioSettings.setAgcSdkPriority(true);
                        break;
                    default:
                        break;
                }
                break;
            case "key_audio_howling_suppress":
                AudioSettings.setHowlingSuppressEnabled((Boolean) param);
                break;
            case "key_device_default_rotation":
                deviceDefaultRotation = (Integer) param;
                // The rotation is converted to degrees and pushed at once, but it can be
                // overridden later by the orientation listener.
                videoEngine.setDeviceOrientation(VideoUtils.rotationToDegrees(deviceDefaultRotation));
                break;
            case "key_device_rotation_fixed_offset":
                rotationFixedOffset = (Integer) param;
                break;
            case "key_session_live_mode":
                liveMode = (Boolean) param;
                break;
            case "key_session_live_url":
                liveUrl = (String) param;
                // A running call forwards the new URL to the network engine; otherwise it goes out
                // in the next net_config.
                if (engineStatus.get() == STATUS_RUNNING) {
                    netEngine.setLiveUrl(liveUrl);
                }
                break;
            case "key_video_frame_rate": {
                // Keeps the current width and height and changes only fps, and only when a valid
                // profile exists; startVideoSend also reads videoFrameRate.
                videoFrameRate = (Integer) param;
                VideoSize vsize = videoEngine.getVideoProfile();
                if (vsize.isValid()) {
                    videoEngine.setVideoProfile(vsize.width, vsize.height, videoFrameRate);
                }
                break;
            }
            case "key_compatibility_config_server":
                CompatConfig.setServerConfig(SdkContext.context, (String) param);
                break;
            case "key_compatibility_config_local":
                CompatConfig.setLocalConfig((String) param);
                break;
            case "key_video_frame_filter": {
                VideoEngine videoEngine = this.videoEngine;
                boolean enabled = (Boolean) param;
                Trace.info("VideoEngine", "set frame filter: " + enabled);
                if (videoEngine.isInitialized()) {
                    videoEngine.localVideo.setFrameFilter(enabled);
                }
                break;
            }
            case "key_video_frame_filter_format": {
                VideoEngine videoEngine = this.videoEngine;
                int format = (Integer) param;
                Trace.info("VideoEngine", "set frame filter format:" + format);
                if (videoEngine.isInitialized()) {
                    videoEngine.localVideo.setFrameFilterFormat(format);
                }
                break;
            }
            case "key_audio_frame_filter": {
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                boolean enabled = (Boolean) param;
                Trace.info("VoiceEngine", "frame filter -> " + enabled);
                voiceEngine.frameFilterEnabled.set(enabled);
                break;
            }
            case "key_audio_report_speaker": {
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                boolean enabled = (Boolean) param;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                    nativeEngine.setReportSpeaker(nativeEngine.handle, enabled);
                }
                voiceEngine.nativeEngine.release();
                break;
            }
            case "key_session_live_compositing_layout":
                compositingLayout = (RtcLiveCompositingLayout) param;
                break;
            case "key_os_category": {
                osCategory = (Integer) param;
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                int category = osCategory;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                    nativeEngine.setOsCategory(nativeEngine.handle, category);
                }
                voiceEngine.nativeEngine.release();
                break;
            }
            case "key_audio_mixing_stream_volume": {
                // Clamps into [0, 1.0], then rounds to one decimal for the native engine: 0.26
                // becomes Math.round(2.6) / 10 = 0.3, and 1.7 is first clamped to 1.0.
                mixingVolume = (Float) param;
                if (mixingVolume < 0f) {
                    mixingVolume = 0f;
                }
                if (mixingVolume > MAX_MIXING_VOLUME) {
                    mixingVolume = MAX_MIXING_VOLUME;
                }
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                // 数值取整
                float volume = Math.round(mixingVolume * 10.0F) / 10.0F;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                    nativeEngine.setMixingStreamVolume(nativeEngine.handle, volume);
                }
                voiceEngine.nativeEngine.release();
                break;
            }
            case "key_audio_high_quality":
                audioHighQuality = (Boolean) param;
                break;
            case "key_audio_dtx_enable": {
                dtxEnabled = (Boolean) param;
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                boolean dtx = dtxEnabled;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                    nativeEngine.setDtx(nativeEngine.handle, dtx);
                }
                voiceEngine.nativeEngine.release();
                break;
            }
            case "key_server_live_record":
                liveRecord = (Boolean) param;
                break;
            case "key_video_capture_orientation": {
                // Stored even when the video engine is not initialized, but it is only pushed to
                // the local video while initialized.
                captureOrientation = (Integer) param;
                VideoEngine videoEngine = this.videoEngine;
                int orientation = VideoUtils.rotationToDegrees(captureOrientation);
                Trace.info("VideoEngine", "set capture orientation:" + orientation);
                if (videoEngine.isInitialized()) {
                    videoEngine.localVideo.setCaptureOrientation(orientation);
                }
                break;
            }
            case "key_video_fixed_crop_ratio":
                cropRatio = (Integer) param;
                videoEngine.setFixedCropRatio(cropRatio);
                break;
            case "key_video_local_preview_mirror": {
                VideoEngine videoEngine = this.videoEngine;
                boolean mirror = (Boolean) param;
                Trace.info("VideoEngine", "set front camera preview mirror:" + mirror);
                if (videoEngine.isInitialized()) {
                    videoEngine.localVideo.setPreviewMirror(mirror);
                }
                break;
            }
            case "key_video_transport_mirror": {
                VideoEngine videoEngine = this.videoEngine;
                boolean mirror = (Boolean) param;
                Trace.info("VideoEngine", "set front camera transport mirror:" + mirror);
                if (videoEngine.isInitialized()) {
                    videoEngine.localVideo.setTransportMirror(mirror);
                }
                break;
            }
            case "key_audio_adjust_playback_signal_volume": {
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                int volume = (Integer) param;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                    nativeEngine.adjustPlaybackSignalVolume(nativeEngine.handle, volume);
                }
                voiceEngine.nativeEngine.release();
                break;
            }
            case "key_audio_external_capture":
                voiceEngine.setExternalCapture((Boolean) param);
                break;
            default:
                Trace.error(TAG, "set parameter " + "[" + key.toUpperCase() + "] unsupported!");
                break;
        }
    }

    @Override
    public synchronized int dispose() {
        Trace.info(TAG, "dispose");
        netEngine.dispose();
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        Trace.info("VoiceEngine", "dispose start");
        if (voiceEngine.audioDevice != null) {
            voiceEngine.audioDevice.release();
        }
        voiceEngine.nativeEngine.release();
        Trace.info("VoiceEngine", "dispose done");
        VideoEngine videoEngine = this.videoEngine;
        if (videoEngine.created.compareAndSet(true, false)) {
            Trace.info("VideoEngine", "vie dispose start");
            videoEngine.localVideo.dispose();
            VideoChannelManager channels = videoEngine.channels;
            // Channels are disposed under the write lock, so onReceiveVideo, which takes the read
            // lock, cannot hand a packet to a channel while it is being disposed.
            try {
                channels.lock.writeLock().lock();
                for (int i = 0; i < channels.channelMap.size(); i++) {
                    VideoChannel channel = channels.channelMap.valueAt(i);
                    if (channel != null) {
                        channel.dispose();
                    }
                }
                channels.channelMap.clear();
                channels.renderPool.release();
            } finally {
                channels.lock.writeLock().unlock();
            }
            videoEngine.localVideo = null;
            videoEngine.channels = null;
            Trace.info("VideoEngine", "vie dispose done");
        }
        statsMonitor.stop();
        sessionSync.stop();
        audioDeviceManager.stop();
        NetworkMonitor.getInstance().unregister(this);
        setWakeLocks(false);
        this.voiceEngine = null;
        this.videoEngine = null;
        sessionSync = null;
        audioDeviceManager = null;
        recEngine = null;
        orientationListener.disable();
        orientationListener = null;
        eventHandler = null;
        Trace.info(TAG, "dispose done");
        Trace.stop();
        // Stops the shared handler thread. quitSafely, from API 18, still runs messages that are
        // already due; older devices quit at once.
        HandlerThreadHolder holder = HandlerThreadHolder.getInstance();
        if (holder.handler != null) {
            if (SdkLevelCheck.isAtLeast(18)) {
                holder.handler.getLooper().quitSafely();
            } else {
                holder.handler.getLooper().quit();
            }
            holder.handler = null;
        }
        HandlerThreadHolder.instance = null;
        CompatConfig.release();
        return 0;
    }

    @Override
    public int setChannelProfile(int profile) {
        Trace.info(TAG, "setChannelProfile " + profile);
        if (profile != 0 && profile != 1 && profile != 2) {
            Trace.error(TAG, "setVideoQualityStrategy error: profile is illegality");
            return -400;
        }
        if (engineStatus.get() == STATUS_RUNNING) {
            Trace.info(TAG, "set channel profile error, rtc is running.");
            return -500;
        }
        channelProfile = profile;
        return 0;
    }

    @Override
    public int setVideoQualityStrategy(boolean preferQuality) {
        Trace.info(TAG, "setVideoQualityStrategy preferImageQuality:" + preferQuality);
        if (engineStatus.get() == STATUS_RUNNING) {
            Trace.info(TAG, "setVideoQualityStrategy error, rtc is running.");
            return -500;
        }
        qosPolicy = preferQuality ? 2 : 1;
        return 0;
    }

    @Override
    public synchronized int startVideoPreview() {
        Trace.info(TAG, "start video preview");
        if (!videoEnabled) {
            Trace.error(TAG, "start video preview error: video is not enable!!");
            return -1;
        }

        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "is using external video capturer?");
        boolean useExternalCapture = videoEngine.isInitialized() && videoEngine.localVideo.isExternalCapturer();
        if (useExternalCapture || Camera.getNumberOfCameras() > 0) {
            VideoSize videoSize;
            if (callEstablished) {
                videoSize = CapabilityTable.getVideoSize(videoEncodeResolution);
            } else {
                videoSize = CapabilityTable.getVideoSize(CodecSelector.applyQuality(videoQuality,
                        CodecSelector.getMaxEncodeResolution(SdkContext.context, multiUser)));
            }
            Trace.info("VideoEngine", "start preview");
            if (videoEngine.isInitialized()) {
                videoEngine.localVideo.startPreview(defaultFrontCamera, videoSize.width, videoSize.height, videoFrameRate);
            }
            // Local rendering starts with uid 0 even when the video engine is not initialized and
            // the preview itself was skipped.
            this.videoEngine.startRendering(0L);
            return 0;
        } else {
            Trace.error(TAG, "no video capture device");
            return -2;
        }
    }

    @Override
    public synchronized int setupVideoCapturer(IVideoCapturer capturer) {
        Trace.info(TAG, "setupVideoCapturer");
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "setup video capturer");
        return videoEngine.isInitialized() ? videoEngine.localVideo.setupCapturer(capturer) : -501;
    }

    @Override
    public int stopVideoPreview() {
        synchronized (this) {
            Trace.info(TAG, "stop video preview");
            this.videoEngine.stopRendering(0L);
            VideoEngine videoEngine = this.videoEngine;
            Trace.info("VideoEngine", "stop preview");
            if (videoEngine.isInitialized()) {
                videoEngine.localVideo.stopPreview();
            }
        }
        return 0;
    }

    @Override
    public synchronized int joinChannel(RtcConfig config, long optionalInfo) {
        // The caller's start time is later subtracted from the connect time to give the elapsed
        // value in onJoinedChannel.
        statsMonitor.connectionTimer.startTime = optionalInfo;
        Trace.info(TAG, "joinChannel");
        Preconditions.checkNotNull(config, "join channel error [config is null]");
        // Only one join can pass this compare-and-set; a second call during STARTING or RUNNING
        // returns -1.
        if (!engineStatus.compareAndSet(STATUS_STOPPED, STATUS_STARTING)) {
            Trace.error(TAG, "joinChannel error (status not stop)");
            return -1;
        }
        if (!voiceEngine.init(audioHighQuality)) {
            Trace.error(TAG, "joinChannel error (voe init error)");
            engineStatus.set(STATUS_STOPPED);
            return -2;
        }

        // 清空单人旁路流信息
        pendingUsers.clear();
        lastKeyFrameRequest = 0;
        networkQuality = 0;
        remoteUsers.clear();
        lastReceiveTime = 0;
        audioMode.set(-1);

        // 检测配置是否有效
        if (config.userId <= 0) {
            throw new IllegalArgumentException("RtcConfig invalid [id]");
        }
        if (config.turn == null || config.turn.size() == 0) {
            throw new IllegalArgumentException("RtcConfig invalid [turn]");
        }
        if (config.channel == 0) {
            throw new IllegalArgumentException("RtcConfig invalid [channel]");
        }
        if (config.userType != 201 && config.userType != 101 && config.userType != 1
                && config.userType != 0 && config.userType != 2 && config.userType != 3) {
            throw new IllegalArgumentException("RtcConfig invalid [userType]");
        }
        if (config.encryptToken == null) {
            throw new IllegalArgumentException("RtcConfig invalid [encryptToken]");
        }
        if (config.encrypt_type != 1 && config.encrypt_type != 2 && config.encrypt_type != 0) {
            throw new IllegalArgumentException("RtcConfig invalid [encrypt_type]");
        }

        // Logs the config with the token masked; optional parameter blocks that are null are
        // logged as null.
        Trace.info("Config", "userId:" + config.userId + ", userType:" + (int) config.userType
                + ", remote_user_type:" + (int) config.peerUserType);
        Trace.info("Config", "channel:" + config.channel);
        Trace.info("Config", "encrypt_type:" + config.encrypt_type + ", token:****");
        StringBuilder builder = new StringBuilder();
        builder.append("net optional = {");
        if (config.netOptionalParam != null) {
            builder.append("rtt_2g:");
            if (config.netOptionalParam.rtt2G != null) {
                builder.append("[min:").append(config.netOptionalParam.rtt2G.min)
                        .append(", max:").append(config.netOptionalParam.rtt2G.max)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", rtt_3g:");
            if (config.netOptionalParam.rtt3G != null) {
                builder.append("[min:").append(config.netOptionalParam.rtt3G.min)
                        .append(", max:").append(config.netOptionalParam.rtt3G.max)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", rtt_4g:");
            if (config.netOptionalParam.rtt4G != null) {
                builder.append("[min:").append(config.netOptionalParam.rtt4G.min)
                        .append(", max:").append(config.netOptionalParam.rtt4G.max)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", rtt_wifi:");
            if (config.netOptionalParam.rttWifi != null) {
                builder.append("[min:").append(config.netOptionalParam.rttWifi.min)
                        .append(", max:").append(config.netOptionalParam.rttWifi.max)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", p2p:");
            if (config.netOptionalParam.p2p != null) {
                builder.append(config.netOptionalParam.p2p.enable);
            } else {
                builder.append("[null]");
            }

            builder.append(", dTunnel:");
            if (config.netOptionalParam.dTunnel != null) {
                builder.append(config.netOptionalParam.dTunnel.enable);
            } else {
                builder.append("[null]");
            }

            builder.append(", qos:").append(config.netOptionalParam.qos);
            builder.append(", fec:").append(config.netOptionalParam.fec);
            builder.append(", pacing:").append(config.netOptionalParam.pacing);

            builder.append(", other:");
            if (config.netOptionalParam.threshold != null) {
                builder.append("[bandwidth:").append(config.netOptionalParam.threshold.bandwidthThreshold)
                        .append(", packet loss:").append(config.netOptionalParam.threshold.packetLossThreshold)
                        .append("]");
            } else {
                builder.append("[null]");
            }
        } else {
            builder.append("null");
        }
        builder.append("}");
        Trace.info("Config", builder.toString());

        builder = new StringBuilder();
        builder.append("audio_optional = {");
        if (config.audioOptionalParam != null) {
            builder.append("2g:");
            if (config.audioOptionalParam.bitrate2G != null) {
                builder.append("[v:").append(config.audioOptionalParam.bitrate2G.value)
                        .append(", op:").append(config.audioOptionalParam.bitrate2G.operation)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", 3g:");
            if (config.audioOptionalParam.bitrate3G != null) {
                builder.append("[v:").append(config.audioOptionalParam.bitrate3G.value)
                        .append(", op:").append(config.audioOptionalParam.bitrate3G.operation)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", 4g:");
            if (config.audioOptionalParam.bitrate4G != null) {
                builder.append("[v:").append(config.audioOptionalParam.bitrate4G.value)
                        .append(", op:").append(config.audioOptionalParam.bitrate4G.operation)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", wifi:");
            if (config.audioOptionalParam.bitrateWifi != null) {
                builder.append("[v:").append(config.audioOptionalParam.bitrateWifi.value)
                        .append(", op:").append(config.audioOptionalParam.bitrateWifi.operation)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", weight:");
            if (config.audioOptionalParam.weight != null) {
                builder.append("[up:").append(config.audioOptionalParam.weight.up)
                        .append(", down:").append(config.audioOptionalParam.weight.down)
                        .append("]");
            } else {
                builder.append("[null]");
            }
        } else {
            builder.append("null");
        }
        builder.append("}");
        Trace.info("Config", builder.toString());

        builder = new StringBuilder();
        builder.append("video_optional = {");
        if (config.videoOptionalParam != null) {
            builder.append("cellular:");
            if (config.videoOptionalParam.bitrateCellular != null) {
                builder.append("[v:").append(config.videoOptionalParam.bitrateCellular.value)
                        .append(", op:").append(config.videoOptionalParam.bitrateCellular.operation)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", wifi:");
            if (config.videoOptionalParam.bitrateWifi != null) {
                builder.append("[v:").append(config.videoOptionalParam.bitrateWifi.value)
                        .append(", op:").append(config.videoOptionalParam.bitrateWifi.operation)
                        .append("]");
            } else {
                builder.append("[null]");
            }

            builder.append(", ethernet:");
            if (config.videoOptionalParam.bitrateEthernet != null) {
                builder.append("[v:").append(config.videoOptionalParam.bitrateEthernet.value)
                        .append(", op:").append(config.videoOptionalParam.bitrateEthernet.operation)
                        .append("]");
            } else {
                builder.append("[null]");
            }
        } else {
            builder.append("null");
        }
        builder.append("}");
        Trace.info("Config", builder.toString());

        this.config = config;
        audioDeviceManager.setCallProximity(callProximity);

        // The local uid is known only now; the video engine needs it for local video and to tell
        // local from remote snapshots.
        VideoEngine videoEngine = this.videoEngine;
        long userId = config.userId;
        Trace.info("VideoEngine", "set local channel :" + userId);
        if (videoEngine.isInitialized()) {
            videoEngine.localUid = userId;
            videoEngine.localVideo.setLocalUid(userId);
        }
        this.videoEngine.setVideoAutoRotate(rotateInRendering);

        // 上报的音视频能力
        audioParameter = AudioSettings.getAudioParameter(multiUser);
        videoParameter = 5;
        videoEncodeResolution = CodecSelector.getMaxEncodeResolution(SdkContext.context, multiUser);
        videoResolution = CodecSelector.getMaxDecodeResolution(multiUser);
        videoEncodeResolution = CodecSelector.applyQuality(videoQuality, videoEncodeResolution);
        videoResolution = Math.max(videoResolution, videoEncodeResolution);

        // The optional network parameters override the QoS defaults for this call and every later
        // one.
        if (config.netOptionalParam != null) {
            qosFlag = config.netOptionalParam.qos;
            fecFlag = config.netOptionalParam.fec;
            pacingSend = config.netOptionalParam.pacing;
            audioFecRate = config.netOptionalParam.audioFecRate;
        }
        statsMonitor.connectionTimer.connectStartTime = SystemClock.elapsedRealtime();
        net_config net_config = buildNetConfig();
        // The join result is written into joinPending, so onConnectedServer can tell that this
        // connection reply belongs to a join. isSuccess requires both the join call and the
        // compare-and-set to succeed.
        boolean isSuccess = netEngine.join(net_config) && joinPending.compareAndSet(false, true);
        if (isSuccess) {
            engineStatus.set(STATUS_RUNNING);
        } else {
            engineStatus.set(STATUS_STOPPED);
        }
        // Statistics, session sync and the quality controller only run for a joined call; the
        // controller starts from the current network type.
        if (isSuccess) {
            statsMonitor.start();
            sessionSync.start();
            NetQualityController controller = NetQualityController.getInstance();
            controller.netType = NetworkTypeUtil.getNetworkType(SdkContext.context);
            controller.netThresholds.setNetType(controller.netType);
            controller.audioConfig.setNetType(controller.netType);
            NetworkMonitor.getInstance().register(controller);
            NetQualityController.getInstance().setListener(this, true);
            NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
            Trace.info("NetworkMonitor", "start network monitoring");
            networkMonitor.setMonitoring(true);
        }
        Trace.info(TAG, "joinChannel (" + (isSuccess ? "ok" : "failed") + ")");
        return isSuccess ? 0 : -5;
    }

    @Override
    public synchronized int leaveChannel() {
        Trace.info(TAG, "leaveChannel");
        joinPending.set(false);
        leavePending.set(false);
        if (!engineStatus.compareAndSet(STATUS_RUNNING, STATUS_STOPPING)) {
            Trace.error(TAG, "leaveChannel error (status not running)");
            return -1;
        }

        callEstablished = false;
        ThreadUtils.removeCallbacks(mainHandler, pendingTimeoutTask);
        // 停止状态监控
        statsMonitor.stop();

        audioDeviceManager.stop();
        sessionSync.stop();
        NetQualityController.getInstance().setListener(this, false);
        NetQualityController controller = NetQualityController.getInstance();
        synchronized (controller.lock) {
            controller.listeners.clear();
        }
        NetworkMonitor.getInstance().unregister(controller);
        // Drops the controller singleton after clearing its listeners and unregistering it, so the
        // next call does not reuse its state.
        NetQualityController.instance = null;
        NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
        Trace.info("NetworkMonitor", "start network monitoring");
        networkMonitor.setMonitoring(false);
        stopVideoSend();
        stopVideoRendering(-1L);
        stopVideoReceive2(-1L);
        deleteVideoChannel(-1L);
        stopVoiceSend();
        stopVoicePlayout(-1L);
        stopVoiceReceiving(-1L);
        deleteVoiceChannel(-1L);
        recEngine.stopAll();

        VoiceRxStatistics stats = statsMonitor.getVoiceRxSummary();
        netEngine.reportRxStats(stats.freezeSessionRate, stats.gapPacketCount, stats.outOfDatePacketCount);

        engineStatus.set(STATUS_STOPPED);
        Trace.info(TAG, "leaveChannel done");
        return 0;
    }

    /**
     * Restores the AEC, NS and AGC modes saved by the last VoIP switch, reinitializes the voice
     * engine and enters music mode. It does nothing unless RUNNING and not already in music mode.
     */
    private synchronized void switchToMusicMode() {
        Trace.info(TAG, "switch audio to music mode");
        if (engineStatus.get() == STATUS_RUNNING && audioMode.get() != AUDIO_MODE_MUSIC) {
            applyParameter("key_audio_effect_acoustic_echo_canceler", savedAecMode);
            applyParameter("key_audio_effect_noise_suppressor", savedNsMode);
            applyParameter("key_audio_effect_automatic_gain_control", savedAgcMode);
            voiceEngine.init(audioHighQuality);
            voiceEngine.setAudioMode(AUDIO_MODE_MUSIC);
            audioMode.set(AUDIO_MODE_MUSIC);
            Trace.info(TAG, "switch audio to music mode done ");
        }
    }

    /**
     * Saves the current effect modes, forces platform-priority AEC, NS and AGC, reinitializes
     * voice and enters VoIP mode. It runs on the main thread from the task posted by
     * onReceiveAudio.
     */
    final synchronized void switchToVoipMode() {
        Trace.info(TAG, "switch audio to voip mode");
        if (engineStatus.get() == STATUS_RUNNING && audioMode.get() != AUDIO_MODE_VOIP) {
            savedAecMode = getAecModeName();
            savedNsMode = getNsModeName();
            savedAgcMode = getAgcModeName();
            applyParameter("key_audio_effect_acoustic_echo_canceler", "audio_effect_mode_platform_builtin_priority");
            applyParameter("key_audio_effect_noise_suppressor", "audio_effect_mode_platform_builtin_priority");
            applyParameter("key_audio_effect_automatic_gain_control", "audio_effect_mode_platform_builtin_priority");
            voiceEngine.init(audioHighQuality);
            voiceEngine.setAudioMode(AUDIO_MODE_VOIP);
            audioMode.set(AUDIO_MODE_VOIP);
            Trace.info(TAG, "switch audio to voip mode done ");
        }
    }

    /**
     * Builds the join configuration from RtcConfig, the current fields, the quality controller
     * thresholds and device information. It reads config, so joinChannel must store config before
     * calling it.
     */
    private net_config buildNetConfig() {
        net_config net_config = new net_config();
        net_config.checkproxy = 0;
        net_config.client_type = config.userType;
        net_config.peer_client_type = config.peerUserType;
        net_config.app_key_source = config.appKeyChannel;

        StringBuilder builder = new StringBuilder();
        // Joins non-empty proxies with commas: ["a", "", "b"] becomes "a,b". An empty result
        // becomes null and leaves checkproxy at 0; otherwise checkproxy is set to 1 below.
        if (config.proxy != null) {
            for (String proxy : config.proxy) {
                if (!StringUtil.isEmpty((CharSequence) proxy)) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(proxy);
                }
            }
        }
        String proxyIp = builder.toString();
        if (StringUtil.isEmpty((CharSequence) proxyIp)) {
            net_config.proxyip = null;
        } else {
            net_config.proxyip = proxyIp;
        }

        // A compatibility TURN address replaces the caller's whole TURN list with one single-entry
        // group, and it also rewrites config.turn.
        if (CompatConfig.contains(CompatConfigKeys.TURN_ADDRESS)) {
            List<List<String>> turn = new ArrayList<>();
            List<String> turnIpList = new ArrayList<>();
            turnIpList.add((String) CompatConfig.get(CompatConfigKeys.TURN_ADDRESS));
            turn.add(turnIpList);
            config.turn = turn;
        }
        // Groups are separated by '#' and entries within a group by ','; empty entries are
        // skipped. [["t1","t2"],["t3"]] becomes "t1,t2#t3".
        builder = new StringBuilder();
        for (List<String> turnList : config.turn) {
            if (builder.length() > 0) {
                builder.append("#");
            }
            StringBuilder builderSub = new StringBuilder();
            for (String turn : turnList) {
                if (!StringUtil.isEmpty((CharSequence) turn)) {
                    if (builderSub.length() > 0) {
                        builderSub.append(",");
                    }
                    builderSub.append(turn);
                }
            }
            builder.append(builderSub.toString());
        }
        net_config.turnip = builder.toString();
        if (!StringUtil.isEmpty((CharSequence) net_config.proxyip)) {
            net_config.checkproxy = 1;
        }
        net_config.id = "" + config.userId;
        net_config.channel = "" + config.channel;
        // P2P checks and the double tunnel are on by default; the optional network parameters can
        // switch each off.
        net_config.checkp2p = 1;
        net_config.double_tunnel = true;

        if (config.netOptionalParam != null) {
            if (config.netOptionalParam.p2p != null) {
                net_config.checkp2p = config.netOptionalParam.p2p.enable ? 1 : 0;
            }
            if (config.netOptionalParam.dTunnel != null) {
                net_config.double_tunnel = config.netOptionalParam.dTunnel.enable;
            }
            if (config.netOptionalParam.networkProxy != null) {
                net_config.use_net_proxy = true;
                net_config.net_proxy_scheme = config.netOptionalParam.networkProxy.scheme;
                net_config.net_proxy_username = config.netOptionalParam.networkProxy.userName;
                net_config.net_proxy_password = config.netOptionalParam.networkProxy.userPassword;
                net_config.net_proxy_address = config.netOptionalParam.networkProxy.host
                        + ":" + config.netOptionalParam.networkProxy.port;
            }
        }

        net_config.checkpull = 0;
        net_config.log_path = StringUtil.isEmpty((CharSequence) logDir) ? "" : logDir;
        net_config.client_name = "nrtc_net";
        // Log level 7 only for a debuggable app in debug mode, otherwise 6.
        net_config.log_level = (AppUtils.isDebuggable(SdkContext.context) || "rel".equals("dev"))
                && AppUtils.isDebugMode(SdkContext.context) ? 7 : 6;
        net_config.video_parameter = videoParameter;
        net_config.video_resolution = videoResolution;
        net_config.audio_parameter = audioParameter;
        // Voip mode 1 is audio only and 2 is video; enableVideo and disableVideo send the same
        // values during a call.
        net_config.voip_mode = !videoEnabled ? 1 : 2;
        net_config.encrypt_token = config.encryptToken;
        net_config.encrypt_type = config.encrypt_type;
        net_config.net_type = NetQualityController.getInstance().netThresholds.netType;
        net_config.bandwidth_threshold = NetQualityController.getInstance().netThresholds.bandwidth;
        net_config.packetloss_threshold = NetQualityController.getInstance().netThresholds.packetLoss;
        // The quality controller works in bps, while the network config takes kbps, hence the
        // division by 1000.
        net_config.codec_rate_max_threshold = NetQualityController.getInstance().getAudioBitrateRange().max / 1000;
        net_config.codec_rate_min_threshold = NetQualityController.getInstance().getAudioBitrateRange().min / 1000;
        net_config.rate_down_weight = NetQualityController.getInstance().audioConfig.downWeight;
        net_config.rate_up_weight = NetQualityController.getInstance().audioConfig.upWeight;
        net_config.rtt_max_threshold = NetQualityController.getInstance().netThresholds.rttMax;
        net_config.rtt_min_threshold = NetQualityController.getInstance().netThresholds.rttMin;

        // isp_type stays 255 unless the SIM operator starts with "460" and the remaining digits
        // are numeric; "46001" gives 1.
        net_config.isp_type = 255;
        TelephonyManager tm = (TelephonyManager) SdkContext.context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = tm != null ? tm.getSimOperator() : null;
        if (StringUtil.isNotEmpty(simOperator) && simOperator.startsWith("460")) {
            String imsi_ISP = simOperator.substring(3);
            if (StringUtil.isNumeric(imsi_ISP)) {
                net_config.isp_type = Integer.parseInt(imsi_ISP);
            }
        }
        net_config.os_type = osCategory;
        // The screen resolution index is only sent when versionCode() is at least 1011. It uses
        // the real display size from API 17, and the value stays -1 when no WindowManager is
        // available.
        if (versionCode() >= 1011) {
            int screenResolution = -1;
            WindowManager wm = (WindowManager) SdkContext.context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                if (SdkLevelCheck.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                    display.getRealSize(size);
                } else {
                    display.getSize(size);
                }
                int width = size.x;
                int height = size.y;
                Trace.info(TAG, "Display id " + display.getDisplayId() + ":" + width + "x" + height);
                screenResolution = AspectRatioUtil.getScreenResolution(width, height);
            }
            net_config.screen_resolution = screenResolution;
        }
        net_config.support_audio_record = supportAudioRecord;
        net_config.support_video_record = supportVideoRecord;
        net_config.multi_user = multiUser;
        net_config.bypass_is_host = !StringUtil.isEmpty((CharSequence) liveUrl);
        net_config.support_bypass_rtmp = multiUser && liveMode;
        net_config.bypass_rtmp_url = liveUrl;
        if (compositingLayout != null) {
            net_config.participant_mode = compositingLayout.mode;
            net_config.layout_string = compositingLayout.extraInfo;
        }
        net_config.support_live_record = liveRecord;
        net_config.audio_high_quality = audioHighQuality;
        return net_config;
    }

    /**
     * True only when both multi-user mode and live mode are set; it controls frame skipping,
     * frame-rate capping and the RTMP statistics flag.
     */
    private boolean isLiveRtmpEnabled() {
        return multiUser && liveMode;
    }

    /**
     * Does nothing for the local uid. With -1 it creates and starts a receive channel for every
     * remote user, catching per-user failures so one bad user does not stop the rest, then starts
     * global playout. A single uid gets its own channel and per-channel playout.
     */
    private void startVoicePlayout(long uid) {
        Trace.info(TAG, "startVoicePlayout ->" + uid);
        if (config.userId != uid) {
            if (uid == -1L) {
                for (Long user : remoteUsers.keySet()) {
                    long remoteUid = user;
                    if (remoteUid != config.userId) {
                        try {
                            this.voiceEngine.createChannel(remoteUid, jitterBufferSize);
                            this.voiceEngine.startReceiving(remoteUid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                    nativeEngine.startPlayout(nativeEngine.handle);
                }
                voiceEngine.nativeEngine.release();
            } else {
                this.voiceEngine.createChannel(uid, jitterBufferSize);
                this.voiceEngine.startReceiving(uid);
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    voiceEngine.nativeEngine.startChannelPlayout(uid);
                }
                voiceEngine.nativeEngine.release();
            }
        }
        Trace.info(TAG, "startVoicePlayout done");
    }

    /**
     * Same uid rules as startVoicePlayout: the local uid is ignored, and -1 covers every remote
     * user with per-user failures caught.
     */
    private void stopVoiceReceiving(long uid) {
        Trace.info(TAG, "stopVoiceReceiving ->" + uid);
        if (config.userId != uid) {
            if (uid == -1L) {
                for (Long user : remoteUsers.keySet()) {
                    long remoteUid = user;
                    if (remoteUid != config.userId) {
                        try {
                            voiceEngine.stopReceiving(remoteUid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                voiceEngine.stopReceiving(uid);
            }
        }
        Trace.info(TAG, "stopVoiceReceiving done");
    }

    /**
     * Clears each user's statistics before deleting its voice channel; -1 covers all remote users.
     */
    private void deleteVoiceChannel(long uid) {
        Trace.info(TAG, "deleteVoiceChannel ->" + uid);
        if (config.userId != uid) {
            if (uid == -1L) {
                for (Long user : remoteUsers.keySet()) {
                    long remoteUid = user;
                    if (remoteUid != config.userId) {
                        try {
                            statsMonitor.clearUser(remoteUid);
                            voiceEngine.deleteChannel(remoteUid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                statsMonitor.clearUser(uid);
                voiceEngine.deleteChannel(uid);
            }
        }
        Trace.info(TAG, "deleteVoiceChannel done");
    }

    /**
     * -1 stops the global native playout instead of visiting each channel; a single uid stops only
     * that channel.
     */
    private void stopVoicePlayout(long uid) {
        Trace.info(TAG, "stopVoicePlayout ->" + uid);
        if (config.userId != uid) {
            if (uid == -1L) {
                VoiceEngineWrapper voiceEngine = this.voiceEngine;
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                    nativeEngine.stopPlayout(nativeEngine.handle);
                }
                voiceEngine.nativeEngine.release();
            } else {
                this.voiceEngine.stopPlayout(uid);
            }
        }
        Trace.info(TAG, "stopVoicePlayout done");
    }

    /**
     * Maps a network protocol version to a video protocol version: 12 gives 1, 13 and above give
     * 2, and anything lower gives 0 (11 maps to 0).
     */
    private static int getVideoProtocolVersion(int netVersion) {
        int protocolVer = 0;
        if (netVersion == 12) {
            return 1;
        }
        return netVersion >= 13 ? 2 : protocolVer;
    }

    /**
     * Sets the audio codec rate range (48000 to 32000 bps with high quality, else 20000 to 12000).
     * The default rate is max(factor * max, min), with the factor chosen by network level; a
     * factor of 0.5 with 20000 would give 10000, which is raised to 12000. It then sets the send
     * codec from the negotiated codec index, applies the mute and starts sending.
     */
    private boolean startVoiceSend() {
        Trace.info(TAG, "startVoiceSend");
        NetQualityController controller = NetQualityController.getInstance();
        boolean fullBand = this.audioHighQuality;
        boolean highQuality = this.audioHighQuality;
        Trace.info("Controller", "update audio codec mode, fullBand:" + fullBand + ", highQuality:" + highQuality);
        AudioCodecConfig codecConfig = controller.audioConfig;
        if (fullBand) {
            if (highQuality) {
                codecConfig.maxRate = 48000;
                codecConfig.minRate = 32000;
            } else {
                codecConfig.maxRate = 48000;
                codecConfig.minRate = 32000;
            }
        } else {
            codecConfig.maxRate = 20000;
            codecConfig.minRate = 12000;
        }
        float factor;
        switch (codecConfig.netLevel) {
            case 10:
                factor = AudioCodecConfig.FACTOR_10;
                break;
            case 20:
                factor = AudioCodecConfig.FACTOR_20;
                break;
            case 30:
                factor = AudioCodecConfig.FACTOR_30;
                break;
            case 40:
                factor = AudioCodecConfig.FACTOR_40;
                break;
            case 50:
                factor = AudioCodecConfig.FACTOR_50;
                break;
            default:
                factor = AudioCodecConfig.FACTOR_DEFAULT;
                break;
        }
        codecConfig.defaultRate = Math.max((int) (factor * codecConfig.maxRate), codecConfig.minRate);
        controller.notifyChange(false, true, false);
        AudioCodec audioCodec = AudioSettings.createSendCodec(AudioSettings.codecTypeOf(audioCodecIndex),
                NetQualityController.getInstance().getAudioBitrateRange().initial, audioHighQuality, audioHighQuality, dtxEnabled);
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            nativeEngine.setSendCodec(nativeEngine.handle, audioCodec.payloadType, audioCodec.sampleRate,
                    audioCodec.packetSize, audioCodec.channels, audioCodec.bitrate, audioCodec.dtx,
                    audioCodec.complexity, audioCodec.fec, audioCodec.fullBand, audioCodec.maxPlaybackRate,
                    audioCodec.application);
        }
        voiceEngine.nativeEngine.release();
        this.voiceEngine.setMute(localAudioMuted);
        // Full-band use means music mode; anything else means VoIP mode, and the chosen mode is
        // passed to startSend.
        audioMode.set(!useFullBandMode() ? AUDIO_MODE_VOIP : AUDIO_MODE_MUSIC);
        return Preconditions.checkResult(this.voiceEngine.startSend(audioMode.get()), "RtcEngineImpl", "voe#startSend");
    }

    /**
     * Full band needs high quality plus profile 1, or profile 2 in multi-user mode: high quality
     * with profile 2 in a single-user call gives false.
     */
    private boolean useFullBandMode() {
        // channel profile 1: communication, 2: live broadcasting
        boolean useFullBand = (audioHighQuality && (channelProfile == 1 || (multiUser && channelProfile == 2)));
        return useFullBand;
    }

    private void stopVoiceSend() {
        Preconditions.checkResult(voiceEngine.stopSend(), "RtcEngineImpl", "voe#stopSend");
    }

    /**
     * Must run after onCallEstablished, which puts the local entry in remoteUsers that supplies
     * the negotiated protocol version. It configures codec, crop and frame skipping, sets the
     * encode profile and starts sending unless the local video is muted.
     */
    private void startVideoSend() {
        Trace.info(TAG, "startVideoSend");
        if (!videoEnabled) {
            Trace.error(TAG, "video unsupported\uff01");
            return;
        }
        int videoProtocolVer = getVideoProtocolVersion(remoteUsers.get(config.userId).netVersion);
        Trace.info(TAG, "local video protocol ver -> " + videoProtocolVer);
        this.videoEngine.setProtocolVersion(config.userId, videoProtocolVer);
        this.videoEngine.setFixedCropRatio(cropRatio);
        this.videoEngine.setVideoFormat(config.userId, videoCodecIndex);
        VideoEngine videoEngine = this.videoEngine;
        boolean frameSkip = isLiveRtmpEnabled();
        Trace.info("VideoEngine", "set codec frame skip: " + frameSkip);
        if (videoEngine.isInitialized()) {
            videoEngine.localVideo.setFrameSkip(frameSkip);
        }
        // Applying videoQuality again can only lower the encode index, never raise it.
        videoEncodeResolution = Math.min(videoEncodeResolution, CodecSelector.applyQuality(videoQuality, videoEncodeResolution));
        VideoSize videoSize = CapabilityTable.getVideoSize(videoEncodeResolution);
        this.videoEngine.setVideoProfile(videoSize.width, videoSize.height, videoFrameRate);
        if (localVideoMuted) {
            this.videoEngine.stopSending();
        } else {
            this.videoEngine.startSending();
        }
    }

    private boolean stopVideoSend() {
        Trace.info(TAG, "stopVideoSend");
        videoEngine.stopSending();
        Trace.info(TAG, "stopVideoSend done");
        return true;
    }

    /**
     * Returns false for the local uid. For other uids, each target gets a channel whose protocol
     * version uses the lower of the local and remote network versions, then receiving and
     * rendering start. -1 visits every entry of remoteUsers; an unknown single uid is skipped but
     * still returns true.
     */
    private boolean startVideoReceive(long uid) {
        Trace.info(TAG, "startVideoReceive ->" + uid);
        boolean result;
        if (config.userId == uid) {
            result = false;
        } else {
            result = true;
            if (uid == -1L) {
                for (RemoteUser user : remoteUsers.values()) {
                    videoEngine.createChannel(user.uid,
                            getVideoProtocolVersion(Math.min(Netlib.version(), user.netVersion)));
                    videoEngine.setVideoFormat(user.uid, videoCodecIndex);
                    videoEngine.setProtocolVersion(user.uid,
                            getVideoProtocolVersion(Math.min(Netlib.version(), user.netVersion)));
                    videoEngine.startReceiving(user.uid);
                    videoEngine.startRendering(user.uid);
                }
            } else {
                RemoteUser user = remoteUsers.get(uid);
                if (user != null) {
                    videoEngine.createChannel(user.uid,
                            getVideoProtocolVersion(Math.min(Netlib.version(), user.netVersion)));
                    videoEngine.setVideoFormat(user.uid, videoCodecIndex);
                    videoEngine.setProtocolVersion(user.uid,
                            getVideoProtocolVersion(Math.min(Netlib.version(), user.netVersion)));
                    videoEngine.startReceiving(user.uid);
                    videoEngine.startRendering(user.uid);
                }
            }
        }
        Trace.info(TAG, "startVideoReceive done");
        return result;
    }

    /**
     * -1 destroys the channel of every remoteUsers entry; otherwise only the given uid.
     */
    private void deleteVideoChannel(long uid) {
        Trace.info(TAG, "deleteVideoChannel ->" + uid);
        if (uid == -1L) {
            for (RemoteUser user : remoteUsers.values()) {
                videoEngine.destroyChannel(user.uid);
            }
        } else {
            videoEngine.destroyChannel(uid);
        }
        Trace.info(TAG, "deleteVideoChannel done");
    }

    /**
     * -1 stops rendering for every remoteUsers entry; otherwise only the given uid.
     */
    private void stopVideoRendering(long uid) {
        Trace.info(TAG, "stopVideoRending(" + uid + ") start");
        if (uid == -1L) {
            for (RemoteUser user : remoteUsers.values()) {
                videoEngine.stopRendering(user.uid);
            }
        } else {
            videoEngine.stopRendering(uid);
        }
        Trace.info(TAG, "stopVideoRending(" + uid + ") done");
    }

    /**
     * -1 stops receiving for every remoteUsers entry; otherwise only the given uid.
     */
    private void stopVideoReceive2(long uid) {
        Trace.info(TAG, "stopVideoReceive" + "(" + uid + ") start");
        if (uid == -1L) {
            for (RemoteUser user : remoteUsers.values()) {
                videoEngine.stopReceiving(user.uid);
            }
        } else {
            videoEngine.stopReceiving(uid);
        }
        Trace.info(TAG, "stopVideoReceive" + "(" + uid + ") done");
    }

    @Override
    public synchronized int setupLocalVideoRenderer(IVideoRender render, int zOrder, boolean mirror) {
        Trace.info(TAG, "setupLocalVideoRenderer:" + (render == null ? "null" : Integer.
                toHexString(render.hashCode())) + ",render mode:" + zOrder + ", mirror:" + mirror);
        if (!videoEnabled) {
            Trace.info(TAG, "setup local video renderer error: video is not enabled!");
            return -1;
        }
        if (render != null && render.isAttachedToSession() && config != null && render.getAttachedSession() != config.userId) {
            throw new RuntimeException("the canvas already attached a user, reused need detach.");
        }
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "setup local video renderer");
        return videoEngine.isInitialized() && videoEngine.localVideo.setupRenderer(render, mirror, zOrder) ? 0 : -1;
    }

    @Override
    public synchronized int setupRemoteVideoRenderer(IVideoRender render, long uid, int zOrder, boolean mirror) {
        Preconditions.checkArgument(uid != 0L, "uid can not be 0.");
        Trace.info(TAG, "setupRemoteVideoRenderer:" + (render == null ? "null" : Integer.toHexString(render.hashCode())) + ", uid:" + uid + ",render mode:" + zOrder + ", mirror:" + mirror);
        if (!videoEnabled) {
            Trace.info(TAG, "setup remote video renderer error: video is not enabled!");
            return -1;
        }
        if (render != null && render.isAttachedToSession() && render.getAttachedSession() != uid) {
            throw new RuntimeException("the canvas already attached a user, reused need detach.");
        }
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "setup remote video renderer");
        return videoEngine.isInitialized() && videoEngine.channels.setupRenderer(uid, render, mirror, zOrder) ? 0 : -1;
    }

    @Override
    public synchronized int takeSnapshot(final long uid) {
        Trace.info(TAG, "takeSnapshot: " + uid);
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "take snapshot:" + uid);
        return (!videoEngine.isInitialized() ? false : uid == videoEngine.localUid
                ? videoEngine.localVideo.takeSnapshot() : videoEngine.channels.takeSnapshot(uid)) ? 0 : -1;
    }

    @Override
    public synchronized int setRole(int role) {
        Trace.info(TAG, "setRole: " + role);
        if (!multiUser) {
            Trace.info(TAG, "role only supported multi mode");
            return -2;
        }
        if (role != this.role) {
            this.role = role;
            if (callEstablished) {
                if (this.role == 1) {
                    stopAVRecording(0);
                    stopAudioRecording();
                    stopAudioMixing();
                    stopVideoSend();
                    stopVideoPreview();
                    stopVoiceSend();
                } else {
                    if (!startVoiceSend()) {
                        postEvent(mainHandler, new EventTask(eventHandler) {
                            @Override
                            final void dispatch(IRtcEventHandler handler) {
                                handler.onDeviceEvent(3002, "start voice send error");
                            }
                        });
                    }
                    startVideoPreview();
                    startVideoSend();
                }
            }
        }
        return 0;
    }

    @Override
    public synchronized int getRole() {
        return role;
    }

    @Override
    public synchronized int enableVideo() {
        Trace.info(TAG, "enable video");
        if (!videoEnabled) {
            videoEnabled = PermissionUtil.hasCameraPermission(SdkContext.context);
            if (videoEnabled && engineStatus.get() == STATUS_RUNNING) {
                Trace.info(TAG, "switchToVideoMode");
                audioDeviceManager.setAudioDevice(0);
                audioDeviceManager.setCallProximity(false);
                if (!isAudience() && callEstablished) {
                    startVideoSend();
                }
                startVideoReceive(-1L);
                netEngine.setVoipMode(!videoEnabled ? 1 : 2);
                notifySync(SessionSyncNotifier.SyncType.SYNC_MODE, -1L);
            }
        } else {
            Trace.info(TAG, "video is already enabled");
        }
        if (videoEnabled) {
            OrientationListener listener = orientationListener;
            synchronized (listener.lock) {
                if (listener.sensor == null) {
                    Trace.error("WindowOrientationListener_J", "Cannot detect sensors. Not enabled");
                } else if (!listener.enabled) {
                    listener.sensorListener.reset();
                    listener.sensorManager.registerListener(listener.sensorListener, listener.sensor,
                            listener.sensorDelay, listener.handler);
                    listener.enabled = true;
                }
            }
        }
        Trace.info(TAG, "enable video : " + videoEnabled);
        return videoEnabled ? 0 : -2;
    }

    @Override
    public synchronized int disableVideo() {
        Trace.info(TAG, "disable video");
        if (videoEnabled) {
            videoEnabled = false;
            if (engineStatus.get() == STATUS_RUNNING) {
                Trace.info(TAG, "switchToAudioMode");
                audioDeviceManager.setCallProximity(callProximity);
                stopVideoSend();
                stopVideoPreview();
                stopVideoReceive2(-1L);
                netEngine.setVoipMode(videoEnabled ? 2 : 1);
                notifySync(SessionSyncNotifier.SyncType.SYNC_MODE, -1L);
            }
        } else {
            Trace.info(TAG, "video is already disabled");
        }
        if (!videoEnabled) {
            orientationListener.disable();
        }
        return videoEnabled ? -1 : 0;
    }

    @Override
    public synchronized int muteLocalVideoStream(boolean enabled) {
        Trace.info(TAG, "muteLocalVideoStream: " + enabled);
        if (isAudience()) {
            Trace.info(TAG, "audience, unsupported muteLocalVideoStream");
            return -1;
        }
        localVideoMuted = enabled;
        if (callEstablished) {
            if (enabled) {
                videoEngine.stopSending();
            } else {
                videoEngine.startSending();
            }
            notifySync(SessionSyncNotifier.SyncType.SYNC_VIDEO_CAMERA, -1L);
        }
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(long uid, boolean muted) {
        synchronized (this) {
            Trace.info(TAG, "muteRemoteVideoStream: " + uid + "#" + muted);
            if (muted) {
                if (!remoteVideoStreamMuted(uid)) {
                    stopVideoReceive2(uid);
                }
            } else {
                if (remoteVideoStreamMuted(uid)) {
                    startVideoReceive(uid);
                }
            }
        }
        return 0;
    }

    @Override
    public synchronized boolean localVideoStreamMuted() {
        return localVideoMuted;
    }

    @Override
    public synchronized boolean remoteVideoStreamMuted(long uid) {
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "receiving: " + uid + "?");
        return !(videoEngine.isInitialized() && videoEngine.channels.isReceiving(uid));
    }

    /**
     * Sends nothing before the call is established. A uid above 0 targets that user only;
     * otherwise every remote user, with the local uid removed. The status is read from the voice
     * engine's mute, the video sending state and the video mode.
     */
    private void notifySync(SessionSyncNotifier.SyncType type, long uid) {
        if (sessionSync != null && callEstablished) {
            SessionSyncNotifier.Status status = new SessionSyncNotifier.Status
                    (localAudioStreamMuted(), videoEngine.isSending(), videoEnabled ? 2 : 1);
            List<Long> toUids;
            if (uid > 0) {
                toUids = new ArrayList<>();
                toUids.add(uid);
            } else {
                toUids = new ArrayList<>(remoteUsers.keySet());
                toUids.remove(Long.valueOf(config.userId));
            }
            sessionSync.send(type, status, toUids);
        }
    }

    @Override
    public synchronized int startAVRecording(long uid) {
        return recEngine != null && prepareLocalRecording() &&
                recEngine.startAVRecording(uid == config.userId ? 0 : uid) ? 0 : -1;
    }

    @Override
    public synchronized int stopAVRecording(long uid) {
        return recEngine != null &&
                recEngine.stopAVRecording(uid == config.userId ? 0 : uid) ?
                0 : -1;
    }

    @Override
    public synchronized int startAudioRecording() {
        return recEngine != null && prepareLocalRecording() && recEngine.startAudioRecording() ? 0 : -1;
    }

    @Override
    public synchronized int stopAudioRecording() {
        return recEngine != null && recEngine.stopAudioRecording() ?
                0 : -1;
    }

    /**
     * Creates the recording directory once per engine, under the app's external "record" folder,
     * with a name made from the current time in yyyyMMddHHmmss format. Storage permission and an
     * external folder are required; any failure returns false and the recorder stays
     * uninitialized.
     */
    private boolean prepareLocalRecording() {
        if (localRecording) {
            return true;
        } else {
            String errorInfo = null;
            if (PermissionUtil.hasStoragePermission(SdkContext.context)) {
                String userName = "record";
                if (SdkContext.context.getExternalFilesDir(userName) != null) {
                    File dir = SdkContext.context.getExternalFilesDir(userName);
                    String recDirPath = dir != null ? dir.getAbsolutePath() : null;
                    if (!StringUtil.isEmpty((CharSequence) recDirPath)) {
                        String path = recDirPath + "/" + new SimpleDateFormat("yyyyMMddHHmmss",
                                Locale.getDefault()).format(new Date());
                        File newDir = new File(path);
                        if (newDir.exists()) {
                            newDir.delete();
                        }
                        if (newDir.mkdirs()) {
                            localRecording = recEngine.init(this, this, newDir.getAbsolutePath());
                            return localRecording;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    errorInfo = "init local record error: can not find dir!";
                }
            } else {
                errorInfo = "init local record error: no permission!";
            }
            Trace.error(TAG, errorInfo);
            return false;
        }
    }

    @Override
    public void onLowStorageSpaceWarning(final long amountLeft) {
        Trace.error(TAG, "onLowStorageSpaceWarning ->" + amountLeft);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onLowStorageSpaceWarning(amountLeft);
            }
        });
        if (amountLeft < 10 * 1024 * 1024) {
            recEngine.stopAll();
        }
    }

    @Override
    public void onAVRecordingCompletion(final long uid, final String path) {
        final long finalUid = uid == 0 ? config.userId : uid;
        Trace.info(TAG, "onAVRecordingCompletion ->" + uid);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onAVRecordingCompletion(finalUid, path);
            }
        });
    }

    @Override
    public void onAudioRecordingCompletion(final String path) {
        Trace.info(TAG, "onAudioRecordingCompletion");
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onAudioRecordingCompletion(path);
            }
        });
    }

    @Override
    public boolean registerAVRecording(long uid, long options) {
        if (voiceEngine.registerAVRecording(uid, options)) {
            if (videoCodecIndex != 5) {
                return true;
            }
            VideoEngine videoEngine = this.videoEngine;
            Trace.info("VideoEngine", "register av recording:" + uid);
            if (!videoEngine.isInitialized() ? false : uid == 0L
                    ? videoEngine.localVideo.registerAVRecording(options)
                    : videoEngine.channels.registerAVRecording(uid, options)) {
                return true;
            }
            voiceEngine.registerAVRecording(uid, 0L);
        }
        return false;
    }

    @Override
    public boolean registerAudioRecording(long options) {
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        boolean result = false;
        boolean audience = multiUser && role == 1;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            result = nativeEngine.registerAudioRecording(nativeEngine.handle, options, audience);
        }
        voiceEngine.nativeEngine.release();
        return result;
    }

    /**
     * Only for live RTMP. remoteUsers includes the local entry, so two entries (self plus one
     * peer) already cap fps at 15; with one entry the configured videoFrameRate is restored.
     */
    private void adjustVideoFrameRate() {
        if (isLiveRtmpEnabled()) {
            VideoSize videoSize = videoEngine.getVideoProfile();
            int userSize = remoteUsers.size();
            if (userSize > 1) {
                if (videoSize.fps > 15) {
                    videoEngine.setVideoProfile(videoSize.width, videoSize.height, 15);
                }
            } else {
                videoEngine.setVideoProfile(videoSize.width, videoSize.height, videoFrameRate);
            }
        }
    }

    @Override
    public synchronized int startAudioMixing(final String file, final boolean loop, final boolean replace, final int cycle, final float mixingVolume) {
        if (isAudience()) {
            Trace.info(TAG, "audience unsupported startAudioMixing");
            return -1;
        }
        if (voiceEngine == null) {
            Trace.error(TAG, "start audio mixing error, voe is null!");
            return -2;
        }
        if (StringUtil.isEmpty((CharSequence) file)) {
            Trace.error(TAG, "start audio mixing error, file path is empty!");
            return -3;
        }
        File mixingFile = new File(file);
        if (!mixingFile.exists() || !mixingFile.isFile()) {
            Trace.error(TAG, "start audio mixing error, file illegality!");
            return -4;
        }
        float volume = mixingVolume < 0 ? 0 : mixingVolume;
        // 数值取整
        this.mixingVolume = Math.round((volume > MAX_MIXING_VOLUME ? MAX_MIXING_VOLUME : volume) * 10.0F) / 10.0F;
        Trace.info(TAG, "start audio mixing (" + "file:" + mixingFile.getName() + ",loop:" + loop + ",replace:" + replace + ",cycle:" + cycle + ",volume:" + this.mixingVolume + ")");
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        float finalVolume = this.mixingVolume;
        int result;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            result = nativeEngine.startAudioMixing(nativeEngine.handle, file, loop, replace, cycle, finalVolume);
            if (result == 0) {
                voiceEngine.nativeEngine.startChannelPlayout(0L);
            }
        } else {
            result = -1;
        }
        voiceEngine.nativeEngine.release();
        return result;
    }

    @Override
    public synchronized int stopAudioMixing() {
        if (isAudience()) {
            Trace.info(TAG, "audience unsupported stopAudioMixing");
            return -1;
        }
        if (voiceEngine == null) {
            Trace.error(TAG, "stop audio mixing error, voe is null!");
            return -2;
        }
        Trace.info(TAG, "stop audio mixing");
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        int result;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            result = nativeEngine.stopAudioMixing(nativeEngine.handle);
            if (result == 0) {
                voiceEngine.nativeEngine.stopChannelPlayout(0L);
            }
        } else {
            result = -1;
        }
        voiceEngine.nativeEngine.release();
        return result;
    }

    @Override
    public synchronized int resumeAudioMixing() {
        if (voiceEngine == null) {
            Trace.error(TAG, "resume audio mixing error, voe is null!");
            return -1;
        }
        Trace.info(TAG, "resume audio mixing");
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            nativeEngine.resumeAudioMixing(nativeEngine.handle);
        }
        voiceEngine.nativeEngine.release();
        return 0;
    }

    @Override
    public synchronized int pauseAudioMixing() {
        if (voiceEngine == null) {
            Trace.error(TAG, "pause audio mixing error, voe is null!");
            return -1;
        }
        Trace.info(TAG, "pause audio mixing");
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            nativeEngine.pauseAudioMixing(nativeEngine.handle);
        }
        voiceEngine.nativeEngine.release();
        return 0;
    }

    @Override
    public int updateSharedEGLContext(EGLContext egl10) {
        if (videoEngine == null) {
            Trace.error(TAG, "updateSharedEGL10Context error, vie is null");
            return -1;
        }
        Trace.info(TAG, "updateSharedEGL10Context:" + egl10);
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "update shared egl context");
        if (!videoEngine.isInitialized()) {
            return -2;
        }
        EglBase.Context sharedContext = null;
        if (egl10 != null) {
            sharedContext = EglBase.wrapEgl10Context(egl10);
        }
        videoEngine.localVideo.updateSharedContext(sharedContext);
        videoEngine.channels.updateSharedContext(sharedContext);
        return 0;
    }

    @Override
    public int updateSharedEGLContext(android.opengl.EGLContext egl14) {
        if (videoEngine == null) {
            Trace.error(TAG, "updateSharedEGL14Context error, vie is null");
            return -1;
        }
        Trace.info(TAG, "updateSharedEGL14Context:" + egl14);
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "update shared egl context");
        if (!videoEngine.isInitialized()) {
            return -2;
        }
        EglBase.Context sharedContext = null;
        if (egl14 != null) {
            sharedContext = EglBase.wrapEgl14Context(egl14);
        }
        videoEngine.localVideo.updateSharedContext(sharedContext);
        videoEngine.channels.updateSharedContext(sharedContext);
        return 0;
    }

    @Override
    public void onConnectedServer(final auth_result result) {
        // Code 200 marks the connection time; it is used in logs and for the elapsed value in
        // onJoinedChannel.
        if (result.code == 200) {
            ConnectionTimer timer = statsMonitor.connectionTimer;
            timer.connectedTime = SystemClock.elapsedRealtime();
            timer.connected = true;
            Trace.info(TAG, "onConnectedServer, signalElapsed->" + statsMonitor.connectionTimer.getSignalElapsed()
                    + ", connectElapsed->" + statsMonitor.connectionTimer.getConnectElapsed());
        }

        // Each flag is cleared as it is read, so each join or reconnect is handled by exactly one
        // reply.
        boolean joining = joinPending.compareAndSet(true, false);
        boolean leaving = leavePending.compareAndSet(true, false);
        authCode = result.code;
        if (authCode == 101) {
            statsMonitor.onReconnect();
        }
        if (joining || leaving) {
            Trace.info(TAG, "onConnectedServer->" + result.toString());
            if (engineStatus.get() == STATUS_RUNNING) {
                boolean isAudioHighQuality;
                // High-quality audio needs all three: requested locally, allowed by the server,
                // and supported by the device's native engine.
                if (audioHighQuality && result.audioQualityLegal) {
                    VoiceEngineWrapper voiceEngine = this.voiceEngine;
                    boolean supported;
                    if (voiceEngine.nativeEngine.acquire(false)) {
                        VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                        supported = nativeEngine.isDeviceHighQualityAudioSupported(nativeEngine.handle);
                    } else {
                        supported = false;
                    }
                    voiceEngine.nativeEngine.release();
                    isAudioHighQuality = supported;
                } else {
                    isAudioHighQuality = false;
                }
                audioHighQuality = isAudioHighQuality;
                // A reconnect that succeeds with 200 does not announce a join again; a failed
                // reconnect, or any join reply, posts onJoinedChannel at the front of the queue.
                if (!leaving || result.code != 200) {
                    postDelayedEvent(mainHandler, new EventTask(eventHandler) {
                        @Override
                        final void dispatch(IRtcEventHandler handler) {
                            int resultCode = result.code;
                            String videoFileName = result.videoFileName;
                            String audioFileName = result.audioFileName;
                            ConnectionTimer timer = statsMonitor.connectionTimer;
                            // Elapsed time from the caller's start time to connection, in ms,
                            // clamped so it is never negative.
                            int elapsed = Math.max((int) (timer.connectedTime - timer.startTime), 0);
                            handler.onJoinedChannel(resultCode, videoFileName, audioFileName, elapsed);
                        }
                    });
                }

                if (result.code == 200) {
                    int qosNetType = toQosNetType(NetworkTypeUtil.getNetworkType(SdkContext.context));
                    netEngine.setQosParams(qosScene, qosPolicy, qosNetType, qosFlag, fecFlag, pacingSend, audioFecRate);
                    String qosStrategy = String.format("qosScene=%s, qosPolicy=%s, qosFlag=%s, fecFlag=%s, pacingSend=%s, netType=%s",
                            qosScene, qosPolicy, qosFlag, fecFlag, pacingSend, qosNetType);
                    statsMonitor.log(qosStrategy);
                    applyVideoMaxBitrate();
                    // Multi-user calls build the call parameters from local capabilities: both
                    // protocol versions are the local Netlib version and the peer net type is
                    // toQosNetType(10) = 2. onCallEstablished then runs directly.
                    if (multiUser) {
                        rtc_parameter param = new rtc_parameter();
                        param.audio_parameter = AudioSettings.getAudioParameter(multiUser);
                        param.video_parameter = 5;
                        param.video_resolution = CodecSelector.getMaxDecodeResolution(multiUser);
                        param.my_protocal_version = Netlib.version();
                        param.other_protocal_version = Netlib.version();
                        param.other_screen_resolution = 0;
                        param.other_net_type = toQosNetType(10);
                        onCallEstablished(param);
                    }
                }
            } else {
                Trace.info(TAG, "status not running");
            }
        }
    }

    /**
     * Converts bps to kbps: 800000 gives 800. A cap of 0 or below is sent as -1, and both limits
     * are written to the statistics log.
     */
    private void applyVideoMaxBitrate() {
        int maxRate;
        if (videoMaxBitrate > 0) {
            maxRate = videoMaxBitrate / 1000;
        } else {
            maxRate = -1;
        }
        int minRate = REQ_MIN_VIDEO_BITRATE;
        netEngine.setVideoMaxBitrate(maxRate);
        String bitrates = String.format("videoMaxBitrate=%s kbps, videoMinBitrate=%s kbps",
                maxRate, minRate);
        statsMonitor.log(bitrates);
    }

    @Override
    public synchronized void onCallEstablished(rtc_parameter params) {
        Trace.info(TAG, "onCallEstablished");
        Trace.info(TAG, params.toString());
        if (engineStatus.get() == STATUS_RUNNING) {
            if (!callEstablished) {
                callEstablished = true;
                int builtVer = Math.min(params.my_protocal_version, params.other_protocal_version);
                Trace.info(TAG, "my protocol version -> " + params.my_protocal_version);
                Trace.info(TAG, "remote protocol version -> " + params.other_protocal_version);

                RemoteUser user = new RemoteUser();
                user.uid = config.userId;
                user.netVersion = builtVer;
                remoteUsers.put(config.userId, user);
                StatisticsMonitor monitor = statsMonitor;
                long userId = config.userId;
                synchronized (monitor.lock) {
                    monitor.localStats.uid = userId;
                    monitor.localStats.joinedTimestamp = SystemClock.elapsedRealtime();
                }

                audioCodecIndex = params.audio_parameter;
                Trace.info(TAG, "audio codec index -> " + audioCodecIndex);
                videoCodecIndex = params.video_parameter;
                Trace.info(TAG, "video codec index -> " + videoCodecIndex);
                Trace.info(TAG, "video other decode resolution index -> " + params.video_resolution);
                maxVideoResolution = params.video_resolution;
                // The encode index can only shrink here, to what the peer can decode.
                videoEncodeResolution = Math.min(videoEncodeResolution, maxVideoResolution);
                Trace.info(TAG, "video encode resolution index -> " + videoEncodeResolution);

                jitterBufferSize = netEngine.getJitterSize();
                Trace.info(TAG, "jitter size -> " + jitterBufferSize);
                statsMonitor.log("audio jitter buffer size=" + jitterBufferSize);

                // 发起方如果版本低(<24)则不支持全频带编码，禁用
                if (builtVer < 24) {
                    Trace.info(TAG, "disable audio high quality");
                    audioHighQuality = false;
                }
                // Posted to the front of the main queue, so the application sees onCallEstablished
                // before events already waiting there.
                postDelayedEvent(mainHandler, new EventTask(eventHandler) {
                    @Override
                    final void dispatch(IRtcEventHandler handler) {
                        handler.onCallEstablished();
                    }
                });

                // Audio device type 0 for video calls and 2 for audio-only; proximity switching is
                // only used in audio-only calls.
                int type = videoEnabled ? 0 : 2;
                boolean useFullBand = useFullBandMode();
                audioDeviceManager.start(type, useFullBand, this);
                audioDeviceManager.setCallProximity(!videoEnabled && callProximity);

                NetQualityController controller = NetQualityController.getInstance();
                int qualityPolicy;
                // Single-user calls map the peer's net type 1, 2, 11, 12 to levels 40, 20, 50, 30,
                // the reverse of toQosNetType. Unknown types and multi-user calls use 0.
                if (!multiUser) {
                    switch (params.other_net_type) {
                        case 1:
                            qualityPolicy = 40;
                            break;
                        case 2:
                            qualityPolicy = 20;
                            break;
                        case 11:
                            qualityPolicy = 50;
                            break;
                        case 12:
                            qualityPolicy = 30;
                            break;
                        default:
                            qualityPolicy = 0;
                            break;
                    }
                } else {
                    qualityPolicy = 0;
                }
                controller.setPeerNetType(qualityPolicy);
                if (isAudience()) {
                    Trace.info(TAG, "role is audience");
                } else {
                    if (!startVoiceSend()) {
                        postEvent(mainHandler, new EventTask(eventHandler) {
                            @Override
                            final void dispatch(IRtcEventHandler handler) {
                                handler.onDeviceEvent(3002, "start voice send error");
                            }
                        });
                    }
                    startVideoSend();
                }

                // 处理pending用户信息
                int count = pendingUsers.size();
                for (int index = 0; index < count; index++) {
                    long uid = pendingUsers.keyAt(index);
                    user_info info = pendingUsers.get(uid);
                    onUserJoin(uid, info);
                }
                pendingUsers.clear();
            } else {
                Trace.info(TAG, "reConnecting");
            }
        } else {
            Trace.info(TAG, "status not running");
        }
    }

    @Override
    public void onP2PState(final int state) {
        Trace.info(TAG, "onP2PState->" + state);
        p2pConnected = state == 4;
    }

    @Override
    public synchronized void onUserJoin(final long uid, user_info user_info) {
        Trace.info(TAG, "onUserJoin->" + uid + ", " + user_info.toString());
        if (!callEstablished) {
            pendingUsers.put(uid, user_info);
            Trace.info(TAG, "pending user");
            return;
        }
        if (engineStatus.get() == STATUS_RUNNING) {
            if (remoteUsers.containsKey(uid)) {
                videoEngine.stopRendering(uid);
                videoEngine.stopReceiving(uid);
                videoEngine.destroyChannel(uid);
                voiceEngine.stopPlayout(uid);
                voiceEngine.stopReceiving(uid);
                voiceEngine.deleteChannel(uid);
                if (sessionSync != null) {
                    sessionSync.resetUser(uid);
                }
            } else {
                RemoteUser user = new RemoteUser();
                user.uid = uid;
                user.netVersion = user_info.net_version;
                user.joinType = user_info.join_type;
                remoteUsers.put(uid, user);
            }
            StatisticsMonitor monitor = statsMonitor;
            synchronized (monitor.lock) {
                monitor.takeUserStats(uid);
                long now = SystemClock.elapsedRealtime();
                if (monitor.voiceRxStats.get(uid) == null) {
                    VoiceRxStatistics statistics = new VoiceRxStatistics();
                    statistics.uid = uid;
                    statistics.joinedTimestamp = now;
                    monitor.voiceRxStats.put(uid, statistics);
                }
                if (monitor.videoRxStats.get(uid) == null) {
                    VideoRxStatistics statistics = new VideoRxStatistics();
                    statistics.uid = uid;
                    statistics.joinedTimestamp = now;
                    monitor.videoRxStats.put(uid, statistics);
                }
            }
            startVoicePlayout(uid);
            startVideoReceive(uid);
            adjustVideoFrameRate();

            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                final void dispatch(IRtcEventHandler handler) {
                    handler.onUserJoined(uid);
                }
            });
            notifySync(SessionSyncNotifier.SyncType.SYNC_ALL_STATUS, uid);
        } else {
            Trace.info(TAG, "status not running");
        }
    }

    @Override
    public synchronized void onUserLeave(final long uid, final int reason) {
        Trace.info(TAG, "onUserLeave->" + uid + " #" + reason);
        if (engineStatus.get() == STATUS_RUNNING) {
            stopVoicePlayout(uid);
            stopVoiceReceiving(uid);
            deleteVoiceChannel(uid);
            stopVideoRendering(uid);
            stopVideoReceive2(uid);
            deleteVideoChannel(uid);
            remoteUsers.remove(Long.valueOf(uid));
            sessionSync.resetUser(uid);
            adjustVideoFrameRate();
            Trace.info(TAG, "user remained->" + remoteUsers.size());

            final RtcStats stats = statsMonitor.takeUserStats(uid);
            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                final void dispatch(IRtcEventHandler handler) {
                    handler.onUserLeave(uid, stats, reason);
                }
            });
        } else {
            Trace.info(TAG, "status not running");
        }
    }

    @Override
    public void onReceiveVideo(byte[] data, long uid, int times, int len) {
        if (callEstablished) {
            VideoEngine videoEngine = this.videoEngine;
            if (videoEngine.isInitialized()) {
                VideoChannelManager channels = videoEngine.channels;
                try {
                    channels.lock.readLock().lock();
                    VideoChannel channel = channels.channelMap.get(uid);
                    if (channel != null) {
                        channel.onPacket(times, data, len);
                    }
                } finally {
                    channels.lock.readLock().unlock();
                }
            }
            StatsCollector collector = statsMonitor.collector;
            long size = len;
            collector.videoRecvCounter.add(size);
            RateCounter counter = collector.videoRecvCounters.get(uid);
            if (counter == null) {
                counter = new RateCounter();
                collector.videoRecvCounters.put(uid, counter);
            }
            counter.add(size);
        }
    }

    @Override
    public void onReceiveAudio(byte[] data, long uid, int times, int len) {
        if (callEstablished) {
            VoiceEngineWrapper voiceEngine = this.voiceEngine;
            long timestamp = times;
            if (voiceEngine.nativeEngine.acquire(false)) {
                VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                nativeEngine.receivePacket(nativeEngine.handle, uid, data, 0, len, timestamp);
            }
            voiceEngine.nativeEngine.release();
            StatsCollector collector = statsMonitor.collector;
            long size = len;
            collector.audioRecvCounter.add(size);
            RateCounter counter = collector.audioRecvCounters.get(uid);
            if (counter == null) {
                counter = new RateCounter();
                collector.audioRecvCounters.put(uid, counter);
            }
            counter.add(size);

            // live broadcasting: switch to voip mode while remote voice arrives
            if (channelProfile == 2) {
                lastReceiveTime = SystemClock.elapsedRealtime();
                if (audioMode.get() == AUDIO_MODE_MUSIC) {
                    synchronized (switchLock) {
                        // Later packets return here until the posted task clears switchScheduled,
                        // so a burst of packets schedules only one switch.
                        if (switchScheduled) {
                            return;
                        }
                        switchScheduled = true;
                    }

                    ThreadUtils.post(mainHandler, new Runnable() {
                        @Override
                        public void run() {
                            synchronized (switchLock) {
                                switchScheduled = false;
                            }
                            switchToVoipMode();
                        }
                    });
                    ThreadUtils.removeCallbacks(mainHandler, pendingTimeoutTask);
                    ThreadUtils.postDelayed(mainHandler, pendingTimeoutTask, REQ_VOICE_PACKET_OVERTIME);
                }
            }
        }
    }

    @Override
    public void onDisconnectServer() {
        Trace.info(TAG, "onDisconnectServer");
        if (engineStatus.get() == STATUS_RUNNING) {
            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                final void dispatch(IRtcEventHandler handler) {
                    handler.onDisconnectServer();
                }
            });
        } else {
            Trace.info(TAG, "status not running");
        }
    }

    @Override
    public void onSelfLeave() {
        Trace.info(TAG, "onSelfLeave");
        StatisticsMonitor monitor = statsMonitor;
        monitor.listener.onSessionStats(monitor.sessionStats, true);
    }

    @Override
    public void onPeerDisconnected() {
        Trace.info(TAG, "onPeerDisconnected");
    }

    @Override
    public void onNetQualityChange(long uid, final int quality, NetStatInfo netStatInfos) {
        Trace.info(TAG, "onNetQualityChange->" + quality);
        NetStats stats;
        if (engineStatus.get() == STATUS_RUNNING) {
            networkQuality = quality;
            stats = new NetStats();
            if (netStatInfos != null) {
                // update voe packet lostRate
                if (uid == config.userId) {
                    int percent = netStatInfos.audioLostRate;
                    VoiceEngineWrapper voiceEngine = this.voiceEngine;
                    float lostRate = percent / 100.0F;
                    if (voiceEngine.nativeEngine.acquire(false)) {
                        VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                        nativeEngine.setPacketLossRate(nativeEngine.handle, lostRate);
                    }
                    voiceEngine.nativeEngine.release();
                }

                stats.rtt = netStatInfos.rtt;
                stats.audioLostRate = netStatInfos.audioLostRate;
                stats.videoLostRate = netStatInfos.videoLostRate;
            }
            final long finalUid = uid;
            final NetStats finalStats = stats;
            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                final void dispatch(IRtcEventHandler handler) {
                    handler.onNetworkQuality(finalUid, quality, finalStats);
                }
            });
        } else {
            Trace.info(TAG, "status not running");
        }
    }

    @Override
    public void onRequestChangeVoiceBitrate(int rate) {
        Trace.info(TAG, "onRequestChangeVoiceBitrate->" + rate + " kbps");
        if (engineStatus.get() != STATUS_RUNNING) {
            Trace.info(TAG, "status not running");
            return;
        }
        if (this.voiceEngine != null) {
            VoiceEngineWrapper voiceEngine = this.voiceEngine;
            long bitrate = rate * 1000;
            if (voiceEngine.nativeEngine.acquire(false)) {
                VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                nativeEngine.setSendCodecRate(nativeEngine.handle, bitrate);
            }
            voiceEngine.nativeEngine.release();
        }
    }

    @Override
    public void onPeerNetTypeChange(final int type) {
        Trace.info(TAG, "onPeerNetTypeChange->" + type);
        if (engineStatus.get() != STATUS_RUNNING) {
            Trace.info(TAG, "status not running");
            return;
        }
        NetQualityController.getInstance().setPeerNetType(type);
    }

    @Override
    public void onProtocolIncompatible(final int code) {
        Trace.info(TAG, "onProtocolIncompatible->" + code);
        if (engineStatus.get() != STATUS_RUNNING) {
            Trace.info(TAG, "status not running");
            return;
        }

        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onProtocolIncompatible(code);
            }
        });
    }

    @Override
    public void onRequestChangeSendFrequency(int rate) {
        Trace.info(TAG, "onRequestChangeSendFrequency->" + rate);
    }

    @Override
    public void onRequestChangeVideoBitrate(int bitrate, int fps, float resolutionScale) {
        Trace.info(TAG, "onRequestChangeVideoBitrate->" + bitrate + "kbps, fps:" + fps + ", res:" + resolutionScale);
        requestedBitrate = bitrate;
        requestedFps = fps;
        requestedScale = resolutionScale;
        if (engineStatus.get() != STATUS_RUNNING) {
            Trace.info(TAG, "status not running");
            return;
        }

        if (this.videoEngine.isSending()) {
            VideoEngine videoEngine = this.videoEngine;
            int bps = bitrate * 1000;
            Trace.info("VideoEngine", "set bitrate: " + bps + "bps, fps:" + fps + ", scale:" + resolutionScale);
            if (videoEngine.isInitialized()) {
                videoEngine.localVideo.setBitrate(bps, fps, resolutionScale);
            }
        }
    }

    @Override
    public void onReceiveCommand(byte[] data, long uid) {
        if (data != null && sessionSync != null && remoteUsers.containsKey(uid)) {
            String message = new String(data);
            sessionSync.onReceive(message, uid);
        }
    }

    @Override
    public void onLiveEvent(final int code) {
        Trace.info(TAG, "onLiveEvent:" + code);
        if (eventHandler != null) {
            eventHandler.onLiveEvent(code);
        }
    }

    @Override
    public void onSendAudioData(byte[] bytes, int length, int option) {
        if (this.netEngine != null) {
            NetEngine netEngine = this.netEngine;
            if (netEngine.loggedIn.get()) {
                Netlib netlib = netEngine.netlib;
                netlib.sendAudio(netlib.handle, bytes, length, option);
            }
            statsMonitor.collector.audioSendCounter.add(length);
        }
    }

    @Override
    public void onSendVideoData(byte[] bytes, int length, int option) {
        if (this.netEngine != null) {
            NetEngine netEngine = this.netEngine;
            if (netEngine.loggedIn.get()) {
                Netlib netlib = netEngine.netlib;
                netlib.sendVideo(netlib.handle, bytes, length, option);
            }
            statsMonitor.collector.videoSendCounter.add(length);
        }
    }

    @Override
    public int muteRemoteAudioStream(long uid, boolean muted) {
        synchronized (this) {
            if (muted) {
                if (!remoteAudioStreamMuted(uid)) {
                    stopVoicePlayout(uid);
                }
            } else {
                if (remoteAudioStreamMuted(uid)) {
                    startVoicePlayout(uid);
                }
            }
        }
        return 0;
    }

    @Override
    public synchronized int muteLocalAudioStream(boolean enabled) {
        if (isAudience()) {
            Trace.info(TAG, "audience unsupported muteLocalAudioStream");
            return -1;
        }
        voiceEngine.setMute(enabled);
        localAudioMuted = enabled;
        if (callEstablished) {
            notifySync(SessionSyncNotifier.SyncType.SYNC_AUDIO_MUTE, -1L);
        }
        return 0;
    }

    @Override
    public synchronized boolean localAudioStreamMuted() {
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        boolean muted = false;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            muted = nativeEngine.isMute(nativeEngine.handle);
        }
        voiceEngine.nativeEngine.release();
        return muted;
    }

    @Override
    public synchronized boolean remoteAudioStreamMuted(long uid) {
        VoiceEngineWrapper voiceEngine = this.voiceEngine;
        boolean playing;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            playing = nativeEngine.playing(nativeEngine.handle, uid);
        } else {
            playing = false;
        }
        voiceEngine.nativeEngine.release();
        return !playing;
    }

    @Override
    public synchronized boolean isSpeakerOn() {
        AudioDeviceManager audioDeviceManager = this.audioDeviceManager;
        ThreadUtils.checkThread();
        return audioDeviceManager.selectedDevice == 0;
    }

    @Override
    public synchronized int setSpeakerOn(boolean on) {
        audioDeviceManager.setAudioDevice(on ? 0 : 2);
        return 0;
    }

    @Override
    public int pushExternalAudioData(byte[] data, int nSamples, int nBytesPerSample, int nChannels,
                                     int samplesPerSec, boolean isOpus) {
        Preconditions.checkNotNull(data, "audio data is null");
        Preconditions.checkArgument(nSamples << 1 <= data.length, "audio data samples illegality");
        if (!callEstablished) {
            return -1;
        }
        if (voiceEngine == null) {
            return -2;
        }
        return voiceEngine.pushExternalAudioData(data, nSamples, nBytesPerSample, nChannels, samplesPerSec, isOpus);
    }

    @Override
    public void sendCommand(String command, long uid) {
        if (callEstablished && engineStatus.get() == STATUS_RUNNING && this.netEngine != null) {
            NetEngine netEngine = this.netEngine;
            if (netEngine.loggedIn.get()) {
                byte[] array = command.getBytes(Charset.forName("UTF-8"));
                Netlib netlib = netEngine.netlib;
                netlib.sendNotify(netlib.handle, array, array.length, uid);
            } else {
                Trace.error("NetEngine", "set command error, not logined!");
            }
        } else {
            Trace.info(TAG, "can not send command");
        }
    }

    @Override
    public void onMuteStatusChange(final long uid, final boolean muted) {
        Trace.info(TAG, "onMuteStatusChange->" + uid + "#" + muted);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onUserMuteAudio(uid, muted);
            }
        });
    }

    @Override
    public void onCameraStatusChange(final long uid, final boolean mute) {
        Trace.info(TAG, "onCameraStatusChange->" + uid + "#" + mute);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onUserMuteVideo(uid, !mute);
            }
        });
    }

    @Override
    public void onRtcModeChange(final long uid, final int mode) {
        Trace.info(TAG, "onRtcModeChange->" + uid + "#" + mode);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onUserEnableVideo(uid, mode == 2);
            }
        });
    }

    @Override
    public void onFirstVideoFrameAvailable(final long uid) {
        Trace.info(TAG, "onFirstVideoFrameAvailable->" + uid);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onFirstVideoFrameAvailable(uid);
            }
        });
    }

    @Override
    public void onVideoDeviceEvent(final long uid, final int event, final String desc) {
        Trace.info(TAG, "onVideoDeviceEvent->" + uid + "#" + event + "#" + desc);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onDeviceEvent(toVideoDeviceEvent(event), desc);
            }
        });
    }

    @Override
    public void onRequestRemoteKeyFrame(long descuid) {
        if (!multiUser && SystemClock.elapsedRealtime() - lastKeyFrameRequest >
                (networkQuality + 1) * REQ_KEY_FRAME_DELAY) {
            notifySync(SessionSyncNotifier.SyncType.REQ_VIDEO_KEY_FRAME, descuid);
            Trace.info(TAG, "request remote key frame!");
            lastKeyFrameRequest = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onVideoFpsReported(final long uid, final int fps) {
        if (engineStatus.get() == STATUS_RUNNING && uid != config.userId) {
            statsMonitor.collector.getRemoteStats(uid).fps = fps;
        }
        if (videoFpsReported) {
            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                final void dispatch(IRtcEventHandler handler) {
                    handler.onVideoFpsReported(uid, fps);
                }
            });
        }
    }

    @Override
    public void onFirstFrameRendered(final long uid) {
        Trace.info(TAG, "onFirstFrameRendered->" + uid);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onFirstVideoFrameRendered(uid);
            }
        });
    }

    @Override
    public void onFrameResolutionChanged(final long uid, final int width, final int height, final int elapsed) {
        Trace.info(TAG, "onFrameResolutionChanged->" + uid + "#" + width + "x" + height + ":" + elapsed);
        if (engineStatus.get() == STATUS_RUNNING && uid != config.userId) {
            statsMonitor.collector.getRemoteStats(uid).resolution = width + "x" + height;
        }

        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onVideoFrameResolutionChanged(uid, width, height, elapsed);
            }
        });
    }

    @Override
    public void onSnapshot(final long uid, final boolean success, final String filePath) {
        Trace.info(TAG, "onSnapshot->" + uid + "#" + success);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onTakeSnapshotResult(uid, success, filePath);
            }
        });
    }

    @Override
    public void onVideoCapturerStarted(final boolean success) {
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onVideoCapturerStarted(success);
            }
        });
    }

    @Override
    public void onVideoCapturerStopped() {
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onVideoCapturerStopped();
            }
        });
    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame frame, boolean filterMirror) {
        return eventHandler == null || eventHandler.onVideoFrameFilter(frame, filterMirror);
    }

    @Override
    public void onRequestKeyFrame(long uid) {
        Trace.info(TAG, "onRequestKeyFrame->" + uid);
        VideoEngine videoEngine = this.videoEngine;
        Trace.info("VideoEngine", "request key frame ");
        if (videoEngine.isInitialized()) {
            videoEngine.localVideo.requestKeyFrame();
        }
    }

    @Override
    public void onQualityChange(boolean audioEnabled, boolean videoEnabled, boolean videoRateEnabled) {
        if (engineStatus.get() != STATUS_RUNNING) {
            return;
        }

        if (audioEnabled || videoEnabled) {
            BitrateRange codecRate = NetQualityController.getInstance().getAudioBitrateRange();
            netEngine.setAudioBitrate(codecRate.max / 1000, codecRate.min / 1000,
                    NetQualityController.getInstance().netThresholds.rttMax,
                    NetQualityController.getInstance().netThresholds.rttMin);
            Trace.info(TAG, "onChange : audio bitrate -> " + codecRate.toString());
        }

        if (videoRateEnabled) {
            Resolution resolution = NetQualityController.getInstance().videoConfig.getResolution();
            int fps = NetQualityController.getInstance().videoConfig.fps;
            int netType = toQosNetType(NetworkTypeUtil.getNetworkType(SdkContext.context));
            int rate = netEngine.getVideoBitrate(resolution.width, resolution.height, fps, netType);
            NetQualityController controller = NetQualityController.getInstance();
            int bps = rate * 1000;
            Trace.info("Controller", "update video default bitrate:" + bps + "bps");
            controller.videoConfig.defaultBitrate = bps;
            netEngine.setVideoResolution(CodecSelector.toResolutionIndex(resolution.width, resolution.height));
            Trace.info(TAG, "onChange : video bitrate -> " + rate);
            String bitrates = String.format("Get set bitrate. qos_bitrate=%s kbps; input_width=%s, input_height=%s, input_fps=15, input_net=%s",
                    rate, resolution.width, resolution.height, netType);
            statsMonitor.log(bitrates);
        }
    }

    @Override
    public void onConnectionTypeChanged(final int networkType) {
        Trace.info(TAG, "onConnectionTypeChanged (" + networkType + ")");
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onConnectionTypeChanged(networkType);
            }
        });

        if (config != null && networkType != 70) {
            if (engineStatus.get() == STATUS_RUNNING) {
                netEngine.setNetType(toQosNetType(networkType));
            }
            if (engineStatus.get() == STATUS_RUNNING) {
                leavePending.set(netEngine.reconnect());
            }
        }
    }

    @Override
    public void onAudioDeviceEvent(final int event, final String desc) {
        Trace.info(TAG, "onAudioDeviceEvent->" + event + "#" + desc);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onDeviceEvent(toAudioDeviceEvent(event), desc);
            }
        });
    }

    @Override
    public boolean onAudioFrameFilter(AudioFrame frame) {
        return eventHandler == null || eventHandler.onAudioFrameFilter(frame);
    }

    @Override
    public void onReportSpeaker(final int count, long[] uids, int[] volumes, int volume) {
        if (speakerUids == null || speakerVolumes == null || speakerUids.length < count) {
            speakerUids = new long[count];
            speakerVolumes = new int[count];
        }
        for (int i = 0; i < count; i++) {
            long sid = uids[i];
            int v = volumes[i];
            if (sid == 0) {
                sid = config.userId;
            }
            speakerUids[i] = sid;
            speakerVolumes[i] = v;
        }
        final int mixedVolume = volume;
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onReportSpeaker(count, speakerUids, speakerVolumes, mixedVolume);
            }
        });
    }

    @Override
    public void onAudioMixingEvent(final int event) {
        Trace.info(TAG, "onAudioMixingEvent->" + event);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onAudioMixingEvent(toAudioMixingEvent(event));
            }
        });
    }

    /**
     * Returns the first uid other than the local one in the map's iteration order, or 0 when there
     * is none; for a single-user call that is the only peer.
     */
    private long getFirstRemoteUid() {
        for (long uid : remoteUsers.keySet()) {
            if (uid != config.userId) {
                return uid;
            }
        }
        return 0;
    }

    /**
     * Events are dropped when there is no handler.
     */
    private static void postEvent(Handler handler, EventTask run) {
        if (handler != null) {
            ThreadUtils.post(handler, run);
        }
    }

    /**
     * Despite the name there is no delay: the task goes to the front of the queue, ahead of events
     * already waiting.
     */
    private static void postDelayedEvent(Handler handler, EventTask run) {
        if (handler != null) {
            ThreadUtils.postAtFront(handler, run);
        }
    }

    /**
     * Captures the event handler when the event is created and dispatches on the main looper,
     * skipping dispatch when that handler was null.
     */
    static abstract class EventTask implements Runnable {
        private IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            if (handler != null) {
                dispatch(handler);
            }
        }

        abstract void dispatch(IRtcEventHandler handler);
    }

    @Override
    public void onAudioDeviceChanged(final int status, final Set<Integer> routing) {
        if (this.voiceEngine != null) {
            VoiceEngineWrapper voiceEngine = this.voiceEngine;
            if (voiceEngine.nativeEngine.acquire(false)) {
                VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                nativeEngine.notifyAudioRouter(nativeEngine.handle, status);
            }
            voiceEngine.nativeEngine.release();
        }

        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            final void dispatch(IRtcEventHandler handler) {
                handler.onAudioRoutingChanged(status);
            }
        });
    }

    /**
     * 1 to 5 become 1001 to 1005, 10 and 11 become 1110 and 1111, and anything else becomes 0.
     */
    private static int toVideoDeviceEvent(int videoEvent) {
        switch (videoEvent) {
            case 1:
                return 1001;
            case 2:
                return 1002;
            case 3:
                return 1003;
            case 4:
                return 1004;
            case 5:
                return 1005;
            case 10:
                return 1110;
            case 11:
                return 1111;
            default:
                return 0;
        }
    }

    /**
     * 1 to 5 become 3001 to 3005 and anything else 0; setRole and onCallEstablished also post 3002
     * directly when voice sending fails.
     */
    private static int toAudioDeviceEvent(int audioEvent) {
        switch (audioEvent) {
            case 1:
                return 3001;
            case 2:
                return 3002;
            case 3:
                return 3003;
            case 4:
                return 3004;
            case 5:
                return 3005;
            default:
                return 0;
        }
    }

    /**
     * 1, 2 and 4 become 3101, 3102 and 3104; every other value, including 3, becomes 0.
     */
    private static int toAudioMixingEvent(int mixingEvent) {
        switch (mixingEvent) {
            case 1:
                return 3101;
            case 2:
                return 3102;
            case 4:
                return 3104;
            default:
                return 0;
        }
    }

    /**
     * 10 and 20 map to 2, 30 to 12, 40 to 1, 50 to 11, and anything else to 0; onCallEstablished
     * uses the reverse mapping to set the peer's network level.
     */
    private static int toQosNetType(int value) {
        int netType;
        switch (value) {
            case 10:
            case 20:
                netType = 2;
                break;
            case 30:
                netType = 12;
                break;
            case 40:
                netType = 1;
                break;
            case 50:
                netType = 11;
                break;
            default:
                netType = 0;
                break;
        }
        return netType;
    }
}
