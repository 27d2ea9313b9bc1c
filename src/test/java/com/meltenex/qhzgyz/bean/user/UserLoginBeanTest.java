package com.meltenex.qhzgyz.bean.user;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The area token is stored (and sent in the AreaToken header) as its toString() text.
 */
public class UserLoginBeanTest {

    @Test
    public void areaTokenTextIsItsJson() {
        Gson gson = new Gson();
        UserLoginBean bean = gson.fromJson("{\"user_id\":\"7\",\"area_token\":"
                + "{\"community_id\":\"3\",\"property_id\":\"2\",\"building_id\":\"15\"}}", UserLoginBean.class);

        JsonObject token = gson.fromJson(bean.getArea_token().toString(), JsonObject.class);
        assertEquals("3", token.get("community_id").getAsString());
        assertEquals("2", token.get("property_id").getAsString());
        assertEquals("15", token.get("building_id").getAsString());
    }
}
