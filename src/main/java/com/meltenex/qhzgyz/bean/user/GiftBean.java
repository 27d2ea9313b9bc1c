package com.meltenex.qhzgyz.bean.user;

/**
 * The answer to claiming the new-user gift. The app reads none of its fields.
 */
public class GiftBean {


}
