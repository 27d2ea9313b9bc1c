package com.meltenex.qhzgyz.bean.merchant;

/**
 * A spec model of the shop in the model list.
 */
public class MerchantGoodModelBean {
    /**
     * id identifies the model; name is the text beside it.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
