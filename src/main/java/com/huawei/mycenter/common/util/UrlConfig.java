/*
 * Looks up URLs by key in two JSON asset files and builds query strings from maps. getUrl checks
 * url_config_base.json first and falls back to url_config.json when the base lookup returns an
 * empty string. Each file is read and parsed on its first lookup, and the parsed object is kept
 * for later calls. If parsing throws, the field stays null, so the next lookup reads the file
 * again. Reading needs ApplicationManager to hold an application already, because the asset
 * context comes from it.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import unnamed.JsonObject;
import unnamed.JsonException;
import unnamed.JsonParser;
import unnamed.MyCenterLog;
import unnamed.UrlProvider;

/**
 * Url获取及拼接处理
 *
 */
@RouterService
public class UrlConfig implements UrlProvider {
    private static final String ROUTE_FILE_NAME = "url_config.json";

    private static final String ROUTE_BASE_FILE_NAME = "url_config_base.json";

    private static final String TAG = "UrlConfig";

    private static final int STRING_BUILDER_INIT_SIZE = 16;

    private static final int BUFFER_CACHE = 1024;

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static UrlConfig instance;

    /**
     * Parsed contents of url_config.json; null until a parse succeeds.
     */
    private JsonObject routeJson;

    /**
     * Parsed contents of url_config_base.json; null until a parse succeeds.
     */
    private JsonObject routeBaseJson;

    private UrlConfig() {
        // No need for coding
    }

    @RouterProvider
    public static synchronized UrlConfig getInstance() {
        if (instance == null) {
            instance = new UrlConfig();
        }
        return instance;
    }

    private String getRouteJson(String fileName) {
        // Throws if ApplicationManager has not been given an application yet.
        Context context = ApplicationManager.getInstance().getApplicationContext();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            inputStreamReader = new InputStreamReader(
                    context.getAssets().open(fileName), StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            // Starts small and grows as chunks of up to 1024 characters are appended.
            StringBuilder result = new StringBuilder(STRING_BUILDER_INIT_SIZE);
            char[] buffer = new char[BUFFER_CACHE];
            int len;
            while ((len = bufferedReader.read(buffer)) != -1) {
                result.append(buffer, 0, len);
            }
            return result.toString();
        } catch (IOException e) {
            MyCenterLog.logError(TAG, "getRouteJson Exception", false);
            // A missing or unreadable asset gives "", which the callers then pass to the parser.
            return "";
        } finally {
            // Each reader is closed in its own try, so a failure closing the first still lets the
            // second be closed.
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (IOException e) {
                MyCenterLog.logError(TAG, "InputStreamReader close Exception", false);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        MyCenterLog.logError(TAG, "BufferedReader close Exception", false);
                    }
                }
            }
        }
    }

    public String getRequestUrl(Map<String, String> queryParamsMap) {
        // Defaults to a query string that starts with "?".
        return getRequestUrl(queryParamsMap, true);
    }

    /**
     * With isPrefix false the result starts with "&", for appending to a URL that already has a
     * query.
     */
    public String getRequestUrl(Map<String, String> queryParamsMap, boolean isPrefix) {
        if (queryParamsMap == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : queryParamsMap.entrySet()) {
            // A skipped entry adds no separator, so the first kept entry still gets "?" when
            // isPrefix is true.
            if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (isPrefix) {
                // Example: {"a":"1 2","b":"x"} in that iteration order, with isPrefix true, gives
                // "?a=1+2&b=x"; keys are not encoded, while values are URL-encoded with a space
                // becoming "+".
                builder.append("?");
                isPrefix = false;
            } else {
                builder.append("&");
            }
            try {
                builder.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                MyCenterLog.logError(TAG, "URLEncoder.encode fail ", false);
            }

        }
        return builder.toString();
    }

    @Override
    public String getUrl(String key) {
        String baseUrl = getBaseConfigUrl(key);
        // Only an exact "" falls back, so a non-empty base entry always wins over the other file.
        if ("".equals(baseUrl)) {
            return getConfigUrl(key);
        } else {
            return baseUrl;
        }
    }

    private String getConfigUrl(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // Parsed once and kept; if parsing throws, the field stays null and the next call retries.
        if (routeJson == null) {
            String jsonStr = getRouteJson(ROUTE_FILE_NAME);
            try {
                routeJson = JsonParser.parseObject(jsonStr);
            } catch (JsonException e) {
                MyCenterLog.logError(TAG, "getConfigUrl, JSONException", false);
            }
        }

        // The value is cast to String, so the entries in this file must be strings.
        if (routeJson != null && routeJson.containsKey(key)) {
            return (String) routeJson.get(key);
        }
        return "";
    }

    private String getBaseConfigUrl(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // Same load-once behaviour as routeJson, applied to the base file.
        if (routeBaseJson == null) {
            String jsonStr = getRouteJson(ROUTE_BASE_FILE_NAME);
            try {
                routeBaseJson = JsonParser.parseObject(jsonStr);
            } catch (JsonException e) {
                MyCenterLog.logError(TAG, "getBaseConfigUrl, JSONException", false);
            }
        }

        if (routeBaseJson != null && routeBaseJson.containsKey(key)) {
            return (String) routeBaseJson.get(key);
        }

        return "";
    }
}
