package mellario.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the intercom's messages.
 */
public class SToastUtil {

    /**
     * Toast needs a thread with a Looper, so call this from the main thread.
     */
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
