package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.secure.android.common.intent.b;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads what another app shares into the post editor (the bundle under "MC_SHARE_MESSAGE"),
 * checks the sender's signing certificate against the client config, and reports the share.
 * Bundle keys: shareType (text, link, image, imageList, imageUri), appPackage, circleId, text,
 * title, uri, icon, thumbnail, playParam, imageList (file paths), uriList (content URIs).
 */
public final class ShareHelper {
    private static final String TAG = "ShareHelper";

    private ShareHelper() {
    }

    /**
     * Returns null when the bundle holds no known share type, so the page opens as usual.
     */
    public static ShareBase parseShare(b bundle) {
        String type = bundle.i("shareType");
        if (type == null) {
            return null;
        }
        ShareBase base = new ShareBase(type, bundle.i("appPackage"), bundle.i("circleId"), bundle.i("text"));
        switch (type) {
            case "text":
                return base;
            case "link":
                String uri = bundle.i("uri");
                return new LinkShare(base, uri == null ? null : Uri.parse(uri), bundle.i("title"),
                        bundle.d("icon"));
            case "image":
                return new ImageShare(base, bundle.d("thumbnail"), bundle.i("playParam"));
            case "imageList":
                String[] paths = bundle.j("imageList");
                return paths == null ? null : new ImageListShare(base, paths);
            case "imageUri":
                java.util.ArrayList<Uri> uris = bundle.a().getParcelableArrayList("uriList");
                return uris == null ? null : new ImageUriShare(base, uris);
            default:
                MyCenterLog.info(TAG, "unknown share type: " + type);
                return null;
        }
    }

    /**
     * The client config key under which the package's allowed certificate digests are listed.
     */
    public static String getCertConfigKey(String appPackage) {
        return "shareCert_" + appPackage;
    }

    /**
     * True when one of the package's signing certificates has a SHA-256 digest (hex, any case) in
     * the list.
     */
    public static boolean verifyApp(Context context, String appPackage, List<String> certificates) {
        if (certificates == null || certificates.isEmpty()) {
            return false;
        }
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(appPackage,
                    PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Signature signature : signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte value : digest.digest(signature.toByteArray())) {
                    hex.append(String.format(Locale.ROOT, "%02x", value));
                }
                for (String certificate : certificates) {
                    if (hex.toString().equalsIgnoreCase(certificate)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            MyCenterLog.error(TAG, "verifyApp failed: " + e.getMessage());
        }
        return false;
    }

    public static void reportShareEnter(String appPackage, String circleId, String shareType) {
        AnalyticsReporter.reportEvent("", "COMMUNITY_SHARE_ENTER", buildMap(appPackage, circleId, shareType));
    }

    public static void reportSharePublish(String appPackage, String circleId, String shareType) {
        AnalyticsReporter.reportEvent("", "COMMUNITY_SHARE_PUBLISH", buildMap(appPackage, circleId, shareType));
    }

    private static Map<String, String> buildMap(String appPackage, String circleId, String shareType) {
        Map<String, String> map = new HashMap<>();
        map.put("appPackage", appPackage);
        map.put("circleId", circleId);
        map.put("shareType", shareType);
        return map;
    }
}
