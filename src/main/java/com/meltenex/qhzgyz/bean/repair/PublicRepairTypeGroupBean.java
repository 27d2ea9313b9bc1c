package com.meltenex.qhzgyz.bean.repair;

import java.util.List;

/**
 * A public repair type group with its types.
 */
public class PublicRepairTypeGroupBean {

    /**
     * items holds PuclicRepairTypeChildBean, spelled as declared; it may be null.
     */
    private List<PuclicRepairTypeChildBean> items;
    private String type_name;

    public List<PuclicRepairTypeChildBean> getItems() {
        return items;
    }

    public String getType_name() {
        return type_name;
    }
}
