package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.InternalJump;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the H5 pages of medals and privileges in the app's H5 container (route "/h5page").
 */
public final class MedalRouter {
    private MedalRouter() {
    }

    /**
     * Opens the page's url; an empty url opens nothing.
     *
     * @param id the medal or privilege the page shows, for the log
     */
    public static void openPage(Context context, String id, String url) {
        Logger3.info("MedalRouter", "openPage, id: " + id);
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        InternalJump.startUriRouterWithParams(context, "/h5page", params, new Bundle(), 0);
    }
}
