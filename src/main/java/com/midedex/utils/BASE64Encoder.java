/*
 * Wraps the static Base64Encoder.encode so callers can use an instance.
 */
package com.midedex.utils;

import com.midedex.aes.Base64Encoder;

/**
 * Instance form of aes.Base64Encoder.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64Encoder.encode(bytes);
    }
}
