/*
 * Holds one process-wide device compatibility setup. init builds a single CompatManager once and
 * adds its sources in order: an optional local file from the app's external "config" directory, an
 * optional source loaded via ConfigLoader from a server URL, and then the built-in per-device
 * defaults from DeviceCompat. loadRemote and loadLocal add more sources to an existing manager.
 * The getters read values by ConfigKey and fall back to null, false or the caller's default when
 * the manager is missing or has no value. reset drops the manager so that a later init builds a
 * fresh one.
 */
package com.netease.nrtc.utility.config2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nrtc.utility.config.ConfigLoader;
import com.netease.nrtc.utility.config.ConfigSource;
import com.netease.nrtc.utility.config.ConfigSource2;
import com.netease.nrtc.utility.config2.match.ConfigParser;
import com.netease.nrtc.utility.config2.match.DeviceMatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompatConfig {
    private static final ConfigSource2 localConfig;
    private static final ConfigSource2 remoteNrtcConfig;
    private static final ConfigSource2 remoteCustomConfig;
    private static final ConfigSource2 sdkConfig;

    private static com.netease.nrtc.utility.compat.CompatManager instance;

    private static final ConfigParser matcher;
    /**
     * These are the identity strings handed to the matcher, running from the generic "common" to
     * the full manufacturer#board#model triple; for example, manufacturer "acme", board "b1" and
     * model "x9" give common, acme, x9, b1, acme#b1, b1#x9 and acme#b1#x9.
     */
    private static final List<String> deviceKeys;

    static {
        deviceKeys = new ArrayList<>();
        deviceKeys.add("common");
        deviceKeys.add(Build.MANUFACTURER);
        deviceKeys.add(Build.MODEL);

        deviceKeys.add(Build.BOARD);
        deviceKeys.add(Build.MANUFACTURER + "#" + Build.BOARD);
        deviceKeys.add(Build.BOARD + "#" + Build.MODEL);
        deviceKeys.add(Build.MANUFACTURER + "#" + Build.BOARD + "#" + Build.MODEL);

        matcher = new DeviceMatcher(deviceKeys, CompatConfigKeys.CONVERTER);
        localConfig = new ConfigSource2("local", 0x0, matcher);
        remoteCustomConfig = new ConfigSource2("remote.custom", 0x1, matcher);
        remoteNrtcConfig = new ConfigSource2("remote.nrtc", 0x2, matcher);
        // The sdk descriptor gets no matcher; DeviceCompat fills its values directly for the
        // running device.
        sdkConfig = new ConfigSource2("sdk", 0x3, null);
    }

    public static void init(Context context, String serverUrl) {
        // The first check is made without the lock; the second check inside it stops two racing
        // callers from both building a manager.
        if (instance != null) {
            return;
        }
        synchronized (CompatConfig.class) {
            if (instance != null) {
                return;
            }
            instance = new com.netease.nrtc.utility.compat.CompatManager();

            String localPath = null;
            File config_dir = context.getExternalFilesDir("config");
            if (config_dir != null) {
                File config = new File(config_dir, "nrtc.cfg");
                // A directory or a missing path leaves localPath null, and then no local source is
                // added.
                if (config.exists() && config.isFile()) {
                    localPath = config.getAbsolutePath();
                }
            }
            if (!TextUtils.isEmpty(localPath)) {
                ConfigSource s = ConfigLoader.load(localPath, localConfig);
                instance.addSource(s);
            }
            if (!TextUtils.isEmpty(serverUrl)) {
                ConfigSource s = ConfigLoader.load(serverUrl, CompatConfig.getConfigDir(context), remoteNrtcConfig);
                instance.addSource(s);
            }
            // The built-in device defaults always go in last, after any local and remote sources.
            instance.addSource(new DeviceCompat(sdkConfig));
        }
    }

    /**
     * This only adds to a manager that already exists, so it does nothing before init or after
     * reset; URLs that do not start with "http" are ignored.
     */
    public synchronized static void loadRemote(Context context, String serverUrl) {
        if (TextUtils.isEmpty(serverUrl)) {
            return;
        }
        if (!(serverUrl.startsWith("http") || serverUrl.startsWith("https"))) {
            return;
        }
        if (instance != null) {
            instance.addSource(ConfigLoader.load(serverUrl, CompatConfig.getConfigDir(context), remoteCustomConfig));
        }
    }

    public synchronized static void loadLocal(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (instance != null) {
            instance.addSource(ConfigLoader.load(path, localConfig));
        }
    }

    public synchronized static boolean contains(CompatConfigKeys.ConfigKey key) {
        return instance != null && instance.hasValue(key.key);
    }

    /**
     * The result is false both when the key is absent and when init has not run, so use contains
     * to tell false from missing; the stored value must be a Boolean for the assignment below.
     */
    public synchronized static boolean getBoolean(CompatConfigKeys.ConfigKey key) {
        if (instance != null) {
            Boolean val = instance.getValue(key.key);
            if (val != null) {
                return val;
            }
        }
        return false;
    }

    /**
     * The stored value must be an Integer; def is returned when there is no manager or no value.
     */
    public synchronized static int getInt(CompatConfigKeys.ConfigKey key, int def) {
        if (instance != null) {
            Integer val = instance.getValue(key.key);
            if (val != null) {
                return val;
            }
        }
        return def;
    }

    /**
     * After this, the getters return their defaults until init runs again and builds new sources.
     */
    public synchronized static void reset() {
        instance = null;
    }

    public synchronized static <T> T get(CompatConfigKeys.ConfigKey key) {
        return instance != null ? instance.<T>getValue(key.key) : null;
    }

    public synchronized static <T> List<T> getList(CompatConfigKeys.ConfigKey key) {
        return instance != null ? instance.<T>getValues(key.key) : null;
    }

    /**
     * This falls back to the cache directory when getExternalFilesDir returns null, for example
     * when external storage is unavailable.
     */
    private static String getConfigDir(Context context) {
        File dir = context.getExternalFilesDir("config");
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
