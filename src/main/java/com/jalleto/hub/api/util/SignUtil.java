/*
 * Builds and checks request signatures. The sorted common parameters are joined as key-value text
 * between the app secret and the body-plus-secret, then hashed and written as uppercase hex. The
 * three-argument makeSign (MD5) and makeSignApple serve the client. Both checkSign overloads
 * rebuild the same five parameters from incoming values and use the six-argument makeSign with
 * empty separators, which produces the same text for a non-null body. byte2hex formats the digests
 * that makeSign and getOaid produce, and getOaid hashes a set of strings regardless of their
 * order.
 */
package com.jalleto.hub.api.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignUtil {

	public static final String SIGN_METHOD_MD5 = "md5";
	public static final String TYPE_SHA = "sha";
	/**
	 * The app key travels as "sourceApp". These names are both the query and header names and the
	 * signed keys, so renaming any of them changes every signature.
	 */
	public static final String APP_KEY = "sourceApp";
	public static final String METHOD_NAME = "methodName";
	public static final String VERSION = "version";
	public static final String SIGN = "sign";
	public static final String TIMESTAMP = "requestTime";
	public static final String INTERFACETYPE = "interfaceType";

	/**
	 * 验证签名
	 *
	 * @param sign          MD5签名
	 * @param version       接口版本号
	 * @param appKey        应用appKey
	 * @param interfaceType 接口类型
	 * @param methodName    接口方法名
	 * @param requestTime   请求时间
	 * @param appSecret     appSecret密钥
	 * @param body          请求内容参数
	 */
	public static boolean checkSign(String sign, String version, String appKey, Integer interfaceType,
									String methodName, String requestTime, String appSecret, String body) {
		// Mirrors DefaultJalletoClient.getCommonParams so both sides sign the same five pairs.
		Map<String, String> protocalMustParams = new HashMap<String, String>();
		protocalMustParams.put(SignUtil.VERSION, version);
		protocalMustParams.put(SignUtil.APP_KEY, appKey);
		// String.valueOf on a null Integer yields "null", which is then signed as that text.
		protocalMustParams.put(SignUtil.INTERFACETYPE, String.valueOf(interfaceType));
		protocalMustParams.put(SignUtil.METHOD_NAME, methodName);
		protocalMustParams.put(SignUtil.TIMESTAMP, requestTime);
		String makeSign = "";
		try {
			makeSign = SignUtil.makeSign(protocalMustParams, body, appSecret, SignUtil.SIGN_METHOD_MD5);
			if (null == makeSign || "".equals(makeSign)) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while signing returns false instead of propagating.
			return false;
		}
		//签名校验
		return signEquals(makeSign, sign);
	}

	/**
	 * 生成签名
	 *
	 * @param params     公共请求参数集合
	 * @param body       加密串
	 * @param appSecret  密钥
	 * @Param signMethod 加密方法
	 * @return 生成签名
	 */
	public static String makeSign(Map<String, String> params, String body, String appSecret, String signMethod)
			throws Exception {
		String prefix = appSecret;
		// String concatenation turns a null body into the text "null" here, whereas the
		// three-argument overload leaves a null body out.
		String suffix = body + appSecret;
		String keyValueSeparator = ""; // 参数名和值之间
		String paramSeparator = ""; // 参数和参数之间

		return makeSign(prefix, params, suffix, keyValueSeparator, paramSeparator, signMethod);
	}

	/**
	 * 生成签名
	 *
	 * @param prefix 前字符串
	 * @param params        公共请求参数集合
	 * @param suffix   加密串+密钥
	 * @param keyValueSeparator        参数名和值之间的分隔
	 * @param paramSeparator        参数和参数之间的分隔
	 * @Param signMethod 加密方法
	 * @return 生成签名
	 */
	public static String makeSign(String prefix, Map<String, String> params, String suffix, String keyValueSeparator,
			String paramSeparator, String signMethod) throws Exception {

		// 第一步：对参数名排序
		String[] keys = params.keySet().toArray(new String[0]);
		// Natural String order is case-sensitive; the common keys sort as interfaceType,
		// methodName, requestTime, sourceApp, version.
		Arrays.sort(keys);

		// 第二步：把所有参数名和参数值串在一起
		StringBuilder query = new StringBuilder();

		query.append(prefix);

		for (int i = 0; i < keys.length; i++) {
			String value = params.get(keys[i]);
			// Pairs that fail StringUtils.areNotEmpty are left out of the signed text.
			if (StringUtils.areNotEmpty(keys[i], value)) {
				// The separator is written after every pair except the one at the last sorted
				// index.
				if (i == keys.length - 1) {
					query.append(keys[i]).append(keyValueSeparator).append(value);
				} else {
					query.append(keys[i]).append(keyValueSeparator).append(value).append(paramSeparator);
				}
			}
		}

		query.append(suffix);

		byte[] bytes = null;
		// Only "sha" selects SHA-256; any other value, including "md5" or null, selects MD5.
		if (TYPE_SHA.equals(signMethod)) {
			bytes = ShaEncrypt.encryptSha256(query.toString());
		} else {
			bytes = MD5Encrypt.encryptMD5(query.toString());
		}
		return byte2hex(bytes);

	}

	/**
	 * 生成签名
	 *
	 * @param params
	 *            公共请求参数集合
	 * @param body
	 *            加密串
	 * @param appSecret
	 *            密钥
	 * @return 生成签名
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 */
	public static String makeSign(Map<String, String> params, String body,
			String appSecret) throws NoSuchAlgorithmException, IOException {
		// 第一步：对参数名排序
		String[] keys = params.keySet().toArray(new String[0]);
		// Example: {version:1.0, sourceApp:k, methodName:m} with body B and secret S gives
		// "SmethodNamemsourceAppkversion1.0BS".
		Arrays.sort(keys);

		// 第二步：把所有参数名和参数值串在一起
		StringBuilder query = new StringBuilder();
		query.append(appSecret);
		for (String key : keys) {
			String value = params.get(key);
			if (StringUtils.areNotEmpty(key, value)) {
				query.append(key).append(value);
			}
		}

		// A null body adds nothing, so the text is just secret, pairs, secret.
		if (body != null) {
			query.append(body);
		}

		query.append(appSecret);

		// MD5 gives 16 bytes, which become 32 hex characters.
		byte[] bytes = MD5Encrypt.encryptMD5(query.toString());

		return byte2hex(bytes);
	}
	/**
	 * 生成签名Apple
	 * @param params
	 *            公共请求参数集合
	 * @param body
	 *            加密串
	 * @param appSecret
	 *            密钥
	 * @return 生成签名
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 */
	public static String makeSignApple(Map<String, String> params, String body,
								  String appSecret) throws NoSuchAlgorithmException, IOException {
		// 第一步：对参数名排序
		String[] keys = params.keySet().toArray(new String[0]);
		Arrays.sort(keys);

		// 第二步：把所有参数名和参数值串在一起
		StringBuilder query = new StringBuilder();
		query.append(appSecret);
		for (String key : keys) {
			String value = params.get(key);
			if (StringUtils.areNotEmpty(key, value)) {
				query.append(key).append(value);
			}
		}

		if (body != null) {
			query.append(body);
		}

		query.append(appSecret);
		
		// The SHA256 helper's result is upper-cased to give the sign.
		return SHA256.getSHA256StrJava(query.toString()).toUpperCase();
	}
	/**
	 * 将字节转成16进制
	 */
	public static String byte2hex(byte[] bytes) {
		StringBuilder sign = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF stops sign extension: byte -1 becomes "ff" and then "FF", while
			// byte 10 becomes "a", padded to "0A".
			String hex = Integer.toHexString(bytes[i] & 0xFF);
			if (hex.length() == 1) {
				sign.append("0");
			}
			sign.append(hex.toUpperCase());
		}
		return sign.toString();
	}

	/**
	 * 验证签名
	 * @param appSecret 密钥
	 * @param commonRequestModel 公共请求头与请求内容
	 * @return 签名是否一致
	 */
	public static boolean checkSign(String appSecret, CommonHubRequestHeader commonRequestModel) {
		// Same check as the first overload, reading the fields from the header model, with
		// getParam as the signed body.
		Map<String, String> protocalMustParams = new HashMap<>();
		protocalMustParams.put(SignUtil.VERSION, commonRequestModel.getVersion());
		protocalMustParams.put(SignUtil.APP_KEY, commonRequestModel.getSourceApp());
		protocalMustParams.put(SignUtil.INTERFACETYPE, String.valueOf(commonRequestModel.getInterfaceType()));
		protocalMustParams.put(SignUtil.METHOD_NAME, commonRequestModel.getMethodName());
		protocalMustParams.put(SignUtil.TIMESTAMP, commonRequestModel.getRequestTime());
		String makeSign = "";
		try {
			makeSign = SignUtil.makeSign(protocalMustParams, commonRequestModel.getParam(), appSecret, SignUtil.SIGN_METHOD_MD5);
			if (null == makeSign || "".equals(makeSign)) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		//签名校验
		return signEquals(makeSign, commonRequestModel.getSign());
	}

	private static boolean signEquals(String expected, String actual) {
		if (expected == null || actual == null) {
			return false;
		}
		// A byte-exact, case-sensitive comparison, so a lowercase hex sign fails; a null on either
		// side returns false.
		return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
				actual.getBytes(StandardCharsets.UTF_8));
	}
	public static String getOaid(String... ciphertexts) throws Exception {
		// Sorts the caller's array in place, so argument order doesn't matter: getOaid("b","a")
		// equals getOaid("a","b").
		Arrays.sort(ciphertexts);
		StringBuilder query = new StringBuilder();
		for (String ciphertext : ciphertexts) {
			query.append(ciphertext);
		}
		byte[] bytes = MD5Encrypt.encryptMD5(query.toString());
		return byte2hex(bytes);
	}
}
