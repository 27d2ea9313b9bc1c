/*
 * Declares the known configuration keys as ConfigKey constants, each tagged with a ConfigOption
 * that gives its value type, an optional element type and an optional list of allowed values. At
 * class initialization a reflection pass maps every annotated key string to its option. CONVERTER
 * then uses that map to turn a raw value into the typed form for its key, or to null when the key
 * is unknown, the value is null or the value is not allowed. The same converter is handed to the
 * device matcher in CompatConfig, and through convert it checks the built-in defaults in
 * DeviceCompat.
 */
package com.netease.nrtc.utility.config2;

import com.netease.nrtc.base.JsonUtils;
import com.netease.nrtc.utility.config2.compat.ConfigSchema.ConfigOption;
import com.netease.nrtc.utility.config2.compat.ConfigSchema.ValueType;
import com.netease.nrtc.utility.compat.FilteredValueList;
import com.netease.nrtc.utility.compat.TypeConverter;
import com.netease.nrtc.utility.compat.ValueList;
import com.netease.nrtc.utility.config2.match.ConfigParser.ParseCallback;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class CompatConfigKeys {
    /**
     * Wraps a dotted key string, and two keys are equal when their strings are equal. CompatConfig
     * passes only the string to the manager, so lookups go by text.
     */
    public static class ConfigKey {
        public final String key;

        public ConfigKey(String key) {
            // An empty key is rejected here; a null key fails one step earlier, with a
            // NullPointerException from the length call.
            if (key.length() == 0) {
                throw new IllegalArgumentException("Invalid key");
            }
            this.key = key;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ConfigKey) {
                ConfigKey other = (ConfigKey) obj;
                return this.key.equals(other.key);
            }
            return false;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * For the STRING and numeric types, CONVERTER keeps a converted value only if it matches one
     * of the listed values; BOOL, list and JSON types ignore the list.
     */
    @ConfigOption(values = {"g711", "ilbc", "opus"})
    public static final ConfigKey AUDIO_CODEC = new ConfigKey("audio.codec");

    @ConfigOption(values = {"hw_h264", "i420", "openh264"})
    public static final ConfigKey VIDEO_ENCODER = new ConfigKey("video.encoder");

    @ConfigOption(values = {"ffmpeg", "hw_h264", "i420", "openh264"})
    public static final ConfigKey VIDEO_DECODER = new ConfigKey("video.decoder");

    @ConfigOption
    public static final ConfigKey NET_SERVER_TURN = new ConfigKey("net.server.turn");

    @ConfigOption
    public static final ConfigKey VIDEO_HW_ENCODER_NAME = new ConfigKey("video.hw_encoder.name");

    @ConfigOption(type = ValueType.INT)
    public static final ConfigKey VIDEO_HW_ENCODER_COLOR = new ConfigKey("video.hw_encoder.color");

    @ConfigOption(type = ValueType.JSON)
    public static final ConfigKey VIDEO_HW_ENCODER_PARAMS = new ConfigKey("video.hw_encoder.params");

    @ConfigOption
    public static final ConfigKey VIDEO_HW_DECODER_NAME = new ConfigKey("video.hw_decoder.name");

    @ConfigOption(type = ValueType.INT)
    public static final ConfigKey VIDEO_HW_DECODER_COLOR = new ConfigKey("video.hw_decoder.color");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey VIDEO_HW_DECODER_TEXTURE = new ConfigKey("video.hw_decoder.texture");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey AUDIO_LOW_LATENCY_BLACKLIST = new ConfigKey("audio.low_latency.blacklist");

    @ConfigOption(type = ValueType.MA, elementType = ValueType.STRING)
    public static final ConfigKey AUDIO_DECODER_MIME_BLACKLIST = new ConfigKey("audio.decoder.mime.blacklist");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey AUDIO_HW_AGC_BLACKLIST = new ConfigKey("audio.hw_agc.blacklist");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey AUDIO_HW_AEC_BLACKLIST = new ConfigKey("audio.hw_aec.blacklist");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey AUDIO_HW_NS_BLACKLIST = new ConfigKey("audio.hw_ns.blacklist");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey AUDIO_OPENSLES_BLACKLIST = new ConfigKey("audio.opensles.blacklist");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey VIDEO_HW_ENCODER_H264_BLACKLIST = new ConfigKey("video.hw_encoder.h264.blacklist");

    @ConfigOption(type = ValueType.BOOL)
    public static final ConfigKey VIDEO_HW_DECODER_H264_BLACKLIST = new ConfigKey("video.hw_decoder.h264.blacklist");

    @ConfigOption(type = ValueType.INT)
    public static final ConfigKey AUDIO_RECORDER_SOURCE = new ConfigKey("audio.recorder.source");

    @ConfigOption(type = ValueType.INT)
    public static final ConfigKey AUDIO_MODE = new ConfigKey("audio.mode");

    /**
     * This is the public entry to CONVERTER; DeviceCompat treats a null result as a failed check
     * and drops that entry.
     */
    public static Object convert(String key, Object val) {
        return CONVERTER.parse(key, val);
    }

    /**
     * Maps each key string to its ConfigOption. The static block that fills it comes after the key
     * constants in the source, so they are already set when it reads them. If the block were moved
     * above them, field.get would return null and the .key access would throw, be caught and
     * logged, and leave that key out of the map.
     */
    static final HashMap<String, ConfigOption> OPTIONS_BY_KEY;
    static {
        OPTIONS_BY_KEY = new HashMap<>();
        // getDeclaredFields also returns this map and CONVERTER; the type test below keeps only
        // fields of type ConfigKey that carry ConfigOption.
        Field[] fields = CompatConfigKeys.class.getDeclaredFields();
        ConfigOption option;
        for (Field field : fields) {
            if (field.getType() == ConfigKey.class && (option = field.getAnnotation(ConfigOption.class)) != null) {
                try {
                    field.setAccessible(true);
                    // The catch is inside the loop, so one failing field is printed and skipped
                    // while the remaining fields are still registered.
                    OPTIONS_BY_KEY.put(((ConfigKey) field.get(null)).key, option);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the typed value for a key, or null to mean rejection; DeviceCompat relies on null
     * meaning the value is invalid.
     */
    public static final ParseCallback CONVERTER = new ParseCallback() {
        @Override
        public Object parse(String key, Object val) {
            // Keys with no registered option, and null values, both give null.
            if (OPTIONS_BY_KEY.containsKey(key)) {
                ConfigOption option = OPTIONS_BY_KEY.get(key);
                if (val != null && option != null) {
                    ValueType type = option.type();
                    ValueType eleType = option.elementType();
                    String[] values = option.values();
                    Object tar = null;
                    if (val != null) {
                        // A type not handled below leaves tar null, so the value is rejected.
                        switch (type) {
                            case BOOL:
                                tar = TypeConverter.toBoolean(val);
                                break;
                            case INT:
                                tar = TypeConverter.toInteger(val);
                                // The allowed values are parsed with Integer.parseInt on every
                                // call, so each listed entry must be a decimal integer or parsing
                                // throws NumberFormatException. For example, with values {"1",
                                // "3"} an input of 3 is kept and 2 becomes null.
                                if (tar != null) {
                                    int target = (Integer) tar;
                                    boolean valid = false;
                                    for (String str : values) {
                                        if (Integer.parseInt(str) == target) {
                                            valid = true;
                                            break;
                                        }
                                    }
                                    // An empty values list accepts any converted value; a
                                    // non-empty list with no match rejects it. The LONG, DOUBLE
                                    // and STRING cases apply the same rule.
                                    if (!valid && values.length != 0) {
                                        tar = null;
                                    }
                                }
                                break;
                            case LONG:
                                tar = TypeConverter.toLong(val);
                                if (tar != null) {
                                    long target = (Long) tar;
                                    boolean valid = false;
                                    for (String str : values) {
                                        if (Long.parseLong(str) == target) {
                                            valid = true;
                                            break;
                                        }
                                    }
                                    if (!valid && values.length != 0) {
                                        tar = null;
                                    }
                                }
                                break;
                            case DOUBLE:
                                tar = TypeConverter.toDouble(val);
                                if (tar != null) {
                                    double target = (Double) tar;
                                    boolean valid = false;
                                    for (String str : values) {
                                        // The comparison is exact: a listed "0.5" matches an input
                                        // of 0.5, but a value that differs by rounding is
                                        // rejected.
                                        if (Double.parseDouble(str) == target) {
                                            valid = true;
                                            break;
                                        }
                                    }
                                    if (!valid && values.length != 0) {
                                        tar = null;
                                    }
                                }
                                break;
                            case STRING:
                                tar = TypeConverter.toText(val);
                                if (tar != null) {
                                    String target = (String) tar;
                                    boolean valid = false;
                                    for (String str : values) {
                                        // String matching is case-sensitive, so with values g711,
                                        // ilbc and opus, "opus" is kept while "OPUS" becomes null.
                                        if (str.equals(target)) {
                                            valid = true;
                                            break;
                                        }
                                    }
                                    if (!valid && values.length != 0) {
                                        tar = null;
                                    }
                                }
                                break;
                            case IMA:
                                // The list types return the converter's result directly, passing
                                // the element type's class and skipping the values check.
                                return ValueList.convert(eleType.type, val);
                            case MA:
                                return FilteredValueList.convert(eleType.type, val);
                            case JSON:
                                // A JSONObject becomes a map. Any other non-null input gives an
                                // empty map rather than null, so a JSON option never fails the
                                // check.
                                if (val instanceof JSONObject) {
                                    return JsonUtils.toMap((JSONObject) val);
                                }
                                return Collections.emptyMap();
                        }
                    }
                    // For BOOL this is whatever TypeConverter.toBoolean returns, with no values
                    // check.
                    return tar;
                }
            }
            return null;
        }
    };
}
