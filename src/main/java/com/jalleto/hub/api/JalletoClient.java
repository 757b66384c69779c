/*
 * Declares the contract for sending a request string under a method-name code and getting a reply
 * string back. Its nine methods all return String and declare throws Exception; the overloads
 * differ in whether they take an interface type, a map of extra HTTP headers, or a request time.
 */
package com.jalleto.hub.api;

import java.util.Map;

public interface JalletoClient
{

	/**
	 * Every method declares the checked Exception, so each caller has to catch it or pass it on.
	 */
	String execute(String request, String methodName) throws Exception;

	String execute(String request, String methodName, String interfaceType) throws Exception;

	//自定义http header的方法
	String execute(String request, String methodName, String interfaceType, Map<String, String> headerMap) throws Exception;
	/**
	 * UNEX：内容不加密，不签名
	 * @param request            报文内容
	 * @param methodName         接口方法名
	 * @param headerMap          自定义http header
	 * @param requestTime        请求时间
	 */
	String executeUnex(String request, String methodName, Map<String, String> headerMap, String requestTime) throws Exception;
	String executeWithoutEncrypt(String request, String methodName, String interfaceType) throws Exception;

	//Apple：SHA256签名
	String executeApple(String request, String methodName, String interfaceType, Map<String, String> headerMap) throws Exception;

	String executeWithHeader(String request, String methodName, Map<String, String> headerMap) throws Exception;

	String executeWithHeaderApple(String request, String methodName, Map<String, String> headerMap) throws Exception;

	String executeWithoutEncryptWithHeader(String request, String methodName, String interfaceType, Map<String, String> headerMap) throws Exception;
}
