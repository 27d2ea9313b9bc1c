package com.meltenex.qhzgyz.utils.str;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Passwords go to the server as the lowercase hex MD5 of their UTF-8 bytes.
 */
public class EncryptorUtilsTest {

    @Test
    public void passwordIsSentAsLowercaseHexMd5() {
        // The result must be 32 lowercase hex characters; uppercase hex would not match.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", EncryptorUtils.zgPwd("123456"));
    }
}
