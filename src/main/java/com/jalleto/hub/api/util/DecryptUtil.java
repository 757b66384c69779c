/*
 * Decrypts a response with the app secret through AesEncrypt and turns every failure, including a
 * null or empty plaintext, into a RuntimeException.
 */
package com.jalleto.hub.api.util;

public class DecryptUtil {
	public static final String CHARSET_UTF8 = "UTF-8";
	 /**
	   * 解密方法
	   * @param rsp  加密串
	   * @param secret appSecret密钥
	   * @throws Exception
	*/  
	public static String decrypt(String rsp,String secret) throws Exception {
	    String decryptResult = "";
	   try {
		  decryptResult = AesEncrypt.decrypt(rsp, secret, CHARSET_UTF8);
		  //AES解密结果为空
		  if(decryptResult == null || "".equals(decryptResult)){
			  throw new RuntimeException("\u9359\u509b\u669f\u9354\u72ba\u0412\u7035\u55d7\u3051\u7490\ufffd");
		  }
		  return decryptResult;
	   }catch(Exception e){
		  e.printStackTrace();
		  // The caught exception is printed but not chained, so callers see only the new
		  // RuntimeException.
		  throw new RuntimeException("\u9359\u509b\u669f\u9354\u72ba\u0412\u7035\u55d7\u3051\u7490\ufffd");
	   }
		
	 }
}
