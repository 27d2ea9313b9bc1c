package com.meltenex.qhzgyz.bean.shop_order;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order screens show a button for each action code in the button set.
 */
public class ShopOrderBeanTest {

    @Test
    public void buttonSetHoldsTheCodesAndIsEmptyWithoutButtons() {
        Gson gson = new Gson();

        assertEquals(new HashSet<>(Arrays.asList("1", "6")),
                gson.fromJson("{\"button\":[1,6,6]}", ShopOrderBean.class).getButtonSet());
        assertTrue(gson.fromJson("{\"id\":\"3\"}", ShopOrderInfoBean.class).getButtonSet().isEmpty());
    }
}
