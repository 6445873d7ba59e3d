/*
 * Static entry point of the bridge. The class initializer installs FastjsonCodec as the default
 * codec and registers unboxing converters for two callback types before any member runs.
 * registerModule fills a map of module factories keyed by name, and JsBridgeImpl's require path
 * reads that map through findModuleFactory. Activity results are forwarded to CallbackRegistry.
 */
package com.huawei.mycenter.jssupport;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.mycenter.jssupport.type.TBResultCallbackRef;
import com.huawei.mycenter.jssupport.type.TBUIModuleCallbackRef;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackRegistry;
import unnamed.DefaultCodecHolder;
import unnamed.TypeConverters;
import unnamed.Wrapper;

public final class HmcJsSupport {
    /**
     * Plain HashMap with no locking; registering the same name again replaces the earlier factory.
     */
    private static Map<String, JsObjectFactory> mImportModules;

    static {
        DefaultCodecHolder.setDefaultCodecClass(FastjsonCodec.class);
        TypeConverters.registerConverters(
                Wrapper.ResultCallback.class,
                TypeConverters.unboxingConverter(TBResultCallbackRef.class), null);
        TypeConverters.registerConverters(
                CallbackRegistry.UiModuleCallback.class,
                TypeConverters.unboxingConverter(TBUIModuleCallbackRef.class), null);
        mImportModules = new HashMap<>();
    }

    static JsObjectFactory findModuleFactory(String module) {
        if (TextUtils.isEmpty(module)) {
            return null;
        }
        return mImportModules.get(module);
    }

    public static JsBridge newJsBridge() {
        return new JsBridgeImpl();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackRegistry.dispatchActivityResult(requestCode, resultCode, data);
    }

    public static void registerModule(HmcModuleImport module) {
        // The key comes from HmcModuleImport.getName(), which ends in ".js"; a provider named
        // "user" is therefore required as "user.js".
        mImportModules.put(module.getName(), module.getFactory());
    }

}
