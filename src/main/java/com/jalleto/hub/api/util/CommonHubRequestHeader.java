/*
 * Holds the common header fields and the body of a received request as plain mutable properties.
 * SignUtilTest and HubPlatformStub fill one from a request and pass it, with the app secret, to
 * SignUtil.checkSign.
 */
package com.jalleto.hub.api.util;

/**
 * 接收方的公共请求头与请求内容，由SignUtil.checkSign验证签名
 */
public class CommonHubRequestHeader {

	/** 接口版本号 */
	private String version;
	/** 应用appKey */
	private String sourceApp;
	/** 接口类型 */
	private Integer interfaceType;
	/** 接口方法名 */
	private String methodName;
	/** 请求时间 */
	private String requestTime;
	/** 签名 */
	private String sign;
	/** 请求内容 */
	private String param;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getSourceApp() {
		return sourceApp;
	}

	public void setSourceApp(String sourceApp) {
		this.sourceApp = sourceApp;
	}

	/**
	 * Boxed, so it can stay null; HubPlatformStub leaves it null when the query carries no
	 * interface type.
	 */
	public Integer getInterfaceType() {
		return interfaceType;
	}

	public void setInterfaceType(Integer interfaceType) {
		this.interfaceType = interfaceType;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * This is the body exactly as received, possibly still encrypted, and a changed body makes the
	 * sign check fail.
	 */
	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}
}
