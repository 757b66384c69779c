package com.jalleto.hub.api.util;

/**
 * JSON转换工具类
 */
public class JsonUtil {
}
