/*
 * Pairs a parking_id with an id, both strings; the two are separate values and neither is derived
 * from the other.
 */
package com.meltenex.qhzgyz.bean.job;

public class CarLeaseParkingBean {

    /**
     * parking_id : 1
     * id : 155
     */

    private String parking_id;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }

}
