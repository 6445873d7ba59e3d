package com.huawei.appgallery.agdprosdk;

import android.content.Context;

import com.huawei.appgallery.agdprosdk.api.ProtocolCallback;

/*
 * Stand-in for the app-gallery card SDK's GuideManager, which the first commit lacks: one per process, it
 * holds who waits for the store's protocol (AgdProApi.showAppMarketProtocol) and takes the guide page's
 * results (0 done, 1 error, 2 cancelled), which it logs.
 */
public final class GuideManager {
    private static GuideManager instance;

    public Context context;

    public ProtocolCallback protocolCallback;

    private GuideManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GuideManager getInstance(Context context) {
        if (instance == null) {
            instance = new GuideManager(context);
        }
        return instance;
    }

    public void notifyResult(int result) {
        AgdProLog.info("GuideManager", "guide result " + result);
    }

    public void onJumpToMarket() {
        AgdProLog.info("GuideManager", "jump to the app store");
    }
}
