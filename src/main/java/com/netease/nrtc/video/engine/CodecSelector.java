/*
 * Chooses video levels and the encoder type from the CPU class reported by CpuLevelUtil, the
 * network type, hardware encoder availability and compat config overrides. CPU classes are first
 * collapsed into a coarse level, which getDefaultLevel turns into a finer level of 2, 4, 5, 6, 8
 * or 10. getVideoLevel then caps that result by network type. selectEncoderType returns 1, or 4
 * for hardware, unless a compat override names another type. Both read preferSwEncoder, so it must
 * be assigned first.
 */
package com.netease.nrtc.video.engine;

import android.content.Context;

import com.netease.nrtc.base.Preconditions;
import com.netease.nrtc.utility.CpuLevelUtil;
import com.netease.nrtc.utility.compat.CompatConfig;
import com.netease.nrtc.utility.compat.CompatConfigKeys;
import com.netease.nrtc.utility.network.NetworkTypeUtil;
import com.netease.nrtc.video.codec.CodecTypes;
import com.netease.nrtc.video.codec.HardwareDecoder;
import com.netease.nrtc.video.codec.HardwareEncoder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 硬件解/编码选择工具方法类
 */
public final class CodecSelector {

    /**
     * Read with get() by getVideoLevel and selectEncoderType; when true, the hardware encoder is
     * used only under extra resolution, CPU or network conditions.
     */
    public static AtomicBoolean preferSwEncoder;
    public static AtomicBoolean preferHwEncoder;


    /**
     * Buckets by pixel count, which must be positive; the order is not monotonic, since up to
     * 960x540 gives 6 and anything larger gives 5, e.g. 960x540 = 518400 gives 6 while 1280x720 =
     * 921600 gives 5.
     */
    public static int getResolutionLevel(int width, int height) {
        int resolution = width * height;
        Preconditions.checkArgument(resolution > 0);
        if (resolution <= 240 * 160)    //38400
            return 1;
        else if (resolution <= 352 * 288) //101376
            return 2;
        else if (resolution <= 640 * 240) //153600
            return 3;
        else if (resolution <= 640 * 480) //307200
            return 4;
        else if (resolution <= 960 * 540) //518400
            return 6;
        else if (resolution <= 1280 * 720)   //921600
            return 5;
        else
            return 5;
    }

    /**
     * mapLevel overwrites ret for levels 1 to 6 with the same values this switch picks, so 1 gives
     * 2, 2 gives 4, 3 gives 5, 4 gives 6, 5 gives 10, 6 gives 8, and any other level gives 6.
     */
    private static int getDefaultLevel(int level) {
        int ret;
        switch (level) {
            case 1:
                ret = 2;
                break;
            case 2:
                ret = 4;
                break;
            case 3:
                ret = 5;
                break;
            case 6:
                ret = 8;
                break;
            case 5:
                ret = 10;
                break;
            case 4:
            default:
                ret = 6;

        }
        return mapLevel(level, ret);
    }

    /**
     * With high set, returns 11 without reading the CPU; otherwise CPU classes 1, 2 to 3, 4 to 5
     * and the rest collapse to 1 to 4, so results are 2, 4, 5 or 6, e.g. class 5 becomes 3 and
     * then 5.
     */
    public static int getCpuLevel(boolean high) {
        if (high)
            return 11;
        int level = 1;
        switch (CpuLevelUtil.getLevel()) {
            case 1:
                level = 1;
                break;
            case 2:
            case 3:
                level = 2;
                break;
            case 4:
            case 5:
                level = 3;
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                level = 4;
                break;
        }
        level = getDefaultLevel(level);
        return level;
    }

    /**
     * Only CPU classes 8 to 10 can reach the top result 10, and only when the hardware encoder is
     * available; with preferSwEncoder false that branch also enables the hardware encoder.
     */
    public static int getVideoLevel(Context context, boolean noneParam) {
        int retVal, level;
        switch (CpuLevelUtil.getLevel()) {
            case 1:
                level = 1;
                retVal = getDefaultLevel(level);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                level = 2;
                retVal = getDefaultLevel(level);
                break;
            case 6:
            case 7:
                level = 4;
                retVal = getDefaultLevel(level);
                break;
            case 8:
            case 9:
            case 10:
                boolean isHardware;
                if (!preferSwEncoder.get()) {
                    HardwareEncoder.enable();
                    isHardware = HardwareEncoder.isAvailable();
                } else {
                    int networkType = NetworkTypeUtil.getNetworkType(context.getApplicationContext());
                    isHardware = networkType == 20 || networkType == 10 ? HardwareEncoder.isAvailable() : false;
                }
                level = isHardware ? 5 : 4;
                retVal = getDefaultLevel(level);
                break;
            default:
                retVal = getDefaultLevel(4);
                break;
        }
        // A result above 6 (that is, 10) on a network type other than 10 or 20 drops to 5 when
        // noneParam is set and to 6 otherwise; e.g. CPU class 9 with a hardware encoder on another
        // network type and noneParam true ends at 5.
        int networkType = NetworkTypeUtil.getNetworkType(context.getApplicationContext());
        if (retVal > getDefaultLevel(4))
            if (networkType != 10 && networkType != 20)
                if (noneParam) {
                    retVal = getDefaultLevel(3);
                } else {
                    retVal = getDefaultLevel(4);
                }

        if (retVal > getDefaultLevel(5)) {
            if (noneParam) {
                retVal = getDefaultLevel(4);
            } else {
                retVal = getDefaultLevel(5);
            }
        }
        return retVal;
    }

    public static boolean isLevelFour(int level) {
        switch (level) {
            case 4:
                return true;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            default:
                return false;
        }
    }

    /**
     * Overrides supportedLevel only for levels 1 to 6; any other level returns supportedLevel
     * unchanged.
     */
    public static int mapLevel(int level, int supportedLevel) {
        switch (level) {
            case 3: {
                supportedLevel = 5;
            }
            break;
            case 2: {
                supportedLevel = 4;
            }
            break;
            case 1: {
                supportedLevel = 2;
            }
            break;
            case 4: {
                supportedLevel = 6;
            }
            break;
            case 5: {
                supportedLevel = 10;
            }
            break;
            case 6: {
                supportedLevel = 8;
            }
            break;
        }
        return supportedLevel;
    }

    public static void setEncoderEnabled(boolean enabled) {
        if (enabled)
            HardwareEncoder.enable();
        else
            HardwareEncoder.disable();
    }


    public static void setDecoderEnabled(boolean enabled) {
        if (enabled)
            HardwareDecoder.enable();
        else
            HardwareDecoder.disable();
    }

    /**
     * Returns 1 when no hardware path applies and 4 for hardware; a compat encoder override wins
     * over everything, then an available hardware encoder with the compat hardware flag.
     */
    public static int selectEncoderType(Context context, int width, int height) {

        int codeType = 1;

        if (CompatConfig.isEnabled(CompatConfigKeys.OVERRIDE_ENCODER)) {
            String matchParam = (String) CompatConfig.getValue(CompatConfigKeys.OVERRIDE_ENCODER);
            return CodecTypes.toEncoderType(matchParam);
        }

        if (HardwareEncoder.isAvailable() && CompatConfig.isEnabled(CompatConfigKeys.HW_ENCODER_ENABLED)) {
            codeType = 4;
            return codeType;
        }


        boolean enableHW = false;

        if (preferSwEncoder.get()) {
            // 153600 = 640 * 240, 307200 = 640 * 480
            long resolution = width * height;
            // Since resolution must exceed 640x240 here, hardware is tried when the frame is at
            // least 640x480, the CPU class is below 7, or the network type is 10; e.g. 480x360
            // (172800) on CPU class 8 over another network stays on type 1.
            if (resolution > 153600L && (resolution <= 153600L || resolution >= 307200L || CpuLevelUtil.getLevel() < 7
                    || NetworkTypeUtil.getNetworkType(context.getApplicationContext()) == 10)) {
                enableHW = HardwareEncoder.isAvailable();
            }
        } else {
            HardwareEncoder.enable();
            enableHW = HardwareEncoder.isAvailable();
        }

        if (enableHW)
            return 4;


        return codeType;
    }

}
