package com.meltenex.qhzgyz.bean.nc;

/**
 * A Q and A thread's details. The app reads none of its fields.
 */
public class NcQaInfoBean {


}
