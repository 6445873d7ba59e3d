package com.huawei.mycenter.util;

/**
 * Parts of a file's name.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /**
     * The extension with its dot (".jpg"), or "" when the name has none.
     */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot) : "";
    }
}
