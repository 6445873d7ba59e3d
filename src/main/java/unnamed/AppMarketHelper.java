package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.ApplicationManager;

/**
 * Opens the app market's page of a package that a web page links to but that is not installed.
 */
public final class AppMarketHelper {
    private static final String TAG = "AppMarketHelper";

    private AppMarketHelper() {
    }

    public static void handleAutoInstall(String packageName) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        if (TextUtils.isEmpty(packageName) || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyCenterLog.warn(TAG, "no app market for " + packageName);
        }
    }
}
