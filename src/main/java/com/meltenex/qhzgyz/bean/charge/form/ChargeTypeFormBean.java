package com.meltenex.qhzgyz.bean.charge.form;

/**
 * A preset on the charging screen (an amount, a number of degrees or a time): the text shown and
 * the value sent when it is chosen.
 */
public class ChargeTypeFormBean {
    private String name;
    private String value;

    /**
     * Neither field changes after construction, so one preset list can be shared between screens.
     */
    public ChargeTypeFormBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
