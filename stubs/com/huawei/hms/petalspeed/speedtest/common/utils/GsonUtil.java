package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's GsonUtil, which no registry serves: a map as a JSON string.
 */

import com.google.gson.Gson;

import java.util.Map;

public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String stringToJson(Map<?, ?> map) {
        return map == null ? "{}" : GSON.toJson(map);
    }
}
