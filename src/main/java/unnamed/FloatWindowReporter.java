package unnamed;

import android.view.View;

import com.huawei.mycenter.common.util.ResourceUtil;

import java.util.LinkedHashMap;

/**
 * Reports what happens in the crowd-test feedback float window: button clicks, the outcome of its
 * actions and the task they belong to.
 */
public final class FloatWindowReporter {
    private FloatWindowReporter() {
    }

    public static void reportButtonClick(String buttonName) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("buttonName", buttonName);
        MyCenterAnalytics.reportEvent("CLICK_EXPERIENCEPIONEER_FLOAT_WINDOW_BUTTON", params);
    }

    /**
     * A dialog button clicked in the float window, named by its view id and label.
     */
    public static void reportClick(View view, String eventId, int buttonId, int labelRes) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("buttonId", String.valueOf(buttonId));
        params.put("buttonName", ResourceUtil.getString(labelRes));
        params.put("clicked", String.valueOf(view != null && view.getId() == buttonId));
        MyCenterAnalytics.reportEvent(eventId, params);
    }

    public static void reportResult(String action, int type, String code, String message) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("action", action);
        params.put("type", String.valueOf(type));
        params.put("code", code);
        params.put("message", message);
        MyCenterAnalytics.reportEvent("EXPERIENCEPIONEER_FLOAT_WINDOW_RESULT", params);
    }

    public static void reportTaskEvent(String taskName, String taskId, String action) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("taskName", taskName);
        params.put("taskId", taskId);
        params.put("action", action);
        MyCenterAnalytics.reportEvent("EXPERIENCEPIONEER_FLOAT_WINDOW_TASK", params);
    }
}
