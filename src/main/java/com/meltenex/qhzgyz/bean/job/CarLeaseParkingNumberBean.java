package com.meltenex.qhzgyz.bean.job;

import java.util.List;

/**
 * A block of parking spaces for car leasing, with its spaces.
 */
public class CarLeaseParkingNumberBean {

    private String build_block;
    /**
     * Spaces are grouped per build_block; children is null when absent.
     */
    private List<CarLeaseParkingBean> children;

    public String getBuild_block() {
        return build_block;
    }

    public List<CarLeaseParkingBean> getChildren() {
        return children;
    }
}
