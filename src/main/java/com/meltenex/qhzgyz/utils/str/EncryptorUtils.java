package com.meltenex.qhzgyz.utils.str;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes passwords (account passwords when set or reset, and pay passwords) before they are sent to the server.
 */
public class EncryptorUtils {

    /**
     * The password as the server stores it: the lowercase hex MD5 of its UTF-8 bytes, 32
     * characters. null gives null.
     */
    public static String zgPwd(String pwd) {
        if (pwd == null) {
            return null;
        }
        try {
            // UTF-8 is fixed so the same password gives the same digest whatever the device's
            // default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(pwd.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Two digits per byte, high nibble first, leading zero kept: 0x0A gives "0a", and
                // the mask makes -1 give "ff".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
