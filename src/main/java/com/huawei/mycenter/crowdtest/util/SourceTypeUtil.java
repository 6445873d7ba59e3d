package com.huawei.mycenter.crowdtest.util;

/**
 * Maps the server's app type of a crowd-test app to the package source type that the package
 * manager installs by: 1 and 2 (a quick app and an atomic service) need no package download.
 */
public final class SourceTypeUtil {
    private static final String[] SOURCE_TYPES = {"APK", "RPK", "FA", "HARMONY", "KIT", "BUNDLE"};

    private SourceTypeUtil() {
    }

    /**
     * An app type the server does not define gives "", which no installer takes.
     */
    public static String toSourceType(int appType) {
        return appType >= 0 && appType < SOURCE_TYPES.length ? SOURCE_TYPES[appType] : "";
    }
}
