package mellario;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * The one sound of the call screen at a time: the ring of an incoming call or the tone while an
 * outgoing call connects. Playing a new one stops the old.
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING,// 拨出等待音
        RING// 来电铃声
    }

    private static AVChatSoundPlayer instance;
    private Ringtone ringtone;

    /**
     * Creates the player on first use. synchronized keeps two threads from making two.
     */
    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    /**
     * The ring uses the phone's ringtone, the connecting tone its notification sound. A phone
     * without such a sound plays nothing.
     */
    public synchronized void play(RingerTypeEnum type) {
        // Stops first so two sounds never overlap. Without a context the old sound still stops and
        // nothing plays.
        stop();
        Context context = DemoCache.getContext();
        if (context == null) {
            return;
        }
        Uri uri = RingtoneManager.getDefaultUri(type == RingerTypeEnum.RING
                ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
        ringtone = RingtoneManager.getRingtone(context, uri);
        // RingtoneManager.getRingtone returns null when the sound cannot be played.
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public synchronized void stop() {
        if (ringtone != null) {
            ringtone.stop();
            // Cleared so a second stop does nothing.
            ringtone = null;
        }
    }
}
