/*
 * Stand-in for the hub platform server, which can't be had here. It is not the platform: it
 * does the receiving side's work with the library's own classes (SignUtil.checkSign, the
 * Apple SHA-256 sign, DecryptUtil.decrypt) and answers with what the request carried.
 * Start: java ... com.jalleto.hub.stub.HubPlatformStub PORT APPSECRET (listens on 127.0.0.1).
 */
package com.jalleto.hub.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.jalleto.hub.api.exception.ErrorCode;
import com.jalleto.hub.api.util.CommonHubRequestHeader;
import com.jalleto.hub.api.util.DecryptUtil;
import com.jalleto.hub.api.util.SignUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class HubPlatformStub {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("hub platform stand-in listening on http://127.0.0.1:"
            + server.getAddress().getPort() + "/");
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static HttpServer start(int port, final String appSecret) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                byte[] answer = answer(exchange, appSecret).getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static String answer(HttpExchange exchange, String appSecret) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());

        CommonHubRequestHeader header = new CommonHubRequestHeader();
        header.setVersion(query.get(SignUtil.VERSION));
        header.setSourceApp(query.get(SignUtil.APP_KEY));
        String interfaceType = query.get(SignUtil.INTERFACETYPE);
        header.setInterfaceType(interfaceType == null ? null : Integer.valueOf(interfaceType));
        header.setMethodName(query.get(SignUtil.METHOD_NAME));
        header.setRequestTime(query.get(SignUtil.TIMESTAMP));
        header.setSign(query.get(SignUtil.SIGN));
        header.setParam(body);

        // a request with no sign is the kind executeUnex sends
        if (header.getSign() != null && !SignUtil.checkSign(appSecret, header)
            && !header.getSign().equals(appleSign(query, body, appSecret))) {
            return failure(ErrorCode.INVALID_SIGN);
        }

        String content = body;
        if (!body.startsWith("<") && !body.startsWith("{")) {
            try {
                content = DecryptUtil.decrypt(body, appSecret);
            } catch (Exception e) {
                return failure(ErrorCode.DECRYPTION_FAILURE);
            }
        }

        StringBuilder xml = new StringBuilder("<response><flag>success</flag>");
        element(xml, SignUtil.METHOD_NAME, header.getMethodName());
        element(xml, SignUtil.INTERFACETYPE, interfaceType);
        element(xml, SignUtil.TIMESTAMP, header.getRequestTime());
        element(xml, "uuid", query.get("uuid"));
        xml.append("<headers>");
        for (Map.Entry<String, List<String>> received : exchange.getRequestHeaders().entrySet()) {
            for (String value : received.getValue()) {
                xml.append("<header name=\"").append(escape(received.getKey())).append("\">")
                    .append(escape(value)).append("</header>");
            }
        }
        xml.append("</headers><content><![CDATA[").append(content).append("]]></content></response>");
        return xml.toString();
    }

    private static String appleSign(Map<String, String> query, String body, String appSecret) {
        Map<String, String> params = new HashMap<String, String>();
        for (String name : new String[] { SignUtil.VERSION, SignUtil.APP_KEY, SignUtil.INTERFACETYPE,
                SignUtil.METHOD_NAME, SignUtil.TIMESTAMP }) {
            params.put(name, query.get(name));
        }
        try {
            return SignUtil.makeSignApple(params, body, appSecret);
        } catch (Exception e) {
            return null;
        }
    }

    private static String failure(ErrorCode code) {
        return "<response><flag>failure</flag><code>" + code.getValue() + "</code></response>";
    }

    private static void element(StringBuilder xml, String name, String value) {
        if (value != null) {
            xml.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static String read(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
