package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.mycenter.message.export.bean.ReminderData;

import java.util.LinkedHashMap;

/**
 * Reports what the user does with a service reminder, and builds the link a reminder opens.
 */
public final class ReminderReporter {
    private ReminderReporter() {
    }

    /**
     * Reports the event for the reminder at the given list position on the given page.
     */
    public static void report(ReminderData data, int position, String eventName, String pageId) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageId", pageId);
        params.put("position", String.valueOf(position));
        if (data != null) {
            params.put("messageId", data.getMessageID());
            params.put("module", data.getModule());
        }
        AppOpsReporter.reportEvent(0, eventName, params);
    }

    /**
     * The reminder's scheme with the tab to open as its applyTab parameter, when it names one.
     */
    public static String buildSchemeUri(String scheme, String applyTab) {
        if (TextUtils.isEmpty(applyTab)) {
            return scheme;
        }
        return Uri.parse(scheme).buildUpon().appendQueryParameter("applyTab", applyTab).build().toString();
    }
}
