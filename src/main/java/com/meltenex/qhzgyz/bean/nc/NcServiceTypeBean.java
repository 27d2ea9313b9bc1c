package com.meltenex.qhzgyz.bean.nc;

/**
 * A committee service category. The app reads none of its fields.
 */
public class NcServiceTypeBean {


}
