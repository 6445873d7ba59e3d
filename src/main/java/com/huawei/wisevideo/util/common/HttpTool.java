/*
 * Fetches play URLs for a video from a play-info service and keeps the outcome of the last request
 * on the instance. requestUrlNew and requestUrl build the request in two different ways. Both end
 * in the private getUrl overload, which posts a form through RestClient, and parseResponse turns
 * the JSON reply into at most eight URLs while recording error and server codes. HTTP code,
 * protocol, traceId and preview data are also stored, so callers read the getters only after a
 * request, as getPreloadUrl does before it hands them to SqmManager. Failures inside getUrl and
 * parseResponse come back as an empty array, not an exception.
 */
package com.huawei.wisevideo.util.common;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.framework.network.restclient.Response;
import com.huawei.hms.framework.network.restclient.RestClient;
import com.huawei.hms.framework.network.restclient.Submit;
import com.huawei.hms.framework.network.restclient.ToStringConverterFactory;
import com.huawei.hms.framework.network.restclient.hwhttp.HttpClient;
import com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.f;
import com.huawei.secure.android.common.ssl.g;
import com.huawei.wisevideo.R;
import com.huawei.wisevideo.entity.CacheInfo;
import com.huawei.wisevideo.entity.DataSourceOptions;
import com.huawei.wisevideo.entity.DrmInfo;
import com.huawei.wisevideo.entity.PreviewResponseData;
import com.huawei.wisevideo.util.HttpService;
import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpTool {

    private static final String TAG = "HttpTool";
    private static final String DEFAULT_TERMINAL_TYPE = "T_MobilePhone";
    private static final String DEFAULT_DEVICEID = "WisePlayerSDK";
    private static final String DEFAULT_APPID = "104";
    private static final String DEFAULT_FORMAT_PRIORITY = "2040,5040,2";
    private static final String SDK_PACKAGE_NAME = "com.huawei.wisevideo";
    private static final int WP_PREVIEW_UNSUPPORT_DRM = 208214;
    private static final int TIMEOUT_TIME = 3;
    private static final int CONNECTED_TIMEOUT = 6 * 1000;
    private static final int PREVIEW_MODE_CODE = 208210;
    private static final int CLIENT_CODE_IO_EXCEPTION = 100;
    private static final int CLIENT_CODE_OTHER_EXCEPTION = 101;
    private static final int URL_ARRAY_LENGTH = 8;
    private static final int KEEP_ALIVE_DURATION = 10;
    private static final int MAX_IDLE_CONNECTIONS = 10;

    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";
    private static final String GET_PLAY_INFO = "/playserver/vod/getPlayInfo";
    //http 1.1
    private static final String HTTP_1_1 = "HTTP/1.1";
    //http 2.0
    private static final String HTTP_2_0 = "HTTP/2.0";
    /**
     * Outcome of the last parsed reply. It starts at 1007 and is set back to 1007 for a plain
     * success. It takes the numeric retCode for an error or preview reply, and
     * WP_PREVIEW_UNSUPPORT_DRM when the reply carries DRM info.
     */
    private int errorCode = 1007;
    /**
     * Base URL of the last request: requestUrlNew reads it from a string resource, while
     * getUrl(Uri) builds it from the server query parameter.
     */
    private String domainName = "";
    /**
     * Protocol from the request metrics, stored as HTTP_1_1 or HTTP_2_0 when recognized and
     * otherwise as reported.
     */
    private String protocol = "";
    /**
     * Stays empty unless parseResponse records an error, preview or DRM code.
     */
    private String serverCode = "";
    private String httpCode = "";
    /**
     * Set to CLIENT_CODE_IO_EXCEPTION or CLIENT_CODE_OTHER_EXCEPTION when the post throws, and
     * never reset, so it keeps that value across later calls on the same instance.
     */
    private int clientCode;
    /**
     * Set per request and sent both as the x-traceId header and as the trace_id query value.
     */
    private String traceId = null;
    private PreviewResponseData previewResponseData;

    public String getHttpCode() {
        return httpCode;
    }

    public String getDomainName() {
        return domainName;
    }

    /**
     * True only after parseResponse has seen a reply whose retCode equals PREVIEW_MODE_CODE and
     * that carried playURLs without DRM info.
     */
    public boolean isPreviewCode() {
        return getErrorCode() == PREVIEW_MODE_CODE;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getServerCode() {
        return serverCode;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getClientCode() {
        return clientCode;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getPreviewCodeString() {
        return String.valueOf(PREVIEW_MODE_CODE);
    }
    
    /**
     * Posts to the play-info path on a domain read from a string resource. The query holds appId,
     * the SDK version and, only when the app version code is nonzero, extAppVer, so a versionCode
     * of 0 gives just appId and ver. The JSON from getData is encoded with StringTool.encodeBody
     * and sent in a form that includes the signature.
     */
    public String[] requestUrlNew(Context context, String urlString, String appId,
        int scenario, DataSourceOptions dataSourceOptions) {
        Logger.d(TAG, "urlString:" + urlString + ";; appId = " + appId);
        domainName = context.getApplicationContext().getResources().getString(R.string.getplayinfo_domain_name);
        int versionCode = VersionInfoUtils.getVersionCode(context);
        String url = domainName + GET_PLAY_INFO;
        url += "?appId=" + appId;
        url += ("&ver=" + String.valueOf(10210303));
        if (versionCode != 0) {
            url += ("&extAppVer=" + String.valueOf(versionCode));
        }
        String data = getData(urlString, dataSourceOptions, scenario);
        String encodeData = StringTool.encodeBody(data, "UTF-8");
        // set conformation map
        Map<String, String> conformation;
        conformation = getFormBody(context, encodeData, true);
        // Must be set before getUrl, which copies it into the header and the query map.
        traceId = Utils.getTraceId(context);
        Logger.d(TAG, "traceId:" + traceId);
        return getUrl(context, domainName, conformation, url);
    }
    
    /**
     * Takes the service host and parameters from the query of urlString itself, and appId falls
     * back to DEFAULT_APPID. A missing server returns an empty array before any network call,
     * leaving traceId and domainName from any earlier request. This form carries no signature, and
     * its data is plain JSON, not encoded as in requestUrlNew.
     */
    public String[] requestUrl(Context context, String urlString) {
        Logger.d(TAG, " urlString:" + urlString);
        String appId = DEFAULT_APPID;
        Uri uri = StringTool.getUri(urlString);
        // getQueryParameter throws UnsupportedOperationException for a non-hierarchical URI, and
        // the default appId is then kept.
        try {
            if (uri.getQueryParameter("appId") != null) {
                appId = uri.getQueryParameter("appId");
            }
        } catch (Exception e) {
            Logger.e(TAG, "get appId fail");
        }
        String url = getUrl(uri);
        if (TextUtils.isEmpty(url)) {
            return new String[] {};
        }
        url += ("?appId=" + appId);
        JSONObject data = setDataParam(uri);
        Logger.d(TAG, "data:" + data.toString());
        // set conformation map
        Map<String, String> conformation;
        conformation = getFormBody(context, data.toString(), false);
        traceId = Utils.getTraceId(context);
        Logger.d(TAG, "traceId:" + traceId);
        return getUrl(context, domainName, conformation, url);
    }

    /**
     * Runs one URL request for a cached item and reports its timing and outcome through
     * SqmManager. The query-string form is used when StringTool.isNeedRequestUrl accepts the play
     * param. Otherwise the param goes to requestUrlNew with scenario 0 and no options. Only the
     * first URL is reported, and none when the array is empty.
     */
    public String[] getPreloadUrl(Context context, CacheInfo cacheInfo) {
        SqmManager sqmManager = new SqmManager(context);
        sqmManager.setAppId(cacheInfo.getAppId());
        sqmManager.setSdkVersion(String.valueOf(10210303));
        sqmManager.updateStartTs();
        String[] playUrls;
        if (StringTool.isNeedRequestUrl(cacheInfo.getPlayParam())) {
            sqmManager.setMediaID(cacheInfo.getPlayParam());
            playUrls = requestUrl(context, cacheInfo.getPlayParam());
        } else {
            sqmManager.setMediaIDJson(cacheInfo.getPlayParam());
            playUrls = requestUrlNew(context, cacheInfo.getPlayParam(), cacheInfo.getAppId(), 0, null);
        }
        if (playUrls.length > 0) {
            sqmManager.setPlayUrl(playUrls[0]);
        }
        // The values below are read from this instance's fields, which the request above has just
        // written, so they must stay after it.
        sqmManager.updateEndTs();
        sqmManager.setXTraceId(getTraceId());
        sqmManager.setDomainName(getDomainName());
        sqmManager.setServerErrorCode(getServerCode());
        sqmManager.setHttpProtocol(getProtocol());
        sqmManager.setHttpCode(getHttpCode());
        sqmManager.setClientCode(getClientCode());
        sqmManager.sqmReportOM100HttpInfo();
        return playUrls;
    }

    @Nullable
    private String getUrl(Uri uri) {
        String url = null;
        try {
            if (!StringTool.isEmpty(uri.getQueryParameter("server"))) {
                final String server = uri.getQueryParameter("server");
                domainName = HTTPS_PREFIX + server;
                url = domainName + GET_PLAY_INFO;
            } else {
                Logger.e(TAG, "server is null");
            }
        } catch (UnsupportedOperationException e) {
            Logger.e(TAG, "get server UnsupportedOperationException:" + e.getMessage());
        }
        return url;
    }

    /**
     * Builds a client with connect and read timeouts of CONNECTED_TIMEOUT milliseconds and the TLS
     * settings set on the builder. Any of the caught setup exceptions is logged and null is
     * returned, and that null is then passed to RestClient.Builder as is.
     */
    private HttpClient getHttpClient(Context context) {
        HttpClient client = null;
        try {
            final SecureX509TrustManager x509TrustManager = g.a(context);
            final f noSSLv3SocketFactory = new f(x509TrustManager);
            client = new HttpClient.Builder().connectTimeout(CONNECTED_TIMEOUT).
                readTimeout(CONNECTED_TIMEOUT).
                hostnameVerifier(f.j).
                sslSocketFactory(noSSLv3SocketFactory, x509TrustManager).
                build();
        } catch (CertificateException exception) {
            Logger.e(TAG, "requestDrmServer failed, CertificateException ", exception);
        } catch (NoSuchAlgorithmException exception) {
            Logger.e(TAG, "requestDrmServer failed, NoSuchAlgorithmException ", exception);
        } catch (KeyStoreException exception) {
            Logger.e(TAG, "requestDrmServer failed, KeyStoreException ", exception);
        } catch (KeyManagementException exception) {
            Logger.e(TAG, "requestDrmServer failed, KeyManagementException ", exception);
        } catch (IOException exception) {
            Logger.e(TAG, "requestDrmServer failed, IOException ", exception);
        }
        return client;
    }

    /**
     * Copies spVolumeId (empty when absent) and formatPriority (DEFAULT_FORMAT_PRIORITY when
     * absent) from the URI into the request JSON, plus spId and protocolType only when present. An
     * exception partway through returns the object built so far.
     */
    private static JSONObject setDataParam(Uri uri) {
        JSONObject paramData = new JSONObject();
        try {
            paramData.put("spVolumeId",
                uri.getQueryParameter("spVolumeId") != null ? uri.getQueryParameter("spVolumeId") : "");

            String formatPriority = uri.getQueryParameter("formatPriority");
            if (formatPriority != null) {
                // getQueryParameter already decodes the value once, so a literal %2C here means
                // the comma was encoded twice. For example, 2040%2C5040 becomes 2040,5040.
                if (formatPriority.contains("%2C")) {
                    formatPriority = formatPriority.replace("%2C", ",");
                }
                paramData.put("formatPriority", formatPriority);
            } else {
                paramData.put("formatPriority", DEFAULT_FORMAT_PRIORITY);
            }
            if (uri.getQueryParameter("spId") != null) {
                paramData.put("spId", uri.getQueryParameter("spId"));
            }
            if (uri.getQueryParameter("protocolType") != null) {
                paramData.put("protocolType", uri.getQueryParameter("protocolType"));
            }
        } catch (JSONException e) {
            Logger.e(TAG, "JSONException:" + e.getMessage());
        } catch (UnsupportedOperationException e) {
            Logger.e(TAG, "UnsupportedOperationException:" + e.getMessage());
        }
        return paramData;
    }

    /**
     * Builds the data JSON for requestUrlNew. When dataSourceOptions is given, its scenario and
     * protocol type are used and the scenario argument is ignored. The access token is added only
     * when the options report it effective, and previewMode is always 1.
     */
    private String getData(String playParam, DataSourceOptions dataSourceOptions, int scenario) {
        // set data map
        JSONObject paramData = new JSONObject();
        try {
            paramData.put("playParam", playParam);
            // The default formatPriority is sent only when DynamicLoadTool.getInitResult returns
            // -1; otherwise the field is left out.
            if (DynamicLoadTool.getInitResult() == -1) {
                Logger.d(TAG, "set default formatPriority");
                paramData.put("formatPriority", DEFAULT_FORMAT_PRIORITY);
            }
            if (dataSourceOptions != null) {
                paramData.put("scenario", dataSourceOptions.getScenario());
                paramData.put("protocolType", dataSourceOptions.getProtocolType());
                if (dataSourceOptions.isAccessTokenEffective()) {
                    paramData.put("accessToken", dataSourceOptions.getAccessToken());
                }
            } else {
                paramData.put("scenario", scenario + "");
            }
            paramData.put("previewMode", 1);
            // the access token is kept out of the log
            JSONObject logData = new JSONObject(paramData.toString());
            logData.remove("accessToken");
            Logger.d(TAG, "data:" + logData.toString());
        } catch (JSONException e) {
            Logger.e(TAG, "JSONException:" + e.getMessage());
        }

        return paramData.toString();
    }

    /**
     * Posts formBodyMap to url through HttpService with the standard headers and a trace_id query
     * value, records httpCode and protocol, and returns parseResponse's URLs for a successful
     * reply. A null submit, a null response or an unsuccessful response gives an empty array. An
     * exception, such as a null body, sets clientCode to CLIENT_CODE_IO_EXCEPTION for IOException
     * and to CLIENT_CODE_OTHER_EXCEPTION otherwise.
     */
    @NonNull
    private String[] getUrl(Context context, String baseUrl,
                            Map<String, String> formBodyMap, String url) {
        Map<String, String> headerMap = getRequestHeader();
        //http client
        HttpClient client = getHttpClient(context);
        //service create
        RestClient restClient = new RestClient.Builder().
            httpClient(client).
            addConverterFactory(new ToStringConverterFactory()).
            baseUrl(baseUrl).build();

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("trace_id", traceId);
        //http url
        HttpService httpService = restClient.create(HttpService.class);
        //http request
        Submit<ResponseBody> postResponse = null;
        try {
            postResponse = httpService.post(url, headerMap, formBodyMap, queryMap);
            if (postResponse == null) {
                return new String[] {};
            }
            Response<ResponseBody> execute = postResponse.execute();

            if (execute == null) {
                Logger.d(TAG, "clientCode:" + clientCode);
                return new String[] {};
            }

            // Recorded before the success check, so a failed reply still leaves its status code
            // for reporting.
            httpCode = String.valueOf(execute.getCode());
            protocol = postResponse.request().getRequestFinishedInfo().getMetrics().getProtocol();
            //http 1.1
            if (protocol.toLowerCase(Locale.ENGLISH).equals(HTTP_1_1.toLowerCase(Locale.ENGLISH))) {
                protocol = HTTP_1_1;
            } else if (protocol.toLowerCase(Locale.ENGLISH).equals("h2")) {
                //http 2.0
                protocol = HTTP_2_0;
            }

            if (execute.isSuccessful()) {
                Logger.d(TAG, "request success");
            } else {
                Logger.e(TAG, "request play url fail");
                Logger.d(TAG, "clientCode:" + clientCode);
                return new String[] {};
            }
            //body
            ResponseBody body = execute.getBody();

            String response = new String(body.bytes(), StandardCharsets.UTF_8);
            return parseResponse(response);
        } catch (IOException e) {
            clientCode = CLIENT_CODE_IO_EXCEPTION;
            Logger.e(TAG, e.getMessage());
        } catch (Exception e) {
            clientCode = CLIENT_CODE_OTHER_EXCEPTION;
            Logger.e(TAG, e.getMessage());
        }
        Logger.d(TAG, "clientCode:" + clientCode);
        return new String[] {};
    }

    /**
     * Form fields shared by both request paths. The signature is added only when addSign is true,
     * which requestUrlNew passes and requestUrl does not. ts is the current time in milliseconds.
     */
    private Map<String, String> getFormBody(Context context, String data, boolean addSign) {
        final Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("packageName", VersionInfoUtils.getPackageName(context));
        if (addSign) {
            bodyMap.put("signature", VersionInfoUtils.getSignatureInfo(context));
        }
        bodyMap.put("data", data);
        bodyMap.put("deviceId", DEFAULT_DEVICEID);
        bodyMap.put("terminalType", Utils.getProductModel());
        bodyMap.put("ts", System.currentTimeMillis() + "");
        return bodyMap;
    }

    /**
     * Reads the current traceId, so it must run after the caller has set it.
     */
    private Map<String, String> getRequestHeader() {
        final Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        headerMap.put("User-Agent", "WisePlayer/10210303");
        headerMap.put("x-traceId", traceId);
        return headerMap;
    }

    /**
     * A retCode other than 0 and PREVIEW_MODE_CODE is an error: errorCode becomes its integer
     * value, or 1007 if it is not numeric, and no URLs are returned. Otherwise playURLs is read.
     * DRM info gives WP_PREVIEW_UNSUPPORT_DRM and no URLs. A preview code is stored in errorCode
     * and serverCode. A plain 0 sets errorCode to 1007 and leaves serverCode as it was. Missing
     * keys or a non-string URL entry end in an empty array.
     */
    private String[] parseResponse(String responseData) {
        Logger.d(TAG, "responseData: " + responseData);
        try {
            final JSONObject jsonObject = new JSONObject(responseData);
            String retCode = jsonObject.getString("retCode");
            Logger.i(TAG, "retCode:" + retCode);
            if (!"0".equals(retCode)
                && !TextUtils.equals(retCode, getPreviewCodeString())) {
                try {
                    errorCode = Integer.parseInt(retCode);
                } catch (NumberFormatException ignore) {
                    errorCode = 1007;
                }
                serverCode = String.valueOf(errorCode);
            } else if (jsonObject.getString("playURLs") != null) {
                // Stored before the DRM check because isDrmInfo and the duration getters read
                // previewResponseData.
                setPreviewResponseData(responseData);
                if (isDrmInfo()) {
                    errorCode = WP_PREVIEW_UNSUPPORT_DRM;
                    serverCode = String.valueOf(errorCode);
                    return new String[] {};
                }
                if (TextUtils.equals(retCode, getPreviewCodeString())) {
                    errorCode = Integer.parseInt(retCode);
                    serverCode = String.valueOf(errorCode);
                } else {
                    errorCode = 1007;
                }
                final String playURLs = jsonObject.getString("playURLs");
                final String[] urlArray = getPlayUrlArray(playURLs);
                if (urlArray.length >= 1) {
                    return urlArray;
                }
            } else {
                serverCode = String.valueOf(errorCode);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "JSONException:" + e.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "Exception:" + e.getMessage());
        }
        return new String[] {};
    }

    /**
     * Keeps at most URL_ARRAY_LENGTH strings from the JSON array, in order: 10 entries give the
     * first 8 and 3 entries give 3. An empty or unparsable array gives an empty result. A
     * non-string entry throws ClassCastException, which is caught only by the caller.
     */
    private static String[] getPlayUrlArray(String url) {
        try {
            final JSONArray jsonArray = new JSONArray(url);
            if (jsonArray.length() > 0) {
                String[] arrayUrl = new String[(jsonArray.length() >= URL_ARRAY_LENGTH ? URL_ARRAY_LENGTH
                    : jsonArray.length())];
                for (int i = 0; i < jsonArray.length() && i < URL_ARRAY_LENGTH; i++) {
                    arrayUrl[i] = (String) jsonArray.get(i);
                }
                Logger.d(TAG, "urlArray length:" + arrayUrl.length);
                return arrayUrl;
            }
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        return new String[] {};
    }

    /**
     * Preview length in milliseconds from the last reply that reached setPreviewResponseData, or 0
     * before any such reply.
     */
    public int getPreviewDuration() {
        if (previewResponseData != null) {
            return previewResponseData.getPreview();
        }
        return 0;
    }

    /**
     * Full duration, with the same source, unit and 0 default as getPreviewDuration.
     */
    public int getDuration() {
        if (previewResponseData != null) {
            return previewResponseData.getDuration();
        }
        return 0;
    }

    private boolean isDrmInfo() {
        return previewResponseData != null && previewResponseData.isDrmInfo();
    }

    /**
     * A fresh object replaces the previous one before parsing, so a parse failure leaves empty
     * data instead of the earlier reply's. preview and duration arrive in seconds and are stored
     * in milliseconds, so 30 becomes 30000. Absent keys become 0, and DRM info is set only when
     * drmInfo is a JSON object.
     */
    private void setPreviewResponseData(String response) {
        try {
            previewResponseData = new PreviewResponseData();
            final JSONObject responseInfo = new JSONObject(response);
            previewResponseData.setRetCode(responseInfo.optInt("retCode"));
            previewResponseData.setPreview(responseInfo.optInt("preview") * 1000);
            previewResponseData.setDuration(responseInfo.optInt("duration") * 1000);
            previewResponseData.setPlayURLs(responseInfo.optString("playURLs"));
            final JSONObject drmInfo = responseInfo.optJSONObject("drmInfo");
            if (drmInfo != null) {
                final DrmInfo info = new DrmInfo(drmInfo.optInt("format"));
                previewResponseData.setDrmInfo(info);
            }
        } catch (JSONException e) {
            Logger.w(TAG, "get preview response data error :" + e.getMessage());
        }
    }
}
