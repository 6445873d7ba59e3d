/*
 * Decides whether a service country is supported and reports the answer through a callback,
 * sometimes only after an asynchronous configuration download. "CN" is always supported. Otherwise
 * a non-empty supported-country list from SysCfgManager is checked first, and RegionHelper only
 * when that list is empty. A miss in either case initialises GRS with the preferred or issue
 * country code and downloads the system configuration. LocalCfgDownloadCallback then checks the
 * country again against the refreshed data.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;

import java.util.List;

public class SupportCountryListUtil {
    private static final String TAG = "SupportCountryListUtil";

    public static void checkCountrySupported(String serviceCountry, @NonNull CountrySupportCallback countrySupportCallback) {
        // Checked before any configuration lookup, so China never triggers a download.
        if ("CN".equals(serviceCountry)) {
            MyCenterLog.warn(TAG, "isServiceCountrySupported china is always support.");
            countrySupportCallback.onSupported();
            return;
        }
        // A non-empty configured list takes precedence: when it exists, RegionHelper is not
        // consulted on this path.
        if (SysCfgManager.getSupportedCountryList().size() > 0) {
            MyCenterLog.info(TAG, "has cfg file");
            if (isInSupportedCountryList(serviceCountry)) {
                MyCenterLog.info(TAG, "isServiceCountrySupportedInSp");
                countrySupportCallback.onSupported();
            } else {
                PreferenceManager prefMger = PreferenceManager.getInstance();
                // The saved preference wins; the GRS issue country code is only the fallback when
                // no preference is stored.
                String countryCode = prefMger.getString(
                        "country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode());
                GrsHelper.initGrs(countryCode);
                SysCfgDownloadUtil.downloadSysCfg(new LocalCfgDownloadCallback(countrySupportCallback, serviceCountry));
            }
        } else if (RegionHelper.getInstance().isServiceCountrySupported(serviceCountry)) {
            MyCenterLog.info(TAG, "isServiceCountrySupported");
            countrySupportCallback.onSupported();
        } else {
            PreferenceManager prefMger = PreferenceManager.getInstance();
            String countryCode = prefMger.getString(
                    "country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode());
            GrsHelper.initGrs(countryCode);
            SysCfgDownloadUtil.downloadSysCfg(new LocalCfgDownloadCallback(countrySupportCallback, serviceCountry));
        }
    }

    public static class LocalCfgDownloadCallback implements SysCfgDownloadUtil.DownloadCallback {
        private CountrySupportCallback callback;
        private String country;

        public LocalCfgDownloadCallback(CountrySupportCallback callback, String country) {
            this.callback = callback;
            this.country = country;
        }

        @Override
        public void onSuccess() {
            MyCenterLog.info(TAG, "LocalSysCfgDownloadCallback, onSuccess");
            List<String> countryList = SysCfgManager.getSupportedCountryList();
            // After a download, an empty list falls back to RegionHelper, mirroring the check
            // order in checkCountrySupported.
            if (countryList.size() == 0) {
                if (!RegionHelper.getInstance().isServiceCountrySupported(country)) {
                    callback.onNotSupported();
                    return;
                }
            } else if (!countryList.contains(country)){
                MyCenterLog.info(TAG, "LocalSysCfgDownloadCallback, onSuccess not contains serviceCountry");
                callback.onNotSupported();
                return;
            } else {
                MyCenterLog.info(TAG, "LocalSysCfgDownloadCallback, onSuccess contains serviceCountry");
            }

            callback.onSupported();
        }

        @Override
        public void onFailure(int resultCode) {
            // A failed download is treated as supported, so users are not blocked when the
            // configuration cannot be fetched.
            callback.onSupported();
            MyCenterLog.info(TAG, "LocalSysCfgDownloadCallback, onFail");
        }
    }

    private static boolean isInSupportedCountryList(String serviceCountry) {
        List<String> countryList = SysCfgManager.getSupportedCountryList();
        return countryList.contains(serviceCountry);
    }
}
