package com.meltenex.qhzgyz.utils.str;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The string rules the screens rest on: blank checks, id parsing that never throws, numeric input
 * checks, and cutting the code out of a scanned link.
 */
public class StringUtilsTest {

    @Test
    public void blankAndEqualsAreNullSafe() {
        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank(" \t"));
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isNotBlank(" a "));
        assertFalse(StringUtils.isNoneBlank("a", " "));
        assertTrue(StringUtils.equals(null, null));
        assertFalse(StringUtils.equals("1", null));
        assertTrue(StringUtils.equals("access", new StringBuilder("access")));
    }

    @Test
    public void isIntegerOnlyPassesWhatParseIntAccepts() {
        assertTrue(StringUtils.isInteger("12"));
        assertTrue(StringUtils.isInteger("-3"));
        assertFalse(StringUtils.isInteger(null));
        assertFalse(StringUtils.isInteger("abc"));
        assertFalse(StringUtils.isInteger("1.5"));
        assertFalse(StringUtils.isInteger("99999999999"));
    }

    @Test
    public void numbersAndFallbacks() {
        assertTrue(StringUtils.isNumber("12.50"));
        assertTrue(StringUtils.isNumber("-3"));
        assertFalse(StringUtils.isNumber("1.2.3"));
        assertFalse(StringUtils.isNumber(""));
        assertFalse(StringUtils.isNumber(null));
        assertTrue(StringUtils.isDouble("0.5"));
        assertEquals(7, StringUtils.toInt(" 7 ", 0));
        assertEquals(0, StringUtils.toInt("2147483648", 0));
        assertEquals(1, StringUtils.toInt(null, 1));
        assertEquals(12.5, StringUtils.toDouble("12.5", 0), 0);
        assertEquals(0.0, StringUtils.toDouble("abc", 0.0), 0);
        assertEquals(2.5f, StringUtils.toFloat("2.5", 0), 0);
    }

    @Test
    public void scannedLinkGivesTheCodeAfterTheLastEquals() {
        String link = "http://shop.example/share/openapp.html?type=charging&coding=ABCD1234";
        assertTrue(StringUtils.contains(link, "type=charging&coding="));
        assertFalse(StringUtils.contains(null, "x"));
        assertEquals("ABCD1234", StringUtils.substringAfterLast(link, "="));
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
