package com.midedex.aes;

import java.util.Base64;

/**
 * Base64 text for bytes (photo uploads, cipher text). Decoding skips line breaks.
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
