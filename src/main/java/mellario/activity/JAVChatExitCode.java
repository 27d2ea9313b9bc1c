/*
 * Gives each way an intercom call can end an int code, and turns a code back into its constant's
 * name. The codes are not contiguous: 3, 7, 9, 11, 15 and 17 are unused, so any of them lands in
 * the default branch of getExitString, as does any other unlisted int.
 */
package mellario.activity;

/**
 * Why a call ended, as passed to AVChatUI.closeSessions. AVChatUI reads the numbers for its quit
 * toast and for the call-log status; -1 marks a call that never got going.
 */
public class JAVChatExitCode {
    /**
     * This is the only negative code; every other code is zero or above.
     */
    public static final int UNCONNECTED = -1;// 未建立的异常通话，不记通话记录
    public static final int PEER_HANGUP = 0;// 对方挂断
    public static final int PEER_NO_RESPONSE = 1;// 对方无应答
    public static final int HANGUP = 2;// 本方挂断已接通的通话
    public static final int NET_CHANGE = 4;// 网络切换
    public static final int REJECT = 5;// 拒接
    public static final int PEER_BUSY = 6;// 对方忙
    public static final int NET_ERROR = 8;// 网络异常
    public static final int CONFIG_ERROR = 10;// 连接参数错误
    public static final int PROTOCOL_INCOMPATIBLE_SELF_LOWER = 12;// 本方协议版本低
    public static final int PROTOCOL_INCOMPATIBLE_PEER_LOWER = 13;// 对方协议版本低
    public static final int INVALIDE_CHANNELID = 14;// 通话id无效
    public static final int OPEN_DEVICE_ERROR = 16;// 打开设备失败
    public static final int SYNC_REJECT = 18;// 在其他端拒接
    public static final int SYNC_ACCEPT = 19;// 在其他端接听
    public static final int CANCEL = 20;// 接通前放弃
    public static final int LOCAL_CALL_BUSY = 21;// 本机正在通话

    /**
     * Maps a code to its constant's name with a switch over the same constants, so a new code
     * needs a case here too or it prints as unknown; for example, getExitString(8) gives
     * "NET_ERROR".
     */
    public static String getExitString(int code) {
        switch (code) {
            case UNCONNECTED:
                return "UNCONNECTED";
            case PEER_HANGUP:
                return "PEER_HANGUP";
            case PEER_NO_RESPONSE:
                return "PEER_NO_RESPONSE";
            case HANGUP:
                return "HANGUP";
            case NET_CHANGE:
                return "NET_CHANGE";
            case REJECT:
                return "REJECT";
            case PEER_BUSY:
                return "PEER_BUSY";
            case NET_ERROR:
                return "NET_ERROR";
            case CONFIG_ERROR:
                return "CONFIG_ERROR";
            case PROTOCOL_INCOMPATIBLE_SELF_LOWER:
                return "PROTOCOL_INCOMPATIBLE_SELF_LOWER";
            case PROTOCOL_INCOMPATIBLE_PEER_LOWER:
                return "PROTOCOL_INCOMPATIBLE_PEER_LOWER";
            case INVALIDE_CHANNELID:
                return "INVALIDE_CHANNELID";
            case OPEN_DEVICE_ERROR:
                return "OPEN_DEVICE_ERROR";
            case SYNC_REJECT:
                return "SYNC_REJECT";
            case SYNC_ACCEPT:
                return "SYNC_ACCEPT";
            case CANCEL:
                return "CANCEL";
            case LOCAL_CALL_BUSY:
                return "LOCAL_CALL_BUSY";
            // An unlisted code keeps its number in the text, so getExitString(3) gives
            // "UNKNOWN(3)"; the method never returns null.
            default:
                return "UNKNOWN(" + code + ")";
        }
    }
}
