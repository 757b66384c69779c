/*
 * Checks that a sign built by SignUtil.makeSign from the five header parameters and the body is
 * accepted by both checkSign forms, the one taking separate values and the one taking a
 * CommonHubRequestHeader. The sign must be rejected once the body or the secret changes. Also
 * checks that getOaid gives the same result for its arguments in any order.
 */
package com.jalleto.hub.api.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SignUtilTest {

    private static final String SECRET = "secret-1";
    private static final String BODY = "cipher-body";

    private static CommonHubRequestHeader header(String sign, String body) {
        CommonHubRequestHeader header = new CommonHubRequestHeader();
        header.setVersion("1.0");
        header.setSourceApp("app-1");
        header.setInterfaceType(1);
        header.setMethodName("platform_invoice_inquiry");
        header.setRequestTime("20220507133448");
        header.setSign(sign);
        header.setParam(body);
        return header;
    }

    @Test
    void signMadeBySenderPassesBothChecksAndFailsOnChangedBodyOrSecret() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put(SignUtil.VERSION, "1.0");
        params.put(SignUtil.APP_KEY, "app-1");
        params.put(SignUtil.INTERFACETYPE, "1");
        params.put(SignUtil.METHOD_NAME, "platform_invoice_inquiry");
        params.put(SignUtil.TIMESTAMP, "20220507133448");
        // Interface type goes into the map as the string 1 but into checkSign as the integer 1,
        // and both must sign the same.
        String sign = SignUtil.makeSign(params, BODY, SECRET);

        assertTrue(SignUtil.checkSign(sign, "1.0", "app-1", 1, "platform_invoice_inquiry", "20220507133448", SECRET, BODY));
        assertTrue(SignUtil.checkSign(SECRET, header(sign, BODY)));

        assertFalse(SignUtil.checkSign(sign, "1.0", "app-1", 1, "platform_invoice_inquiry", "20220507133448", SECRET, BODY + "x"));
        assertFalse(SignUtil.checkSign(SECRET, header(sign, BODY + "x")));
        // The same sign and body checked with secret-2 must fail, which shows that the secret is
        // part of the sign.
        assertFalse(SignUtil.checkSign("secret-2", header(sign, BODY)));
    }

    @Test
    void oaidDoesNotDependOnArgumentOrder() throws Exception {
        assertEquals(SignUtil.getOaid("b", "a", "c"), SignUtil.getOaid("c", "b", "a"));
    }
}
