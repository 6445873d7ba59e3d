/*
 * Handles report events from a quick card. report parses the JSON, fills a missing installType
 * from the card instance's request, and forwards click and exposure events to the app-wide
 * AgdProCallback before sending a BI report over IPC. When the JSON has a slotId, the report goes
 * through reportUip as a generic CommonRequest with keyed parameters; otherwise a typed
 * BiReportRequest is built. Both paths take channelId from AppContextHolder rather than from the
 * JSON, and their IPC results are only logged.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.quickcard.action;

import static com.huawei.appgallery.agdprosdk.AgdProLog.error;
import static com.huawei.appgallery.agdprosdk.AgdProLog.info;
import static com.huawei.appgallery.agdprosdk.AgdProLog.verbose;
import static com.huawei.appgallery.agdprosdk.AgdProLog.warning;

import android.text.TextUtils;

import com.huawei.appgallery.agdprosdk.AppContextHolder;
import com.huawei.appgallery.agdprosdk.CardInstance;
import com.huawei.appgallery.agdprosdk.CardInstanceManager;
import com.huawei.appgallery.agdprosdk.IpcClient;
import com.huawei.appgallery.agdprosdk.api.AgdProCallback;
import com.huawei.appgallery.agdprosdk.internal.quickcard.action.api.IBiReportAction;
import com.huawei.appmarket.service.externalservice.distribution.bireport.request.BiReportRequest;
import com.huawei.appmarket.service.externalservice.distribution.common.request.CommonParams;
import com.huawei.appmarket.service.externalservice.distribution.common.request.CommonRequest;
import com.huawei.fastsdk.AbsQuickCardAction;

import org.json.JSONException;
import org.json.JSONObject;

public class BiReportAction extends AbsQuickCardAction implements IBiReportAction {
    private static final String LOG_TAG = "BiReportAction";

    @Override
    public String getName() {
        return "Action.biReport";
    }

    @Override
    public void report(String params) {
        info(LOG_TAG, "report| params=" + params);
        final JSONObject data;
        try {
            // Malformed JSON ends the call here with a warning, before any callback or report. A
            // missing instanceId or requestType becomes 0.
            data = new JSONObject(params);
            int instanceId = data.optInt("instanceId");
            String packageName = data.optString("packageName");
            // When installType is absent, params is re-serialised so the callback sees the filled
            // value. If no instance or request is found, the JSON is left unchanged, though it is
            // still re-serialised.
            if (TextUtils.isEmpty(data.optString("installType"))) {
                final CardInstance instance = CardInstanceManager.get(instanceId);
                if (instance != null && instance.getRequest() != null) {
                    // 在事件上报接口上添加request中的installType字段
                    data.put("installType", instance.getRequest().getInstallType());
                } else {
                    warning(LOG_TAG, "report| instance is null OR AgdProRequest() is null!");
                }
                params = data.toString();
            }
            int requestType = data.optInt("requestType");
            verbose(LOG_TAG, "report| instanceId=" + instanceId + ", requestType=" + requestType
                    + ", packageName=" + packageName);
            // The app callback is notified before the report is sent, and it receives the possibly
            // rewritten params string.
            dispatchAppEvent(requestType, instanceId, packageName, params);
        } catch (JSONException exception) {
            warning(LOG_TAG, "report| JSONException,return");
            return;
        }
        String slotId = data.optString("slotId");
        // A non-empty slotId selects the generic report path and skips the typed request below.
        if (!TextUtils.isEmpty(slotId)) {
            reportUip(data);
            return;
        }
        BiReportRequest biReportRequest = new BiReportRequest();
        String errorCode = data.optString("errorCode");
        int requestType = data.optInt("requestType");
        String packageName = data.optString("packageName");
        // channelId comes from app-wide state, not from the card JSON.
        String channelId = AppContextHolder.channelId;
        String referrer = data.optString("referrer");
        String cardId = data.optString("cardId");
        String layoutId = data.optString("layoutId");
        String detailId = data.optString("detailId");
        String installType = data.optString("installType");
        String exposureType = data.optString("exposureType");
        biReportRequest.setErrorCode(errorCode);
        biReportRequest.setPackageName(packageName);
        biReportRequest.setRequestType(requestType);
        biReportRequest.setChannelId(channelId);
        // set mediaPkg according to channelId
        biReportRequest.setMediaPkg(channelId);
        biReportRequest.setReferrer(referrer);
        biReportRequest.setCardId(cardId);
        biReportRequest.setLayoutId(layoutId);
        biReportRequest.setDetailId(detailId);
        biReportRequest.setInstallType(installType);
        biReportRequest.setExposureType(exposureType);
        String area = data.optString("area");
        String time = data.optString("time");
        // area and time are optional numeric strings. A non-numeric value is logged and that field
        // is left unset, but the report is still sent. Example: area "12" sets 12, while area "x"
        // sets nothing.
        try {
            if (!TextUtils.isEmpty(area)) {
                biReportRequest.setArea(Integer.parseInt(area));
            }
        } catch (NumberFormatException exception) {
            error(LOG_TAG, "parseParamsObj area| NumberFormatException");
        }
        try {
            if (!TextUtils.isEmpty(time)) {
                biReportRequest.setTime(Long.parseLong(time));
            }
        } catch (NumberFormatException exception) {
            error(LOG_TAG, "parseParamsObj time| NumberFormatException");
        }
        IpcClient.sendBiReport(biReportRequest,
                status ->
                        verbose(LOG_TAG, "report| onResult:" + status.getStatusCode()));
    }

    /**
     * requestType 1 to 5 all go to onAppClick, and 7 goes to onAppExposure, each with the raw
     * params string. Type 6, type 0 and any other value notify nothing. Nothing happens when no
     * callback is registered.
     */
    public final void dispatchAppEvent(int requestType, int instanceId, String packageName, String params) {
        AgdProCallback callback = AppContextHolder.callback;
        switch (requestType) {
            case 1:
                verbose(LOG_TAG, "onAppClick: instanceId=" + instanceId + " packageName=" + packageName);
                if (callback != null) {
                    callback.onAppClick(instanceId, packageName, params);
                }
                break;
            case 2:
                verbose(LOG_TAG, "onAppClick: instanceId=" + instanceId + " packageName=" + packageName);
                if (callback != null) {
                    callback.onAppClick(instanceId, packageName, params);
                }
                break;
            case 3:
                verbose(LOG_TAG, "onAppClick: instanceId=" + instanceId + " packageName=" + packageName);
                if (callback != null) {
                    callback.onAppClick(instanceId, packageName, params);
                }
                break;
            case 4:
                verbose(LOG_TAG, "onAppClick: instanceId=" + instanceId + " packageName=" + packageName);
                if (callback != null) {
                    callback.onAppClick(instanceId, packageName, params);
                }
                break;
            case 5:
                verbose(LOG_TAG, "onAppClick: instanceId=" + instanceId + " packageName=" + packageName);
                if (callback != null) {
                    callback.onAppClick(instanceId, packageName, params);
                }
                break;
            case 7:
                verbose(LOG_TAG, "onAppExplorer: instanceId=" + instanceId + " packageName=" + packageName);
                if (callback != null) {
                    callback.onAppExposure(instanceId, packageName, params);
                }
                break;
            default:
        }
    }

    /**
     * Sends the same fields as the typed path, but under the keys the generic request uses: id for
     * cardId, type for installType and detailID for detailId. A fixed taskMethod names the BI
     * report task.
     */
    private void reportUip(JSONObject data) {
        String errorCode = data.optString("errorCode");
        int requestType = data.optInt("requestType");
        String packageName = data.optString("packageName");
        String channelId = AppContextHolder.channelId;
        String referrer = data.optString("referrer");
        String cardId = data.optString("cardId");
        String layoutId = data.optString("layoutId");
        String detailId = data.optString("detailId");
        String installType = data.optString("installType");
        String exposureType = data.optString("exposureType");
        String slotId = data.optString("slotId");
        CommonParams commonParams = new CommonParams();
        commonParams.addParams("errorcode", errorCode);
        commonParams.addParams("packageName", packageName);
        commonParams.addParams("channelId", channelId);
        commonParams.addParams("referrer", referrer);
        commonParams.addParams("id", cardId);
        commonParams.addParams("layoutId", layoutId);
        commonParams.addParams("detailID", detailId);
        commonParams.addParams("type", installType);
        commonParams.addParams("exposureType", exposureType);
        commonParams.addParams("slotId", slotId);
        commonParams.addParams("requestType", requestType);
        commonParams.addParams("taskMethod", "task.biReport");
        String area = data.optString("area");
        String time = data.optString("time");
        // Unlike the typed path, an empty area or time is sent as 0. A non-numeric value throws
        // before addParams runs, so that key is left out entirely.
        try {
            commonParams.addParams("area",
                    !TextUtils.isEmpty(area) ? Integer.valueOf(Integer.parseInt(area)) : Integer.valueOf(0));
        } catch (NumberFormatException exception) {
            error(LOG_TAG, "parseParamsObj area| NumberFormatException");
        }
        try {
            // The (Object) cast stops the ternary from promoting both branches to long. Example:
            // time "1000" adds Long 1000, while time "" adds Integer 0.
            commonParams.addParams("time",
                    !TextUtils.isEmpty(time) ? (Object) Long.valueOf(Long.parseLong(time)) : Integer.valueOf(0));
        } catch (NumberFormatException exception) {
            error(LOG_TAG, "parseParamsObj time| NumberFormatException");
        }
        CommonRequest request = new CommonRequest();
        // All parameters travel as one JSON string inside the request.
        request.setJsonData(commonParams.toJson());
        IpcClient.sendCommonBiReport(request,
                status ->
                        verbose(LOG_TAG, "report| onResult:" + status.getStatusCode()));
    }
}
