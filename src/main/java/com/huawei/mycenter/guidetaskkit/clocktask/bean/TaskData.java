/*
 * Holds the clock-reminder content for a guide. It keeps page lists of ViewNode groups keyed by
 * language, plus a keep time, auto-match cache and group sizes, a tab-page flag and an execute
 * listener. The public getVersionPages reads the locale tag from LanguageUtil, maps Chinese
 * variants onto a few fixed keys, and then falls back step by step: the default Locale as
 * language_country, then its bare language, then a "default" entry. The other accessors simply
 * read or write one field.
 */
package com.huawei.mycenter.guidetaskkit.clocktask.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewNode;
import com.huawei.mycenter.util.LanguageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.PageSizeProvider.TaskExecuteListener;

/**
 * 闹钟提醒图文结构
 *
 */
public class TaskData {
    public static final int DEFAULT_CACHE_SIZE = 10;
    public static final int DEFAULT_GROUP_SIZE = 2;
    /**
     * Keyed by language tag. Each value is a list of pages, and each page is a list of ViewNode.
     * It is created lazily by getVersionPages when still null.
     */
    private Map<String, List<List<ViewNode>>> languageMap;
    private int keepTime;
    private TaskExecuteListener taskExecuteListener;
    private int autoMatchCacheSize = DEFAULT_CACHE_SIZE;
    private int autoMatchGroupSize = DEFAULT_GROUP_SIZE;
    private boolean autoMatch = true;
    /**
     * 是否为TAB页
     */
    private boolean isTabPage = false;

    /**
     * Joins the default Locale's language and country with an underscore, so language "en" and
     * country "GB" give "en_GB".
     */
    private static String getSimplifyLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Never returns null. When no key matches, a new empty list is stored under the requested tag
     * and returned, so a caller adding to it also fills languageMap.
     */
    @NonNull
    private List<List<ViewNode>> getVersionPages(@NonNull String language) {
        if (languageMap == null) {
            languageMap = new HashMap<>();
        }

        List<List<ViewNode>> pages;
        // 中文简体处理
        if (language.startsWith("zh_Hans") || "zh_CN".equals(language)) {
            pages = languageMap.get("zh_CN");
        } else {
            // 繁体中文的各种语言码统一映射到 "zh_Hant_TW" 或 "zh_Hant_HK"
            String key = switch (language) {
                case "zh_Hant_CN", "zh_Hant_TW", "zh_TW" -> "zh_Hant_TW";
                case "zh_Hant_HK", "zh_Hant_MO", "zh_MO", "zh_HK" -> "zh_Hant_HK";
                default -> language;
            };

            pages = languageMap.get(key);
        }

        // These fallbacks read Locale.getDefault(), not the passed tag, so they can select a
        // different entry than the tag alone suggests.
        if (pages == null) {
            pages = languageMap.get(getSimplifyLanguage());
        }
        if (pages == null) {
            pages = languageMap.get(Locale.getDefault().getLanguage());
        }
        if (pages == null) {
            pages = languageMap.get("default");
        }
        // The empty list is stored under the original tag, not the mapped key. A "zh_TW" request
        // therefore stores it under "zh_TW", while lookups still go to "zh_Hant_TW".
        if (pages == null) {
            pages = new ArrayList<>();
            languageMap.put(language, pages);
        }
        return pages;
    }

    public int getAutoMatchCacheSize() {
        return autoMatchCacheSize;
    }

    public int getAutoMatchGroupSize() {
        return autoMatchGroupSize;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public Map<String, List<List<ViewNode>>> getLanguageMap() {
        return languageMap;
    }

    public TaskExecuteListener getTaskExecuteListener() {
        return taskExecuteListener;
    }

    /**
     * Delegates to the private overload with the current tag from LanguageUtil.
     */
    @NonNull
    public List<List<ViewNode>> getVersionPages() {
        String language = LanguageUtil.getLocaleTag();
        return getVersionPages(language);
    }

    public boolean isAutoMatch() {
        return autoMatch;
    }

    public boolean isTabPage() {
        return isTabPage;
    }

    public void setAutoMatch(boolean autoMatch) {
        this.autoMatch = autoMatch;
    }

    public void setAutoMatchCacheSize(int autoMatchCacheSize) {
        this.autoMatchCacheSize = autoMatchCacheSize;
    }

    public void setAutoMatchGroupSize(int autoMatchGroupSize) {
        this.autoMatchGroupSize = autoMatchGroupSize;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public void setLanguageMap(Map<String, List<List<ViewNode>>> languageMap) {
        this.languageMap = languageMap;
    }

    public void setTabPage(boolean tabPage) {
        isTabPage = tabPage;
    }

    public void setTaskExecuteListener(TaskExecuteListener taskExecuteListener) {
        this.taskExecuteListener = taskExecuteListener;
    }
}
