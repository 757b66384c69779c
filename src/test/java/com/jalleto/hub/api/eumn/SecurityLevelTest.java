/*
 * Checks that SecurityLevel.getInstance returns AES256 for its name and AES192 for an empty, null
 * or unknown name such as AES128.
 */
package com.jalleto.hub.api.eumn;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class SecurityLevelTest {

    @Test
    void getInstanceFallsBackToAes192() {
        assertSame(SecurityLevel.AES256, SecurityLevel.getInstance("AES256"));
        assertSame(SecurityLevel.AES192, SecurityLevel.getInstance(""));
        assertSame(SecurityLevel.AES192, SecurityLevel.getInstance(null));
        assertSame(SecurityLevel.AES192, SecurityLevel.getInstance("AES128"));
    }
}
