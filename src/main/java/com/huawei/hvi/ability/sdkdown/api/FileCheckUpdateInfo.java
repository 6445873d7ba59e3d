/*
 * Asks a remote configuration service whether a newer file exists and, if so, downloads its JSON
 * description before handing the caller the details of the real file to fetch.
 * queryConfigInformation runs the query on a thread pool, and its success callback stores the
 * "player_desc" and "player_sdk" entries and the parsed version before calling compareVersion.
 * compareVersion checks that version against the installed Tencent package or the cached SdkInfo
 * for this url, and either reports the local result or starts the description download with this
 * object as listener. onCompleted then reads the description JSON and reports an SdkInfo built
 * from the "player_sdk" entry. Timing and result codes for the query go to the BI listener through
 * setConfigBIInfo.
 */
package com.huawei.hvi.ability.sdkdown.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.wisevideo.sdkdown.bean.CheckConfigInfo;
import com.huawei.hvi.ability.sdkdown.bean.DownloadSdkBIInfo;
import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;
import com.huawei.hvi.ability.sdkdown.interfaces.CheckConfigListener;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadBIListener;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadEventListener;
import com.huawei.hvi.ability.sdkdown.interfaces.IQueryFileConfigListener;
import com.huawei.hvi.ability.sdkdown.util.DownloadFileUtil;
import com.huawei.hvi.ability.util.DeviceInfoUtils;
import com.huawei.hvi.ability.sdkdown.util.SdkContext;
import com.huawei.hvi.ability.util.CastUtils;
import com.huawei.hvi.ability.util.MathUtils;
import com.huawei.hvi.ability.util.PackageUtils;
import com.huawei.hvi.ability.util.StringUtils;
import com.huawei.hvi.ability.util.UrlUtils;
import com.huawei.hvi.ability.util.concurrent.ThreadPoolUtil;

import java.util.Map;

import com.huawei.mycenter.util.JsonUtil;

public class FileCheckUpdateInfo implements DownloadEventListener {
    /**
     * 腾讯版本移动应用名
     */
    public static final String TENCENT_MINIAPP_NAME = "com.tencent.qqlivehuawei";

    private static final String TAG = "APLG_FileCheckUpdateInfo";

    /**
     * Entry "player_sdk" from the config response; its URL, signature and version describe the
     * file the caller downloads after the description.
     */
    private CheckConfigInfo fileSdkConfigInfo;

    /**
     * Entry "player_desc" from the config response, the JSON description downloaded first.
     */
    private CheckConfigInfo fileDescConfigInfo;

    /**
     * Last path segment of the description URL, kept so onCompleted can read the same file back.
     */
    private String fileName;

    /**
     * Version from "player_sdk", with 0 passed to MathUtils.parseInt as the fallback for a missing
     * or unparsable value.
     */
    private int fileVersion;

    /**
     * Recreated on every queryConfigInformation call and filled in by setConfigBIInfo when the
     * query ends.
     */
    private DownloadSdkBIInfo fileDownloadSdkBIInfo;

    private DownloadBIListener biListener;

    private IQueryFileConfigListener queryConfigInfoListener;

    private Context mContext;

    private String url;
    private Map<String, String> fileConfigMap;

    private Map<String, String> headerRulesMap;
    private final boolean isTencentMiniType;

    /**
     * 构造方法
     *
     * @param context                 上下文对象
     * @param url                     下载地址
     * @param fileConfigMap           配置信息
     * @param headerRulesMap          请求头规则信息
     * @param isTencentMiniType       是否是小程序
     * @param queryConfigInfoListener 查询配置信息监听事件
     */
    public FileCheckUpdateInfo(Context context, String url, Map<String, String> fileConfigMap,
        Map<String, String> headerRulesMap, boolean isTencentMiniType, IQueryFileConfigListener queryConfigInfoListener) {
        mContext = context;
        this.url = url;
        this.queryConfigInfoListener = queryConfigInfoListener;
        this.fileConfigMap = fileConfigMap;
        this.headerRulesMap = headerRulesMap;
        this.isTencentMiniType = isTencentMiniType;
    }

    /**
     * When the installed Tencent package is missing, the local version stays 0, so any positive
     * remote version triggers a download. For example, remote 5 against installed 5 reports
     * querySuccess(null, false). In the other branch, a missing cache entry always leads to a
     * download. Only a cache hit that is not older returns the cached SdkInfo.
     */
    private void compareVersion(boolean isTenCentMiniApp) {
        int localVersion = 0;
        if (isTenCentMiniApp) {
            PackageInfo packageInfo = PackageUtils.getApkPackageInfo(TENCENT_MINIAPP_NAME);
            if (packageInfo == null) {
                Logger.i(TAG, "tencent packageInfo is null");
            } else {
                localVersion = packageInfo.versionCode;
            }
            if (fileVersion <= localVersion) {
                queryConfigInfoListener.querySuccess(null, false);
                return;
            }
        } else {
            SdkInfo sdkInfoCache = SdkInfoCacheUtil.getInstance().getSdkInfoCache(url);
            if (sdkInfoCache != null) {
                localVersion = sdkInfoCache.getVersion();
                if (fileVersion <= localVersion) {
                    queryConfigInfoListener.querySuccess(sdkInfoCache, false);
                    return;
                }
            }
        }
        startDownloadJsonFile();
    }

    /**
     * The error code is stored as the HTTP code. The listener is called even if no BI record
     * exists yet.
     */
    private void setConfigBIInfo(String errorCode, String errorMsg, String resultCode) {
        if (fileDownloadSdkBIInfo != null) {
            fileDownloadSdkBIInfo.setEndTime(String.valueOf(System.currentTimeMillis()));
            fileDownloadSdkBIInfo.setHttpCode(errorCode);
            fileDownloadSdkBIInfo.setErrorMsg(errorMsg);
            fileDownloadSdkBIInfo.setResultCode(resultCode);
        }
        if (biListener != null) {
            biListener.onGetConfig(fileDownloadSdkBIInfo);
        }
    }

    /**
     * Relies on fileDescConfigInfo having been set and null-checked in the success callback. For
     * example, ".../a/desc.json" gives "desc.json". A URL with no slash gives lastIndexOf -1 + 1 =
     * 0, so the whole string is used.
     */
    private void startDownloadJsonFile() {
        // 先下载描述json文件
        fileName = fileDescConfigInfo.getDownloadUrl().substring(fileDescConfigInfo.getDownloadUrl().lastIndexOf("/") + 1);
        SdkInfo sdkInfo = new SdkInfo();
        sdkInfo.setSdkDownloadUrl(fileDescConfigInfo.getDownloadUrl());
        sdkInfo.setSignature(fileDescConfigInfo.getSignature());
        sdkInfo.setVersion(MathUtils.parseInt(fileDescConfigInfo.getVer(), 0));
        sdkInfo.setFileName(fileName);
        // Marks this as the description download, so HiSdkDownloadTask skips signature-based
        // caching and download BI for it.
        sdkInfo.setDownloadJson(true);
        String filePath = SdkContext.getFilePath();
        HiSdkDownloadUtil.download(filePath, sdkInfo, this, mContext);
    }

    @Override
    public void onCompleted(SdkInfo sdkInfo) {
        Logger.i(TAG, "onCompleted");
        if (queryConfigInfoListener == null) {
            Logger.e(TAG, "queryConfigInfoListener is null");
            return;
        }
        // Reads the description by the name saved in startDownloadJsonFile. Fields from the JSON
        // are kept, but the ones set below are replaced with the "player_sdk" values.
        String jsonFromFile = DownloadFileUtil.getJsonFromFile(fileName);
        SdkInfo sdkInfoSecond = JsonUtil.fromJson(jsonFromFile, SdkInfo.class);
        if (fileSdkConfigInfo == null || sdkInfoSecond == null) {
            Logger.w(TAG, "config info or sdk info is null");
            queryConfigInfoListener.queryFailure(2);
            return;
        }
        // The config url becomes the config id, the key HiSdkDownloadTask uses to cache the file
        // and compareVersion uses to look it up.
        sdkInfoSecond.setConfigId(url);
        String filePlayUrl = fileSdkConfigInfo.getDownloadUrl();
        if (StringUtils.isEmpty(filePlayUrl)) {
            Logger.w(TAG, "file download url is null");
            queryConfigInfoListener.queryFailure(3);
            return;
        }
        sdkInfoSecond.setSdkDownloadUrl(filePlayUrl);
        String secondName = filePlayUrl.substring(filePlayUrl.lastIndexOf("/") + 1);
        sdkInfoSecond.setFileName(secondName);
        sdkInfoSecond.setVersion(fileVersion);
        sdkInfoSecond.setSignature(fileSdkConfigInfo.getSignature());
        sdkInfoSecond.setDownloadJson(false);
        // true tells the caller a new download is needed, unlike the false results from
        // compareVersion.
        queryConfigInfoListener.querySuccess(sdkInfoSecond, true);
    }

    @Override
    public void onError(int errorCode) {
        // Download failures are passed on with their code unchanged.
        Logger.e(TAG, "file, errorCode = " + errorCode);
        if (queryConfigInfoListener != null) {
            queryConfigInfoListener.queryFailure(errorCode);
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
        // Only the start and end of a download are logged.
        if (progress == 0 || progress == 100) {
            Logger.i(TAG, "onProgressUpdate = " + progress);
        }
    }

    /**
     * Starts an asynchronous query, so the listener is called later on a worker thread. For
     * example, a url path "/cfg/v1/abc" records interfaces "/cfg/v1/" and configureId "abc".
     */
    public void queryConfigInformation() {
        fileDownloadSdkBIInfo = new DownloadSdkBIInfo();
        long start = System.currentTimeMillis();
        fileDownloadSdkBIInfo.setStartTime(String.valueOf(start));
        fileDownloadSdkBIInfo.setMethodType("post");
        if (url != null) {
            Uri uri = Uri.parse(url);
            fileDownloadSdkBIInfo.setDomain(UrlUtils.gethostname(url));
            String path = uri.getPath();
            if (path != null) {
                fileDownloadSdkBIInfo.setInterfaces(path.substring(0, path.lastIndexOf("/") + 1));
                fileDownloadSdkBIInfo.setConfigureId(path.substring(path.lastIndexOf("/") + 1));
            }
        }
        CheckConfigInfoThread configInfoThread =
            new CheckConfigInfoThread(DeviceInfoUtils.getSelfUuid(), url, new CheckConfigListener() {
                @Override
                public void failure(String errorCode, String errorMsg) {
                    Logger.e(TAG, "file, queryConfigInformation is failure, errorMsg == " + errorMsg);
                    // The failure result code is "100004", and the string error code is converted
                    // with CastUtils.castToInt for the listener.
                    setConfigBIInfo(errorCode, errorMsg, "100004");
                    if (queryConfigInfoListener == null) {
                        return;
                    }
                    queryConfigInfoListener.queryFailure(CastUtils.castToInt(errorCode));
                }

                @Override
                public void success(Object configInfo) {
                    Logger.i(TAG, "file, queryConfigInformation is success");
                    // The query counts as a success for BI before the payload is checked. Codes 2
                    // and 3 below mark a missing payload or missing entries.
                    setConfigBIInfo("200", null, "0");
                    if (queryConfigInfoListener == null) {
                        Logger.e(TAG, "file, queryConfigInfoListener is null");
                        return;
                    }
                    if (configInfo == null) {
                        Logger.w(TAG, "file, config info is null");
                        queryConfigInfoListener.queryFailure(2);
                        return;
                    }
                    if (configInfo instanceof Map) {
                        Map<String, Object> configMap = (Map<String, Object>) configInfo;
                        fileDescConfigInfo = (CheckConfigInfo) configMap.get("player_desc");
                        fileSdkConfigInfo = (CheckConfigInfo) configMap.get("player_sdk");
                        if (fileDescConfigInfo == null || fileSdkConfigInfo == null) {
                            Logger.w(TAG, "config info is error");
                            queryConfigInfoListener.queryFailure(3);
                            return;
                        }
                        // Must be set before compareVersion, which compares against it and later
                        // passes it into the final SdkInfo.
                        fileVersion = MathUtils.parseInt(fileSdkConfigInfo.getVer(), 0);
                        compareVersion(isTencentMiniType);
                    }
                }
            }, fileConfigMap, headerRulesMap);
        ThreadPoolUtil.submit(configInfoThread);
    }

    public void setBIListener(DownloadBIListener biListener) {
        this.biListener = biListener;
    }

}
