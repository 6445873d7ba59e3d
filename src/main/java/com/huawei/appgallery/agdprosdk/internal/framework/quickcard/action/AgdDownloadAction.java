/*
 * Turns JSON commands from a quick card into download task requests sent over IPC. Start, pause,
 * resume and cancel each parse their params, fill a request and pass it to IpcClient with a result
 * callback. Start also records the package under its card instance id in the shared
 * CardInstanceManager.instancePackages map. It fills a missing install type, download params and
 * version data from that instance's request. Every callback first runs handleInvokeResult, which
 * may start a resolution on the host activity or show a network toast. It then runs
 * notifyDownloadFail, which reports failures to the app-wide AgdProCallback.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.quickcard.action;

import static com.huawei.appgallery.agdprosdk.AgdProLog.error;
import static com.huawei.appgallery.agdprosdk.AgdProLog.info;
import static com.huawei.appgallery.agdprosdk.AgdProLog.verbose;
import static com.huawei.appgallery.agdprosdk.AgdProLog.warning;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.appgallery.agd.internal.framework.ipc.transport.data.BaseIPCResponse;
import com.huawei.appgallery.agdprosdk.AppContextHolder;
import com.huawei.appgallery.agdprosdk.CardInstance;
import com.huawei.appgallery.agdprosdk.CardInstanceManager;
import com.huawei.appgallery.agdprosdk.FileUtil;
import com.huawei.appgallery.agdprosdk.IpcClient;
import com.huawei.appgallery.agdprosdk.AgdProLog;
import com.huawei.appgallery.agdprosdk.R;
import com.huawei.appgallery.agdprosdk.api.AgdProCallback;
import com.huawei.appgallery.agdprosdk.internal.quickcard.action.api.IAgdDownloadAction;
import com.huawei.appmarket.framework.coreservice.Status;
import com.huawei.appmarket.service.externalservice.distribution.download.request.CancelTaskIPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.request.PauseTaskIPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.request.ResumeTaskIPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.request.StartDownloadV2IPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.response.TaskOperationResponse;
import com.huawei.fastsdk.AbsQuickCardAction;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgdDownloadAction extends AbsQuickCardAction implements IAgdDownloadAction {
    private static final String LOG_TAG = "AgdDownloadAction";

    /**
     * This is the host used when the inherited refContext is null. In that case handleInvokeResult
     * casts it to Activity.
     */
    public Context context;

    @Override
    public String getName() {
        return "Action.agdDownload";
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void start(String params) {
        // An empty downloadParams means the caller gave none, so the two-argument start falls back
        // to the values in the JSON or in the card instance.
        start(params, "");
    }

    @Override
    public void start(String params, String downloadParams) {
        verbose(LOG_TAG, "start() called with: params = [" + params + "], "
                + "downloadParams = [" + downloadParams + "]");
        final JSONObject jsonObj;
        final StartDownloadV2IPCRequest startDownloadV2IPCRequest;
        // buildStartRequest throws JSONException when packageName is empty. Both malformed JSON
        // and a missing package therefore end the call here with only a warning, and no IPC is
        // sent.
        try {
            jsonObj = new JSONObject(params);
            startDownloadV2IPCRequest = buildStartRequest(jsonObj);
        } catch (JSONException exception) {
            warning(LOG_TAG, "start| JSONException");
            return;
        }

        // A non-empty downloadParams argument overrides the value buildStartRequest took from the
        // JSON.
        if (!TextUtils.isEmpty(downloadParams)) {
            startDownloadV2IPCRequest.setDownloadParams(downloadParams);
        }
        final String packageName = jsonObj.optString("packageName");
        // A missing instanceId maps to 0, so all such downloads are grouped under key 0 in the map
        // below.
        final int instanceId = jsonObj.optInt("instanceId", 0);
        String path = jsonObj.optString("path");
        verbose(LOG_TAG, "onAppDownload instanceId=" + instanceId
                + ", packageName" + packageName + " , path : " + path);
        // Records which packages each card instance has started. The per-instance set keeps a
        // package only once, however often start is called for it.
        ConcurrentHashMap<Integer, HashSet<String>> packagesByInstance = CardInstanceManager.instancePackages;
        if (packagesByInstance.containsKey(instanceId)) {
            packagesByInstance.get(instanceId).add(packageName);
        } else {
            HashSet<String> packages = new HashSet<>();
            packages.add(packageName);
            packagesByInstance.put(instanceId, packages);
        }
        // Without a registered instance, the install type and download params stay as taken from
        // the JSON, and no version data or path file is written.
        CardInstance instance = CardInstanceManager.get(instanceId);
        if (instance != null) {
            // The instance's install type is used only when the card JSON gave none.
            if (TextUtils.isEmpty(jsonObj.optString("installType", ""))
                    && instance.getRequest() != null) {
                startDownloadV2IPCRequest.setInstallType(instance.getRequest().getInstallType());
            }
            // When the argument is empty and the instance has a request, the instance's download
            // params replace any taken from the JSON. The resulting order is argument, then
            // instance request, then JSON.
            if (TextUtils.isEmpty(downloadParams)
                    && instance.getRequest() != null) {
                downloadParams = instance.getRequest().getDownloadParams();
                startDownloadV2IPCRequest.setDownloadParams(downloadParams);
            }
            if (!TextUtils.isEmpty(path)) {
                FileUtil.writeFile(instance.instanceKey, path);
            }
            // A JSONException here only drops the version field; the request still receives a JSON
            // string, which may be an empty object.
            JSONObject jsonData = new JSONObject();
            try {
                jsonData.put("agdProSdkVer", AgdProLog.formatVersion(instance.getVersionInfo()));
            } catch (JSONException exception) {
                AgdProLog.warning(LOG_TAG, "JSONException");
            }
            startDownloadV2IPCRequest.setJsonData(jsonData.toString());
        }
        String name = jsonObj.optString("name");
        String icon = jsonObj.optString("icon");
        // The app name and icon travel as a small JSON string. Missing fields become empty strings
        // through optString.
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("icon", icon);
        } catch (JSONException exception) {
            AgdProLog.warning(LOG_TAG, "appInfo JSONException " + exception.toString());
        }
        String appInfo = object.toString();
        startDownloadV2IPCRequest.setAppInfo(appInfo);
        // This flag is read before the asynchronous send, so the callback uses the value from this
        // request's JSON.
        final boolean isAllowAgdResolution = isAllowAgdResolution(jsonObj);
        IpcClient.sendStart(startDownloadV2IPCRequest,
                (Status<TaskOperationResponse> status) -> {
                    onStartResult(isAllowAgdResolution, instanceId, packageName, status);
                });
    }

    /**
     * Resolution defaults to allowed: a null object or a missing key yields true.
     */
    public final boolean isAllowAgdResolution(JSONObject data) {
        if (data != null) {
            return data.optBoolean("isAllowAgdResolution", true);
        }
        return true;
    }

    /**
     * Copies the optional fields from the card JSON into a new request. String fields are set only
     * when non-empty, while advPlatform, downloadFlag and supportFunction are always set and
     * default to 0. Example: {"packageName":"a.b"} gives a request with only that package and
     * three zero ints. Throws JSONException when packageName is missing or empty.
     */
    public final StartDownloadV2IPCRequest buildStartRequest(JSONObject jsonObj)
            throws JSONException {
        StartDownloadV2IPCRequest startDownloadV2IPCRequest = new StartDownloadV2IPCRequest();
        String packageName = jsonObj.optString("packageName");
        if (TextUtils.isEmpty(packageName)) {
            throw new JSONException("packageName is empty");
        }

        startDownloadV2IPCRequest.setPackageName(packageName);
        String installType = jsonObj.optString("installType");
        if (!TextUtils.isEmpty(installType)) {
            startDownloadV2IPCRequest.setInstallType(installType);
        }
        String mediaPkg = jsonObj.optString("mediaPkg");
        if (!TextUtils.isEmpty(mediaPkg)) {
            startDownloadV2IPCRequest.setMediaPkg(mediaPkg);
        }
        String advInfo = jsonObj.optString("advInfo");
        if (!TextUtils.isEmpty(advInfo)) {
            startDownloadV2IPCRequest.setAdvInfo(advInfo);
        }
        // agdPro download params
        String downloadParams = jsonObj.optString("downloadParams");
        if (!TextUtils.isEmpty(downloadParams)) {
            startDownloadV2IPCRequest.setDownloadParams(downloadParams);
        }
        String referrer = jsonObj.optString("referrer");
        if (!TextUtils.isEmpty(referrer)) {
            startDownloadV2IPCRequest.setReferrer(referrer);
        }
        // advPlatform
        int advPlatform = jsonObj.optInt("advPlatform", 0);
        startDownloadV2IPCRequest.setAdvPlatform(advPlatform);
        // contentId
        String contentId = jsonObj.optString("contentId");
        if (!TextUtils.isEmpty(contentId)) {
            startDownloadV2IPCRequest.setContentId(contentId);
        }
        // downLoadFlag
        int downLoadFlag = jsonObj.optInt("downloadFlag", 0);
        startDownloadV2IPCRequest.setDownloadFlag(downLoadFlag);
        // supportFunction
        int supportFunction = jsonObj.optInt("supportFunction", 0);
        startDownloadV2IPCRequest.setSupportFunction(supportFunction);
        return startDownloadV2IPCRequest;
    }

    /**
     * Pause, resume and cancel share one pattern. Empty params, malformed JSON or an empty
     * packageName each return after a warning without sending anything. mediaPkg is set only when
     * present.
     */
    @Override
    public void pause(String params) {
        verbose(LOG_TAG, "pause() called with: params = [" + params + "]");
        if (TextUtils.isEmpty(params)) {
            warning(LOG_TAG, "pause| params is empty, return");
            return;
        }
        PauseTaskIPCRequest pauseTaskIPCRequest = new PauseTaskIPCRequest();
        final JSONObject data;
        try {
            data = new JSONObject(params);
        } catch (JSONException error) {
            warning(LOG_TAG, "pause| JSONException");
            return;
        }
        final String packageName = data.optString("packageName");
        final String mediaPkg = data.optString("mediaPkg");
        if (TextUtils.isEmpty(packageName)) {
            warning(LOG_TAG, "pause| packageName is empty, return");
            return;
        }
        if (!TextUtils.isEmpty(mediaPkg)) {
            pauseTaskIPCRequest.setMediaPkg(mediaPkg);
        }
        pauseTaskIPCRequest.setPackageName(packageName);
        final boolean isAllowAgdResolution = isAllowAgdResolution(data);
        IpcClient.sendPause(pauseTaskIPCRequest,
                (Status<TaskOperationResponse> status) -> {
                    // The parsed JSON is captured so the callback can read instanceId later; it
                    // defaults to 0 when absent.
                    onPauseResult(isAllowAgdResolution, data, packageName, status);
                });
    }

    @Override
    public void resume(String params) {
        verbose(LOG_TAG, "resume() called with: params = [" + params + "]");
        if (TextUtils.isEmpty(params)) {
            warning(LOG_TAG, "resume| params is empty, return");
            return;
        }
        ResumeTaskIPCRequest resumeTaskIPCRequest = new ResumeTaskIPCRequest();
        final JSONObject data;
        try {
            data = new JSONObject(params);
        } catch (JSONException exception) {
            warning(LOG_TAG, "resume| JSONException");
            return;
        }
        final String packageName = data.optString("packageName");
        final String mediaPkg = data.optString("mediaPkg");
        if (TextUtils.isEmpty(packageName)) {
            warning(LOG_TAG, "resume| packageName is empty, return");
            return;
        }
        if (!TextUtils.isEmpty(mediaPkg)) {
            resumeTaskIPCRequest.setMediaPkg(mediaPkg);
        }
        resumeTaskIPCRequest.setPackageName(packageName);
        final boolean isAllowAgdResolution = isAllowAgdResolution(data);
        IpcClient.sendResume(resumeTaskIPCRequest,
                (Status<TaskOperationResponse> status) -> {
                    onResumeResult(isAllowAgdResolution, data, packageName, status);
                });
    }

    @Override
    public void cancel(String params) {
        verbose(LOG_TAG, "cancel() called with: params = [" + params + "]");
        if (TextUtils.isEmpty(params)) {
            warning(LOG_TAG, "cancel| params is empty, return");
            return;
        }
        CancelTaskIPCRequest cancelTaskIPCRequest = new CancelTaskIPCRequest();
        final JSONObject data;
        try {
            data = new JSONObject(params);
        } catch (JSONException exception) {
            warning(LOG_TAG, "cancel| JSONException");
            return;
        }
        final String packageName = data.optString("packageName");
        final String mediaPkg = data.optString("mediaPkg");
        if (TextUtils.isEmpty(packageName)) {
            warning(LOG_TAG, "cancel| packageName is empty, return");
            return;
        }
        if (!TextUtils.isEmpty(mediaPkg)) {
            cancelTaskIPCRequest.setMediaPkg(mediaPkg);
        }
        cancelTaskIPCRequest.setPackageName(packageName);
        final boolean isAllowAgdResolution = isAllowAgdResolution(data);
        IpcClient.sendCancel(cancelTaskIPCRequest,
                (Status<TaskOperationResponse> status) -> {
                    onCancelResult(isAllowAgdResolution, data, packageName, status);
                });
    }

    /**
     * Both steps run for every result: handleInvokeResult decides on UI handling, then
     * notifyDownloadFail decides whether the app callback hears of a failure. Start passes the
     * instance id it parsed instead of rereading the JSON.
     */
    private void onStartResult(final boolean isAllowAgdResolution, final int instanceId,
                               final String packageName, final Status<TaskOperationResponse> status) {
        verbose(LOG_TAG, "start| onResult:" + status.getStatusCode());
        handleInvokeResult(isAllowAgdResolution, status);
        notifyDownloadFail(status, instanceId, packageName);
    }

    private void onPauseResult(final boolean isAllowAgdResolution, final JSONObject data,
                               final String packageName, final Status<TaskOperationResponse> status) {
        verbose(LOG_TAG, "pause| onResult:" + status.getStatusCode());
        handleInvokeResult(isAllowAgdResolution, status);
        notifyDownloadFail(status, data.optInt("instanceId"), packageName);
    }

    private void onResumeResult(final boolean isAllowAgdResolution, final JSONObject data,
                                final String packageName, final Status<TaskOperationResponse> status) {
        verbose(LOG_TAG, "resume| onResult:" + status.getStatusCode());
        handleInvokeResult(isAllowAgdResolution, status);
        notifyDownloadFail(status, data.optInt("instanceId"), packageName);
    }

    private void onCancelResult(final boolean isAllowAgdResolution, final JSONObject data,
                                final String packageName, final Status<TaskOperationResponse> status) {
        verbose(LOG_TAG, "cancel| onResult:" + status.getStatusCode());
        handleInvokeResult(isAllowAgdResolution, status);
        notifyDownloadFail(status, data.optInt("instanceId"), packageName);
    }

    /**
     * 分发下载失败事件的回调
     * 0: 请求IPC成功，不回调
     * 6: 子错误码不为0时回调失败
     * 其他: 回调失败
     */
    public final void notifyDownloadFail(final Status<TaskOperationResponse> status, final int instanceId, final String packageName) {
        // Example: code 6 with child result 3 calls onAppDownloadFail(id, pkg, 6, 3). Code 6 with
        // child result 0, and code 0, only log. Code 7 calls onAppDownloadFail(id, pkg, 7, 0). The
        // callback is skipped when none is registered.
        int statusCode = status.getStatusCode();
        if (statusCode == 0 || statusCode == 6) {
            if (statusCode == 6 && status.getResponse().getResult() != 0) {
                AgdProCallback callback = AppContextHolder.callback;
                if (callback != null) {
                    callback.onAppDownloadFail(instanceId, packageName, statusCode, status.getResponse().getResult());
                }
            } else {
                info(LOG_TAG, "other case");
            }
        } else {
            AgdProCallback callback = AppContextHolder.callback;
            if (callback != null) {
                callback.onAppDownloadFail(instanceId, packageName, statusCode, 0);
            }
        }
    }

    /**
     * Codes 2, 6 and 15 try to start the status's resolution on the host activity with request
     * code 6, but only when the card allows resolution. Code 7 shows a network toast, and every
     * other code only logs. The activity result is not handled here.
     */
    public final <T extends BaseIPCResponse> void handleInvokeResult(boolean isAllowAgdResolution,
                                                                     Status<T> status) {
        int resultCode = status.getStatusCode();
        verbose(LOG_TAG, "processInvokeResult| resultCode=" + resultCode);
        switch (resultCode) {
            case 0:
                verbose(LOG_TAG, "processInvokeResult| invoke success");
                break;
            case 2:
            case 6:
            case 15:
                Activity hostActivity;
                // Without the inherited refContext, the action's own context is cast to Activity.
                // Otherwise the host activity is looked up from refContext, and a null result
                // skips the resolution.
                if (refContext == null) {
                    hostActivity = (Activity) context;
                } else {
                    hostActivity = AgdProLog.getHostActivity(refContext);
                }

                if (isAllowAgdResolution && hostActivity != null) {
                    try {
                        info(LOG_TAG, "processInvokeResult| startResolutionForResult");
                        status.startResolutionForResult(hostActivity, 6);
                    } catch (IntentSender.SendIntentException error) {
                        info(LOG_TAG, "processInvokeResult| SendIntentException");
                    }
                }

                // The child result is logged for code 6 only when the response is a
                // TaskOperationResponse.
                if (resultCode == 6 && status.getResponse() != null
                        && status.getResponse() instanceof TaskOperationResponse) {
                    verbose(LOG_TAG, "processInvokeResult| childErrorCode="
                            + ((TaskOperationResponse) status.getResponse()).getResult());
                }
                return;
            case 7:
                networkErrorToast();
                break;
            default:
                verbose(LOG_TAG, "processInvokeResult| invoke failed");
                break;
        }
    }

    /**
     * Shows a short toast with the no-network string. The host is resolved as in
     * handleInvokeResult but is not cast, and nothing is shown when it is null.
     */
    private void networkErrorToast() {
        Context hostActivity;
        if (refContext == null) {
            hostActivity = context;
        } else {
            hostActivity = AgdProLog.getHostActivity(refContext);
        }

        if (hostActivity == null) {
            error(LOG_TAG, "networkErrorToast| hostActivity is null");
            return;
        }
        Toast toast;
        // With refContext present, the toast uses refContext as its context, while the text comes
        // from the host activity's resources.
        if (refContext != null) {
            toast = Toast.makeText(refContext, hostActivity.getResources()
                    .getString(R.string.no_available_network_prompt_toast), Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(hostActivity, hostActivity.getResources()
                    .getString(R.string.no_available_network_prompt_toast), Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
