package com.huawei.hms.common;

/*
 * Stand-in for the HMS Core SDK (HuaweiApi), which no registry serves: a kit's API, whose calls doWrite
 * hands to HMS Core. HMS Core here is the stand-in of this build (see HuaweiApiAvailability): its version
 * is the system property hms.core.version, a call that needs a newer one is answered "update required",
 * and it serves no kit API of its own, so every other call is answered "API unavailable".
 */

import android.app.Activity;
import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.Api;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;

public class HuaweiApi<O extends Api.ApiOptions> implements HuaweiApiInterface {
    private final Context context;

    private final Api<O> api;

    private final AbstractClientBuilder<?, O> clientBuilder;

    private Object client;

    private int apiLevel = 1;

    private int kitSdkVersion;

    private boolean innerHms;

    public HuaweiApi(Context context, Api<O> api, O options, AbstractClientBuilder<?, O> clientBuilder) {
        this.context = context == null ? null : context.getApplicationContext();
        this.api = api;
        this.clientBuilder = clientBuilder;
    }

    public HuaweiApi(Activity activity, Api<O> api, O options, AbstractClientBuilder<?, O> clientBuilder) {
        this((Context) activity, api, options, clientBuilder);
    }

    public Context getContext() {
        return context;
    }

    public void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setKitSdkVersion(int kitSdkVersion) {
        this.kitSdkVersion = kitSdkVersion;
    }

    @Override
    public void setInnerHms() {
        innerHms = true;
    }

    /** Sends the call to HMS Core; the task ends with what the call makes of the answer. */
    @SuppressWarnings("unchecked")
    public <C, R> Task<R> doWrite(TaskApiCall<C, R> call) {
        if (client == null && clientBuilder != null) {
            client = clientBuilder.buildClient(context, new ClientSettings(), null,
                new BaseHmsClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected() {
                    }

                    @Override
                    public void onConnectionSuspended(int reason) {
                    }
                });
        }
        long coreVersion = Long.getLong("hms.core.version", 60000000L);
        int needed = Math.max(call.getMinApkVersion(), kitSdkVersion);
        ResponseErrorCode answer;
        if (coreVersion < needed) {
            answer = new ResponseErrorCode(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, "HMS Core " + coreVersion + " < " + needed, null);
        } else {
            answer = new ResponseErrorCode(ConnectionResult.API_UNAVAILABLE, ConnectionResult.API_UNAVAILABLE,
                api.getApiName() + " " + call.getUri() + " (level " + Math.max(apiLevel, call.getApiLevel())
                    + (innerHms ? ", inner" : "") + ") is unavailable", null);
        }
        Task<R> task = new Task<>();
        call.onResponse((C) client, answer, "", task);
        return task;
    }
}
