package mellario.receiver;

import android.telephony.TelephonyManager;

/**
 * The state of the phone's own (carrier) line, kept up to date by IncomingCallReceiver. An
 * intercom call is refused while it is not IDLE.
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,// 空闲
        INCOMING_CALL,// 来电响铃
        DIALING_OUT,// 拨出电话中
        DIALING_IN// 接听来电，通话中
    }

    /**
     * Starts as IDLE, so a carrier call already running before the first broadcast goes unnoticed.
     */
    private PhoneCallStateEnum phoneState = PhoneCallStateEnum.IDLE;

    /**
     * The holder creates the single instance on the first getInstance, through class
     * initialization.
     */
    private static class InstanceHolder {
        private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();
    }

    public static PhoneCallStateObserver getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public PhoneCallStateEnum getPhoneCallState() {
        return phoneState;
    }

    /**
     * state is TelephonyManager.EXTRA_STATE of a PHONE_STATE broadcast. Off-hook after ringing is
     * an answered incoming call; off-hook from idle is a call dialled out.
     */
    public void onCallStateChanged(String state) {
        // Unknown or null states keep the previous value.
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            phoneState = PhoneCallStateEnum.IDLE;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            phoneState = PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // Order matters. RINGING then OFFHOOK gives DIALING_IN; IDLE then OFFHOOK gives
            // DIALING_OUT. A repeated OFFHOOK while in DIALING_IN turns it into DIALING_OUT.
            phoneState = phoneState == PhoneCallStateEnum.INCOMING_CALL
                    ? PhoneCallStateEnum.DIALING_IN : PhoneCallStateEnum.DIALING_OUT;
        }
    }
}
