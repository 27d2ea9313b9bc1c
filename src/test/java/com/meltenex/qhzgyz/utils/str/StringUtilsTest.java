/*
 * Checks the string helpers that the scanning and display code use. A charging link is recognised
 * by a fixed query fragment, and its code is everything after the last '='. The remove and replace
 * helpers change a string only where the target is present.
 */
package com.meltenex.qhzgyz.utils.str;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The string rules the screens rest on: cutting the code out of a scanned link, and taking off
 * only what is there.
 */
public class StringUtilsTest {

    @Test
    public void scannedLinkGivesTheCodeAfterTheLastEquals() {
        String link = "http://shop.example/share/openapp.html?type=charging&coding=ABCD1234";
        assertTrue(StringUtils.contains(link, "type=charging&coding="));
        assertFalse(StringUtils.contains(null, "x"));
        assertEquals("ABCD1234", StringUtils.substringAfterLast(link, "="));
        // With no '=' or with a trailing '=', the result is empty rather than the whole string;
        // only a null input gives null.
        assertEquals("", StringUtils.substringAfterLast("no separator", "="));
        assertEquals("", StringUtils.substringAfterLast("ends=", "="));
        assertNull(StringUtils.substringAfterLast(null, "="));
    }

    @Test
    public void editsTakeOffOnlyWhatIsThere() {
        assertEquals("A区1栋", StringUtils.replace("A区▶1栋", "▶", ""));
        assertEquals("<p>\"x\"</p>", StringUtils.removeEnd(StringUtils.removeStart("\"<p>\"x\"</p>\"", "\""), "\""));
        assertEquals("abc", StringUtils.removeStart("abc", "\""));
    }
}
