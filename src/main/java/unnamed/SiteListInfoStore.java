/*
 * Lazily created process-wide preference store backed by one fixed file name.
 */
package unnamed;

import android.content.Context;

/**
 * SiteListInfoStore类定义
 */
public class SiteListInfoStore extends BaseSpStore {
    private static SiteListInfoStore sInstance;

    /**
     * 使用单例模式
     */
    private SiteListInfoStore(Context context, String fileName) {
        super(context, fileName);
    }

    /**
     * Synchronized, so concurrent first calls build a single instance; only the first caller's
     * Context is used.
     */
    public static synchronized SiteListInfoStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SiteListInfoStore(context, "com.huawei.hwid.site_list_info");
        }
        return sInstance;
    }
}
