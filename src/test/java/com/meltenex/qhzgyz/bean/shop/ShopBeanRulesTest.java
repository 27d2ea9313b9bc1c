/*
 * Checks two shop beans read through Gson. ShopCarStoreBean.isAllSelect compares the store's cart
 * ids against a set of selected ids. ShopSpecPriceBean splits its key into spec ids and parses its
 * stock count, including the cases where the key is missing or the stock is not a number.
 */
package com.meltenex.qhzgyz.bean.shop;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Cart selection by store and SKU lookup by spec key.
 */
public class ShopBeanRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void storeIsAllSelectedOnlyWhenEveryCartIdIs() {
        ShopCarStoreBean store = gson.fromJson("{\"goods_detail\":[{\"shop_cart_id\":\"1\"},{\"shop_cart_id\":\"2\"}]}",
                ShopCarStoreBean.class);

        // A superset counts as fully selected, since the extra "9" from elsewhere is ignored; with
        // only "1" selected, cart id "2" is missing and the check fails.
        assertTrue(store.isAllSelect(new HashSet<>(Arrays.asList("1", "2", "9"))));
        assertFalse(store.isAllSelect(new HashSet<>(Arrays.asList("1"))));
        // With no goods_detail field the id set is empty rather than null.
        assertTrue(gson.fromJson("{}", ShopCarStoreBean.class).getAllCartIdSet().isEmpty());
    }

    @Test
    public void skuKeySplitsAtUnderscoreAndStockParses() {
        ShopSpecPriceBean sku = gson.fromJson("{\"key\":\"12_30\",\"store_count\":\"5\"}", ShopSpecPriceBean.class);
        // No key gives an empty key set, and a non-numeric store_count falls back to 0 instead of
        // throwing.
        ShopSpecPriceBean bad = gson.fromJson("{\"store_count\":\"x\"}", ShopSpecPriceBean.class);

        assertEquals(new HashSet<>(Arrays.asList("12", "30")), sku.getKeySet());
        assertEquals(5, sku.getStore_count_int());
        assertTrue(bad.getKeySet().isEmpty());
        assertEquals(0, bad.getStore_count_int());
    }
}
