package com.huawei.appgallery.agdprosdk;

import android.content.Context;

import com.huawei.appgallery.agdprosdk.api.AgdProRequest;

/*
 * Stand-in for the app-gallery card SDK's CardInstance, which the first commit lacks: one card shown for a
 * request, with the members that the SDK's files call.
 */
public class CardInstance {
    public final String instanceKey;

    private final Context context;

    private final AgdProRequest request;

    public CardInstance(Context context, AgdProRequest request, String instanceKey) {
        this.context = context;
        this.request = request;
        this.instanceKey = instanceKey;
    }

    public Context getContext() {
        return context;
    }

    public AgdProRequest getRequest() {
        return request;
    }

    public int getVersionInfo() {
        return request == null ? 0 : request.getVer();
    }

    public void onDestroy() {
        AgdProLog.v("CardInstance", "onDestroy " + instanceKey);
    }
}
