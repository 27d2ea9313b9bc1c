package com.meltenex.qhzgyz.bean.fee;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * One of the user's parking spaces for the parking fee; only status "2" can be paid, other spaces
 * carry a message.
 */
public class ParkingFeeNumberBean implements OptionDataSet {

    /**
     * id and parking_id differ: the picker hands back id, while parking_id is only shown.
     */
    private String id;
    private String msg;
    private String parking_id;
    /**
     * Status is text: test it with "2".equals(status) so a null status counts as not payable.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getParking_id() {
        return parking_id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The picker shows the parking space number.
     */
    @Override
    public CharSequence getCharSequence() {
        return parking_id;
    }

    /**
     * The value is the record id that the fee calculation is asked for.
     */
    @Override
    public String getValue() {
        return id;
    }

    /**
     * Single-level option, no sub-items.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
