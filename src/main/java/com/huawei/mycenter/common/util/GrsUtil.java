/*
 * Wraps the GRS client for this app. It resolves service URLs by country, either synchronously or
 * through callbacks, and tracks the GRS site of the app and of the device ROM. initGrs sets up the
 * GRS manager again only when the serving country changes and a network is available, then starts
 * an async site-name lookup that later rewrites isEurope. getIssueCountryCode and romIsEurope
 * cache their answers in fields of the single shared instance, which getInstance, marked
 * @RouterProvider, returns.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.framework.network.grs.GrsConfig;
import com.huawei.hms.framework.network.grs.GrsManager;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.Locale;

import unnamed.HuaweiDeviceChecker;
import unnamed.GrsService;
import unnamed.MyCenterLog;
import unnamed.OverseasHelper;
import unnamed.PreferenceManager;
import unnamed.GrsUrlQueryCallback;

/**
 * Grs工具类
 *
 */
@RouterService
public class GrsUtil implements GrsService {
    private static final String TAG = "MyCenterGrsUtil";

    public static final String GRS_COUNTRY_GROUP_NAME = "sitename";
    public static final String GRS_NAME_EUROPE = "EU";
    public static final String GRS_NAME_CHINA = "CN";
    public static final String GRS_NAME_RUSSIA = "RU";
    public static final String GRS_NAME_ASIAN_AFRICAN_LATIN = "AP";
    /**
     * 国家码获取失败
     */
    private static final String UNKNOWN_COUNTRY = "UNKNOWN";
    private static final GrsUtil INSTANCE = new GrsUtil();
    /**
     * Starts true and is set back to true at the start of each site-name lookup; it becomes false
     * only when a lookup succeeds with a name other than EU, and a failed lookup leaves it true.
     */
    private boolean isEurope = true;
    /**
     * The country last passed to GrsManager.initGrs; it stays null until the first initialisation
     * with a network.
     */
    private String mCurrentSerCountry;

    private String mIssueCountryCode = null;

    /**
     * Country code and site name from the last romIsEurope lookup, kept together as a one-entry
     * cache.
     */
    private String romCounty = "";
    private String romSiteName = "";

    @RouterProvider
    public static GrsUtil getInstance() {
        return INSTANCE;
    }

    private void initGrsCountryGroup(String serCountry) {
        // Reset before the request, so isEurope reads true until the callback for the new country
        // arrives.
        isEurope = true;
        ayncGetGrsUrl(ApplicationManager.getInstance().getApplicationContext(),
                "com.huawei.mycenter", GRS_COUNTRY_GROUP_NAME,
                serCountry, new GrsUrlQueryCallback() {
                    @Override
                    public void onCallBackFail(int i) {
                        MyCenterLog.error(TAG, "initViews, GrsApi get sitename error.");
                    }

                    @Override
                    public void onCallBackSuccess(String url) {
                        MyCenterLog.infoWithValue(TAG, "initViews, siteName=", url);
                        isEurope = TextUtils.equals(url, GRS_NAME_EUROPE);
                    }
                });
    }

    /**
     * 从GRS下载配置信息
     * @param context  上线文对象
     * @param appName  APK名字
     * @param grsKey 需要获取的GRS配置项的key
     * @param countryCode 国家代码
     * @param callback 异步获取url的回调
     */
    public void ayncGetGrsUrl(Context context, String appName, final String grsKey, final String countryCode,
                              final GrsUrlQueryCallback callback) {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        // The GRS app name is always mycenter; the appName argument is only forwarded as the first
        // argument of the client call below.
        grsBaseInfo.setAppName("mycenter");
        grsBaseInfo.setSerCountry(countryCode);
        final GrsClient grsClient = new GrsClient(context, grsBaseInfo);
        MyCenterLog.infoWithValue(TAG, "ayncGetGrsUrl, start ayncGetGrsUrl sitename, country:", countryCode);

        // A new client is created on every call. With a null callback the result is dropped,
        // although a failure is still logged.
        grsClient.ayncGetGrsUrl(appName, grsKey, new IQueryUrlCallBack() {
            @Override
            public void onCallBackSuccess(String url) {
                if (callback != null) {
                    callback.onCallBackSuccess(url);
                }
            }

            @Override
            public void onCallBackFail(int i) {
                MyCenterLog.errorWithValue(TAG, "ayncGetGrsUrl fail, key:" + grsKey + ", country:", countryCode);
                if (callback != null) {
                    callback.onCallBackFail(i);
                }
            }
        });
    }

    @Override
    public void ayncGetGrsUrl(String appName, String grsKey, GrsUrlQueryCallback callback) {
        // Takes the country from OverseasHelper, not from getIssueCountryCode.
        ayncGetGrsUrl(ApplicationManager.getInstance().getApplicationContext(), appName, grsKey,
                OverseasHelper.getCountryCode(), callback);
    }

    @Override
    @NonNull
    public String getIssueCountryCode() {
        // An empty cached value triggers the lookup again, so only a non-empty result stays
        // cached.
        if (TextUtils.isEmpty(mIssueCountryCode)) {
            mIssueCountryCode = GrsApp.getInstance().getIssueCountryCode(ApplicationManager.getInstance()
                    .getApplicationContext());
            MyCenterLog.debugWithValue(TAG, "getIssueCountryCode country: ", mIssueCountryCode);
            // A GRS answer of UNKNOWN is replaced by the default locale's country before it is
            // cached.
            if (UNKNOWN_COUNTRY.equals(mIssueCountryCode)) {
                // 国家码获取失败，尝试采用系统默认国家码
                mIssueCountryCode = Locale.getDefault().getCountry();
                MyCenterLog.debugWithValue(TAG, "grs failed, getIssueCountryCode country: ", mIssueCountryCode);
            }
        }
        return mIssueCountryCode;
    }

    @Override
    public String getMyCenterServiceConst(int serviceKey) {
        // Only key 1 is mapped; every other key gives an empty string.
        if (serviceKey == 1) {
            return "com.huawei.mycenter";
        }
        return "";
    }

    /**
     * 当前硬件运行的ROM的Grs区域为欧洲且硬件为Huawei设备
     * @return 在华为设备且ROM为欧洲区域则返回true,反之返回false
     */
    public boolean huaweiDeviceAndRomIsEurope() {
        return HuaweiDeviceChecker.isHuaweiDevice() && romIsEurope();
    }

    /**
     * 当前ROM的Grs区域为欧洲
     * @return 在ROM为欧洲区域则返回true,反之返回false
     */
    public boolean romIsEurope() {
        String romCountyCode = getInstance().getIssueCountryCode();
        // CN returns false without any lookup.
        if (GRS_NAME_CHINA.equals(romCountyCode)) {
            return false;
        }
        // The cached site name is reused only for the same country and only when it is non-empty,
        // so an empty result is retried on the next call; for example, a second call for DE after
        // EU was found returns true from the cache.
        if (TextUtils.equals(romCountyCode, romCounty) && !TextUtils.isEmpty(romSiteName)) {
            return GRS_NAME_EUROPE.equals(romSiteName);
        }
        // Runs synGetGrsUrl on the calling thread with the package name and the sitename key, then
        // caches the country and the result together.
        String siteName = getInstance()
                .synGetGrsUrl(romCountyCode, "com.huawei.mycenter",
                        GRS_COUNTRY_GROUP_NAME);
        romSiteName = siteName;
        romCounty = romCountyCode;
        return GRS_NAME_EUROPE.equals(siteName);
    }

    @Override
    public void initGrs(@Nullable String country) {
        // An empty argument falls back to the stored preference, whose default, the issue country
        // code, is computed even when the preference exists.
        if (TextUtils.isEmpty(country)) {
            country = PreferenceManager.getInstance()
                    .getString("country_code_prefer_key", getIssueCountryCode());
        }

        MyCenterLog.info(TAG, "Hms initGrs, current:" + MyCenterLog.mask(mCurrentSerCountry) + ", set:"
                + MyCenterLog.mask(country));

        // Without a network nothing changes, including mCurrentSerCountry, so a later call with
        // the same country tries again.
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.info(TAG, "Hms initGrs, isActiveNetworkAvaliable");

            if (!TextUtils.equals(country, mCurrentSerCountry)) {
                MyCenterLog.info(TAG, "Hms initGrs: serCountry changed, init grs");
                GrsConfig grsBaseInfo = new GrsConfig();
                grsBaseInfo.setAppName("mycenter");
                grsBaseInfo.setSerCountry(country);
                GrsManager.getInstance().initGrs(
                        ApplicationManager.getInstance().getApplicationContext(), grsBaseInfo);

                // Recorded before the site-name lookup starts, so a failed lookup is not retried
                // for this country.
                mCurrentSerCountry = country;

                initGrsCountryGroup(country);
                MyCenterLog.info(TAG, "Hms initGrs: complete");
            }
        } else {
            MyCenterLog.error(TAG, "Hms initGrs, no network!");
        }
    }

    @Override
    public boolean isEurope() {
        return isEurope;
    }

    @Override
    public String synGetGrsUrl(String route, String appName) {
        return synGetGrsUrl(OverseasHelper.getCountryCode(), route, appName);
    }

    @Override
    public String synGetGrsUrl(String country, String route, String appName) {
        MyCenterLog.infoWithValue(TAG, "start synGetGrsUrl serviceName: " + route, country);
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAppName("mycenter");
        grsBaseInfo.setSerCountry(country);
        return new GrsClient(ApplicationManager.getInstance().getApplicationContext(), grsBaseInfo)
                .synGetGrsUrl(route, appName);
    }
}
