/*
 * Round-trips Chinese UTF-8 text through AesEncrypt and DecryptUtil.decrypt with the same secret.
 * Default-level and encryptApple ciphers must come back intact. An AES256 salted cipher must not
 * come back, whether decrypt throws or returns other text, and input that is not a cipher must
 * throw.
 */
package com.jalleto.hub.api.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.jalleto.hub.api.eumn.SecurityLevel;

class DecryptUtilTest {

    private static final String SECRET = "secret-1";
    private static final String TEXT = "<invoiceQuery><remark>发票</remark></invoiceQuery>";

    @Test
    void defaultLevelAndAppleBodiesComeBack() throws Exception {
        String cipher = AesEncrypt.encrypt(TEXT, SECRET, "UTF-8", null, SecurityLevel.AES192.toString());
        assertEquals(TEXT, DecryptUtil.decrypt(cipher, SECRET));
        assertEquals(TEXT, DecryptUtil.decrypt(AesEncrypt.encryptApple(TEXT, SECRET, "UTF-8"), SECRET));
    }

    @Test
    void aes256WithSaltDoesNotComeBackAtDefaultLevel() throws Exception {
        String cipher = AesEncrypt.encrypt(TEXT, SECRET, "UTF-8", "salt".getBytes("UTF-8"), "AES256");
        String back;
        try {
            back = DecryptUtil.decrypt(cipher, SECRET);
        } catch (RuntimeException e) {
            // A RuntimeException counts the same as wrong text: the original did not come back.
            back = null;
        }
        assertNotEquals(TEXT, back);
    }

    @Test
    void textThatIsNoCipherThrows() {
        assertThrows(RuntimeException.class, () -> DecryptUtil.decrypt("not a cipher", SECRET));
    }
}
