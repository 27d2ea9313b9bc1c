package com.meltenex.qhzgyz.ui.home.hom.merchant.data;

import com.meltenex.qhzgyz.widght.tab.listener.CustomTabEntity;

/**
 * A text-only tab for the tab layouts of the goods and charging screens.
 */
public class MerchantGoodTab implements CustomTabEntity {
    /**
     * Shown as given; null is passed through unchanged.
     */
    private String title;

    public MerchantGoodTab(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
