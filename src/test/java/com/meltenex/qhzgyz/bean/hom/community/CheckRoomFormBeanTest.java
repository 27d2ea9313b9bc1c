package com.meltenex.qhzgyz.bean.hom.community;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The inspection form's rows: status "2" is a checklist row (type 1), others an acceptance row
 * (type 0) whose photo list starts empty when the server sends none.
 */
public class CheckRoomFormBeanTest {

    @Test
    public void itemTypeFollowsStatusAndPhotosStartEmpty() {
        Gson gson = new Gson();
        CheckRoomFormBean list = gson.fromJson("{\"id\":\"1\",\"status\":\"2\",\"list\":[{\"id\":\"4\",\"name\":\"a\"}]}", CheckRoomFormBean.class);
        CheckRoomFormBean item = gson.fromJson("{\"id\":\"2\",\"status\":\"1\"}", CheckRoomFormBean.class);

        assertEquals(1, list.getItemType());
        assertEquals("4", list.getList().get(0).getId());
        assertEquals(0, item.getItemType());
        assertTrue(item.getImages().isEmpty());
    }
}
