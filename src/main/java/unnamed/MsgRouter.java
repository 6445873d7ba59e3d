package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.JumpUtil;

/**
 * Opens what a message points to through the redirect link the message carries.
 */
public final class MsgRouter {
    private MsgRouter() {
    }

    public static void openDetail(Activity activity, String contentId, String redirectUrl) {
        if (activity == null || TextUtils.isEmpty(redirectUrl)) {
            MyCenterLog.warn("MsgRouter", "openDetail, no redirect url for " + contentId);
            return;
        }
        JumpUtil.jumpByScheme(activity, redirectUrl);
    }
}
