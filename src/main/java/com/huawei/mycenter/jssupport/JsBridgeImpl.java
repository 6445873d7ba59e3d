/*
 * Exposes one JavaScript-callable method, invoke(String), on a JsEngine under the name hmc_support
 * and dispatches each call to Java objects it has handed out. A call with no object id and the
 * method "require" builds the object of a registered module and stores it by id. Other calls find
 * the stored object, resolve the method by name, pass two domain checks and run it; non-string
 * results are wrapped as new stored objects. Each result is returned and also pushed to the page
 * through JsCallback. attach must come before invoke, and detach or reset drop every stored
 * object.
 */
package com.huawei.mycenter.jssupport;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.secure.android.common.webview.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.huawei.mycenter.module.base.js.permission.JsPermission;
import unnamed.JsonException;
import unnamed.JsonObject;
import unnamed.JsonObjectList;
import unnamed.JsonParser;

public class JsBridgeImpl implements JsBridge {
    private static final String JS_API_NAME = "hmc_support";

    private static final String TAG = "JsBridgeImpl";
    public static final String JS_INDEX = "JS";

    /**
     * Process-wide map of attached engines keyed by engine id, shared by all bridges and read by
     * JsCallback to find its engine. It has no locking, and an engine with an id already present
     * replaces the earlier one.
     */
    public static class JsEngineHolder {
        private static final Map<String, JsEngine> M_JS_ENGINS_MAP = new HashMap<>();

        public static JsEngine getJsEngine(String engineId) {
            if (TextUtils.isEmpty(engineId)) {
                return null;
            }
            return M_JS_ENGINS_MAP.get(engineId);
        }

        public static void putJsEngine(JsEngine jsEngine) {
            if (jsEngine == null || TextUtils.isEmpty(jsEngine.getEngineId())) {
                return;
            }
            M_JS_ENGINS_MAP.put(jsEngine.getEngineId(), jsEngine);
        }

        public static JsEngine removeJsEngine(String engineId) {
            if (TextUtils.isEmpty(engineId)) {
                return null;
            }
            return M_JS_ENGINS_MAP.remove(engineId);
        }
    }

    /**
     * Objects handed to the page, keyed by their JsObject id; every access goes through a
     * synchronized method of this instance.
     */
    private final Map<String, JsObject> mJsObjects = new HashMap<>();

    private String mJsEngineId;
    /**
     * Only newHost takes part in the permission check in invoke; currentHost is only returned by
     * getHostUrl().
     */
    private String currentHost;
    private String newHost;

    private synchronized JsObject addJsObject(JsObject obj) {
        return mJsObjects.put(obj.getObjectId(), obj);
    }

    /**
     * The object's description is serialized before the object is stored, so a serialization
     * failure stores nothing. A null object returns null and sends no callback. Runtime and
     * checked failures both report EXCEPTION, with different messages.
     */
    private String buildInstanceAndCallback(@NonNull JsObjectFactory factory, @NonNull JsCallback callback) {
        String errorMsg = "Exception when building the instance.";
        try {
            JsObject object = factory.buildInstance();
            if (object != null) {
                String result = object.toJsonObject(mJsEngineId).toJsonString();
                addJsObject(object);
                return callback.callback(result);
            }
            return null;
        } catch (RuntimeException ex) {
            Log.e(TAG, "RuntimeException when building the instance.");
            errorMsg = "RuntimeException when building the instance.";
        } catch (Exception ex) {
            Log.e(TAG, errorMsg);
        }
        return callback.callback(JsCallback.EXCEPTION, errorMsg);
    }

    private synchronized JsObject getJsObject(String objectId) {
        if (TextUtils.isEmpty(objectId)) {
            return null;
        }
        return mJsObjects.get(objectId);
    }

    /**
     * Lookup failures are reported before the engine is used. The engine is handed to the target
     * object before the permission checks, and the method runs only after both domain checks pass.
     */
    private String invoke(String objectId, String methodName, JsonObjectList json, JsCallback callback) {
        JsObject object = getJsObject(objectId);
        if (object == null) {
            return callback.callback(JsCallback.OBJECT_NOT_FOUND, "OBJECT_NOT_FOUND: " + objectId + ".");
        }
        JsObject.Invoker invoker = object.getInvoker(methodName);
        if (invoker == null) {
            return callback.callback(JsCallback.METHOD_NOT_FOUND, "METHOD_NOT_FOUND: " + methodName + ".");
        }

        JsEngine jsEngine = callback.getJsEngine();
        // hand the engine to objects that expose setJsEngine(JsEngine)
        try {
            Class<?> clazz =  object.getObject().getClass();
            if (jsEngine != null) {
                // getMethod finds only public methods, inherited ones included; a missing
                // setJsEngine is logged and the call goes on.
                Method method = clazz.getMethod("setJsEngine", JsEngine.class);
                method.invoke(object.getObject(), jsEngine);
            }
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            Log.i(TAG, "Exception when invoking the method.");
        }

        Object ret;
        try {
            // The first argument becomes the permission index only when it starts with "JS". For
            // ["JSabc", "1"] the index is "JSabc", while ["abc"] keeps "". The full list, index
            // included, is still passed to the method.
            String jsIndex = "";
            if (json != null && !json.isEmpty() && json.getString(0).startsWith(JS_INDEX)) {
                jsIndex = json.getString(0);
            }
            if (jsEngine == null) {
                return callback.callback(JsCallback.EXCEPTION, "jsEngine == null Exception when invoking the method.");
            }
            // The page URL comes from the engine's WebView, not from currentHost.
            if (!JsPermission.checkDomain(getHostUrl(jsEngine.getActivity(), jsEngine.getWebView()), jsIndex)) {
                return callback.callback(JsCallback.EXCEPTION, "checkDomain Exception when invoking the method.");
            }
            if (!JsPermission.checkNewHostDomain(getNewHost(), jsIndex)) {
                return callback.callback(JsCallback.EXCEPTION, "checkNewHostDomain Exception when invoking the method.");
            }
            ret = invoker.invoke(toStringArray(json));
        } catch (RuntimeException ex) {
            Log.e(TAG, "RuntimeException when invoking the method.");
            return callback.callback(JsCallback.EXCEPTION, "RuntimeException when invoking the method.");
        } catch (Exception ex) {
            Log.e(TAG, "Exception when invoking the method.");
            return callback.callback(JsCallback.EXCEPTION, "Exception when invoking the method.");
        }
        // Null and String results go back directly as O_K data; since String is final, the exact
        // class test matches instanceof.
        if (ret == null || ret.getClass() == String.class) {
            return callback.callback(JsCallback.O_K, (String) ret);
        }
        // A returned factory is built so a method can hand out new objects; any other value is
        // wrapped as-is in a new stored object whose methods become callable.
        if (ret instanceof JsObjectFactory) {
            return buildInstanceAndCallback((JsObjectFactory) ret, callback);
        }
        return buildInstanceAndCallback(new HmcDynamicJsObjectFactory(ret), callback);
    }

    private synchronized void removeJsObjectAll() {
        mJsObjects.clear();
    }

    /**
     * Only the first argument is read, as a module name such as "user.js". A missing list, empty
     * list or empty name gives INVALID_PARAMETER, and an unregistered name gives MODULE_NOT_FOUND.
     */
    private String require(JsonObjectList json, JsCallback callback) {
        if (json != null && !json.isEmpty()) {
            String name = json.getString(0);
            if (!TextUtils.isEmpty(name)) {
                JsObjectFactory factory = HmcJsSupport.findModuleFactory(name);
                if (factory == null) {
                    return callback.callback(JsCallback.MODULE_NOT_FOUND,"MODULE_NOT_FOUND: " + name + ".");
                }
                return buildInstanceAndCallback(factory, callback);
            }
        }
        return callback.callback(JsCallback.INVALID_PARAMETER, "Call 'require' method parameter is invalid.");
    }

    /**
     * Null or empty input gives a zero-length array, so invokers always receive a non-null array.
     */
    private static String[] toStringArray(JsonObjectList json) {
        if (json == null || json.isEmpty()){
            return new String[0];
        }
        final String[] stringArray = new String[json.size()];
        for (int i = 0; i < json.size(); ++i) {
            stringArray[i] = json.getString(i);
        }
        return stringArray;
    }

    /**
     * The engine is registered by id so JsCallback can find it. Attaching again overwrites
     * mJsEngineId, and detach then removes only the last engine.
     */
    @Override
    public void attach(JsEngine jsEngine) {
        if (jsEngine == null) {
            throw new IllegalArgumentException("jsEngine must not be null.");
        }
        mJsEngineId = jsEngine.getEngineId();
        if (TextUtils.isEmpty(mJsEngineId)) {
            throw new IllegalStateException("JsEngine.getEngineId() must not be null.");
        }
        JsEngineHolder.putJsEngine(jsEngine);
        jsEngine.addJavascriptInterface(this, JS_API_NAME);
    }

    @Override
    public void detach() {
        removeJsObjectAll();

        JsEngine jsEngine = JsEngineHolder.removeJsEngine(mJsEngineId);
        if (jsEngine != null) {
            jsEngine.removeJavascriptInterface(JS_API_NAME);
        }
    }

    @Override
    public String getHostUrl() {
        return currentHost;
    }

    @Override
    public String getHostUrl(Context context, WebView webview) {
        // Returns "" without a WebView; the context argument is not used.
        if (webview == null) {
            return "";
        }
        a webViewUtil = new a(webview);
        String url = webViewUtil.b();
        return url;
    }

    @Override
    public String getNewHost() {
        return newHost;
    }


    /**
     * Expects JSON with _objectId, _method, _args and _callbackId; for example
     * {"_method":"require","_args":["user.js"],"_callbackId":"7"} goes to require. On a parse
     * failure the callback id is empty, so nothing reaches the page and only the returned string
     * carries the error.
     */
    @Override
    @JavascriptInterface
    public String invoke(String json) {
        if (TextUtils.isEmpty(mJsEngineId)) {
            throw new IllegalStateException("Must call 'attach()' first.");
        }

        String objectId;
        String methodName;
        JsonObjectList args;
        JsCallback callback;
        try {
            JsonObject obj = JsonParser.parse(json);
            objectId = obj.getString("_objectId");
            methodName = obj.getString("_method");
            args = obj.getList("_args");
            callback = new JsCallback(mJsEngineId, obj.getString("_callbackId"));
        } catch (JsonException ex) {
            Log.e(TAG, "Exception when parsing the invoke json.");
            JsCallback errorCallback = new JsCallback(mJsEngineId, "");
            return errorCallback.callback(JsCallback.EXCEPTION, "Exception when parsing the invoke json.");
        }
        if (TextUtils.isEmpty(objectId) && "require".equals(methodName)) {
            return require(args, callback);
        }
        if (TextUtils.isEmpty(objectId) || TextUtils.isEmpty(methodName)) {
            // The empty callback id means this error is only returned, never pushed to the page.
            callback = new JsCallback(mJsEngineId, "");
            return callback.callback(JsCallback.INVALID_CALL, "Invalid call, Maybe the parameter is invalid.");
        }
        return invoke(objectId, methodName, args, callback);
    }

    @Override
    public void reset() {
        removeJsObjectAll();
    }

    @Override
    public void setHostUrl(String hostUrl) {
        currentHost = hostUrl;
    }

    @Override
    public void setNewHost(String newHostUrl) {
        newHost = newHostUrl;
    }

}
