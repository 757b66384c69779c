/*
 * Captures what ShaEncrypt.main prints and checks that it contains a fixed uppercase hex SHA-256
 * digest; System.out is restored in finally even if main throws.
 */
package com.jalleto.hub.api.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ShaEncryptTest {

    @Test
    void mainPrintsSha256OfItsSample() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ShaEncrypt.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        assertTrue(out.toString("UTF-8").contains("F25AA2E1EDD2115C714C8370698AE5F65500D364EF68492C60EBF5F8C6394E10"));
    }
}
