package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;

/**
 * Reports of the deep-link entry: which caller opened the app with which link, and whether the
 * pages it opens go back to that caller.
 */
public final class ThirdInvokeUtils {
    private ThirdInvokeUtils() {
    }

    public static void reportInvokeSource(Uri uri, String callerPackage, String referrer) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("uri", String.valueOf(uri));
        params.put("callerPackage", callerPackage);
        params.put("referrer", referrer);
        MyCenterAnalytics.reportEventWithParams("", "THIRD_INVOKE_SOURCE", params);
    }

    public static void reportNeedBack(boolean needBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("needBack", needBack ? "1" : "0");
        MyCenterAnalytics.reportEventWithParams("", "THIRD_INVOKE_NEED_BACK", params);
    }

    /**
     * True for no brand or this device's own terminal brand (case ignored).
     */
    public static boolean isOwnBrand(String brand) {
        return TextUtils.isEmpty(brand) || brand.equalsIgnoreCase(PhoneDeviceInfo.getTerminalBrand());
    }

    /**
     * True when the link asks for the shortened third-party path ("optimum=true" in its query);
     * any other link takes the original path.
     */
    public static boolean isOptimumUri(Uri uri) {
        return uri.isHierarchical() && "true".equalsIgnoreCase(uri.getQueryParameter("optimum"));
    }
}
