/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 lowercase hex
 * characters.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名用的 MD5：UTF-8 字节的摘要，32 位小写十六进制。
 */
public class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String stringToMD5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this branch turns a checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
        char[] out = new char[hash.length * 2];
        for (int i = 0; i < hash.length; i++) {
            // Masking after the shift removes the sign extension of the signed byte, e.g. byte -1
            // gives nibbles 15 and 15, written as ff.
            out[i * 2] = HEX[(hash[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[hash[i] & 0xf];
        }
        return new String(out);
    }
}
