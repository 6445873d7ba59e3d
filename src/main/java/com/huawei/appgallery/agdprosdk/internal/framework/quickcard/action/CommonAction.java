/*
 * Dispatches quick-card "common" actions given as JSON strings. commonAction parses the string and
 * reads actionType. Types strictly between 100 and 200 are handled locally: 101 does nothing, 102
 * opens an app-market detail deep link from the card's context, and 103 starts a quick-app deep
 * link in a fixed package. Every other type, including 100 and 200 themselves, goes to
 * forwardToAppMarket, which sends it over IPC and only logs the reply. Card contexts are looked up
 * in CardInstanceManager by the JSON's instanceId.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.quickcard.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.appgallery.agdprosdk.CardInstance;
import com.huawei.appgallery.agdprosdk.CardInstanceManager;
import com.huawei.appgallery.agdprosdk.internal.quickcard.action.api.ICommonAction;
import com.huawei.appgallery.agdprosdk.AgdProLog;
import com.huawei.appgallery.agdprosdk.StringBuilderFactory;
import com.huawei.appgallery.agdprosdk.IpcClient;
import com.huawei.appmarket.service.externalservice.distribution.common.request.CommonParams;
import com.huawei.appmarket.service.externalservice.distribution.common.request.CommonRequest;
import com.huawei.fastsdk.AbsQuickCardAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonAction extends AbsQuickCardAction implements ICommonAction {
    public static final String ACTION_TYPE = "actionType";
    public static final String PACKAGE_NAME = "packageName";
    public static final int TYPE_DELAY_DEEPLINK = 101;
    /**
     * The two base values bound the local range: commonAction treats only types above
     * TYPE_INTERNAL_ACTION_BASE and below TYPE_AG_ACTION_BASE as internal.
     */
    public static final int TYPE_INTERNAL_ACTION_BASE = 100;
    public static final int TYPE_QUICK_OPEN = 103;
    public static final String IS_SHOP_IN_SHOP = "isShopInShop";
    public static final int TYPE_AG_ACTION_BASE = 200;
    public static final int TYPE_MORE_DEEPLINK = 102;

    /**
     * Packs the type, the JSON's packageName and a fixed taskMethod into one CommonRequest.
     * optString yields "" when packageName is absent, so the request is still sent. Nothing is
     * returned to the caller.
     */
    public final void forwardToAppMarket(int actionType, @NonNull JSONObject json) {
        CommonRequest commonRequest = new CommonRequest();
        CommonParams commonParams = new CommonParams();
        commonParams.addParams("actionType", actionType);
        commonParams.addParams("packageName", json.optString(PACKAGE_NAME));
        commonParams.addParams("taskMethod", "task.quickcard");
        commonRequest.setJsonData(commonParams.toJson());
        // The reply's status code is only logged, so a failed forward is invisible to the card.
        IpcClient.sendCommonRequest(commonRequest, status -> AgdProLog.info("CommonAction",
                StringBuilderFactory.create("CommonAction result ").append(status.getStatusCode()).toString()));
    }

    public final void handleDelayDeepLink() {
        // delayed deep links need no handling here
    }

    @Override
    public void commonAction(String params) {
        // Null or empty input is rejected before parsing, so the JSONObject constructor never sees
        // it.
        if (TextUtils.isEmpty(params)) {
            AgdProLog.error("CommonAction", "The common action passed an invalid parameter.");
            return;
        }
        AgdProLog.debug("CommonAction", "commonAction| params=" + params);
        try {
            // Malformed JSON throws here and is caught at the bottom of the method, where it is
            // logged and the action is dropped.
            JSONObject json = new JSONObject(params);
            // optInt yields 0 for a missing or non-numeric actionType, and 0 falls outside the
            // internal range, so such input is forwarded.
            int actionType = json.optInt(ACTION_TYPE);
            // Example: 102 gives true and is handled below, while 100 and 200 give false and are
            // forwarded.
            boolean isInternalAction = actionType > 100 && actionType < 200;
            if (isInternalAction) {
                // internal actions are handled inside the SDK
                switch (actionType) {
                    case TYPE_DELAY_DEEPLINK:
                        handleDelayDeepLink();
                        return;
                    case TYPE_MORE_DEEPLINK:
                        int instanceId = json.optInt("instanceId");
                        CardInstance cardInstance = CardInstanceManager.getCardInstance(instanceId);
                        String detailId = json.optString("detailId");
                        boolean isShopInShop = json.optBoolean(IS_SHOP_IN_SHOP);
                        String extraParams = json.optString("params");
                        // Both values are needed: the card supplies the context used for channelId
                        // and for opening the link. A missing card or detailId is logged and
                        // dropped.
                        if (TextUtils.isEmpty(detailId) || cardInstance == null) {
                            AgdProLog.error("CommonAction",
                                    new StringBuilder().append("handleMoreDeepLinkAction , instanceId ")
                                            .append(instanceId)
                                            .append(", detailId ")
                                            .append(detailId)
                                            .toString());
                            return;
                        }
                        // Clearing extraParams here also makes the attribution parameters below
                        // get added.
                        if (isShopInShop) {
                            extraParams = "";
                        }
                        // Builds {"params":[{"name":"uri","type":"String","value":detailId}]},
                        // which becomes the value of the params query argument.
                        JSONObject uriParams = new JSONObject();
                        JSONArray paramArray = new JSONArray();
                        JSONObject uriParam = new JSONObject();
                        try {
                            uriParam.put("name", "uri");
                            uriParam.put("type", "String");
                            uriParam.put("value", detailId);
                            paramArray.put(uriParam);
                            uriParams.put("params", paramArray);
                        } catch (JSONException e) {
                            AgdProLog.error("DeepLinkUtils",
                                    StringBuilderFactory.create("JSONException ").append(e.toString()).toString());
                        }
                        String encodedParams = uriParams.toString();
                        try {
                            // Encoding keeps the JSON's braces and quotes inside one query value.
                            // If UTF-8 were unsupported, the raw JSON text would be used.
                            encodedParams = URLEncoder.encode(encodedParams, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            AgdProLog.debug("DeepLinkUtils",
                                    StringBuilderFactory.create("UnsupportedEncodingException ").append(e.toString())
                                            .toString());
                        }
                        // extraParams is appended as-is after the encoded JSON, so any
                        // "&key=value" text it holds becomes extra query parameters.
                        Uri uri = Uri.parse("hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params="
                                + encodedParams + extraParams);
                        // Attribution (channel package, referrer, callType) is added only when
                        // extraParams is empty, either because none was supplied or because
                        // isShopInShop cleared it.
                        if (TextUtils.isEmpty(extraParams)) {
                            uri = uri.buildUpon()
                                    .appendQueryParameter("channelId", cardInstance.getContext().getPackageName())
                                    .appendQueryParameter("referrer", "more")
                                    .appendQueryParameter("callType", "AGDPROSDK-more").build();
                        }
                        AgdProLog.debug("CommonAction",
                                StringBuilderFactory.create("handleMoreDeepLinkAction uri ").append(uri.toString()).toString());
                        AgdProLog.openDeepLink(cardInstance.getContext(), uri);
                        return;
                    case TYPE_QUICK_OPEN:
                        String deepLink = json.optString("deeplink");
                        // The context is checked too, because it is needed to start the activity.
                        CardInstance quickCardInstance = CardInstanceManager.getCardInstance(json.optInt("instanceId"));
                        if (quickCardInstance == null || quickCardInstance.getContext() == null) {
                            AgdProLog.error("CommonAction", "handleQuickOpenAction cardInstance null");
                            return;
                        } else {
                            Uri quickAppUri = Uri.parse(deepLink);
                            Context context = quickCardInstance.getContext();
                            try {
                                Intent intent = new Intent();
                                intent.setData(quickAppUri);
                                // The intent is pinned to one package. If that package is absent,
                                // startActivity throws, and the catch below logs and swallows the
                                // error.
                                intent.setPackage("com.huawei.fastapp");
                                // NEW_TASK is set because the card's context need not be an
                                // Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                AgdProLog.error("DeepLinkUtils",
                                        StringBuilderFactory.create("openQuickApp failed : ").append(e.getMessage())
                                                .toString());
                            }
                            return;
                        }
                    // Unknown types inside the internal range, such as 104, are logged and
                    // dropped, not forwarded.
                    default:
                        AgdProLog.warn("CommonAction", "handleInternalAction unknown action " + actionType);
                        return;
                }
            } else {
                // all other actions are passed on to the app market
                forwardToAppMarket(actionType, json);
                return;
            }
        } catch (JSONException e) {
            AgdProLog.error("CommonAction", "commonAction | JSONException,return");
        }
    }

    @Override
    public String getName() {
        // This name identifies the action and is what getName returns to the framework.
        return "Action.common";
    }
}
