/*
 * Static holder for the application Context set by init, from which the SDK storage directory is
 * derived.
 */
package com.huawei.hvi.ability.sdkdown.util;

import android.content.Context;

/**
 * 全局上下文
 *
 */
public final class SdkContext {
    private static final String SDK_DIR = "/sdk_dir";

    private static Context mContext;

    private SdkContext() {

    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 获取存储路径
     *
     * @return 存储路径
     */
    public static String getFilePath() {
        if (null != mContext && null != mContext.getFilesDir()) {
            // Sibling of the files directory: a files dir of /data/data/app/files gives
            // /data/data/app/sdk_dir. Without init, an empty path is returned.
            return mContext.getFilesDir().getParent() + SDK_DIR;
        } else {
            return "";
        }
    }

    public static void init(Context context) {
        mContext = context;
    }
}
