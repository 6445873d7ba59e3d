/*
 * Runs a two-stage SDK configuration check. queryConfigInformation records BI timing and submits a
 * CheckConfigInfoThread to the thread pool. Its success callback takes the "player_desc" and
 * "player_sdk" entries and compares the sdk version with the locally cached SdkInfo; when the
 * remote version is newer, it downloads the description JSON through HiSdkDownloadUtil.download,
 * with this object as the listener. onCompleted then parses that JSON and fills in the SDK url,
 * file name, version and signature from the "player_sdk" entry before reporting success. The
 * fields set in the callback are read later in onCompleted, so onCompleted depends on a query
 * having run first.
 */
package com.huawei.hvi.ability.sdkdown.api;

import android.content.Context;
import android.net.Uri;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.wisevideo.sdkdown.bean.CheckConfigInfo;
import com.huawei.hvi.ability.sdkdown.bean.DownloadSdkBIInfo;
import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;
import com.huawei.hvi.ability.sdkdown.interfaces.CheckConfigListener;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadBIListener;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadEventListener;
import com.huawei.hvi.ability.sdkdown.interfaces.IQueryConfigInfoListener;
import com.huawei.hvi.ability.sdkdown.util.DownloadFileUtil;
import com.huawei.hvi.ability.util.DeviceInfoUtils;
import com.huawei.hvi.ability.sdkdown.util.SdkContext;
import com.huawei.hvi.ability.util.CastUtils;
import com.huawei.hvi.ability.util.MathUtils;
import com.huawei.hvi.ability.util.StringUtils;
import com.huawei.hvi.ability.util.UrlUtils;
import com.huawei.hvi.ability.util.concurrent.ThreadPoolUtil;

import java.util.Map;

import com.huawei.mycenter.util.JsonUtil;

/**
 * sdk配置查询及更新类
 */
public class SdkUpdate implements DownloadEventListener {
    private static final String TAG = "APLG_SdkUpdate";

    /**
     * sdk描述文件的配置信息
     */
    private CheckConfigInfo descConfigInfo;

    /**
     * sdk的配置信息
     */
    private CheckConfigInfo sdkConfigInfo;

    /**
     * 下载后的Json文件名称
     */
    private String destFileName;

    /**
     * sdk的版本code
     */
    private int sdkVersion;
    private IQueryConfigInfoListener queryConfigInfoListener;

    /**
     * The config key: it is used as the query address, as the SdkInfo cache key, and as configId
     * on the result.
     */
    private String url;

    private Map<String, String> configMap;

    private Map<String, String> headerRulesMap;

    private Context mContext;

    private DownloadBIListener biListener;

    /**
     * Recreated by each queryConfigInformation call; it is null before the first one.
     */
    private DownloadSdkBIInfo downloadSdkBIInfo;

    /**
     * 构造函数
     *
     * @param context 调用方的上下文
     * @param url     接口地址
     * @param configMap 配置参数
     * @param headerRulesMap HttpHeader中自定义键值对规则配置
     * @param queryConfigInfoListener 查询sdk配置信息成功失败的回调
     */
    public SdkUpdate(final Context context, final String url, final Map<String, String> configMap,
                     final Map<String, String> headerRulesMap,
                     final IQueryConfigInfoListener queryConfigInfoListener) {
        this.mContext = context;
        this.url = url;
        this.queryConfigInfoListener = queryConfigInfoListener;
        this.configMap = configMap;
        this.headerRulesMap = headerRulesMap;
    }

    /**
     * 设置config请求BI
     */
    private void setConfigBIInfo(final String errorCode, final String errorMsg, final String resultCode) {
        // BI fields are filled only when a BI record exists, but a set listener is notified even
        // when the record is null.
        if (downloadSdkBIInfo != null) {
            downloadSdkBIInfo.setEndTime(String.valueOf(System.currentTimeMillis()));
            downloadSdkBIInfo.setHttpCode(errorCode);
            downloadSdkBIInfo.setErrorMsg(errorMsg);
            downloadSdkBIInfo.setResultCode(resultCode);
        }
        if (biListener != null) {
            biListener.onGetConfig(downloadSdkBIInfo);
        }
    }

    /**
     * 开始下载JSON文件
     */
    private void startDownloadJsonFile() {
        // The file name is whatever follows the last '/': "a/b/desc.json" gives "desc.json". When
        // there is no '/', lastIndexOf returns -1, so the whole url is used.
        destFileName = descConfigInfo.getDownloadUrl()
                .substring(descConfigInfo.getDownloadUrl().lastIndexOf("/") + 1);
        SdkInfo sdkInfo;
        sdkInfo = new SdkInfo();
        sdkInfo.setSdkDownloadUrl(descConfigInfo.getDownloadUrl());
        sdkInfo.setSignature(descConfigInfo.getSignature());
        // The "ver" string is parsed with 0 as the fallback.
        sdkInfo.setVersion(MathUtils.parseInt(descConfigInfo.getVer(), 0));
        sdkInfo.setFileName(destFileName);
        // Marks this download as the description JSON; onCompleted sets the flag back to false on
        // the SDK result.
        sdkInfo.setDownloadJson(true);

        // Passing this object as the listener routes completion, errors and progress back to the
        // three overrides below.
        HiSdkDownloadUtil.download(SdkContext.getFilePath(), sdkInfo, this, mContext);
    }

    @Override
    public void onCompleted(final SdkInfo sdkInfo) {
        Logger.i(TAG, "onCompleted");
        if (queryConfigInfoListener == null) {
            Logger.e(TAG, "queryConfigInfoListener is null");
            return;
        }

        SdkInfo resultSdkInfo;
        // Reads the JSON that was just downloaded, under the name set in startDownloadJsonFile.
        String json = DownloadFileUtil.getJsonFromFile(destFileName);
        resultSdkInfo = JsonUtil.fromJson(json, SdkInfo.class);
        // Code 2 means the description or the sdk config is missing; code 3 below means the sdk
        // download url is empty.
        if (sdkConfigInfo == null || resultSdkInfo == null) {
            Logger.w(TAG, "config info or sdk info is null");
            queryConfigInfoListener.queryFailure(2);
            return;
        }

        resultSdkInfo.setConfigId(url);
        String downloadUrl = sdkConfigInfo.getDownloadUrl();
        if (StringUtils.isEmpty(downloadUrl)) {
            Logger.w(TAG, "sdk download url is null");
            queryConfigInfoListener.queryFailure(3);
            return;
        }

        resultSdkInfo.setSdkDownloadUrl(downloadUrl);
        // Applies the same last-'/' rule as destFileName, this time to the SDK url.
        resultSdkInfo.setFileName(downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
        // The version comes from the "player_sdk" entry, not from the downloaded JSON.
        resultSdkInfo.setVersion(sdkVersion);
        resultSdkInfo.setSignature(sdkConfigInfo.getSignature());
        resultSdkInfo.setDownloadJson(false);
        queryConfigInfoListener.querySuccess(resultSdkInfo);
    }

    @Override
    public void onError(final int err) {
        // Download errors are forwarded unchanged; for example, 2001 arrives when
        // HiSdkDownloadUtil.download finds too little space.
        Logger.e(TAG, "errorCode = " + err);
        if (queryConfigInfoListener != null) {
            queryConfigInfoListener.queryFailure(err);
        }
    }

    @Override
    public void onProgressUpdate(final int readBytes) {
        Logger.d(TAG, "onProgressUpdate = " + readBytes);
        // 下面的日志只在进度为0和100时打印
        if (readBytes == 0 || readBytes == 100) {
            Logger.i(TAG, "onProgressUpdate = " + readBytes);
        }
    }

    /**
     * 开始 查询sdk，sdk的配置信息
     */
    public void queryConfigInformation() {
        // Each query starts a new BI record with its start time and the "post" method type.
        downloadSdkBIInfo = new DownloadSdkBIInfo();
        long startRequestTime = System.currentTimeMillis();
        downloadSdkBIInfo.setStartTime(String.valueOf(startRequestTime));
        downloadSdkBIInfo.setMethodType("post");
        if (url != null) {
            Uri uri = Uri.parse(url);
            // This local url holds only the host name and shadows the field. The
            // CheckConfigInfoThread below is outside this block, so it receives the full field
            // value.
            String url = UrlUtils.gethostname(this.url);
            downloadSdkBIInfo.setDomain(url);
            String path = uri.getPath();
            if (path != null) {
                // Splits the path at its last '/'. For "/a/b/cfg" the interfaces value is "/a/b/"
                // and configureId is "cfg".
                String interfaces = path.substring(0, path.lastIndexOf("/") + 1);
                downloadSdkBIInfo.setInterfaces(interfaces);
                String configureId = path.substring(path.lastIndexOf("/") + 1);
                downloadSdkBIInfo.setConfigureId(configureId);
            }
        }
        // The query runs on the thread pool once it is submitted below, and its result comes back
        // through the callback given here.
        CheckConfigInfoThread checkConfigInfoThread = new CheckConfigInfoThread(DeviceInfoUtils.getSelfUuid(), url,
                new CheckConfigListener() {
                    @Override
                    public void success(final Object info) {
                        Logger.i(TAG, "queryConfigInformation is success");
                        // BI records HTTP 200 and result 0 before the content is checked, so a
                        // null or incomplete answer is still recorded as a successful request.
                        setConfigBIInfo("200", null, "0");
                        if (queryConfigInfoListener == null) {
                            Logger.e(TAG, "queryConfigInfoListener is null");
                            return;
                        }
                        if (info == null) {
                            Logger.w(TAG, "config info is null");
                            queryConfigInfoListener.queryFailure(2);
                            return;
                        }

                        // When info is not a Map, nothing more happens and the listener receives
                        // no callback.
                        if (info instanceof Map) {
                            Map<String, Object> configInfo = (Map<String, Object>) info;
                            descConfigInfo = (CheckConfigInfo) configInfo.get("player_desc");
                            sdkConfigInfo = (CheckConfigInfo) configInfo.get("player_sdk");
                            if (descConfigInfo == null || sdkConfigInfo == null) {
                                Logger.w(TAG, "config info is error");
                                queryConfigInfoListener.queryFailure(3);
                                return;
                            }

                            sdkVersion = MathUtils.parseInt(sdkConfigInfo.getVer(), 0);
                            // The local version comes from the cache under the same url. If remote
                            // version 5 meets local version 5, the result is a null success and no
                            // download starts; remote version 6 starts the download.
                            SdkInfo sdkInfo = SdkInfoCacheUtil.getInstance().getSdkInfoCache(url);
                            if (sdkInfo != null) {
                                int localVersion = sdkInfo.getVersion();
                                if (sdkVersion <= localVersion) {
                                    queryConfigInfoListener.querySuccess(null);
                                    return;
                                }
                            }
                            startDownloadJsonFile();
                        }
                    }

                    @Override
                    public void failure(final String errorCode, final String errorMsg) {
                        Logger.e(TAG, "queryConfigInformation is failure, errorMsg == " + errorMsg);
                        // Failures are recorded in BI with result code "100004", and the error
                        // code string is converted to an int for the listener.
                        setConfigBIInfo(errorCode, errorMsg, "100004");
                        if (queryConfigInfoListener != null) {
                            queryConfigInfoListener.queryFailure(CastUtils.castToInt(errorCode));
                        }
                    }
                }, configMap, headerRulesMap);
        ThreadPoolUtil.submit(checkConfigInfoThread);
    }

    /**
     * Read in setConfigBIInfo when a config result arrives, so it has to be set before that
     * callback runs.
     */
    public void setBIListener(final DownloadBIListener biListener) {
        this.biListener = biListener;
    }
}
