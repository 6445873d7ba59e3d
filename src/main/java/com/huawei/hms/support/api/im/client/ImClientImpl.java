/*
 * Client-side entry point for the IM API. Each request method logs an analytics entry, wraps the
 * request JSON in a task-package call object and hands it to doWrite. That call object later
 * settles the Task and reports the analytics exit back through biReportExit. The two callbacks are
 * held in public fields: IMLoginApiCall reads both, and the message callback is also passed
 * directly to its own call object.
 */
package com.huawei.hms.support.api.im.client;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.support.api.im.client.task.IMGetConnectionStatusApiCall;
import com.huawei.hms.support.api.im.client.task.IMLoginApiCall;
import com.huawei.hms.support.api.im.client.task.IMLogoutApiCall;
import com.huawei.hms.support.api.im.client.task.IMSetMessageCallbackApiCall;
import com.huawei.hms.support.api.im.client.task.ImDelMessagesApiCall;
import com.huawei.hms.support.api.im.client.task.ImGetAllConversationItemsApiCall;
import com.huawei.hms.support.api.im.client.task.ImGetAllUnreadMsgCountApiCall;
import com.huawei.hms.support.api.im.client.task.ImGetUiIntentForMessageApiCall;
import com.huawei.hms.support.api.im.result.AllConversationItemsResp;
import com.huawei.hms.support.api.im.result.ConnectionCallbackResp;
import com.huawei.hms.support.api.im.result.ImOutIntent;
import com.huawei.hms.support.api.im.result.UnreadMessagesCountResp;
import com.huawei.hms.support.api.module.entity.IMVoidEntity;
import com.huawei.hms.support.api.module.entity.MessageInfo;
import com.huawei.hms.support.api.module.internal.AllConversationItemReq;
import com.huawei.hms.support.api.module.internal.DelMessagesReq;
import com.huawei.hms.support.api.module.internal.IMLoginReq;
import com.huawei.hms.support.api.module.internal.UiIntentForMessageReq;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.utils.Checker;

import com.huawei.hmf.tasks.Task;

public class ImClientImpl extends HuaweiApi<ImOptions> implements ImClient {
    private static final String TAG = ImClientImpl.class.getSimpleName();
    /**
     * Shared by every instance; HuaweiApi uses it to build the ImHmsClient connection.
     */
    private static final ImClientBuilder IM_CLIENT_BUILDER = new ImClientBuilder();

    private static final ImOptions IM_OPTIONS = new ImOptions();
    /**
     * The name "HuaweiIm.API" identifies this API to the HuaweiApi framework; one static instance
     * is shared by all clients.
     */
    private static final Api<ImOptions> IM_OPTIONS_API = new Api<ImOptions>("HuaweiIm.API");

    /**
     * Public so the call objects in the task package can read them; login fails with an
     * ApiException if either is null when its response is handled.
     */
    public Callback<ConnectionCallbackResp> mConnectionCallback;
    public Callback<MessageInfo> mMessageCallback;

    ImClientImpl(Activity activity, ImOptions options) {
        super(activity, IM_OPTIONS_API, options, IM_CLIENT_BUILDER);

    }

    ImClientImpl(Context context, ImOptions options) {
        super(context, IM_OPTIONS_API, options, IM_CLIENT_BUILDER);
    }

    /**
     * Logs the start of an API call to HiAnalytics and returns the string that each call object
     * receives as its transition id and passes back to biReportExit. The literal is the same one
     * ImHmsClient.getMinApkVersion returns.
     */
    private String biReportEnter(String apiName){
        return HiAnalyticsClient.reportEntry(this.getContext(),apiName,50200300);
    }
    /**
     * Public because the call objects report the exit after their response arrives, passing the
     * status code as resultCode and the error code as errorCode.
     */
    public void biReportExit(String apiName,String transitId,int resultCode,int errorCode){
        HiAnalyticsClient.reportExit(this.getContext(),apiName,transitId,resultCode,errorCode);
    }

    @Override
    public Task<IMVoidEntity> delMessages(DelMessagesReq req) {
        // Checks the request for null before the analytics entry is logged or any call is sent.
        Checker.checkNonNull(req);
        String start = biReportEnter("im.delmessages");
        // The request travels as its JSON string; the call object gets the same API name and
        // transition id so its exit report matches this entry.
        return this.doWrite(new ImDelMessagesApiCall("im.delmessages", req.getJsonString(), start, this));
    }


    @Override
    public Task<AllConversationItemsResp> getAllConversationItems(AllConversationItemReq req) {
        String start = biReportEnter("im.getallconversationitems");
        return this.doWrite(new ImGetAllConversationItemsApiCall("im.getallconversationitems", req.getJsonString(), start, this));
    }

    @Override
    public Task<UnreadMessagesCountResp> getAllUnreadMsgCount() {
        String start = biReportEnter("im.getallunreadmsgcount");
        // This query takes no request data, so an empty JSON string is sent.
        return this.doWrite(new ImGetAllUnreadMsgCountApiCall("im.getallunreadmsgcount", "", start, this));
    }

    @Override
    public Task<ConnectionCallbackResp> getConnectionStatus() {
        String start = biReportEnter("im.getConnectionStatus");
        return this.doWrite(new IMGetConnectionStatusApiCall("im.getConnectionStatus", "", start, this));
    }

    @Override
    public Task<ImOutIntent> getUiIntentForMessage(UiIntentForMessageReq req) {
        Checker.checkNonNull(req);
        String start = biReportEnter("im.getuiintentformessage");
        return this.doWrite(new ImGetUiIntentForMessageApiCall("im.getuiintentformessage", req.getJsonString(), start, this));
    }

    @Override
    public Task<IMVoidEntity> login(IMLoginReq req) {
        String start = biReportEnter("im.login");
        // Uses toJsonString rather than getJsonString. The returned Task succeeds only when the
        // service answers "login success"; other answers are parsed and routed to
        // mConnectionCallback.
        return this.doWrite(new IMLoginApiCall("im.login", req.toJsonString(), start, this));
    }

    @Override
    public Task<IMVoidEntity> logout() {
        String start = biReportEnter("im.logout");
        return this.doWrite(new IMLogoutApiCall("im.logout", "", start, this));
    }

    @Override
    public void setConnectionCallback(Callback<ConnectionCallbackResp> callback) {
        String start = biReportEnter("im.setConnectionCallback");
        // Only stored locally, with no service request, so the exit is reported immediately with
        // codes 0 and 0.
        mConnectionCallback = callback;
        biReportExit("im.setConnectionCallback",start,0,0);
    }

    @Override
    public void setMessageCallback(Callback<MessageInfo> callback) {
        // Stored before the request is sent, so login's null check sees it whether or not this
        // request has been answered yet.
        mMessageCallback = callback;
        String start = biReportEnter("im.setmessagecallback");
        // The returned Task is not kept; messages reach the app through the callback, and this
        // call's Task is only ever settled with an exception on a service error.
        doWrite(new IMSetMessageCallbackApiCall("im.setmessagecallback", "", callback, start, this));
    }
}
