/*
 * Holds one child type record as six strings, including a pid field, each read and written
 * directly with no checks; every field stays null until set.
 */
package com.meltenex.qhzgyz.bean.repair;

/**
 * Unlike the paid repair beans, this class does not implement OptionDataSet, so it cannot be
 * handed to code that requires that interface without wrapping.
 */
public class PuclicRepairTypeChildBean {

    private String id;
    private String type_name;
    private String property_id;
    private String operator_id;
    private String community_id;
    private String pid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
