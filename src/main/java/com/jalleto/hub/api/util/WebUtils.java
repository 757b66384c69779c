/*
 * Builds query strings and sends a POST over HttpURLConnection, returning the answer as a string.
 * buildQuery and buildRequestUrl produce the address, and doPost writes the content, checks the
 * status and reads the answer with read, in the same charset used to encode the request. The
 * connection is disconnected when doPost ends, whether it returns or throws.
 */
package com.jalleto.hub.api.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import com.jalleto.hub.api.Constants;

/**
 * 网络工具类，基于HttpURLConnection
 */
public class WebUtils {

	/**
	 * 组装查询串k=v&k=v，值做URL编码，键或值为空的参数不组装
	 */
	public static String buildQuery(Map<String, String> params, String charset) throws IOException {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Entries whose key or value is null or empty are dropped, so {a=1, b=""} gives a=1;
			// keys are not URL-encoded, and the order follows the map's iteration order.
			if (StringUtils.areNotEmpty(entry.getKey(), entry.getValue())) {
				if (query.length() > 0) {
					query.append("&");
				}
				query.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), charset));
			}
		}
		return query.toString();
	}

	/**
	 * 把查询串拼接到服务地址后，地址已带查询串时用&
	 */
	public static String buildRequestUrl(String serverUrl, String query) {
		if (StringUtils.isEmpty(query)) {
			return serverUrl;
		}
		return serverUrl + (serverUrl.contains("?") ? "&" : "?") + query;
	}

	/**
	 * 以POST方式提交内容，返回应答内容
	 *
	 * @param url            完整请求地址
	 * @param content        请求内容
	 * @param charset        字符集
	 * @param connectTimeout 连接超时时间（毫秒）
	 * @param readTimeout    应答超时时间（毫秒）
	 * @param headerMap      自定义http header，可为null
	 * @throws IOException   连接失败或应答为HTTP错误时
	 */
	public static String doPost(String url, String content, String charset, int connectTimeout, int readTimeout,
			Map<String, String> headerMap) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod(Constants.METHOD_POST);
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", Constants.CTYPE_TEXT_PLAIN + ";charset=" + charset);
			if (headerMap != null) {
				for (Map.Entry<String, String> header : headerMap.entrySet()) {
					conn.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			OutputStream out = conn.getOutputStream();
			try {
				out.write(content.getBytes(charset));
			} finally {
				out.close();
			}
			int status = conn.getResponseCode();
			// Any status of 400 or more becomes one IOException that names the status, the reason
			// and the URL, and no error body is read.
			if (status >= 400) {
				throw new IOException("HTTP " + status + " " + conn.getResponseMessage() + " from " + url);
			}
			return read(conn.getInputStream(), charset);
		} finally {
			conn.disconnect();
		}
	}

	private static String read(InputStream in, String charset) throws IOException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, n);
			}
			return new String(bytes.toByteArray(), charset);
		} finally {
			in.close();
		}
	}
}
