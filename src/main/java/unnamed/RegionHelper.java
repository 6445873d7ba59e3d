package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.router.annotation.RouterProvider;

/**
 * The service region: the country code stored when the account's service country was last read,
 * else the device's issue country. Registered as the "overseasService" {@link CountryInfo}.
 */
public class RegionHelper implements CountryInfo {
    private static final String CHINA = "CN";

    private static final RegionHelper INSTANCE = new RegionHelper();

    @RouterProvider
    public static RegionHelper getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public String getCountryCode() {
        String code = PreferenceManager.getInstance().getString("country_code_prefer_key",
                GrsUtil.getInstance().getIssueCountryCode());
        return code == null ? "" : code;
    }

    @Override
    public boolean isChina() {
        return CHINA.equalsIgnoreCase(getCountryCode());
    }

    /**
     * China is always served; another country when the system config lists it.
     */
    public boolean isServiceCountrySupported(String countryCode) {
        return CHINA.equals(countryCode) || SysCfgManager.getSupportedCountryList().contains(countryCode);
    }
}
