/*
 * Sends requests to one server URL by HTTP POST, signing each one with the app secret and, on some
 * paths, AES-encrypting the body first. The execute overloads all lead into the four-argument
 * execute. It encrypts the request, has getRequestUrl build a query of common parameters plus a
 * signature over those parameters and the ciphertext, then posts the ciphertext. The caller's
 * header map is shared along that path: getCommonParams writes sourceApp into it and getRequestUrl
 * writes sign, so both travel as headers as well as in the query. The Apple variants use a
 * separate cipher and signer, and executeUnex posts the body unsigned and unencrypted.
 */
package com.jalleto.hub.api;

import com.jalleto.hub.api.eumn.SecurityLevel;
import com.jalleto.hub.api.util.AesEncrypt;
import com.jalleto.hub.api.util.DateUtil;
import com.jalleto.hub.api.util.SignUtil;
import com.jalleto.hub.api.util.WebUtils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 默认BaozunClient实现类, JalletoClient接口的默认是实现类
 */
public class DefaultJalletoClient implements JalletoClient {

    private static Logger logger = LoggerFactory.getLogger(DefaultJalletoClient.class);

    /** 服务地址 */
    protected String serverUrl;

    /** 应用ID */
    protected String appKey;

    /** 密钥 */
    protected String appSecret;

    /** 连接超时时间，默认15000毫秒 */
    protected int connectTimeout = 15000;

    /** 应答超时时间，默认30000毫秒 */
    protected int readTimeout = 30000;
    /** 加密等级 */
    protected String securityLevel = SecurityLevel.AES192.toString();
    /** 盐 */
    protected byte[] salt;

    /**
     * Leaves salt null, securityLevel at "AES192" and the timeouts at 15000 ms connect and 30000
     * ms read.
     */
    public DefaultJalletoClient(String serverUrl, String appKey, String appSecret){
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.serverUrl = serverUrl;
    }

    /**
     * Sets the cipher options but keeps the default 15000 ms and 30000 ms timeouts.
     */
    public DefaultJalletoClient(String serverUrl, String appKey, String appSecret, String securityLevel, byte[] salt){
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.serverUrl = serverUrl;
        this.securityLevel = securityLevel;
        this.salt = salt;
    }
    
    public DefaultJalletoClient(String serverUrl, String appKey, String appSecret, int connectTimeout, int readTimeout){
        this(serverUrl, appKey, appSecret);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
    
    public DefaultJalletoClient(String serverUrl, String appKey, String appSecret, String securityLevel, byte[] salt, int connectTimeout, int readTimeout){
        this(serverUrl, appKey, appSecret, securityLevel, salt);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /**
     * 默认接口类型"1"调用
     */
    @Override
    public String execute(String request, String methodName) throws Exception {
        return execute(request, methodName, Constants.INTERFACETYPE_REALTIME);
    }

    /**
     * 标准接口调用：默认内容加密
     */
    @Override
    public String execute(String request, String methodName, String interfaceType) throws Exception {
        // A fresh map lets the signing path record sourceApp and sign as headers even when the
        // caller supplies none.
        Map<String, String> headerMap = new HashMap<String, String>();
        return execute(request, methodName, interfaceType, headerMap);
    }

    /**
     * 标准接口调用：默认内容加密，自定义http header
     */
    @Override
    public String execute(String request, String methodName, String interfaceType,
                          Map<String, String> headerMap) throws Exception {
        // Replaced rather than rejected, because getCommonParams and getRequestUrl write into this
        // map.
        if (headerMap == null) {
            headerMap = new HashMap<String, String>();
        }

        //内容加密
        String cipher = AesEncrypt.encrypt(request, appSecret, "UTF-8", salt, securityLevel);

        //公共请求参数
        String fullUrl = getRequestUrl(methodName, cipher, interfaceType, headerMap);

        // The URL and signature are built before timing starts, so the logged duration covers only
        // the POST.
        long start = System.currentTimeMillis();
        try {
            // The body is the ciphertext, the same text the sign in the URL was computed over.
            String rsp = WebUtils.doPost(fullUrl, cipher, "UTF-8", connectTimeout,
                readTimeout, headerMap);
            // headerMap.get("sign") reads the signature that getRequestUrl stored in the map,
            // which ties each log line to one request.
            logger.info("sign: {}, request takes {} ms,success", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            return rsp;
        } catch (Exception e) {
            logger.info("sign: {}, request takes {} ms,failed", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            logger.error("Request failed. url: {}, methodName: {}", serverUrl, methodName, e);
            // The original exception is rethrown unchanged after logging.
            throw e;
        }
    }

    /**
     * 标准接口调用Apple：默认内容加密，自定义http header
     */
    @Override
    public String executeApple(String request, String methodName, String interfaceType,
                               Map<String, String> headerMap) throws Exception {
        if (headerMap == null) {
            headerMap = new HashMap<String, String>();
        }

        //内容加密
        String cipher = AesEncrypt.encryptApple(request, appSecret, "UTF-8");

        //公共请求参数
        String fullUrl = getRequestUrlApple(methodName, cipher, interfaceType, headerMap);

        long start = System.currentTimeMillis();

        try {
            // The body is the encryptApple ciphertext (no salt or security level), which
            // getRequestUrlApple signed with makeSignApple.
            String rsp = WebUtils.doPost(fullUrl, cipher, "UTF-8", connectTimeout,
                readTimeout, headerMap);
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            return rsp;
        } catch (Exception e) {
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            logger.error("Request failed. url: {}, methodName: {}", serverUrl, methodName, e);
            throw e;
        }
    }

    /**
     * 默认内容加密，自定义http header
     */
    @Override
    public String executeWithHeader(String request, String methodName, Map<String, String> headerMap)
                                                                                                     throws Exception {

        // Same as execute with interface type Constants.INTERFACETYPE_REALTIME and the caller's
        // headers.
        return execute(request, methodName, Constants.INTERFACETYPE_REALTIME, headerMap);
    }

    /**
     * 默认内容加密，自定义http header, 加密Apple
     */
    @Override
    public String executeWithHeaderApple(String request, String methodName,
                                         Map<String, String> headerMap) throws Exception {

        // The Apple path with interface type Constants.INTERFACETYPE_REALTIME.
        return executeApple(request, methodName, Constants.INTERFACETYPE_REALTIME, headerMap);
    }

    @Override
    public String executeUnex(String request, String methodName, Map<String, String> headerMap,
                              String requestTime) throws Exception {
        if (headerMap == null) {
            headerMap = new HashMap<String, String>();
        }
        // Only the common parameters go into the URL. They use the caller's requestTime instead of
        // the current time, and no sign is computed, so headerMap gains sourceApp but not sign.
        Map<String, String> protocolMustParams = getCommonParams(methodName,
            Constants.INTERFACETYPE_REALTIME, requestTime, headerMap);

        String sysMustQuery = WebUtils.buildQuery(protocolMustParams, "UTF-8");

        String fullUrl = WebUtils.buildRequestUrl(serverUrl, sysMustQuery);

        long start = System.currentTimeMillis();

        try {
            // No sign is written on this path, so the sign logged is only whatever the caller
            // placed in headerMap.
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            // The request is posted exactly as given, without encryption.
            return WebUtils.doPost(fullUrl, request, "UTF-8", connectTimeout, readTimeout,
                headerMap);
        } catch (Exception e) {
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            logger.error("Request failed. url: {}, methodName: {}", serverUrl, methodName, e);
            throw e;
        }
    }

    /**
     * 兼容直接在URL后追加uuid的调用方式
     */
    public String executeWithUUid(String request, String methodName, String uuid)
                                                                                 throws Exception {
        // This local map only collects sourceApp and sign for the log lines. doPost below receives
        // null headers instead.
        Map<String, String> headerMap = new HashMap<String, String>();
        String cipher = AesEncrypt.encrypt(request, appSecret, "UTF-8", salt, securityLevel);
        String fullUrl = getRequestUrl(methodName, cipher, Constants.INTERFACETYPE_REALTIME, headerMap);

        StringBuffer sb = new StringBuffer(fullUrl);
        // uuid is appended after the signature is computed, so it is not part of the signed text.
        sb.append("&uuid=").append(uuid);

        long start = System.currentTimeMillis();
        try {
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            // Headers are null here, so sourceApp and sign reach the server only through the
            // query.
            String response = WebUtils.doPost(sb.toString(), cipher, "UTF-8", connectTimeout,
                readTimeout, null);
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            return response;
        } catch (Exception e) {
            // Unlike the other paths, a failure here logs no elapsed time before rethrowing.
            logger.error("Request failed. url: {}, methodName: {}", serverUrl, methodName, e);
            throw e;
        }
    }

    @Override
    public String executeWithoutEncrypt(String request, String methodName, String interfaceType)
                                                                                                throws Exception {
        // The null header map is replaced with a new one by executeWithoutEncryptWithHeader.
        return this.executeWithoutEncryptWithHeader(request, methodName, interfaceType, null);
    }

    /**
     * 获取组装后的完整url
     */
    private String getRequestUrl(String methodName, String cipher, String interfaceType,
                                 Map<String, String> headerMap) throws NoSuchAlgorithmException,
                                                               IOException {
        if (headerMap == null) {
            headerMap = new HashMap<String, String>();
        }
        // DateUtil.now() gives each call a fresh requestTime, which is both signed and sent.
        Map<String, String> protocalMustParams = getCommonParams(methodName, interfaceType, DateUtil.now(), headerMap);

        //签名
        String sign = SignUtil.makeSign(protocalMustParams, cipher, appSecret);
        // The sign is computed before it is added, so it never covers itself. It is then sent as a
        // query parameter.
        protocalMustParams.put(SignUtil.SIGN, sign);
        // The same sign is also set as a header on the caller's map.
        headerMap.put(SignUtil.SIGN, sign);

        //公共请求参数
        String sysMustQuery = WebUtils.buildQuery(protocalMustParams, "UTF-8");

        return WebUtils.buildRequestUrl(serverUrl, sysMustQuery);
    }

    /**
     * 获取组装后的完整url Apple
     */
    private String getRequestUrlApple(String methodName, String cipher, String interfaceType,
                                      Map<String, String> headerMap) throws NoSuchAlgorithmException,
                                                                    IOException {
        if (headerMap == null) {
            headerMap = new HashMap<String, String>();
        }
        // Same steps as getRequestUrl, but the signature comes from makeSignApple.
        Map<String, String> protocalMustParams = getCommonParams(methodName, interfaceType, DateUtil.now(), headerMap);

        //签名
        String sign = SignUtil.makeSignApple(protocalMustParams, cipher, appSecret);
        protocalMustParams.put(SignUtil.SIGN, sign);
        headerMap.put(SignUtil.SIGN, sign);

        //公共请求参数
        String sysMustQuery = WebUtils.buildQuery(protocalMustParams, "UTF-8");

        return WebUtils.buildRequestUrl(serverUrl, sysMustQuery);
    }

    /**
     * 获取公共请求参数，并把sourceApp写入headerMap
     */
    private Map<String, String> getCommonParams(String methodName, String interfaceType,
                                                String requestTime, Map<String, String> headerMap) {

        // Holds exactly five entries. For example, appKey "k", type "1", method "m" and time "t"
        // give version=1.0, sourceApp=k, interfaceType=1, methodName=m, requestTime=t.
        Map<String, String> protocalMustParams = new HashMap<String, String>();
        protocalMustParams.put(SignUtil.VERSION, "1.0");
        protocalMustParams.put(SignUtil.APP_KEY, appKey);
        // Only sourceApp is copied into the headers; the other parameters travel only in the
        // query.
        headerMap.put(SignUtil.APP_KEY, appKey);
        protocalMustParams.put(SignUtil.INTERFACETYPE, interfaceType);
        protocalMustParams.put(SignUtil.METHOD_NAME, methodName);
        protocalMustParams.put(SignUtil.TIMESTAMP, requestTime);
        return protocalMustParams;
    }

    /**
     * 不需要加密，且自定义http header
     */
    @Override
    public String executeWithoutEncryptWithHeader(String request, String methodName,
                                                  String interfaceType,
                                                  Map<String, String> headerMap) throws Exception {

        // An empty map is also swapped for a new one, so sourceApp and sign then land in that new
        // map instead of the caller's.
        if (headerMap == null || headerMap.isEmpty()) {
            headerMap = new HashMap<String, String>();
        }

        //公共请求参数
        String fullUrl = getRequestUrl(methodName, request, interfaceType, headerMap);

        long start = System.currentTimeMillis();
        try {
            String response = WebUtils.doPost(fullUrl, request, "UTF-8", connectTimeout,
                readTimeout, headerMap);
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            return response;
        } catch (Exception e) {
            logger.info("sign: {}, request takes {} ms", headerMap.get("sign"),
                System.currentTimeMillis() - start);
            logger.error("Request failed. url: {}, methodName: {}", serverUrl, methodName, e);
            throw e;
        }
    }
}
