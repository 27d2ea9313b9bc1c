package com.meltenex.qhzgyz.bean.electric;

/**
 * An electricity meter bound to the user, in the meter list.
 */
public class ElectricBean {
    private String bind_user_name;
    private String building_address;
    /**
     * The meter number kept as text, not as a number.
     */
    private String electric_num;
    private String id;

    public String getBind_user_name() {
        return bind_user_name;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public String getElectric_num() {
        return electric_num;
    }

    public String getId() {
        return id;
    }
}
