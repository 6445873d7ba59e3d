/*
 * Brings up a downloadable native player core and keeps it current. init records the logging
 * settings and listeners, then a background task creates two core directories and installs or
 * loads the core package from whichever directory the stored "path" property names. Outside the
 * ":player" process, that task also asks the download service for a newer version. getSDKInfo
 * keeps a strictly newer version in shared static state until sdkDownLoad fetches it and installs
 * it into the other directory, and a failed install points "path" at the other directory, so the
 * two directories act as alternating slots. All state is static and is shared by the task, the
 * download and install callbacks, and the public getters.
 */
package com.huawei.wisevideo.util.common;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.huawei.android.feature.compat.InstallCompat;
import com.huawei.android.feature.install.InstallRequest;
import com.huawei.android.feature.install.localinstall.FeatureLocalInstallManager;
import com.huawei.android.feature.install.localinstall.FeatureLocalInstallRequest;
import com.huawei.android.feature.install.localinstall.IFeatureLocalInstall;
import com.huawei.android.feature.module.DynamicModule;
import com.huawei.hvi.ability.sdkdown.api.HiSdkDownloadUtil;
import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadEventListener;
import com.huawei.hvi.ability.sdkdown.interfaces.IQueryConfigInfoListener;
import com.huawei.wiseplayerimp.DmpInit;
import com.huawei.wiseplayerimp.OnStartupListener;
import com.huawei.wisevideo.OnSDKUpdateListener;
import com.huawei.wisevideo.R;
import com.huawei.wisevideo.SQMPlayer;
import com.huawei.wisevideo.entity.InitParam;
import com.huawei.wisevideo.util.ProcessUtil;
import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DynamicLoadTool {
    private static final String TAG = "DynamicLoadTool";
    private static final String API_MESSAGE = "API level is not match";
    private static final String LOAD_DMP_FAIL = "DMP load fail";
    private static FeatureLocalInstallManager mInstallManager = null;
    private static int mLevel;
    private static String mLogFilePath = "";
    private static int mLogFileNum;
    private static int mLogFileSize;
    private static OnSDKUpdateListener mOnSDKUpdateListener;
    private static SdkInfo sdkInformation;
    private static Context sContext;
    /**
     * initResult holds the raw return of the last init call on the core; initResultAsync is what
     * getInitResult reports, and -1 in either means not initialised or failed.
     */
    private static int initResult = -1;
    private static int initResultAsync = -1;
    private static boolean sDynamicLoad = false;
    private static boolean isDownloading;
    /**
     * Results of creating the two slot directories; a finished download is installed only when at
     * least one of them is true.
     */
    private static boolean isDirCoreExist = false;
    private static boolean isDirCoreBackUpExist = false;
    /**
     * The primary and backup slot directories, each ending in "/"; they stay empty strings until
     * the background task resolves them.
     */
    private static String mPath = "";
    private static String mPathBackUp = "";
    private static String errorMessage = "";
    /**
     * Version code of the loaded core, 0 while unknown; it is sent with the update query and
     * compared against the server version.
     */
    private static int dmpVer = 0;
    private static OnStartupListener appStartupListener;
    private static final int DOWNLOAD_SPACE_LACK = 2001;
    private static final int DOWNLOAD_FILE_CHECK_FAILED = 2003;
    private static final int DOWNLOAD_UNKNOWN_ERROR = 9999;

    /**
     * Translates download-service error codes for the update listener, e.g. 2003 becomes 402003;
     * codes not in the map are reported as 401001.
     */
    private static final Map<Integer, Integer> ERROR_CODE_MAP = new HashMap<Integer, Integer>() {
        {
            put(DOWNLOAD_SPACE_LACK, 402001);
            put(DOWNLOAD_FILE_CHECK_FAILED, 402003);
            put(DOWNLOAD_UNKNOWN_ERROR, 409999);
        }
    };

    private DynamicLoadTool() {
    }

    /**
     * Passed to the core's init so startup results arrive asynchronously; any ret of 1 or less
     * marks initResultAsync as 0, and every result is forwarded to the app's listener unchanged.
     */
    private static OnStartupListener mOnStartupListener = new OnStartupListener() {
        @Override
        public void onResult(int ret, String message, int engineVersion) {
            Logger.i(TAG, "onResult status:" + ret + " msg:" + message + " engine:" + engineVersion);
            if (ret <= 1) {
                initResultAsync = 0;
            }
            if (appStartupListener != null) {
                appStartupListener.onResult(ret, message, engineVersion);
            }
        }
    };

    private static void commitEvent() {
        new SQMPlayer(-1).commitAbnormalEvent();
    }

    /**
     * Synchronous fallback init without a listener, used when the listener-based call throws; it
     * sets both results and reports to the app listener itself: status 1 with the version text on
     * success, status 2 with LOAD_DMP_FAIL on failure.
     */
    private static void dmpInit(DmpInit dmpInit) {
        if (dmpInit != null) {
            try {
                initResult = dmpInit.init(sContext, mLevel, mLogFilePath, mLogFileNum, mLogFileSize);
                initResultAsync = initResult;

                // A non-numeric version code throws NumberFormatException here, which the
                // Exception branch turns into errorMessage.
                if (initResult != -1 && dmpInit.getVersionCode() != null) {
                    dmpVer = Integer.parseInt(dmpInit.getVersionCode());
                    Logger.i(TAG, "dmpInit dmpVer:" + dmpVer);
                }
                if (appStartupListener != null) {
                    if (initResultAsync != -1) {
                        // A version of 0 means none was read, so API_MESSAGE is sent instead of
                        // "0".
                        String dmpVersion = dmpVer == 0 ? API_MESSAGE : String.valueOf(dmpVer);
                        appStartupListener.onResult(1, dmpVersion, 1);
                    } else {
                        appStartupListener.onResult(2, LOAD_DMP_FAIL, 0);
                    }
                }

                Logger.i(TAG, "dmpInit initResultAsync:" + initResultAsync + " initResult:" + initResult);
                if (initResult == -1) {
                    errorMessage = dmpInit.getLoadSoErrorMessage();
                    Logger.e(TAG, "dmpInit getLoadSoErrorMessage:" + errorMessage);
                }
            } catch (Error e) {
                errorMessage = "dmpInit Error:" + e.getMessage();
                Logger.e(TAG, errorMessage);
            } catch (Exception e) {
                errorMessage = "dmpInit Exception:" + e.getMessage();
                Logger.e(TAG, errorMessage);
            } finally {
                // An abnormal event is committed whenever errorMessage is non-empty once the init
                // attempt ends.
                if (!errorMessage.isEmpty()) {
                    commitEvent();
                }
            }
        }
    }

    /**
     * Primary init path: initResultAsync is left for mOnStartupListener to update, and only an
     * immediate -1 is reported here, as status 2. Any Error or Exception thrown by the call
     * retries through the synchronous dmpInit.
     */
    private static void dmpInitListener(DmpInit dmpInit) {
        if (dmpInit != null) {
            try {
                initResult = dmpInit
                        .init(sContext, mLevel, mLogFilePath, mLogFileNum, mLogFileSize, mOnStartupListener);
                Logger.i(TAG, "dmpInitListener initResultAsync:" + initResultAsync + " initResult:" + initResult);
                if (initResult != -1 && dmpInit.getVersionCode() != null) {
                    dmpVer = Integer.parseInt(dmpInit.getVersionCode());
                    Logger.i(TAG, "dmpInitListener dmpVer:" + dmpVer);
                }
                if (initResult == -1) {
                    if (appStartupListener != null) {
                        appStartupListener.onResult(2, "DmpBase open fail", 0);
                    }
                    errorMessage = dmpInit.getLoadSoErrorMessage();
                    Logger.e(TAG, "dmpInitListener getLoadSoErrorMessage:" + errorMessage);
                    if (!errorMessage.isEmpty()) {
                        commitEvent();
                    }
                }
            } catch (Error e) {
                Logger.e(TAG, "dmpInitListener Error:" + e.getMessage());
                dmpInit(dmpInit);
            } catch (Exception e) {
                Logger.e(TAG, "dmpInitListener Exception:" + e.getMessage());
                dmpInit(dmpInit);
            }
        }
    }

    /**
     * Requires mInstallManager, which the background task creates; the core entry object comes
     * from the installed "wiseplayercore" module, and nothing happens if that module is not
     * installed.
     */
    private static void dmpPlayerInit() {
        if (mInstallManager.getInstallModules().contains("wiseplayercore")) {
            DynamicModule module = new DynamicModule("wiseplayercore");
            DmpInit dmpInit = (DmpInit) module.getClassInstance("com.huawei.wisevideo.DmpInitImp", null);
            dmpInitListener(dmpInit);
        } else {
            Logger.d(TAG, "no dmp Load");
        }
    }

    /**
     * Returns the stored slot directory, or null when none has been stored yet.
     */
    private static String getApkStoragePath(Context context) {
        String path = PropertiesUtil.getProperties(context, "path");
        if (path != null) {
            return path;
        }
        return null;
    }

    /**
     * init
     *
     * @param param
     *            wiseplayer param
     */
    public static void init(Context context, InitParam param, OnSDKUpdateListener listener,
                            OnStartupListener startupListener) {
        // The statics must be filled before the task starts, because the task and the init helpers
        // read them.
        sContext = context;
        sDynamicLoad = param.isDynamicLoad();
        mOnSDKUpdateListener = listener;
        appStartupListener = startupListener;
        mLevel = param.getLogLevel();
        mLogFilePath = param.getLogPath();
        mLogFileNum = param.getLogFileNum();
        mLogFileSize = param.getLogFileSize();

        String processName = ProcessUtil.getCurProcessName(sContext);
        // In the ":player" process the compat install runs here on the calling thread; other
        // processes run InstallCompat.install inside the background task instead.
        if (processName.endsWith(":player")) {
            InstallCompat.installNotOverride(context);
        }
        // Each call starts a new background task.
        new InitCheckVersionTask().execute();
    }

    public static boolean isDownloading() {
        return isDownloading;
    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    /**
     * getInitResult
     *
     * @return int
     */
    public static int getInitResult() {
        // Reports the asynchronous result, so this stays -1 until a startup callback or the
        // fallback init sets it.
        return initResultAsync;
    }

    /**
     * Reads the native library load error message from the installed core module.
     *
     * @return the error message, or an empty string when unavailable
     */
    public static String getLoadSoErrorMessage() {
        String message = "";
        // Read once into a local; before the background task creates the manager this method
        // returns "".
        FeatureLocalInstallManager installManager = mInstallManager;
        if (installManager != null && installManager.getInstallModules().contains("wiseplayercore")) {
            try {
                DynamicModule module = new DynamicModule("wiseplayercore");
                DmpInit dmpInit = (DmpInit) module.getClassInstance("com.huawei.wisevideo.DmpInitImp", null);
                message = dmpInit.getLoadSoErrorMessage();
                Logger.d(TAG, "getLoadSoErrorMessage: " + message);
            } catch (AbstractMethodError e) {
                Logger.e(TAG, "getLoadSoErrorMessage error: " + e.getMessage());
            } catch (Error e) {
                Logger.e(TAG, "getLoadSoErrorMessage error:" + e.getMessage());
            } catch (Exception e) {
                Logger.e(TAG, "getLoadSoErrorMessage Exception:" + e.getMessage());
            }
        }
        return message;
    }

    /**
     * Queries the server for a newer core version than the loaded one.
     *
     * @param isPreview
     *            query flag passed to the download service
     */
    public static void getSDKInfo(boolean isPreview) {
        // The update query sends this header, the configured id and version info built from
        // dmpVer; isPreview is passed straight to the download service.
        final Map<String, String> headers = new HashMap<>();
        headers.put("App-ID", "WisePlayerSDK");
        HiSdkDownloadUtil
                .getSdkInfo(sContext, sContext.getResources().getString(R.string.sdk_config_id),
                        VersionInfoUtils.getVersionInfoMap(sContext, dmpVer), headers, isPreview,
                        new IQueryConfigInfoListener() {
                            @Override
                            public void querySuccess(SdkInfo info) {
                                if (info == null) {
                                    Logger.d(TAG, "not updated");
                                } else {
                                    Logger.i(TAG, "fileName:" + info.getFileName() + " version:" + info.getVersion()
                                            + " dmpVer:" + dmpVer);
                                    // Only a strictly newer version is kept: with dmpVer 5, a
                                    // server version of 6 is stored and announced, while 5 is
                                    // ignored.
                                    if (dmpVer < info.getVersion()) {
                                        sdkInformation = info;
                                        if (mOnSDKUpdateListener != null) {
                                            mOnSDKUpdateListener.onNewVersion();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void queryFailure(int error) {
                                Logger.d(TAG, "queryFailure:" + error);
                            }
                        });
    }

    /**
     * sdkDownLoad
     */
    public static void sdkDownLoad() {
        // Needs sdkInformation from a successful getSDKInfo query; the package is downloaded into
        // the temporary directory.
        HiSdkDownloadUtil.download(FileUtil.getFileDirTmpPath(sContext), sdkInformation, new DownloadEventListener() {
            @Override
            public void onProgressUpdate(int progress) {
                Logger.i(TAG, "onProgressUpdate: " + progress);
                if (mOnSDKUpdateListener != null) {
                    mOnSDKUpdateListener.onProgress(progress);
                    // The downloading flag is only raised when an update listener is registered.
                    setIsDownloading(true);
                }
            }

            @Override
            public void onCompleted(SdkInfo sdkInfo) {
                setIsDownloading(false);
                if (isDirCoreExist || isDirCoreBackUpExist) {
                    String path = PropertiesUtil.getProperties(sContext, "path");
                    // Installs into the slot not currently named by "path": if "path" is the
                    // primary directory, the backup directory is used, and otherwise the primary
                    // one is.
                    String installPath = (mPath.equals(path)) ? mPathBackUp : mPath;
                    if (FileUtil.copyAssetsFeatureTemp(sContext, "wiseplayercore.fpk", installPath)) {
                        FileUtil.clearData(FileUtil.getFileDirTmpPath(sContext));
                        // Marking "installing" and switching "path" before the install lets the
                        // next background task see a non-empty install state and run the install
                        // again.
                        PropertiesUtil.setProperties(sContext, "installstate", "installing");
                        PropertiesUtil.setProperties(sContext, "path", installPath);
                        PropertiesUtil.setProperties(sContext, "apkversion",
                                String.valueOf(sdkInfo.getVersion()));
                        startLoadFile("wiseplayercore", installPath + "wiseplayercore.fpk", installPath);
                    }
                }
            }

            @Override
            public void onError(int error) {
                Logger.e(TAG, "onError:" + error);
                setIsDownloading(false);
                if (mOnSDKUpdateListener != null) {
                    if (ERROR_CODE_MAP.containsKey(error)) {
                        mOnSDKUpdateListener.onError(ERROR_CODE_MAP.get(error));
                    } else {
                        mOnSDKUpdateListener.onError(401001);
                    }
                }
            }
        }, sContext);
    }

    /**
     * Prepares the core directories, installs or loads the core module and checks for updates.
     */
    private static class InitCheckVersionTask extends AsyncTask<Integer, Integer, Boolean> {
        /**
         * Steps run in order: service init, install manager, slot directories, a default "path",
         * install or load of the core, then the update query.
         */
        @Override
        protected Boolean doInBackground(Integer... integers) {
            HiSdkDownloadUtil.init(sContext);
            if (!ProcessUtil.getCurProcessName(sContext).endsWith(":player")) {
                InstallCompat.install(sContext);
            }
            mInstallManager = new FeatureLocalInstallManager(sContext);
            try {
                // If resolving the files directory fails, both slot paths stay empty strings.
                mPath = sContext.getFilesDir().getCanonicalPath() + "/WisePlayerCore/";
                mPathBackUp = sContext.getFilesDir().getCanonicalPath() + "/WisePlayerCoreBackUp/";
            } catch (IOException e) {
                Logger.e(TAG, "InitCheckVersionTask: " + e.getMessage());
            }
            isDirCoreExist = FileUtil.createWisePlayerCoreDir(mPath);
            isDirCoreBackUpExist = FileUtil.createWisePlayerCoreDir(mPathBackUp);
            String path = getApkStoragePath(sContext);
            if (path == null) {
                // On first run the primary directory becomes the stored slot.
                PropertiesUtil.setProperties(sContext, "path", mPath);
            }
            String installState = PropertiesUtil.getProperties(sContext, "installstate");
            if (FileUtil.sdkIsExists(path, "wiseplayercore.fpk")) {
                // If the package is already installed as a module, the core is initialised now,
                // and the install is repeated only when a previous install was left marked in
                // progress.
                if (mInstallManager.getInstallModules().contains("wiseplayercore")) {
                    dmpPlayerInit();
                    if (!TextUtils.isEmpty(installState)) {
                        startLoadFile("wiseplayercore", path + "wiseplayercore.fpk", path);
                    }
                } else {
                    // If the package is present but not installed, the core is initialised later
                    // from the install callback, since initResult is still -1.
                    startLoadFile("wiseplayercore", path + "wiseplayercore.fpk", path);
                }
            } else {
                if (appStartupListener != null) {
                    // Status 0 tells the app that no core package is present in the stored slot.
                    appStartupListener.onResult(0, "", 0);
                }
            }
            if (!ProcessUtil.getCurProcessName(sContext).endsWith(":player")) {
                // The update check runs only outside the ":player" process, with the dynamic-load
                // flag used as the preview flag.
                getSDKInfo(sDynamicLoad);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }
    }

    /**
     * setIsDownloading
     *
     * @param isDownloading
     *            downloading
     */
    public static void setIsDownloading(boolean isDownloading) {
        DynamicLoadTool.isDownloading = isDownloading;
    }

    /**
     * startLoadFile
     *
     * @param featureName
     *            featureName
     * @param filePath
     *            filePath
     * @param apkPath
     *            directory holding the feature package
     */
    public static void startLoadFile(String featureName, String filePath, final String apkPath) {
        // The request carries the feature name, the package file and a fixed hex string required
        // by FeatureLocalInstallRequest.
        InstallRequest request = InstallRequest.newBuilder()
                .addModule(new FeatureLocalInstallRequest(featureName, filePath,
                        "6AE55AB41C9D5ACDBA8DDF9EAA43426B700D49E52D39BCAACE2A51BB126D472F"))
                .build();
        mInstallManager.startInstallBackup(request, new IFeatureLocalInstall() {
            @Override
            public void onInstallFeatureBegin() {
                Logger.i(TAG, "install local feature begin");
            }

            @Override
            public void onInstallFeatureEnd() {
                Logger.i(TAG, "install local feature end");
            }

            @Override
            public void onInstallProgressUpdate(String featureName, int code) {
                Logger.i(TAG, "the module " + featureName + " install end. initResult = " + code);
                // The in-progress mark is cleared whatever the outcome, so an interrupted-install
                // retry happens at most once per mark.
                PropertiesUtil.setProperties(sContext, "installstate", "");
                // Codes 0, -13 and -14 count as success, and the core is initialised only if no
                // earlier init succeeded.
                if (code == 0 || code == -13 || code == -14) {
                    Logger.i(TAG, "getInitResult = " + getInitResult() + " initResult:" + initResult);
                    if (initResult == -1) {
                        dmpPlayerInit();
                    }
                } else {
                    // On any other code the slot is emptied and "path" is pointed at the other
                    // slot, so the next start uses the other directory.
                    FileUtil.clearData(apkPath);
                    if (apkPath.equals(mPath)) {
                        PropertiesUtil.setProperties(sContext, "path", mPathBackUp);
                    } else {
                        PropertiesUtil.setProperties(sContext, "path", mPath);
                    }
                }
            }
        });
    }
}
