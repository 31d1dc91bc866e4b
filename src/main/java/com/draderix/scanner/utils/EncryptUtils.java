/*
 * Turns a string's UTF-8 bytes into a SHA-1 digest written as hex text.
 */
package com.draderix.scanner.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {

    /**
     * SHA1 加密，返回大写十六进制字符串
     */
    public static String encryptSHA1ToString(String data) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Each of the 20 digest bytes becomes two digits, so the result has 40 characters;
            // %02X treats a negative byte as unsigned, so (byte) -85 gives "AB".
            for (byte b : hash) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
