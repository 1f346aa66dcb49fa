/*
 * Encrypts and decrypts byte arrays with a 128-bit key derived once per instance, and builds a new
 * Cipher for every call, so an instance keeps no cipher state between calls. Encrypted output is
 * padded to whole 16-byte blocks, e.g. 5 bytes become 16 and 16 bytes become 32; an instance built
 * from the same key string decrypts it.
 */
package com.daltavo.frame_bus.utils.encryption;

import com.daltavo.frame_bus.FrameBConstants;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密，密钥为 key 字符串的 md5（16 字节，AES-128）
 */
public class AES {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private SecretKeySpec mKey;

    public AES() {
        this(FrameBConstants.APP_TAG);
    }

    public AES(String key) {
        try {
            mKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] aesEncrypt(byte[] src) {
        return doFinal(Cipher.ENCRYPT_MODE, src);
    }

    public byte[] aesDecrypt(byte[] src) {
        return doFinal(Cipher.DECRYPT_MODE, src);
    }

    private byte[] doFinal(int mode, byte[] src) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, mKey);
            return cipher.doFinal(src);
        } catch (GeneralSecurityException e) {
            // A wrong key, or input that is not a multiple of 16 bytes on decrypt, ends up here as
            // an IllegalStateException wrapping the padding or block-size error.
            throw new IllegalStateException(e);
        }
    }
}
