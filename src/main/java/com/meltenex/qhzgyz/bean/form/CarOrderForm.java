package com.meltenex.qhzgyz.bean.form;

/**
 * The order held by CarOrderGroupForm; no caller sets its fields yet.
 */
public class CarOrderForm {
}
