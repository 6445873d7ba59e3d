package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.crowdtest.AppLogExtension;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Reads a task's app-log extension: whether the tested app hands its logs back through a page of its
 * own, and the extras that page is opened with.
 */
public final class ExtraUtil {
    private static final String TAG = "ExtraUtil";

    private ExtraUtil() {
    }

    /**
     * A page of the tested app can be opened for its logs when the task names the page (by action or
     * activity) and the extra under which the page returns them.
     */
    public static boolean isSupportJumpGetLog(CrowdTestTaskDetailInfo taskDetail) {
        AppLogExtension extension = taskDetail == null ? null : taskDetail.getAppLogExtension();
        return extension != null && !TextUtils.isEmpty(extension.getLogTag())
            && (!TextUtils.isEmpty(extension.getAction()) || !TextUtils.isEmpty(extension.getActivity()));
    }

    /**
     * The extras are a JSON object; its strings, numbers and booleans become the bundle's values.
     * Null when the text is no JSON object.
     */
    public static Bundle parseExtra(String extra) {
        try {
            JSONObject json = new JSONObject(extra);
            Bundle bundle = new Bundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else {
                    bundle.putString(key, String.valueOf(value));
                }
            }
            return bundle;
        } catch (JSONException e) {
            MyCenterLog.error(TAG, "parseExtra, extra is no json object");
            return null;
        }
    }
}
