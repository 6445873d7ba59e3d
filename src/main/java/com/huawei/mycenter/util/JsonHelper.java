package com.huawei.mycenter.util;

import java.nio.charset.StandardCharsets;

import unnamed.JsonException;
import unnamed.JsonParser;

/**
 * JSON helpers for raw request bodies.
 */
public class JsonHelper {
    /**
     * The JSON value of UTF-8 bytes, or null when they are not JSON (a form body, say).
     */
    public static Object parseBytes(byte[] bytes) {
        try {
            return bytes == null ? null : JsonParser.parse(new String(bytes, StandardCharsets.UTF_8));
        } catch (JsonException e) {
            return null;
        }
    }

    public static String toJsonString(Object object) {
        return JsonParser.toJsonString(object);
    }
}
