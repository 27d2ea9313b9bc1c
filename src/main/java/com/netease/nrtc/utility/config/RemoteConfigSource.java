/*
 * Serves configuration fetched from a URL. The constructor applies a locally cached copy at once,
 * then starts a thread that refreshes the cache over HTTP when it is missing or older than the
 * refresh interval. Downloaded data is only written to the cache, not applied to the running
 * instance, so it takes effect when a later instance loads the cache. A static per-URL lock keeps
 * cache reads and syncs of one URL from overlapping across all instances.
 */
package com.netease.nrtc.utility.config;

import android.os.SystemClock;

import com.netease.nrtc.base.IoUtils;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.utility.compat.parser.ConfigParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigSource extends ConfigSource {

    /**
     * Holds one entry per URL currently being loaded or synced; the value is only a marker.
     */
    private static final Map<String, Object> pendingSyncs = new HashMap<>(4);
    private static final Object placeholder = new Object();

    private final String url;
    private final String cacheDir;
    private final long refreshIntervalMs;
    private final ConfigParser parser;

    RemoteConfigSource(String rawURL, String cacheDirectory, SourceOptions options) {
        super(options);
        url = rawURL;
        cacheDir = cacheDirectory;
        // 15 minutes
        refreshIntervalMs = 900000L;
        parser = options.parser;
        // Without a URL, a cache directory or a parser, no cache is read and no sync starts, so
        // the source stays empty.
        if (url == null || url.isEmpty() || cacheDir == null || cacheDir.isEmpty()) {
            return;
        }
        if (parser == null) {
            return;
        }
        // The lock is held across the cache read so a background sync of the same URL cannot
        // rewrite the file mid-read. Construction may therefore wait out that sync's network
        // timeouts.
        acquireSyncLock(url);
        long oldLastModified = 0;
        String oldETag = null;
        // cache layout: Last-Modified, ETag, then the parsed map
        File cacheFile = new File(cacheDir, com.netease.nrtc.base.util.HashUtils.hash(url));
        if (cacheFile.exists() && cacheFile.isFile() && cacheFile.canRead()) {
            ObjectInputStream cacheFIS = null;
            try {
                final long current = System.currentTimeMillis();
                cacheFIS = new ObjectInputStream(new FileInputStream(cacheFile));
                // The stored Last-Modified and ETag feed the conditional request below. If reading
                // fails partway, whatever was read before the failure is still used.
                oldLastModified = cacheFIS.readLong();
                oldETag = cacheFIS.readUTF();
                @SuppressWarnings("unchecked")
                Map<String, Object> dataMap = (Map<String, Object>) cacheFIS.readObject();
                setValues(dataMap);
                Trace.info("RemoteCompat", "remote config file parsed with local cache: " + (System.currentTimeMillis() - current) + "ms");
            } catch (Exception e) {
                e.printStackTrace();
                Trace.error("RemoteCompat", e.getMessage());
            } finally {
                IoUtils.closeQuietly(cacheFIS);
            }
        }
        releaseSyncLock(url);
        final long lastModified = oldLastModified;
        final String ETag = oldETag;
        (new Thread(new Runnable() {

            @Override
            public void run() {
                acquireSyncLock(url);
                boolean needUpdate;
                // Freshness comes from the cache file's own modification time, so a cache written
                // within the last 15 minutes suppresses the request. An interval of zero or less
                // would stop refreshing whenever a cache exists.
                if (cacheFile.exists() && cacheFile.isFile()) {
                    if (refreshIntervalMs > 0) {
                        long now = System.currentTimeMillis();
                        long lastModified = cacheFile.lastModified();
                        needUpdate = now - lastModified >= refreshIntervalMs;
                    } else {
                        needUpdate = false;
                    }
                } else {
                    needUpdate = true;
                }
                if (!needUpdate) {
                    releaseSyncLock(url);
                    return;
                }
                Trace.info("RemoteCompat", "start sync remote config: " + url);
                ObjectOutputStream cacheFOS = null;
                try {
                    HttpURLConnection httpConn = (HttpURLConnection) (new URL(url).openConnection());
                    httpConn.setConnectTimeout(5000);
                    httpConn.setReadTimeout(5000);
                    // Without a cache, lastModified is 0 and ETag is null, so no If-None-Match is
                    // sent.
                    httpConn.setIfModifiedSince(lastModified);
                    if (ETag != null && ETag.length() > 0) {
                        httpConn.setRequestProperty("If-None-Match", ETag);
                    }
                    int responseCode = httpConn.getResponseCode();
                    // A 304 or an error leaves the cache file untouched, including its
                    // modification time. Later instances therefore keep requesting once the
                    // interval has passed, until a 200 rewrites the file.
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        String msg;
                        if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                            msg = "finish sync remote config: not modified";
                        } else {
                            msg = "finish sync remote config: error->" + responseCode;
                        }
                        Trace.info("RemoteCompat", msg);
                        releaseSyncLock(url);
                        return;
                    }
                    InputStream httpIS = httpConn.getInputStream();
                    Map<String, Object> dataMap = parser.parseStream(httpIS);
                    httpConn.disconnect();
                    // The old cache must be removed before the new one is written; if it cannot be
                    // deleted, the downloaded data is discarded.
                    if (cacheFile.exists() && !cacheFile.delete()) {
                        Trace.info("RemoteCompat", "finish sync remote config: flush error");
                        releaseSyncLock(url);
                        return;
                    }
                    cacheFOS = new ObjectOutputStream(new FileOutputStream(cacheFile));
                    // getLastModified returns 0 when the response has no Last-Modified header. A
                    // missing ETag is stored as an empty string, which the check above treats as
                    // none.
                    cacheFOS.writeLong(httpConn.getLastModified());
                    String newETag = httpConn.getHeaderField("ETag");
                    if (newETag == null) {
                        newETag = "";
                    }
                    cacheFOS.writeUTF(newETag);
                    cacheFOS.writeObject(dataMap);
                    cacheFOS.flush();
                    Trace.info("RemoteCompat", "finish sync remote config: updated");
                } catch (Exception e) {
                    e.printStackTrace();
                    Trace.error("RemoteCompat", "sync remote config file error: " + e.getMessage());
                } finally {
                    IoUtils.closeQuietly(cacheFOS);
                }
                // Reached after both success and caught exceptions. Every earlier return releases
                // the lock itself, because an entry left behind would make acquireSyncLock loop
                // for this URL indefinitely.
                releaseSyncLock(url);
            }
        })).start();
    }

    // waits until no other load or sync of the same url is in progress
    private static void acquireSyncLock(String key) {
        while (true) {
            synchronized (pendingSyncs) {
                if (pendingSyncs.get(key) == null) {
                    pendingSyncs.put(key, placeholder);
                    break;
                }
            }
            // SystemClock.sleep ignores interrupts, so a waiting thread simply retries every 300
            // ms.
            SystemClock.sleep(300);
        }
    }

    private static void releaseSyncLock(String key) {
        synchronized (pendingSyncs) {
            pendingSyncs.remove(key);
        }
    }
}
