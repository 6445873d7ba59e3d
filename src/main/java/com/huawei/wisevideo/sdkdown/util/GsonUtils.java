/*
 * Thin helpers over Gson: one parses JSON array text into a list of a single class, and the other
 * serializes any object.
 */
package com.huawei.wisevideo.sdkdown.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    /**
     * The text must hold a JSON array, because getAsJsonArray throws IllegalStateException
     * otherwise. Each element becomes one entry, so [] yields an empty list.
     */
    public static <T> List<T> jsonToDto(String json, Class<T> cls) {
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement elem : jsonArray) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    public static String toJSONString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
