/*
 * Encrypts bytes to Base64 text and decrypts Base64 text back to a UTF-8 string with AES in CBC
 * mode with PKCS5 padding. Every call uses the same fixed key and IV, and both directions go
 * through run. Callers reach the class through the shared instance returned by getInstance.
 */
package com.midedex.aes;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC request encryption with the app's fixed key and IV; cipher text travels as Base64.
 */
public class AES {

    /**
     * The key's byte length picks the AES key size, and the IV must be one 16-byte block, so
     * editing either string changes all cipher text or makes init fail.
     */
    private static final byte[] KEY = "kq7Rw2Zt9Lm4Xc8Vb1Nh6Gd3Fs5Jp0Ya".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "Ue4Tq8Wm2Ko6Ri1P".getBytes(StandardCharsets.US_ASCII);
    private static final AES INSTANCE = new AES();

    public static AES getInstance() {
        return INSTANCE;
    }

    /**
     * A new Cipher is built on each call, so the shared instance keeps no cipher state between
     * calls. Any failure, such as bad padding on corrupt input, is rethrown unchecked.
     */
    private byte[] run(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(byte[] data) {
        return Base64Encoder.encode(run(Cipher.ENCRYPT_MODE, data));
    }

    public String decryptTwo(String text) {
        return new String(run(Cipher.DECRYPT_MODE, Base64Encoder.decode(text)), StandardCharsets.UTF_8);
    }
}
