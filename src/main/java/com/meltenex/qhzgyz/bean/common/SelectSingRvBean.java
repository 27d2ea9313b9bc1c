package com.meltenex.qhzgyz.bean.common;

/**
 * An item of a single-choice list: the text shown and the code it stands for.
 */
public class SelectSingRvBean {
    private String name;
    private String code;

    /**
     * Fixed at construction. code is what a choice yields; name is only shown.
     */
    public SelectSingRvBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
