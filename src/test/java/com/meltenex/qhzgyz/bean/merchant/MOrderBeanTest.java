/*
 * Checks that getButtonSet turns the JSON button array into a set of string codes, and gives an
 * empty set when no button field is present.
 */
package com.meltenex.qhzgyz.bean.merchant;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order list's footer reads the allowed actions as a set of codes.
 */
public class MOrderBeanTest {

    @Test
    public void buttonSetHoldsTheCodesAndIsEmptyWithoutButtons() {
        Gson gson = new Gson();
        // The duplicate 3 collapses in the set and the numbers come back as the strings "2" and
        // "3".
        MOrderBean withButtons = gson.fromJson("{\"button\":[2,3,3]}", MOrderBean.class);
        MOrderBean without = gson.fromJson("{\"order_number\":\"n1\"}", MOrderBean.class);

        assertEquals(new HashSet<>(Arrays.asList("2", "3")), withButtons.getButtonSet());
        // A missing button field yields an empty set rather than null.
        assertTrue(without.getButtonSet().isEmpty());
    }
}
