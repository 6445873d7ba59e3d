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
        MyCenterLog.info("MedalRouter", "openPage, id: " + id);
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        InternalJump.startUriRouterWithParams(context, "/h5page", params, new Bundle(), 0);
    }

    /**
     * Opens a medal's H5 detail page with the extras the medal page reads (as MedalInterceptor
     * hands them on for "/medalinfo").
     */
    public static void openMedal(Context context, String medalId, String url, boolean isLight) {
        Bundle bundle = new Bundle();
        bundle.putString("js_id_string", medalId);
        bundle.putBoolean("js_is_light", isLight);
        bundle.putString("medalurl", url);
        InternalJump.startUriRouter(context, "/webview/medal", bundle, -1);
    }
}
