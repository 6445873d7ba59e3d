package com.huawei.mycenter.common.util;

import android.content.Context;

import java.util.Locale;

public class CountryResourceUtil {
    /**
     * Gets the country name resource id.
     *
     * @param context     the context
     * @param countryCode the country code
     * @return the country name resource id
     */
    public static int getCountryNameResId(Context context, String countryCode) {
        // Example: "CN" gives "mc_country_name_cn". Locale.ROOT keeps the lowercasing independent
        // of the device language. A null countryCode throws.
        String resourceName = "mc_country_name_" + countryCode.toLowerCase(Locale.ROOT);
        // getIdentifier returns 0 when no such string resource exists.
        return context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
    }
}
