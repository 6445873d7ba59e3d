/*
 * Picks locale-specific content and layout hints from the default Locale. getDataWithLanguage
 * reads a map keyed by locale strings and never returns null. It tries the getLocaleTag string
 * first, with Chinese variants folded onto fixed keys, then language_script, then the bare
 * language, then "default". The other methods derive a font scale, the RTL state and a
 * Tibetan-China check from the same tags.
 */
package com.huawei.mycenter.util;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppContext;
import unnamed.MyCenterLog;

/**
 * Language util
 *
 */
public class LanguageUtil {
    /**
     * Get data by locale
     *
     * @param dataMap dataMap
     * @return data
     */
    @NonNull
    public static <T> List<T> getDataWithLanguage(Map<String, List<T>> dataMap) {
        List<T> languageData;

        if (dataMap != null) {
            String localeTag = getLocaleTag();
            MyCenterLog.logDebug("LanguageUtil", "getDataWithLanguage, language: " + localeTag);
            // Simplified script or plain zh_CN both map to "zh_Hans"; for example, zh-Hans-CN
            // gives the tag "zh_Hans_CN", which starts with zh_Hans.
            if (localeTag.startsWith("zh_Hans") || localeTag.equals("zh_CN")) {
                languageData = dataMap.get("zh_Hans");
            } else {
                // Hong Kong and Macau tags share "zh_Hant_HK", Taiwan and Traditional-script
                // mainland tags share "zh_Hant_TW", and any other tag is used as the key
                // unchanged.
                switch (localeTag) {
                    case "zh_HK":
                    case "zh_MO":
                    case "zh_Hant_HK":
                    case "zh_Hant_MO":
                        languageData = dataMap.get("zh_Hant_HK");
                        break;
                    case "zh_TW":
                    case "zh_Hant_TW":
                    case "zh_Hant_CN":
                        languageData = dataMap.get("zh_Hant_TW");
                        break;
                    default:
                        languageData = dataMap.get(localeTag);
                        break;
                }
            }

            // A missing or empty list falls through to the next key. For en-US the keys tried are
            // "en_US", then "en", then "en" again from getLanguage, then "default"; if all miss,
            // an empty list is returned.
            if (languageData == null || languageData.isEmpty()) {
                languageData = dataMap.get(getLanguageScript());
            }

            if (languageData == null || languageData.isEmpty()) {
                languageData = dataMap.get(Locale.getDefault().getLanguage());
            }

            if (languageData == null || languageData.isEmpty()) {
                languageData = dataMap.get("default");
            }
        } else {
            languageData = null;
        }

        return languageData == null ? Collections.emptyList() : languageData;
    }

    /**
     * Get locale tag
     *
     * @return locale tag
     */
    public static String getLocaleTag() {
        StringBuilder tag = new StringBuilder();
        Locale locale = Locale.getDefault();

        tag.append(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getScript())) {
            tag.append("_").append(locale.getScript());
        }
        // The country part is always appended, so a locale with no country gives a tag such as
        // "en_", and a locale with a script gives one such as "zh_Hans_CN".
        tag.append("_").append(locale.getCountry());

        return tag.toString();
    }

    private static String getLanguageScript() {
        StringBuilder tag = new StringBuilder();
        Locale locale = Locale.getDefault();

        tag.append(locale.getLanguage());
        String script = locale.getScript();
        if (!TextUtils.isEmpty(script)) {
            tag.append("_").append(script);
        }

        return tag.toString();
    }

    /**
     * Get font scale by language tag.
     *
     * @return font scale
     */
    public static float getFontScale() {
        String languageScript = getLanguageScript();

        float fontScale;

        // A substring test on the language_script tag: any tag containing "my" or "si" gets 1.18,
        // and every other tag gets 1.0.
        if (languageScript.contains("my") || languageScript.contains("si")) {
            fontScale = 1.18f;
        } else {
            fontScale = 1.0f;
        }

        return fontScale;
    }

    /**
     * Check if the layout is RTL layout.
     *
     * @return True for RTL
     */
    public static boolean isRtlLayout() {
        boolean isLayoutRtlSupported = (AppContext.get().getApplicationInfo().flags &
                ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
        boolean isRtlLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;

        // RTL needs both the manifest supportsRtl flag and a locale whose layout direction is RTL;
        // either one alone returns false.
        return isLayoutRtlSupported && isRtlLocale;
    }

    /**
     * Check if locale tag indicates Tibetan and China region.
     *
     * @return True if indicate Tibetan China, otherwise false.
     */
    public static boolean isTibetanChina() {
        // An exact match, so a Tibetan locale that carries a script subtag produces a three-part
        // tag and returns false.
        return "bo_CN".equals(getLocaleTag());
    }
}
