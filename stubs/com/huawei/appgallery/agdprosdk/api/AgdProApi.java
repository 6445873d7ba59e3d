package com.huawei.appgallery.agdprosdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.appgallery.agdprosdk.GuideManager;
import com.huawei.appgallery.agdprosdk.internal.framework.activity.ShopInShopActivity;
import com.huawei.appgallery.agdprosdk.internal.guideinstall.GuideActivity;

/*
 * Stand-in for the app-gallery card SDK's AgdProApi, which the first commit lacks: only the members that the
 * SDK's files call. The app gallery page of a slot is the SDK's ShopInShopActivity (extra media_slot_id); the
 * store's protocol is asked for by the guide page in protocol mode (extra flg_guide_protocol).
 */
public final class AgdProApi {
    private AgdProApi() {
    }

    public static void startAppGalleryPage(Context context, String slotId) {
        Intent intent = new Intent(context, ShopInShopActivity.class);
        intent.putExtra("media_slot_id", slotId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showAppMarketProtocol(Activity activity, ProtocolCallback callback) {
        GuideManager.getInstance(activity).protocolCallback = callback;
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra("flg_guide_protocol", true);
        activity.startActivity(intent);
    }
}
