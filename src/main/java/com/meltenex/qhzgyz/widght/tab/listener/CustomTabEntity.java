package com.meltenex.qhzgyz.widght.tab.listener;

/**
 * One tab of a CommonTabLayout.
 */
public interface CustomTabEntity {
    /**
     * The text shown for this tab.
     */
    String getTabTitle();
}
