/*
 * Turns a country code into a display name for the country. On system SDK versions above 21, it
 * first asks LocaleHelperEx through reflection. An empty or failed result falls back to a string
 * resource whose name is built from the code. The reflective path gives "" on failure, and the
 * resource path gives "" for a null context and null when no such resource exists.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.mycenter.util.ReflectUtil;

import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;

public class DisplayCountryUtil {

    /**
     * Gets the display country.
     *
     * @param countryCode the code
     * @return the display country
     */
    public static String getDisplayCountry(String countryCode) {
        MyCenterLog.logDebug("DisplayCountryUtil", "displayCountry: LocaleHelperEx getDisplayCountry");
        if (TextUtils.isEmpty(countryCode)) {
            MyCenterLog.logWarning("DisplayCountryUtil", "displayCountry: countryCode isEmpty");
            return "";
        }
        // Pairs the default language with the given country: a default of "en" and code "DE" give
        // en_DE, and the default locale is passed as the display locale.
        Locale l = new Locale(Locale.getDefault().getLanguage(), countryCode);
        try {
            // The class is loaded by name, so where it is absent a ClassNotFoundException is
            // logged and "" is returned.
            Class mCallback = Class.forName("com.huawei.android.app.LocaleHelperEx");
            Method mFmd = ReflectUtil.getMethod(mCallback, "getDisplayCountry", Locale.class, Locale.class);
            if (mFmd != null) {
                // The target is null because the method is invoked as a static method.
                Object result = ReflectUtil.invoke(null, mFmd, l, Locale.getDefault());
                // A null result or one that is not a String falls through to "".
                if (result != null && result instanceof String) {
                    return (String) result;
                }
            }
        } catch (IllegalStateException ee) {
            MyCenterLog.logWarning("DisplayCountryUtil", "displayCountry IllegalStateException!");
        } catch (ClassNotFoundException e) {
            MyCenterLog.logWarning("DisplayCountryUtil", "displayCountry ClassNotFoundException!");
        } catch (UnsupportedOperationException e) {
            MyCenterLog.logWarning("DisplayCountryUtil", "displayCountry UnsupportedOperationException!");
        }
        return "";
    }

    /**
     * Gets the display country name.
     *
     * @param context the context
     * @param code    the code
     * @return the display country name
     */
    public static String getDisplayCountryName(Context context, String code) {
        // The reflective lookup is tried only when this version is above 21; otherwise the
        // resource lookup is used directly.
        if (SystemConfigUtil.getEmuiSdkVersion() > 21) {
            String result = getDisplayCountry(code);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
            MyCenterLog.logDebug("DisplayCountryUtil", "getDisplayCountry: LocaleHelperEx getDisplayCountry isEmpty");
        }
        return getLocalDisplayCountry(context, code);
    }

    /**
     * Local display country.
     *
     * @param context     the context
     * @param countryCode the country code
     * @return the local display country
     */
    private static String getLocalDisplayCountry(Context context, String countryCode) {
        MyCenterLog.logDebug("DisplayCountryUtil", "localDisplayCountry");
        if (context == null) {
            MyCenterLog.logWarning("DisplayCountryUtil", "localDisplayCountry: context is null");
            return "";
        }
        int resId = CountryResourceUtil.getCountryNameResId(context, countryCode);
        // getIdentifier gives 0 when no resource matches, and that makes this return null rather
        // than "".
        return resId > 0 ? ResourceUtil.getString(resId) : null;
    }
}
