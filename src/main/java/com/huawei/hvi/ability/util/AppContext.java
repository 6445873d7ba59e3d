/*
 * Holds process-wide static state: the app Context, an optional device-protected storage Context,
 * a fallback files path and a boot status. initDeviceProtectedStorageContext moves the status to
 * DIRECT_BOOT, and notifyDirectBootComplete moves it to READY. isAppContextActive and
 * isDirectBootStatus read that status.
 */
package com.huawei.hvi.ability.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.huawei.hvi.ability.component.log.Logger;

/**
 * Context Helper class
 *
 */
public final class AppContext {

    private static final String TAG = "AppContext";

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    @SuppressLint("StaticFieldLeak")
    private static Context mDeviceProtectedStorageContext;

    private static String fileDirPath = "";

    private static Status status = Status.INIT;

    public static Context getContext() {
        return mContext;
    }

    public static Context getDeviceProtectedStorageContext() {
        return mDeviceProtectedStorageContext;
    }

    /**
     * If the context or its files dir is not available, this method returns the default value
     * @return fileDirPath
     */
    public static String getFileDirPath() {
        // Prefers the live context's files dir, and falls back to whatever setFileDirPath stored,
        // which starts empty.
        if (mContext != null && mContext.getFilesDir() != null) {
            return mContext.getFilesDir().getPath();
        }

        return fileDirPath;
    }

    public static void init(Context context) {
        mContext = context;
    }

    public static void initDeviceProtectedStorageContext(Context context) {
        mDeviceProtectedStorageContext = context;
        status = Status.DIRECT_BOOT;
        Logger.i(TAG, "initDeviceProtectedStorageContext");
    }

    public static boolean isAppContextActive() {
        // Returns false only after initDeviceProtectedStorageContext has run and before
        // notifyDirectBootComplete is called.
        if (mDeviceProtectedStorageContext == null) {
            // not in DirectBoot mode
            return true;
        } else {
            // stop operations when in DirectBoot
            return status != Status.DIRECT_BOOT;
        }
    }

    public static boolean isDirectBootStatus() {
        return status == Status.DIRECT_BOOT;
    }

    public static void notifyDirectBootComplete() {
        // Sets READY whatever the prior state, so calling it from INIT skips DIRECT_BOOT entirely.
        status = Status.READY;
        Logger.i(TAG, "notifyDirectBootComplete");
    }

    /**
     * Method which set the fileDirPath
     * @param fileDirPath  fileDirPath
     */
    public static void setFileDirPath(String fileDirPath) {
        AppContext.fileDirPath = fileDirPath;
    }

    /**
     * INIT is only the start value; no method sets it again.
     */
    private enum Status {
        INIT,
        DIRECT_BOOT,
        READY
    }

}
