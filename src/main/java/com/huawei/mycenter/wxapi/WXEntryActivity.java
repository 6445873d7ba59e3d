/*
 * Handles callbacks from the WX open SDK: onCreate builds the API object with an app id read from
 * preset info and passes it the launching intent, which leads to onReq for requests coming from WX
 * or onResp for the result of an earlier share or mini-program launch. A show-message request
 * carries a JSON extension, and when its data type is "scheme" the URI inside is opened in the app
 * only if its scheme and host equal fixed values. A response becomes a result label, a count event
 * on RxBus for success, and an EventRecord report. The builder for that report is shared with
 * initShareBiRequest, which seeds it from preferences. onReq and onResp both end by calling
 * finish().
 */
package com.huawei.mycenter.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.bean.WXMessage;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.UriSafeUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApkPresetInfoManager;
import unnamed.CountHandler;
import unnamed.EventRecord;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

/**
 * WeiXin share result and request page
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    /**
     * Matches any transaction id that begins with "img", e.g. "img123"; for those, onResp swaps in
     * the request time stored under the medal key.
     */
    private static final Pattern IMAGE_PATTERN = Pattern.compile("^img.*");

    /**
     * Shared by initShareBiRequest and onResp, so the request time and URL set in onCreate are
     * carried into the report built when a response arrives.
     */
    private EventRecord.Builder builder = new EventRecord.Builder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds the builder before the intent is handled, so a report built from that intent
        // already carries the request time and URL.
        initShareBiRequest();
        IWXAPI api = WXAPIFactory.createWXAPI(this,
            ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_wechat_new"), true);
        try {
            // If handleIntent returns false, the SDK could not dispatch the intent and the
            // activity closes; an exception while handling also closes it after a warning.
            if (getIntent() != null && !api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            MyCenterLog.warn(TAG, "Exception", false);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        MyCenterLog.info(TAG, "onReq");
        // Both the type and the class are checked before the cast; every other request just closes
        // the page.
        if ((req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX)
                && (req instanceof ShowMessageFromWX.Req)) {
            handleShowMessageFromWX((ShowMessageFromWX.Req) req);
        } else {
            MyCenterLog.info(TAG, "onReq, other request from WX");
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            // Stays "share cancel" for any code not listed below, so only ERR_OK and the two
            // failure codes change the label.
            String resultInfo = "share cancel";
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    resultInfo = "share success";
                    // Only a successful result posts a count event on RxBus.
                    CountHandler countHandler = new CountHandler();
                    countHandler.handleCount(resp.errCode);
                    RxBus.getInstance().post(countHandler);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    resultInfo = "share fail";
                    break;
                default:
                    break;
            }

            // Adds an error log for mini-program launch responses whatever their code; other
            // response types pass through unchanged.
            handleMiniProgramResp(resp);

            Matcher matcher = IMAGE_PATTERN.matcher(resp.transaction);
            // For an "img" transaction, this replaces the request time set in initShareBiRequest
            // with the value under the medal key, or 0 if none is stored.
            if (matcher.matches()) {
                builder.setRequestTime(PreferenceManager.getInstance().getLong("medal_share_bi_request_time", 0L));
            }
            builder.setResponseTime(System.currentTimeMillis());
            builder.setErrorCode(String.valueOf(resp.errCode));
            builder.setSceneResult(resultInfo);
            builder.setSceneType(6);
            builder.setTransactionId(resp.transaction);
            // The report is sent asynchronously, so the finish() below does not wait for it.
            builder.build().reportStatusAsync();
        }
        finish();
    }

    private void handleShowMessageFromWX(@NonNull ShowMessageFromWX.Req req) {
        MyCenterLog.info(TAG, "handleShowMessageFromWX");
        // Holds the reason for failure, which is logged once after the checks.
        String msg = "";
        WXMediaMessage mediaMsg = req.message;
        if (mediaMsg == null) {
            msg = "mediaMsg is null";
        } else {
            String extInfo = mediaMsg.messageExt;
            if (TextUtils.isEmpty(extInfo)) {
                msg = "extInfo is empty";
            } else {
                // A null result means the extension text could not be parsed into a WXMessage.
                WXMessage message = JsonUtil.parseObjectAs(extInfo, WXMessage.class);
                if (message != null) {
                    String type = message.getDatatype();
                    if ("scheme".equals(type)) {
                        handleScheme(message.getData());
                    } else {
                        MyCenterLog.error(TAG, "data type unknown");
                        finish();
                    }
                    // Returns here because both branches above have already logged and closed the
                    // page, skipping the shared error log below.
                    return;
                } else {
                    msg = "msg is null";
                }
            }
        }
        MyCenterLog.error(TAG, msg);
        finish();
    }

    private void handleScheme(String scheme) {
        MyCenterLog.info(TAG, "handleScheme");
        Uri uri;
        try {
            // Uri.parse throws NullPointerException for a null string, e.g. when the message
            // carries no data.
            uri = Uri.parse(scheme);
        } catch (NullPointerException e) {
            MyCenterLog.error(TAG, "handleScheme, NullPointerException");
            finish();
            return;
        }
        // Opens only URIs whose scheme and host equal the fixed values; any other URI, e.g. an
        // https link, is logged and dropped.
        if ("hwmycenter".equals(uri.getScheme()) && "com.huawei.mycenter".equals(UriSafeUtil.getHost(uri))) {
            JumpUtil.jumpInternal(this, new Intent(Intent.ACTION_VIEW, uri));
            finish();
            return;
        }
        MyCenterLog.error(TAG, "scheme is illegal");
        finish();
    }

    private void handleMiniProgramResp(@NonNull BaseResp resp) {
        // Responses of any other type are ignored here.
        if (resp.getType() != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            return;
        }
        if (resp instanceof WXLaunchMiniProgram.Resp) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extMsg = launchMiniProgramResp.extMsg;
            MyCenterLog.error(TAG, "onResp, jump to wxLaunchMini error: code is " +
                    launchMiniProgramResp.errCode + ", msg is " + extMsg + ".");
        }
    }

    private void initShareBiRequest() {
        EventRecord.Builder logEvent = builder;
        // Defaults to 0 when no request time was stored, and the URL defaults to an empty string.
        logEvent.setRequestTime(PreferenceManager.getInstance().getLong("campaign_share_bi_request_time", 0L));
        logEvent.setUrl(PreferenceManager.getInstance().getString("share_bi_url", ""));
    }
}
