/*
 * Encrypts and decrypts request content with AES/CBC/PKCS5Padding. Both directions get their key
 * from key(): the secret's bytes in the given charset, followed by the salt when there is one, are
 * hashed with SHA-256 and cut to 32 or 24 bytes. encrypt puts a fresh random 16-byte IV in front
 * of the ciphertext and Base64-encodes both together, and decrypt takes the IV back from the first
 * 16 decoded bytes. decrypt always builds the 24-byte unsalted key, so it only recovers text
 * encrypted with no salt at a level other than AES256.
 */
package com.jalleto.hub.api.util;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.jalleto.hub.api.eumn.SecurityLevel;

/**
 * 请求内容AES加解密
 * <pre>
 * 密钥：appSecret的字节（盐不为null时其后接盐的字节）做SHA256摘要，
 *       按加密级别截取，AES192取前24字节，AES256取前32字节
 * 加密：AES/CBC/PKCS5Padding，随机16字节IV写在密文之前，
 *       IV+密文整体做Base64编码（不换行）
 * 解密：按默认级别（AES192）、无盐还原
 * </pre>
 */
public class AesEncrypt {

	private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
	/**
	 * One AES block: CBC needs an IV of exactly this length, and decrypt splits the IV from the
	 * ciphertext at this offset.
	 */
	private static final int IV_LENGTH = 16;

	/**
	 * 加密
	 * @param content       明文
	 * @param secret        appSecret密钥
	 * @param charset       字符集
	 * @param salt          盐，可为null
	 * @param securityLevel 加密级别，为空或未知时用AES192
	 */
	public static String encrypt(String content, String secret, String charset, byte[] salt, String securityLevel)
			throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, key(secret, charset, salt, securityLevel), new IvParameterSpec(iv));
		return Base64.getEncoder().encodeToString(concat(iv, cipher.doFinal(content.getBytes(charset))));
	}

	/**
	 * 加密Apple：默认级别，无盐
	 */
	public static String encryptApple(String content, String secret, String charset) throws Exception {
		return encrypt(content, secret, charset, null, null);
	}

	/**
	 * 解密：默认级别，无盐
	 */
	public static String decrypt(String content, String secret, String charset) throws Exception {
		byte[] in = Base64.getDecoder().decode(content);
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, key(secret, charset, null, null), new IvParameterSpec(in, 0, IV_LENGTH));
		return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), charset);
	}

	private static SecretKeySpec key(String secret, String charset, byte[] salt, String securityLevel)
			throws Exception {
		byte[] material = salt == null ? secret.getBytes(charset) : concat(secret.getBytes(charset), salt);
		// getInstance turns null, empty or unknown levels into AES192, so any level but AES256
		// keeps 24 of the 32 digest bytes.
		int length = SecurityLevel.getInstance(securityLevel) == SecurityLevel.AES256 ? 32 : 24;
		return new SecretKeySpec(Arrays.copyOf(ShaEncrypt.encryptSha256(material), length), "AES");
	}

	private static byte[] concat(byte[] first, byte[] second) {
		byte[] both = Arrays.copyOf(first, first.length + second.length);
		System.arraycopy(second, 0, both, first.length, second.length);
		return both;
	}
}
