/*
 * Lists the two AES levels and maps text to one of them case-sensitively; empty, null or unknown
 * text gives AES192.
 */
package com.jalleto.hub.api.eumn;

import com.jalleto.hub.api.util.StringUtils;

/**
 * 加密级别枚举
 */
public enum SecurityLevel {

    AES192, AES256;

    public static SecurityLevel getInstance(String level) {
        try {
            if (StringUtils.isEmpty(level)) {
                return AES192;
            }
            return valueOf(level);
        } catch (Exception e) {
            return AES192;
        }
    }
}
