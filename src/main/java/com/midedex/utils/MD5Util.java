/*
 * Computes MD5 of a UTF-8 string or of a file's contents and returns uppercase hex. When isSixteen
 * is true the full 32-character hex is returned; when it is false only characters 8 to 23 (16
 * characters) are returned.
 */
package com.midedex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;


public class MD5Util {
	
	/**
	 * Hashes a fixed sample string with isSixteen false and prints the 16-character result.
	 */
	public  static void main(String[] args){
		String url = "https://lanhuapp.com/web/#/item/board/detail?pid=00000000-0000-0000-0000-000000000000&project_id=00000000-0000-0000-0000-000000000000&image_id=00000000-0000-0000-0000-000000000001";
		String result = getMD5Str(url , false);
		System.out.print(result);
	}
	
	public static String getMD5Str(String str, boolean isSixteen) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			System.out.println("NoSuchAlgorithmException caught!");
			// If MD5 is unavailable, the whole process exits with status -1.
			System.exit(-1);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte[] byteArray = messageDigest.digest();
		StringBuffer md5StrBuff = new StringBuffer();
		for (int i = 0; i < byteArray.length; i++) {
			// 0xFF & byte maps a signed byte to 0..255; a value below 16 such as 0x05 gives "5",
			// so a 0 is added to keep two characters per byte, 32 in all.
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
				md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
			} else {
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}
		if (isSixteen) {
			return md5StrBuff.toString().toUpperCase();
		} else {
			// substring(8, 24) keeps the middle 16 of the 32 hex characters.
			return md5StrBuff.substring(8, 24).toString().toUpperCase();
		}
	}
	
	public static String getMD5Str(File file, boolean isSixteen) {
		// A null path, a directory or a missing file returns the empty string without opening
		// anything.
		if (file == null || !file.isFile() || !file.exists()) {
			return "";
		}
		FileInputStream fileInputStream = null;
		String md5Str = "";
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			fileInputStream = new FileInputStream(file);
			byte[] buffer = new byte[8192];
			int length;
			// The file is hashed in 8192-byte chunks, so the whole file is never held in memory at
			// once.
			while ((length = fileInputStream.read(buffer)) != -1) {
				md5.update(buffer, 0, length);
			}
			byte[] md5Bytes = md5.digest();
			for (byte md5Byte : md5Bytes) {
				String md5Temp = Integer.toHexString(0xFF & md5Byte);
				if (md5Temp.length() == 1) {
					md5Temp = "0" + md5Temp;
				}
				md5Str += md5Temp;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while reading or hashing also yields the empty string; the finally block
			// still closes the stream.
			return "";
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (isSixteen) {
			return md5Str.toUpperCase();
		} else {
			return md5Str.substring(8, 24).toString().toUpperCase();
		}
	}
}
