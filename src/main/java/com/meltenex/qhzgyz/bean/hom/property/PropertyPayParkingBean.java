/*
 * Carries one parking fee item: a String id, date, community name, parking number and license
 * plate, plus the amount due as a double.
 */
package com.meltenex.qhzgyz.bean.hom.property;

public class PropertyPayParkingBean {

    private String date;
    private String community_name;
    private String license_plate;
    private String parking_number;
    /**
     * receivable is a double that defaults to 0.0 when never set, and sums of doubles can drift,
     * e.g. 0.1 + 0.2 gives 0.30000000000000004, so round before display.
     */
    private double receivable;
    private String id;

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

    public String getParking_number() {
        return parking_number;
    }

    public void setParking_number(String parking_number) {
        this.parking_number = parking_number;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }


}
