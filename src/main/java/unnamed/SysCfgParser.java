package unnamed;

import android.content.Context;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.networkapikit.bean.syscfg.CountryList;
import com.huawei.mycenter.networkapikit.bean.syscfg.ImmediateEffectDicConfigs;
import com.huawei.mycenter.networkapikit.bean.syscfg.SystemCfg;
import com.huawei.mycenter.networkapikit.bean.syscfg.UiConfigs;
import com.huawei.mycenter.networkapikit.bean.syscfg.UrlConfigs;
import com.huawei.mycenter.util.PackageUtils;

import java.util.List;

/**
 * Picks, from a system config file, the entry of each section that applies to this app: among the
 * entries whose countryCode list holds the country (any case) and whose minVersionCode this app's
 * version reaches, the one with the highest minVersionCode. Null when none applies.
 */
public final class SysCfgParser {
    private SysCfgParser() {
    }

    public static UiConfigs parseUiConfigs(SystemCfg cfg, String country) {
        UiConfigs best = null;
        if (cfg != null && cfg.getUiConfigs() != null) {
            int version = appVersion();
            for (UiConfigs item : cfg.getUiConfigs()) {
                if (item != null && applies(item.getCountryCode(), country, item.getMinVersionCode(), version)
                        && (best == null || item.getMinVersionCode() > best.getMinVersionCode())) {
                    best = item;
                }
            }
        }
        return best;
    }

    public static UrlConfigs parseUrlConfigs(SystemCfg cfg, String country) {
        UrlConfigs best = null;
        if (cfg != null && cfg.getUrlConfigs() != null) {
            int version = appVersion();
            for (UrlConfigs item : cfg.getUrlConfigs()) {
                if (item != null && applies(item.getCountryCode(), country, item.getMinVersionCode(), version)
                        && (best == null || item.getMinVersionCode() > best.getMinVersionCode())) {
                    best = item;
                }
            }
        }
        return best;
    }

    public static ImmediateEffectDicConfigs parseImmediateEffectDicConfigs(SystemCfg cfg, String country) {
        ImmediateEffectDicConfigs best = null;
        if (cfg != null && cfg.getImmediateEffectDicConfigs() != null) {
            int version = appVersion();
            for (ImmediateEffectDicConfigs item : cfg.getImmediateEffectDicConfigs()) {
                if (item != null && applies(item.getCountryCode(), country, item.getMinVersionCode(), version)
                        && (best == null || item.getMinVersionCode() > best.getMinVersionCode())) {
                    best = item;
                }
            }
        }
        return best;
    }

    /**
     * The country list has no countries of its own to match: only the version decides.
     */
    public static CountryList parseCountryList(SystemCfg cfg) {
        CountryList best = null;
        if (cfg != null && cfg.getCountryList() != null) {
            int version = appVersion();
            for (CountryList item : cfg.getCountryList()) {
                if (item != null && item.getMinVersionCode() <= version
                        && (best == null || item.getMinVersionCode() > best.getMinVersionCode())) {
                    best = item;
                }
            }
        }
        return best;
    }

    private static boolean applies(List<String> countries, String country, int minVersion, int version) {
        if (minVersion > version || countries == null || country == null) {
            return false;
        }
        for (String code : countries) {
            if (country.equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    private static int appVersion() {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        return PackageUtils.getVersionCode(context, context.getPackageName());
    }
}
