package com.huawei.hms.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON form of the request and response entities exchanged with the HMS service.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String createJsonString(Object entity) {
        return entity == null ? null : GSON.toJson(entity);
    }

    /**
     * A new entity of the given one's class read from the JSON; the given entity comes back when
     * the JSON is empty or not valid.
     */
    public static Object jsonToEntity(String json, Object entity) {
        if (json == null || json.isEmpty() || entity == null) {
            return entity;
        }
        try {
            Object parsed = GSON.fromJson(json, entity.getClass());
            return parsed == null ? entity : parsed;
        } catch (JsonParseException e) {
            return entity;
        }
    }
}
