/*
 * Computes SHA-256 digests. The String overload encodes the text as UTF-8 and hands it to the byte
 * overload, which returns the raw 32-byte digest. SignUtil.byte2hex turns that digest into 64
 * uppercase hex characters.
 */
package com.jalleto.hub.api.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA256摘要
 */
public class ShaEncrypt {
	
    public static void main(String[] args) throws Exception {
    	// A sample signing string in the order SignUtil.makeSign builds it: secret, sorted
    	// key-value pairs, ciphertext body, secret.
    	String data = "APP_SECRET_PLACEHOLDERinterfaceType1methodNamequery_sales_detailrequestTime20220507133448sourceAppAPP_KEY_PLACEHOLDERversion1.0mO1bYlnmpd/lRKV+y4mTJJVu8xzoFp/jA4yTogtept+8cY0dcaFsPXbbDIo09cX6f8FgdehdQFmv8Ffp6lVp3LQcmHd/hHd/d4hChiavOlAIDzM75rYTQfXC6ULXlTsUAiqVrMMQ7t11CRxlYQf1XQ==APP_SECRET_PLACEHOLDER";
    	// Prints the array's default toString, not its contents. The next line prints the hex
    	// form.
    	System.out.println(encryptSha256(data));
    	System.out.println(SignUtil.byte2hex(encryptSha256(data)));
    }
	
	/**
     * SHA256摘要
     * @param data 要计算的数据
     * @return 字节数组 
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     */
    public static byte[] encryptSha256(String data) throws NoSuchAlgorithmException, UnsupportedEncodingException  { 
    	return encryptSha256(data.getBytes("UTF-8"));
    }
    
    public static byte[] encryptSha256(byte[] data) throws NoSuchAlgorithmException  { 
        // A new MessageDigest is created on each call, so calls share no digest state.
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(data); 
        return sha.digest();
    }
}
