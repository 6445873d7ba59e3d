/*
 * Runs on a worker thread to fetch an SDK configuration. It sends configMap to url over HTTP and
 * parses the JSON reply. It then reports either a filled SdkInfo through querySuccess or a numeric
 * code through queryFailure. A null listener ends run right after the request, with nothing
 * parsed.
 */
package com.huawei.wisevideo.sdkdown.api;

import android.content.Context;

import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hvi.foundation.utils.ParseUtils;
import com.huawei.wisevideo.sdkdown.bean.SdkInfo;
import com.huawei.wisevideo.sdkdown.interfaces.IQueryConfigInfoListener;
import com.huawei.wisevideo.util.common.HttpRequestClient;
import com.huawei.wisevideo.util.log.Logger;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * get config info
 *
 */
public class CheckConfigInfoThread implements Runnable {
    private static final String TAG = "CheckConfigInfoThread";
    
    private String url;
    
    private Context context;
    
    private IQueryConfigInfoListener queryConfigInfoListener;
    
    /**
     * Sent as the request parameters; its "configId" entry is also copied into the resulting
     * SdkInfo.
     */
    private Map<String, String> configMap;
    
    /**
     * Constructor Method
     * @param context Context
     * @param url check config info url
     * @param listener QueryConfigInfoListener interface
     * @param configMap config info params
     */
    public CheckConfigInfoThread(Context context, String url,
        IQueryConfigInfoListener listener, Map<String, String> configMap) {
        this.context = context;
        this.url = url;
        this.queryConfigInfoListener = listener;
        this.configMap = configMap;
    }
    
    /**
     * check config info of sdk.
     */
    @Override
    public void run() {
        HttpRequestClient clietnt = new HttpRequestClient();
        // The request is made even when no listener is set, because the null check comes only
        // afterwards and then drops the result.
        Response<ResponseBody> response = clietnt.request(context, url, configMap);
        if (queryConfigInfoListener == null) {
            return;
        }
        try {
            if (response != null && response.isSuccessful()) {
            	// The whole body is read into memory and decoded as UTF-8 before parsing.
            	String strConfig = new String(response.getBody().bytes(), StandardCharsets.UTF_8);
                Logger.d(TAG, "response:" + strConfig);
                JSONObject jsonConfig = new JSONObject(strConfig);
                String retCode = jsonConfig.getString("retCode");
                Logger.i(TAG, "retCode:" + retCode);
                // retCode is compared as a string, and only exactly "0" counts as success.
                if ("0".equals(retCode)) {
                    SdkInfo sdkInfo = new SdkInfo();
                    sdkInfo.setConfigId(configMap.get("configId"));
                    long fileSize = jsonConfig.getLong("fileSize");
                    sdkInfo.setSdkFileSize(fileSize);
                    String downloadUrl = jsonConfig.getString("downloadUrl");
                    // The file name is the text after the last slash, so "a/b/sdk.zip" gives
                    // "sdk.zip". With no slash, lastIndexOf returns -1, the start index becomes 0
                    // and the whole URL is used.
                    String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                    sdkInfo.setFileName(fileName);
                    sdkInfo.setSdkDownloadUrl(jsonConfig.getString("downloadUrl"));
                    sdkInfo.setSignature(jsonConfig.getString("signature"));
                    // extraInfo arrives as a string holding nested JSON, so it is parsed a second
                    // time. A missing version or interval key throws JSONException and ends in
                    // queryFailure(-1).
                    JSONObject extraInfo = new JSONObject(jsonConfig.getString("extraInfo"));
                    int version = extraInfo.getInt("version");
                    sdkInfo.setVersion(version);
                    int interval = extraInfo.getInt("interval");
                    sdkInfo.setInterval(interval);
                    queryConfigInfoListener.querySuccess(sdkInfo);
                } else {
                	// A non-zero retCode is passed on as a number, with -1 as the default when it
                	// cannot be parsed.
                	queryConfigInfoListener.queryFailure(ParseUtils.parseInt(retCode, -1));
                }
            } else {
            	// A null response or a non-success HTTP status is reported as -1.
            	queryConfigInfoListener.queryFailure(-1);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "run JSONException:" + e.getMessage());
            queryConfigInfoListener.queryFailure(-1);
        } catch (Exception e) {
            Logger.e(TAG, "run Exception:" + e.getMessage());
            queryConfigInfoListener.queryFailure(-1);
        }
    }
}
