/*
 * Turns a string into its MD5 hash over the UTF-8 bytes, returned as 32 lowercase hex characters.
 */
package com.daltavo.frame_bus.utils.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 编码工具类
 */
public class EncodeUtil {

    /**
     * 小写十六进制 md5
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns each byte into an int in 0..255, e.g. byte -1 becomes 255 and
                // prints as "ff", so every byte gives exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
