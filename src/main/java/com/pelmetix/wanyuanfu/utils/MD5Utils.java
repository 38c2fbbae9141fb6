/*
 * Computes a keyed MD5 signature in the HMAC construction and returns it as 32 lower-case hex
 * characters.
 */
package com.pelmetix.wanyuanfu.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * HMAC-MD5 of data under key, as lower-case hex. An empty key is allowed.
     */
    public static String hmacSign(String data, String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            // MD5 works on 64-byte blocks, so a longer key is first replaced by its 16-byte
            // digest; a shorter key is padded with zero bytes in the loop below.
            if (k.length > 64) {
                k = md5.digest(k);
            }
            byte[] ipad = new byte[64];
            byte[] opad = new byte[64];
            for (int i = 0; i < 64; i++) {
                byte b = i < k.length ? k[i] : 0;
                ipad[i] = (byte) (b ^ 0x36);
                opad[i] = (byte) (b ^ 0x5c);
            }
            md5.update(ipad);
            // digest() resets the MessageDigest after hashing, so the same instance can start the
            // outer hash on the next line.
            byte[] inner = md5.digest(data.getBytes(StandardCharsets.UTF_8));
            md5.update(opad);
            byte[] outer = md5.digest(inner);
            StringBuilder sb = new StringBuilder();
            for (byte b : outer) {
                // Masking with 0xff stops a negative byte from sign-extending, so each byte gives
                // exactly two hex digits: -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
