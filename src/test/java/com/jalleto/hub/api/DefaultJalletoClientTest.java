/*
 * Runs DefaultJalletoClient's execute methods over HTTP against one HubPlatformStub server, which
 * is started on a free local port with the secret secret-1 and shared by every test. That server
 * checks the sign, decrypts bodies that do not start with < or {, and echoes the request back as
 * XML. Each test therefore asserts on the answer text: a success flag with the plain body in a
 * CDATA content element, echoed fields and headers, or a failure flag with an error code.
 */
package com.jalleto.hub.api;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalleto.hub.stub.HubPlatformStub;
import com.sun.net.httpserver.HttpServer;

/**
 * The client's calls against the hub platform stand-in in stubs/.
 */
class DefaultJalletoClientTest {

    private static final String SECRET = "secret-1";
    private static final String BODY = "<invoiceQuery><remark>发票</remark></invoiceQuery>";
    private static final String SUCCESS = "<flag>success</flag>";
    /**
     * This only appears when the server got BODY back intact, whether the client sent it encrypted
     * or plain.
     */
    private static final String CONTENT = "<content><![CDATA[" + BODY + "]]></content>";

    private static HttpServer server;
    private static String url;

    @BeforeAll
    static void startStandIn() throws IOException {
        server = HubPlatformStub.start(0, SECRET);
        // Port 0 takes any free port, so the real port is read back from the server.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/platform/oms";
    }

    @AfterAll
    static void stopStandIn() {
        server.stop(0);
    }

    private static JalletoClient client() {
        return new DefaultJalletoClient(url, "app-1", SECRET);
    }

    @Test
    void executeSendsEncryptedBodyAsRealtime() throws Exception {
        String rsp = client().execute(BODY, "platform_invoice_inquiry");
        assertTrue(rsp.contains(SUCCESS) && rsp.contains(CONTENT), rsp);
        assertTrue(rsp.contains("<interfaceType>1</interfaceType>"), rsp);
    }

    @Test
    void serverUrlWithQueryKeepsItAndStillSigns() throws Exception {
        // The URL already has a query, and the client's parameters and sign must still reach the
        // server, which ignores tenant.
        String rsp = new DefaultJalletoClient(url + "?tenant=t1", "app-1", SECRET).execute(BODY, "m");
        assertTrue(rsp.contains(SUCCESS) && rsp.contains(CONTENT), rsp);
    }

    @Test
    void executeWithHeaderSendsCallersHeader() throws Exception {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Trace", "trace-42");
        String rsp = client().executeWithHeader(BODY, "m", headers);
        // The server echoes every header it receives, so the caller's X-Trace value shows up in
        // the answer.
        assertTrue(rsp.contains(SUCCESS) && rsp.contains("trace-42"), rsp);
    }

    @Test
    void nullHeaderMapStillReturnsTheAnswer() throws Exception {
        assertTrue(client().executeWithHeader(BODY, "m", null).contains(CONTENT));
        assertTrue(client().executeWithHeaderApple(BODY, "m", null).contains(CONTENT));
        assertTrue(client().executeUnex(BODY, "m", null, "20240101120000").contains(CONTENT));
    }

    @Test
    void aes256WithSaltIsSignedButNotReadAtDefaultLevel() throws Exception {
        JalletoClient client = new DefaultJalletoClient(url, "app-1", SECRET, "AES256", "salt".getBytes("UTF-8"));
        String rsp = client.execute(BODY, "m");
        // AES256 with a salt still signs correctly, so no 1002 code is returned, but the server
        // decrypts at the default level without a salt and cannot recover BODY.
        assertFalse(rsp.contains("<code>1002</code>"), rsp);
        assertFalse(rsp.contains(BODY), rsp);
    }

    @Test
    void executeAppleIsSignedWithSha256() throws Exception {
        // Besides checkSign, the server also accepts a sign equal to SignUtil.makeSignApple over
        // the same parameters and body, and this call relies on that.
        String rsp = client().executeApple(BODY, "m", "1", new HashMap<String, String>());
        assertTrue(rsp.contains(SUCCESS) && rsp.contains(CONTENT), rsp);
    }

    @Test
    void executeWithoutEncryptSendsPlainBody() throws Exception {
        String rsp = client().executeWithoutEncrypt(BODY, "m", "2");
        assertTrue(rsp.contains(SUCCESS) && rsp.contains(CONTENT), rsp);
        // Plain XML starts with <, so the server copies it into content without decrypting it.
        assertTrue(rsp.contains("<interfaceType>2</interfaceType>"), rsp);
    }

    @Test
    void executeUnexSendsGivenRequestTime() throws Exception {
        String rsp = client().executeUnex(BODY, "m", new HashMap<String, String>(), "20240101120000");
        assertTrue(rsp.contains(SUCCESS) && rsp.contains(CONTENT), rsp);
        assertTrue(rsp.contains("<requestTime>20240101120000</requestTime>"), rsp);
    }

    @Test
    void executeWithUUidSendsUuid() throws Exception {
        String rsp = new DefaultJalletoClient(url, "app-1", SECRET).executeWithUUid(BODY, "m", "uuid-7");
        assertTrue(rsp.contains(SUCCESS) && rsp.contains("<uuid>uuid-7</uuid>"), rsp);
    }

    @Test
    void anotherSecretIsRefusedAsInvalidSign() throws Exception {
        String rsp = new DefaultJalletoClient(url, "app-1", "secret-2").execute(BODY, "m");
        // 1002 is the value the server sends for ErrorCode.INVALID_SIGN, because a sign made with
        // secret-2 fails both of its checks.
        assertTrue(rsp.contains("<flag>failure</flag><code>1002</code>"), rsp);
    }

    @Test
    void callWhereNothingListensThrows() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            // Closing the socket at once leaves a port that nothing listens on, so the client's
            // connection is refused.
            port = socket.getLocalPort();
        }
        JalletoClient client = new DefaultJalletoClient("http://127.0.0.1:" + port + "/platform/oms", "app-1", SECRET);
        assertThrows(IOException.class, () -> client.execute(BODY, "m"));
    }

    @Test
    void sampleMainPrintsItsInquiryBack() throws Exception {
        System.setProperty("jalleto.url", url);
        System.setProperty("jalleto.appKey", "app-1");
        System.setProperty("jalleto.appSecret", SECRET);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // System.out and the three properties are restored in finally, so later tests are not
        // affected even if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            CallJalleToSample.main(new String[0]);
        } finally {
            System.setOut(original);
            System.clearProperty("jalleto.url");
            System.clearProperty("jalleto.appKey");
            System.clearProperty("jalleto.appSecret");
        }
        String printed = out.toString("UTF-8");
        assertTrue(printed.contains(SUCCESS) && printed.contains("<sourceMarkCode>标识接收方系统的唯一值</sourceMarkCode>"), printed);
    }
}
