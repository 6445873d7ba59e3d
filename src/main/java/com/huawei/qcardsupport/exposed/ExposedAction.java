/*
 * Quick card action registered under NAME. Its subscribe method turns the call's parameter map
 * into a JSON string and forwards it to a QCardBridge, along with the method name, the callback
 * and the inherited targetView.
 */
package com.huawei.qcardsupport.exposed;

import com.huawei.fastapp.quickcard.ability.framework.QuickMethod;
import com.huawei.fastsdk.AbsQuickCardAction;

import java.util.Map;

import org.json.JSONObject;

public class ExposedAction extends AbsQuickCardAction {

    public static final String NAME = "QCardSupport.IApi";

    private final QCardBridge bridge = new QCardBridge();

    @Override
    public String getName() {
        return NAME;
    }

    @QuickMethod
    public void subscribe(String method, Map<String, Object> params, String callback) {
        String data = toJson(params);
        bridge.subscribe(targetView, method, data, callback);
    }

    /**
     * Null input or any conversion failure yields "".
     */
    private String toJson(Map<String, Object> data) {
        if (data == null) {
            return "";
        }
        try {
            return new JSONObject(data).toString();
        } catch (Exception e) {
        }
        return "";
    }
}
