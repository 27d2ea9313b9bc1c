/*
 * Carries one property fee item: a String id, date, community name, building address and building
 * area, plus the amount due as a double.
 */
package com.meltenex.qhzgyz.bean.hom.property;

public class PropertyPayPropertyBean {

    private String date;
    private String community_name;
    private String building_address;
    /**
     * building_area is text while receivable is a double, so computing a charge from area needs
     * the area parsed first.
     */
    private String building_area;

    /**
     * receivable defaults to 0.0, so an unset amount reads the same as a real zero.
     */
    private double receivable;
    private String id;

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getReceivable() {
        return receivable;
    }

    public void setReceivable(double receivable) {
        this.receivable = receivable;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public void setBuilding_address(String building_address) {
        this.building_address = building_address;
    }
}
