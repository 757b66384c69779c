/*
 * Formats the current time as a 14-digit yyyyMMddHHmmss string in the time zone named by
 * Constants.DATE_TIMEZONE.
 */
package com.jalleto.hub.api.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.jalleto.hub.api.Constants;

/**
 * 日期工具类
 */
public class DateUtil {

	/**
	 * 当前请求时间，格式yyyyMMddHHmmss，时区Constants.DATE_TIMEZONE
	 */
	public static String now() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		format.setTimeZone(TimeZone.getTimeZone(Constants.DATE_TIMEZONE));
		return format.format(new Date());
	}
}
