// Stand-in for the region lookup (GRS) device info: the issue country is the system property
// "grs.issueCountry", else the locale's country, else "UNKNOWN".
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Locale;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getIssueCountryCode(Context context) {
        String country = System.getProperty("grs.issueCountry", Locale.getDefault().getCountry());
        return country == null || country.isEmpty() ? "UNKNOWN" : country.toUpperCase(Locale.ENGLISH);
    }
}
