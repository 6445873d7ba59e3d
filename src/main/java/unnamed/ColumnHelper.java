package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

/**
 * Clicks and tags of the items in the home page columns.
 */
public final class ColumnHelper {
    private ColumnHelper() {
    }

    /**
     * Reports the click under the event name (none when it is null) and opens the item's target app
     * or page.
     */
    public static void jumpToColumn(Context context, HomePageCfgResponse.ColumItemInfo info, String moduleName,
        String event, int position) {
        if (info == null) {
            return;
        }
        if (event != null) {
            MyCenterAnalytics.reportHomeModuleClick(event, info.getName());
        }
        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setTag("MainActivity");
        builder.setContext(context);
        builder.setModuleName(moduleName);
        builder.setAppInfo(info.getAppInfo());
        IntentHelper.reportJumpResult(builder.build().jump(), info.getAppInfo(), moduleName);
    }

    public static void setAccessibilityText(TextView view, String text) {
        view.setContentDescription(text);
    }

    /**
     * Tags the view with the item it shows, for the exposure report.
     */
    public static void setExposureInfo(View view, HomePageCfgResponse.ColumItemInfo info) {
        view.setTag(info);
    }
}
