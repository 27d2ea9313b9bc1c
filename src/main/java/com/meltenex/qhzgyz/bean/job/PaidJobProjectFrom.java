package com.meltenex.qhzgyz.bean.job;

import java.io.Serializable;

/**
 * One paid-job service line as the add screen lists it and sends it (Gson) to the server; passed
 * between screens as a Serializable extra.
 */
public class PaidJobProjectFrom implements Serializable {

    /**
     * Field names are the keys Gson writes, so renaming one changes what the server receives. The
     * serial form is derived from the fields, so changing them makes older serialized copies
     * unreadable.
     */
    private String service_id;
    private String service_name;
    private String service_price;
    private String service_unit_name;
    /**
     * An int, so an unset count is 0, not null.
     */
    private int number;

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public String getService_unit_name() {
        return service_unit_name;
    }

    public void setService_unit_name(String service_unit_name) {
        this.service_unit_name = service_unit_name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
