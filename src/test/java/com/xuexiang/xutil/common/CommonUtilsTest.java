package com.xuexiang.xutil.common;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The XUtil replacements' own rules that the forms rest on: the resident ID check (checksum and
 * birth date) and the two-decimal amounts.
 */
public class CommonUtilsTest {

    @Test
    public void idCardNeedsTheRightCheckCharacterAndARealBirthDate() {
        assertTrue(IDCardUtils.validateCard("11010519491231002X"));
        assertTrue(IDCardUtils.validateCard("11010519491231002x"));
        assertFalse(IDCardUtils.validateCard("110105194912310021"));// wrong check character
        assertFalse(IDCardUtils.validateCard("110105194913310021"));// month 13
        assertTrue(IDCardUtils.validateCard("110105491231002"));// 15 digits, 1949-12-31
        assertFalse(IDCardUtils.validateCard("1101051949123"));
    }

    @Test
    public void amountsAreRoundedHalfUpToTwoDecimals() {
        assertEquals("5.00", StringUtils.format2Decimals("5"));
        assertEquals("12.35", StringUtils.format2Decimals("12.345"));
        assertEquals("0.10", StringUtils.format2Decimals(0.1));
        assertEquals("abc", StringUtils.format2Decimals("abc"));
        assertFalse(StringUtils.isNumber("1e3"));
        assertEquals(0, StringUtils.toInt("x", 0));
    }
}
