package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.router.common.RouteRegistry;
import com.huawei.mycenter.router.core.RouteRequest;

import java.util.Map;

/**
 * Where a routing request comes from (1 from another app, 2 from inside this app) and the app's
 * short forms for starting a page by its path.
 */
public final class RouterUtils {
    /**
     * The request field that says where the request comes from.
     */
    public static final String FIELD_FROM = "com.huawei.mycenter.router.from";

    private RouterUtils() {
    }

    public static void configure(RouteRequest request, int from) {
        request.putField(FIELD_FROM, from);
    }

    /**
     * Where the request comes from; 0 when nobody said.
     */
    public static int getFromType(RouteRequest request) {
        Integer from = request.getField(Integer.class, FIELD_FROM);
        return from == null ? 0 : from;
    }

    public static int getInvokeType(RouteRequest request) {
        return getFromType(request);
    }

    public static int getInvokeSource(RouteRequest request) {
        return getFromType(request);
    }

    public static int getRequestType(RouteRequest request) {
        return getFromType(request);
    }

    public static int getNeedBackFlag(RouteRequest request) {
        return getFromType(request);
    }

    public static int getJumpMode(RouteRequest request) {
        return getFromType(request);
    }

    /**
     * The request code the page is started for; -1 when it is not started for a result.
     */
    public static int getRequestCode(RouteRequest request) {
        Integer code = request.getField(Integer.class, RouteRegistry.FIELD_REQUEST_CODE);
        return code == null ? -1 : code;
    }

    /**
     * Puts the request's extras on the intent that starts its page.
     */
    public static void fillIntent(Intent intent, RouteRequest request) {
        Bundle extras = request.getField(Bundle.class, RouteRegistry.FIELD_INTENT_EXTRA);
        if (extras != null) {
            intent.putExtras(extras);
        }
    }

    public static boolean navigate(Context context, String path, Bundle bundle, int requestCode) {
        return InternalJump.startUriRouter(context, path, bundle, requestCode);
    }

    public static boolean navigate(Context context, String path, Map<String, String> params, Bundle bundle,
        int requestCode) {
        return InternalJump.startUriRouterWithParams(context, path, params, bundle, requestCode);
    }

    public static boolean navigateWithOptions(Context context, String path, Map<String, String> params,
        Bundle bundle, int requestCode) {
        return navigate(context, path, params, bundle, requestCode);
    }

    public static boolean route(Context context, String uri, Bundle bundle, int requestCode) {
        return navigate(context, uri, bundle, requestCode);
    }

    public static boolean route(Context context, String path, Map<String, String> params, Bundle bundle,
        int requestCode) {
        return navigate(context, path, params, bundle, requestCode);
    }

    public static boolean openPage(Context context, String path, Bundle bundle, int requestCode) {
        return navigate(context, path, bundle, requestCode);
    }
}
