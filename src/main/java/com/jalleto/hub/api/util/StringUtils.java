/*
 * Null-or-empty checks: a string of only spaces counts as non-empty, and areNotEmpty with no
 * arguments returns true.
 */
package com.jalleto.hub.api.util;

/**
 * 字符串工具类
 */
public class StringUtils {

	/**
	 * 字符串是否为null或""
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * 所有字符串都不为空时返回true
	 */
	public static boolean areNotEmpty(String... values) {
		for (String value : values) {
			if (isEmpty(value)) {
				return false;
			}
		}
		return true;
	}
}
