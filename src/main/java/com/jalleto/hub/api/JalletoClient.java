package com.jalleto.hub.api;

import java.util.Map;

/**
 * Every execute variant declares a checked Exception, so each call must catch it or rethrow it.
 */
public interface JalletoClient
{

	String execute(String url, String body) throws Exception;

	String execute(String url, String appKey, String body) throws Exception;

	//表示路由的方法
	String execute(String url, String appKey, String body, Map<String, String> summaryParam) throws Exception;
	/**
	 * UNEX
	 * @param url                接口地址
	 * @param appKey             ak
	 * @param header             私有参数
	 * @param body               报文内容
	 */
	String executeUnex(String url, String appKey, Map<String, String> header, String body) throws Exception;
	String executeWithoutEncrypt(String url, String appKey, String body) throws Exception;
}
