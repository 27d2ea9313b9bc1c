package mellario.constant;

/**
 * States of the call screen. The audio states are shown by the audio view, the video states by
 * the video view and the surfaces.
 */
public enum JCallStateEnum {
    /**
     * INVALID belongs to neither mode, so both views treat it as not theirs.
     */
    INVALID,// 无效

    OUTGOING_AUDIO_CALLING,// 拨出语音呼叫中
    INCOMING_AUDIO_CALLING,// 语音来电
    AUDIO_CONNECTING,// 语音接听后连接中
    AUDIO,// 语音通话中
    /**
     * Counts as audio mode: the audio view keeps showing while the switch is requested.
     */
    INCOMING_AUDIO_TO_VIDEO,// 语音通话中对方请求切换视频

    OUTGOING_VIDEO_CALLING,// 拨出视频呼叫中
    INCOMING_VIDEO_CALLING,// 视频来电
    VIDEO_CONNECTING,// 视频接听后连接中
    VIDEO,// 视频通话中

    /**
     * In neither mode, so callers must handle it before any mode check, as AVChatVideo does.
     */
    REFERSH_USERNAME;// 只刷新对方名字，不改变状态

    public static boolean isAudioMode(JCallStateEnum state) {
        return state == OUTGOING_AUDIO_CALLING || state == INCOMING_AUDIO_CALLING
                || state == AUDIO_CONNECTING || state == AUDIO || state == INCOMING_AUDIO_TO_VIDEO;
    }

    public static boolean isVideoMode(JCallStateEnum state) {
        return state == OUTGOING_VIDEO_CALLING || state == INCOMING_VIDEO_CALLING
                || state == VIDEO_CONNECTING || state == VIDEO;
    }
}
