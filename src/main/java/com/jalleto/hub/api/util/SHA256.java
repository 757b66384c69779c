/*
 * Gives the SHA-256 digest of a string's UTF-8 bytes as text, passing ShaEncrypt's digest through
 * SignUtil.byte2hex.
 */
package com.jalleto.hub.api.util;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * SHA256摘要，十六进制字符串形式
 */
public class SHA256 {

	/**
	 * @param data 要计算的数据，按UTF-8取字节
	 * @return SHA256摘要的十六进制字符串
	 */
	public static String getSHA256StrJava(String data) throws NoSuchAlgorithmException, IOException {
		return SignUtil.byte2hex(ShaEncrypt.encryptSha256(data));
	}
}
