/*
 * Sends one result back to the page for an engine and a callback id. Each response is a JSON
 * string that is both evaluated in the page as window.hmc.callback(id, response) and returned to
 * the caller. The engine is looked up once, at construction, in JsBridgeImpl's engine holder, so
 * it must already be attached when the callback is created.
 */
package com.huawei.mycenter.jssupport;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.mycenter.util.TextFilterUtil;

import unnamed.JsonObject;

public class JsCallback {
    /**
     * Codes written to the "error" field of each result.
     */
    public static final int O_K = 0;
    public static final int FAIL = 1;
    public static final int EXCEPTION = 2;
    public static final int INVALID_CALL = 3;
    public static final int INVALID_PARAMETER = 4;
    public static final int MODULE_NOT_FOUND = 5;
    public static final int OBJECT_NOT_FOUND = 6;
    public static final int METHOD_NOT_FOUND = 7;
    public static final int ASYNC_ONLY = -1;

    private static final String TAG = "JsCallback";

    private final String mCallbackId;

    private final JsEngine mJsEngine;

    public JsCallback(String engineId, String callbackId) {
        mJsEngine = JsBridgeImpl.JsEngineHolder.getJsEngine(engineId);
        mCallbackId = callbackId;
        if (mJsEngine == null) {
            Log.e(TAG, "Not found the JsEngine!");
        }
    }

    /**
     * data is stored as a string under "data", with "type" fixed to "json"; JsObjectImpl uses
     * "java" for object descriptions.
     */
    private JsonObject buildResult(int error, String data) {
        JsonObject result = new JsonObject();
        result.put("error", error);
        result.put("type", "json");
        result.put("data", data);
        return result;
    }

    public String callback(int error, String data) {
        return callback(buildResult(error, data).toJsonString());
    }

    /**
     * When the engine was not found or the callback id is empty, nothing is sent, but the response
     * is still returned. Both values pass through filterSpecialChars, and the response is inserted
     * unquoted, as a script expression.
     */
    public String callback(String response) {
        if (mJsEngine != null && !TextUtils.isEmpty(mCallbackId)) {
            final String callbackId = TextFilterUtil.filterSpecialChars(mCallbackId);
            final String responseId = TextFilterUtil.filterSpecialChars(response);
            final String js = "try {"
                    + System.lineSeparator() + "  window.hmc.callback('"
                    + callbackId + "', " + responseId + ");"
                    + System.lineSeparator() + "} catch (e) {"
                    + System.lineSeparator() + "  console.log (e);};";
            mJsEngine.evaluateJavascript(js);
        }
        return response;
    }

    public JsEngine getJsEngine() {
        return mJsEngine;
    }

    public String success(String data) {
        return callback(buildResult(O_K, data).toJsonString());
    }

    /**
     * Same as success, plus keepAlive set to true in the result.
     */
    public String successKeepAlive(String data) {
        JsonObject json = buildResult(O_K, data);
        json.put("keepAlive", true);
        return callback(json.toJsonString());
    }

}
