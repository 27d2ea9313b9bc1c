package com.meltenex.qhzgyz.bean.purify_water;

/**
 * A water machine's details (getPurifyWaterDeviceInfo); no screen reads its fields yet.
 */
public class PurifyWaterInfoBean {
}
