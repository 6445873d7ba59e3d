package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.mycenter.commonkit.bean.ShareInfo;

/**
 * Shares a page's title and link to the MeeTime app as text.
 */
public final class MeeTimeShareHelper {
    private MeeTimeShareHelper() {
    }

    public static void share(Activity activity, ShareInfo shareInfo) {
        if (activity == null || shareInfo == null) {
            return;
        }
        String title = shareInfo.getTitle();
        String url = shareInfo.getUrl();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.huawei.meetime");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + " " + url);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyCenterLog.error("MeeTimeShareHelper", "share, MeeTime not found");
        }
    }
}
