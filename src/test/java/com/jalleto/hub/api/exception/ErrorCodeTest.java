/*
 * Checks that ErrorCode.valueOf(int) maps each constant's numeric value back to that constant, and
 * that it throws IllegalArgumentException for 1010, which the test expects no constant to use.
 */
package com.jalleto.hub.api.exception;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ErrorCodeTest {

    @Test
    void valueOfMapsEachCodeAndRejectsUnknown() {
        for (ErrorCode code : ErrorCode.values()) {
            assertSame(code, ErrorCode.valueOf(code.getValue()));
        }
        assertThrows(IllegalArgumentException.class, () -> ErrorCode.valueOf(1010));
    }
}
