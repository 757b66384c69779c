/*
 * Sends one sample call to the platform: the app key, secret and endpoint URL come from JVM system
 * properties, an XML query body is built inline, and it goes with a method name from Constants to
 * DefaultJalletoClient.execute, whose response is printed.
 */
package com.jalleto.hub.api;

/**
 * 调用接口例子
 * 
 * 
 */
public class CallJalleToSample {

	public static void main(String[] args) {
		//注册时平台分配的appKey、appSecret，加密、签名需要的参数
		String appkey=System.getProperty("jalleto.appKey", "");
		String appSecret=System.getProperty("jalleto.appSecret", "");
		//平台根据企业的信息分配的接口url，是业务接口访问的URL地址
		String url=System.getProperty("jalleto.url", "https://test-api-oms2platform.example/platform/oms");
		//接口数据 xml 形式的内容
		String request ="<invoiceQuery>"+
						"<sourceMarkCode>标识接收方系统的唯一值</sourceMarkCode>"+
						"<storeCode></storeCode>"+
						"<platformSource></platformSource>"+
						"    <orderCode></orderCode>"+
						"    <platformOrderCode></platformOrderCode>"+
						"    <remark></remark>"+
						"</invoiceQuery>";
		//接口名称
		String methodName = Constants.OMS2PLATFORM_METHOD_NAME_INVOICE_INQUIRY;
		//api访问实列
		JalletoClient jalletoClient = new DefaultJalletoClient(url, appkey, appSecret);
		// Any exception from execute is printed as a stack trace, and main then ends normally.
		try {
			//真正的服务请求
			String resp = jalletoClient.execute(request, methodName);
			System.out.println(resp);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
