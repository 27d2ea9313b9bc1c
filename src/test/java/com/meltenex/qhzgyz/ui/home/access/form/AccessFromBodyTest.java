/*
 * Checks that AccessFromBody percent-encodes each name and value as UTF-8, with spaces as '+',
 * joins the pairs with '&', and reports a form-urlencoded content type.
 */
package com.meltenex.qhzgyz.ui.home.access.form;

import org.junit.Test;

import okio.Buffer;

import static org.junit.Assert.assertEquals;

/**
 * The access server's upload body: URL-encoded name=value pairs joined with '&'.
 */
public class AccessFromBodyTest {

    @Test
    public void writesEncodedPairs() throws Exception {
        AccessFromBody body = new AccessFromBody.Builder()
                .add("params", "{\"name\":\"张 三\"}")
                .add("k", "a&b")
                .build();
        Buffer buffer = new Buffer();
        body.writeTo(buffer);

        assertEquals("x-www-form-urlencoded", body.contentType().subtype());
        // The '&' inside the value "a&b" becomes %26, so it cannot split its pair.
        assertEquals("params=%7B%22name%22%3A%22%E5%BC%A0+%E4%B8%89%22%7D&k=a%26b", buffer.readUtf8());
    }
}
