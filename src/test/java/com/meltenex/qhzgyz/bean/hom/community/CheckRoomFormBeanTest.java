package com.meltenex.qhzgyz.bean.hom.community;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The inspection form's rows: status "2" is a checklist row (type 1), others an acceptance row
 * (type 0).
 */
public class CheckRoomFormBeanTest {

    @Test
    public void itemTypeFollowsStatus() {
        Gson gson = new Gson();
        // status arrives as a JSON string; "2" gives type 1.
        CheckRoomFormBean list = gson.fromJson("{\"id\":\"1\",\"status\":\"2\"}", CheckRoomFormBean.class);
        CheckRoomFormBean item = gson.fromJson("{\"id\":\"2\",\"status\":\"1\"}", CheckRoomFormBean.class);

        assertEquals(1, list.getItemType());
        assertEquals(0, item.getItemType());
    }
}
