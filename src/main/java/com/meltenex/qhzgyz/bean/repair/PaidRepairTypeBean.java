/*
 * Represents a paid repair type with an id, a type name and two further ids. It serves as an
 * OptionDataSet whose label and value are both paid_type_name and whose sub-list is null.
 */
package com.meltenex.qhzgyz.bean.repair;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

public class PaidRepairTypeBean implements OptionDataSet {

    private String id;
    private String paid_type_name;
    private String property_id;
    private String operator_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaid_type_name() {
        return paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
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

    @Override
    public CharSequence getCharSequence() {
        return paid_type_name;
    }

    /**
     * Returns the name rather than the id, so types sharing a paid_type_name cannot be told apart
     * by value.
     */
    @Override
    public String getValue() {
        return paid_type_name;
    }

    /**
     * Null here means no child options; callers must check for it rather than expect an empty
     * list.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

}
