package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK's JsonUtils, which no registry serves: JSON to an object with
 * Gson, null for bad JSON.
 */

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || type == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
