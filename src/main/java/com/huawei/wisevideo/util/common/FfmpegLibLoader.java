/*
 * Loads two native libraries, the ffmpeg library first and the player library second, from a
 * directory chosen once per process. load runs only on its first call; init picks the app's native
 * library directory when it holds the ffmpeg library, else a preset system app directory, else
 * /system/lib/. Each load step checks that the file exists and loads it by absolute path. A
 * missing file or a link error clears mIsLibLoadSuccess, which getIsLibLoadSuccess reports and
 * which stops the player library from loading.
 */
package com.huawei.wisevideo.util.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hvi.ability.util.SystemPropertiesInvoke;
import com.huawei.wisevideo.util.log.Logger;

import java.io.File;
import java.io.IOException;

public class FfmpegLibLoader {
    private static final String VPLAYER_LIB_NAME = "wiseffvplayer";
    private static final String FFMPEG_LIB_NAME = "ffmpeg_neon";
    private static final String TAG = "FfmpegLibLoader";
    private static boolean mInited;
    /**
     * Starts true, so it reads as success until a load attempt fails.
     */
    private static boolean mIsLibLoadSuccess = true;
    private static String vplayerPresetPath = "/system/priv-app/HwVPlayer";
    private static String nativeLibDirectory;

    private static String getDisplayId() {
        // Falls back to the generic build display id when the vendor property is empty.
        String displayId = SystemPropertiesInvoke.getString("ro.huawei.build.display.id", "");
        if (TextUtils.isEmpty(displayId)) {
            displayId = SystemPropertiesInvoke.getString("ro.build.display.id", "");
        }
        return displayId;
    }

    public static boolean getIsLibLoadSuccess() {
        return mIsLibLoadSuccess;
    }

    public static void init(Context ctx) {
        String cacheDir = null;
        File cacheFile = ctx.getApplicationContext().getCacheDir();
        if (cacheFile != null && cacheFile.getParentFile() != null) {
            try {
                cacheDir = cacheFile.getParentFile().getCanonicalPath();
            } catch (IOException e) {
                Logger.e(TAG, "init:" + e.getMessage());
            }
        }

        Logger.d(TAG, "appPath=" + cacheDir);
        // The app directory is chosen only when the cache directory's parent also resolved, even
        // if the library file exists.
        if (cacheDir != null && new File(ctx.getApplicationInfo().nativeLibraryDir + "/lib"
                + FFMPEG_LIB_NAME + ".so").exists()) {
            setNativeLibDirectory(ctx.getApplicationInfo().nativeLibraryDir + "/");
            Logger.i(TAG, "nativeLibDirectory=" + nativeLibDirectory);
        } else if (new File(vplayerPresetPath + "/lib/arm/lib" + FFMPEG_LIB_NAME + ".so")
                .exists()) {
            setNativeLibDirectory(vplayerPresetPath + "/lib/arm/");
            Logger.i(TAG, "nativeLibDirectory:" + nativeLibDirectory);
        } else {
            // Last resort: this directory is used without checking, and the load steps then check
            // the file themselves.
            setNativeLibDirectory("/system/lib/");
            Logger.i(TAG, "nativeLibDirectory=" + nativeLibDirectory);
        }
    }

    public static synchronized boolean isLoaded() {
        return mInited;
    }

    public static synchronized void load(Context ctx) {
        if (isLoaded()) {
            return;
        }
        // The flag is set before loading, so a failed load is never retried and later calls return
        // at once.
        mInited = true;
        FfmpegLibLoader.init(ctx);
        tryLoadFfmpeg();
        tryLoadvplayer();
    }

    /**
     * Loads by absolute path when a directory is set, and by name through the system search path
     * otherwise.
     */
    private static synchronized void loadLibrary(String libName) {
        if (nativeLibDirectory != null) {
            System.load(nativeLibDirectory + "lib" + libName + ".so");
        } else {
            System.loadLibrary(libName);
        }
    }

    /**
     * Logs the message with device brand, model, release, SDK level, codename and display id,
     * replacing null fields with "" so the log line always builds.
     */
    private static void onFault(String msg) {
        if (null == msg) {
            msg = "";
        }
        String brand = Build.BRAND;
        if (null == brand) {
            brand = "";
        }
        String display = Build.MODEL;
        if (null == display) {
            display = "";
        }
        Logger.w(TAG, msg + " - onFault()..." + brand + '/' + display + " | " + Build.VERSION.RELEASE + " | sdk"
                + Build.VERSION.SDK + " | " + Build.VERSION.CODENAME + " | " + getDisplayId());
    }

    private static void setNativeLibDirectory(String nativeLibDirectory) {
        FfmpegLibLoader.nativeLibDirectory = nativeLibDirectory;
    }

    private static void tryLoadFfmpeg() {
        try {
            String fileName = "";
            if (nativeLibDirectory != null) {
                fileName = nativeLibDirectory + "lib" + FFMPEG_LIB_NAME + ".so";
                if (!new File(fileName).exists()) {
                    Logger.w(TAG, "tryLoadFfmpeg()/not found: " + fileName);
                    // A missing file is recorded as failure without calling onFault.
                    mIsLibLoadSuccess = false;
                    return;
                }
            }

            Logger.i(TAG, "tryLoadFfmpeg()/try load " + FFMPEG_LIB_NAME);

            loadLibrary(FFMPEG_LIB_NAME);
            Logger.i(TAG, "tryLoadFfmpeg()/load " + FFMPEG_LIB_NAME + " OK.");
        } catch (UnsatisfiedLinkError e) {
            mIsLibLoadSuccess = false;
            onFault("tryLoadFfmpeg()/ Catch UnsatisfiedLinkError error.");
        } catch (ExceptionInInitializerError e) {
            mIsLibLoadSuccess = false;
            onFault("tryLoadFfmpeg()/ Catch ExceptionInInitializerError error.");
        }
    }

    private static void tryLoadvplayer() {
        // The player library is skipped when the ffmpeg library failed to load.
        if (!mIsLibLoadSuccess) {
            return;
        }
        String fileName = "";
        try {
            if (nativeLibDirectory != null) {
                fileName = nativeLibDirectory + "lib" + VPLAYER_LIB_NAME + ".so";
                if (!new File(fileName).exists()) {
                    Logger.w(TAG, "tryLoadvplayer()/not found: " + fileName);
                    mIsLibLoadSuccess = false;
                    return;
                }
            }

            Logger.i(TAG, "tryLoadvplayer()/try load " + VPLAYER_LIB_NAME);

            loadLibrary(VPLAYER_LIB_NAME);
            Logger.i(TAG, "tryLoadvplayer()/load " + VPLAYER_LIB_NAME + " OK.");
        } catch (UnsatisfiedLinkError e) {
            // Only this branch also logs the link error's own message before reporting the fault.
            Logger.e(TAG, e.getMessage());
            mIsLibLoadSuccess = false;
            onFault("tryLoadvplayer()/ Catch UnsatisfiedLinkError error.");
        } catch (ExceptionInInitializerError e) {
            mIsLibLoadSuccess = false;
            onFault("tryLoadvplayer()/ Catch ExceptionInInitializerError error.");
        }
    }
}
