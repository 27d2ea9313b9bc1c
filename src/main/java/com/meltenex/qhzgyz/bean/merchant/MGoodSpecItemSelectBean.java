package com.meltenex.qhzgyz.bean.merchant;

/**
 * A spec item that can be chosen when making price rows; select and spec_name are set on the screen.
 */
public class MGoodSpecItemSelectBean {
    private String item;
    private String spec_item_id;
    /**
     * This is not part of the item's own data. The screen fills it with the name of the group the
     * item belongs to.
     */
    private String spec_name;
    /**
     * It defaults to false, so every item starts unchosen until the screen sets it.
     */
    private boolean select;

    public String getItem() {
        return item;
    }

    public String getSpec_item_id() {
        return spec_item_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
