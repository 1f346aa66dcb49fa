/*
 * Encrypts through one shared default AES instance, and decrypts through a new AES built from each
 * call's key.
 */
package com.daltavo.frame_bus.utils.encryption;

/**
 * AES工具类
 */
public class AESUtil {

    private static final AES sAES = new AES();

    public static byte[] encrypt(byte[] src) {
        return sAES.aesEncrypt(src);
    }

    public static byte[] decrypt(String key, byte[] src) {
        return new AES(key).aesDecrypt(src);
    }

}
