package com.meltenex.qhzgyz.bean.user;

/**
 * The new-user gift state. The app reads none of its fields.
 */
public class GiftstatusBean {


}
