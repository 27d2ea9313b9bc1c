package mellario.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the intercom server takes them.
 */
public class TimeUtil {

    /**
     * Local time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String longToDateString(long millis) {
        // A new formatter on each call, so no formatter state is shared between threads. It uses
        // the device time zone: 0 at UTC+8 gives "1970-01-01 08:00:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
