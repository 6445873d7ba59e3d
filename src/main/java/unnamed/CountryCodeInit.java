/*
 * An always-enabled app init step that copies the stored country code preference into
 * ReportEnabledChecker, both as the country code and as the report country code. When no
 * preference is stored, both receive an empty string.
 */
package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

public class CountryCodeInit extends SimpleAppInit {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void execute() {
        ReportEnabledChecker.setCountryCode(
                PreferenceManager.getInstance()
                        .getString("country_code_prefer_key", ""));
        ReportEnabledChecker.setReportCountryCode(
                PreferenceManager.getInstance()
                        .getString("country_code_prefer_key", ""));
    }
}
