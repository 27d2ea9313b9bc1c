/*
 * Loads a local configuration file into this source's values. A serialized cache file kept beside
 * it lets parsing be skipped when the file has not changed. The cache is read first and used only
 * if its stored timestamp equals the file's current lastModified. Otherwise the parser reparses
 * the file, the result is applied through setValues, and the cache is rewritten. If the path is
 * empty or the file cannot be read, no values are set.
 */
package com.netease.nrtc.utility.config;

import com.netease.nrtc.base.IoUtils;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.utility.compat.parser.ConfigParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class LocalConfigSource extends ConfigSource {

    private final String filePath;
    private final ConfigParser parser;

    LocalConfigSource(String file, SourceOptions options) {
        super(options);
        filePath = file;
        parser = options.parser;
        if (filePath == null || filePath.length() <= 0) {
            Trace.error("FileCompat", "local config file path error");
            return;
        }
        long current = System.currentTimeMillis();
        File localConfigFile = new File(filePath);
        if (!(localConfigFile.exists() && localConfigFile.isFile() && localConfigFile.canRead())) {
            Trace.error("FileCompat", "Could not parse local config file: " + filePath);
            return;
        }
        // cache layout: lastModified of the source file, then the parsed map
        File cacheFile = new File(localConfigFile.getParentFile(), com.netease.nrtc.base.util.HashUtils.hash(filePath));
        if (cacheFile.exists() && cacheFile.isFile() && cacheFile.canRead()) {
            ObjectInputStream cacheFIS = null;
            try {
                cacheFIS = new ObjectInputStream(new FileInputStream(cacheFile));
                // A mismatch falls through to reparsing. The early return on a match also skips
                // the timing log at the end.
                if (localConfigFile.lastModified() == cacheFIS.readLong()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> dataMap = (Map<String, Object>) cacheFIS.readObject();
                    setValues(dataMap);
                    return;
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                Trace.error("FileCompat", "Could not parse local config file: " + filePath);
            } finally {
                IoUtils.closeQuietly(cacheFIS);
            }
        }
        // Without a parser, only a valid cache can supply values.
        if (parser != null) {
            ObjectOutputStream cacheFOS = null;
            try {
                Map<String, Object> dataMap = parser.parseFile(filePath);
                setValues(dataMap);
                // The old cache is deleted first. If deletion fails, the new values still apply
                // but the stale cache stays; its timestamp differs, so each later load ignores it
                // and reparses the file.
                if (!cacheFile.exists() || cacheFile.delete()) {
                    cacheFOS = new ObjectOutputStream(new FileOutputStream(cacheFile));
                    cacheFOS.writeLong(localConfigFile.lastModified());
                    cacheFOS.writeObject(dataMap);
                    cacheFOS.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Trace.error("FileCompat", "parse local config file error: " + e.getMessage());
            } finally {
                IoUtils.closeQuietly(cacheFOS);
            }
        }
        Trace.info("FileCompat", "local config file loaded: " + (System.currentTimeMillis() - current) + "ms");
    }
}
