/*
 * Detects a change of the device locale and clears cached data that depends on it. checkLanguage
 * compares the locale tag saved in CommonOnceCache with the current one. On the first run it only
 * saves the tag; on a mismatch it runs CacheClearer.clearAllCaches(false) before saving the new
 * tag. clearCacheData, the CacheClearable method, drops the service info, the home page timestamp,
 * the cached area file and the client config.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.dynamicfeature.plugin.language.LocaleChangedReceiverMethodProvied;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.LanguageUtil;

import java.io.File;

/**
 * Language Cache Helper.
 *
 */
@RouterService
public class LanguageCacheHelper implements CacheClearable {
    static final String KEY = "LanguageCacheHelper";
    private static final String TAG = "LanguageCacheHelper";

    /**
     * 对语言切换比较
     */
    public static void checkLanguage() {
        String spLanguage = CommonOnceCache.getInstance().getString("key_local_language", "");
        String localLanguage = LanguageUtil.getLocaleTag();
        if (TextUtils.isEmpty(spLanguage)) {
            MyCenterLog.info(TAG, "first use, checkLanguage set Language=" + localLanguage, true);
            CommonOnceCache.getInstance().putStringAsync("key_local_language", LanguageUtil.getLocaleTag());
        } else {
            MyCenterLog.info(TAG, "checkLanguage: spLanguage=" + spLanguage + ",localLanguage=" + localLanguage,true);
            // Caches are cleared before the new tag is saved, so if clearing throws, the old tag
            // stays and the next check tries again.
            if (!spLanguage.equals(localLanguage)) {
                CacheClearer.clearAllCaches(false);
                CommonOnceCache.getInstance().putStringAsync("key_local_language", LanguageUtil.getLocaleTag());
            }
        }
    }

    @Override
    public void clearCacheData(boolean isClearLanguage) {
        MyCenterLog.debug(TAG, "clearCacheData isReceiver: " + isClearLanguage);
        // Clears the service info cache for both values of its boolean argument.
        ServiceInfoCache.clearCache(true, null);
        ServiceInfoCache.clearCache(false, null);

        // The stored time is set to an empty string, not removed; the log records whether the
        // synchronous write succeeded.
        MyCenterLog.info(TAG, "removeHomePageTsCache succeed ? "
                + PreferenceManager.getInstance().putStringSync("home_page_efg_cache_time", ""));
        String areaFileName = CommonPreferences.getInstance().getString("area_json_file", "");
        // Deletion is tried only when a file name was saved. File.delete returns false instead of
        // throwing when the file is absent, and that result is logged. A RuntimeException is
        // logged and does not stop the remaining steps.
        if (!TextUtils.isEmpty(areaFileName)) {
            try {
                Context context = ApplicationManager.getInstance().getApplicationContext();
                boolean result = new File(context.getFilesDir(), areaFileName).delete();
                MyCenterLog.info(TAG, "delete file result: " + result);
            } catch (RuntimeException e) {
                MyCenterLog.info(TAG, "delete fail");
            }
        }

        // The preference is removed even when the file was not deleted, so the name is no longer
        // tracked.
        CommonPreferences.getInstance().remove("area_json_file");
        ClientCfgService.clearCacheData();

        // The locale change receiver is invoked, with null context and intent, only when the flag
        // is set; checkLanguage passes false.
        if (isClearLanguage) {
            LocaleChangedReceiverMethodProvied.onReceive(null, null);
        }
    }
}
