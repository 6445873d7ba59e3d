/*
 * Rewrites known service URLs in log text to short tokens before the text is logged. The three
 * patterns are fetched lazily on first use and cached in static fields. A lookup that returns null
 * is simply tried again on the next call.
 */
package com.huawei.mycenter.crowdtest.util;

import com.huawei.mycenter.common.util.UrlConfig;

import java.util.regex.PatternSyntaxException;

import unnamed.AccountUtils;
import unnamed.GrsHelper;
import unnamed.MyCenterLog;

/**
 * Log utils.
 */
public class CrowdTestLogUtil {
    private static String hostPattern;
    private static String crowdTestDownloadPattern;
    private static String ticketDownloadPattern;

    /**
     * format log.
     *
     * @param str log.
     * @return output string.
     */
    public static String maskUrls(String str) {
        if (str == null) {
            return "";
        }
        if (hostPattern == null) {
            hostPattern = GrsHelper.getSyncGrsUrlWithParam(AccountUtils.getServiceCountryCode(),
                    GrsHelper.getServiceConst(1), "mycenter");
        }
        if (crowdTestDownloadPattern == null) {
            crowdTestDownloadPattern = UrlConfig.getInstance().getUrl("URL_CROWDTEST_DOWNLOAD");
        }
        if (ticketDownloadPattern == null) {
            ticketDownloadPattern = UrlConfig.getInstance().getUrl("URL_CROWDTEST_TICKET_DOWNLOAD");
        }
        // The values are used as regular expressions, so characters such as dots match any
        // character. Each replacement runs on the text left by the one before, so order matters
        // when the URLs overlap.
        try {
            if (hostPattern != null) {
                str = str.replaceAll(hostPattern, "https*/");
            }
            if (crowdTestDownloadPattern != null) {
                str = str.replaceAll(crowdTestDownloadPattern, "https**/");
            }
            if (ticketDownloadPattern != null) {
                str = str.replaceAll(ticketDownloadPattern, "ticket/");
            }
        } catch (PatternSyntaxException exp) {
            MyCenterLog.error("CrowedLogUtil", "formatProGuardHttp, PatternSyntaxException...");
            // Replacements made before the failing pattern are kept, and the partly masked text is
            // then anonymized.
            str = MyCenterLog.anonymize(str);
        }
        return str;
    }
}
