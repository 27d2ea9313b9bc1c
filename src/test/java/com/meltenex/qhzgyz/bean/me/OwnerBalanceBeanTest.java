/*
 * Checks that getBalanceStr gives exactly two decimals whether the JSON balance arrives as a
 * number or a string.
 */
package com.meltenex.qhzgyz.bean.me;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The balance is shown as money with two decimals.
 */
public class OwnerBalanceBeanTest {

    @Test
    public void balanceTextHasTwoDecimals() {
        Gson gson = new Gson();

        assertEquals("12.50", gson.fromJson("{\"balance\":12.5}", OwnerBalanceBean.class).getBalanceStr());
        // Expects half-up rounding at the third decimal and no grouping separators in large
        // amounts.
        assertEquals("10000000.01", gson.fromJson("{\"balance\":\"10000000.005\"}", OwnerBalanceBean.class).getBalanceStr());
    }
}
