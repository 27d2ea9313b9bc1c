package com.meltenex.qhzgyz.bean.merchant;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An order of the shop in the order list.
 */
public class MOrderBean {
    /**
     * The codes of the actions the order allows ("2" take, "3" deliver ...).
     */
    private List<String> button;
    /**
     * This is a text flag, not a boolean, so compare it as a string.
     */
    private String is_self_pickup;
    private String number;
    private List<MOrderGoodBean> order_detail;
    private String order_number;
    private String pay_amount;
    private String status;

    public String getIs_self_pickup() {
        return is_self_pickup;
    }

    public String getNumber() {
        return number;
    }

    public List<MOrderGoodBean> getOrder_detail() {
        return order_detail;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The button codes as a set; an order without buttons gives an empty set.
     */
    public Set<String> getButtonSet() {
        // Each call returns a new set, so changes to it never reach the bean. Duplicate codes
        // collapse into one and list order is lost.
        return button == null ? new HashSet<String>() : new HashSet<>(button);
    }
}
