/*
 * Returns the raw 16-byte MD5 digest of a string's UTF-8 bytes, not a hex string.
 */
package com.jalleto.hub.api.util;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class MD5Encrypt {

	/**
	 * MD5摘要
	 * @param data 要计算的数据，按UTF-8取字节
	 * @return 字节数组
	 */
	public static byte[] encryptMD5(String data) throws NoSuchAlgorithmException, IOException {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		return md5.digest(data.getBytes("UTF-8"));
	}
}
