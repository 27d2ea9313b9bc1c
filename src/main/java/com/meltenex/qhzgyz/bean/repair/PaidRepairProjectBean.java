/*
 * Describes one paid repair project with an id, name, price, community, free-of-charge flag,
 * description, unit name and type id. It becomes an OptionDataSet entry by handing out its name as
 * both label and value, with no nested options.
 */
package com.meltenex.qhzgyz.bean.repair;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

public class PaidRepairProjectBean  implements OptionDataSet {

    private String id;
    private String service_name;
    /**
     * service_price is a primitive double, so unlike the other fields it reads 0.0 until set and
     * can never be null.
     */
    private double service_price;
    private String community_id;
    private String is_gratis;
    private String service_desc;
    private String service_unit_name;
    private String service_type_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public double getService_price() {
        return service_price;
    }

    public void setService_price(double service_price) {
        this.service_price = service_price;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getIs_gratis() {
        return is_gratis;
    }

    public void setIs_gratis(String is_gratis) {
        this.is_gratis = is_gratis;
    }

    public String getService_desc() {
        return service_desc;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public String getService_unit_name() {
        return service_unit_name;
    }

    public void setService_unit_name(String service_unit_name) {
        this.service_unit_name = service_unit_name;
    }

    public String getService_type_id() {
        return service_type_id;
    }

    public void setService_type_id(String service_type_id) {
        this.service_type_id = service_type_id;
    }

    /**
     * Display text comes from service_name; a null name gives a null label.
     */
    @Override
    public CharSequence getCharSequence() {
        return service_name;
    }

    /**
     * The value is the name, not the id, so two projects with the same service_name yield the same
     * value, and a caller needing the id must find it another way.
     */
    @Override
    public String getValue() {
        return service_name;
    }

    /**
     * Returns null instead of an empty list, so code walking getSubs must treat null as having no
     * children.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
