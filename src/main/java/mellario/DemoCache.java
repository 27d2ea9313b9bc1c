package mellario;

import android.content.Context;

import mellario.entity.JCallEntity;
import mellario.entity.JCallInInfoEntity;

/**
 * Process-wide values of the intercom: the application context from init, the logged-in call
 * account, the name of the party being called and the caller info of the latest incoming call.
 */
public class DemoCache {
    private static Context context;
    private static String account;
    private static JCallEntity jCallEntity;
    private static JCallInInfoEntity jCallInInfoEntity;

    public static Context getContext() {
        return context;
    }

    /**
     * Keeps the application context rather than an activity, so this static field does not hold a
     * screen. Falls back to the given context when it has none. A null context throws.
     */
    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static JCallEntity getJCallEntity() {
        return jCallEntity;
    }

    public static void setJCallEntity(JCallEntity jCallEntity) {
        DemoCache.jCallEntity = jCallEntity;
    }

    public static JCallInInfoEntity getJCallInInfoEntity() {
        return jCallInInfoEntity;
    }

    public static void setJCallInInfoEntity(JCallInInfoEntity jCallInInfoEntity) {
        DemoCache.jCallInInfoEntity = jCallInInfoEntity;
    }
}
