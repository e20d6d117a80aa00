/*
 * Computes the MD5 of a string and returns it as 32 lowercase hex characters.
 */
package com.midedex.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
	
	  
    public static String md5(String str) {
        MessageDigest messageDigest = null;  
  
        try {  
            messageDigest = MessageDigest.getInstance("md5");  
  
            // getBytes() without an argument uses the platform default charset, so the digest
            // depends on that encoding.
            byte[] byteArray = messageDigest.digest(str.getBytes());  
  
            // Signum 1 makes the 16 digest bytes read as a non-negative number, so toString(16)
            // gives no minus sign.
            BigInteger bigInt = new BigInteger(1, byteArray);
  
            String md5Code = bigInt.toString(16);
  
  
            // toString(16) drops leading zeros, so a digest that starts with byte 0x0a yields 31
            // characters, and one 0 is prepended to get 32.
            while (md5Code.length() < 32) {  
                md5Code = "0" + md5Code;  
            }  
  
            return md5Code;  
        } catch (NoSuchAlgorithmException e) {  
            throw new RuntimeException("没有md5这个算法！");
        }  
    }  
}
