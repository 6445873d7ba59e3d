package com.huawei.appgallery.agdprosdk;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.appmarket.framework.coreservice.Status;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the app-gallery card SDK's FlexInstance, which the first commit lacks: the card layout of one
 * slot, with its card data and cards. The card data comes from the app store, which is not on this machine:
 * a request answers Status.SERVICE_MISSING. The card engine that draws cards is not part of this build, so
 * render draws nothing and reports failure.
 */
public class FlexInstance implements FlexLayout {
    public RenderCallback callback;

    public CardInfo cardInfo;

    public final Map<String, CardInstance> cardInstances = new HashMap<>();

    public final Map<String, CardInstance> otherCardInstances = new HashMap<>();

    public void retryGetCardData(String slotId) {
        AgdProLog.warn("FlexInstance", "card data of slot " + slotId + ": the app store is not installed");
        cardInfo = new CardInfo(Status.SERVICE_MISSING, 0);
        if (callback != null) {
            callback.updateCard();
        }
    }

    public void resume() {
        AgdProLog.v("FlexInstance", "resume");
    }

    public void render(RecyclerView recyclerView) {
        if (callback != null) {
            callback.onRenderResult(-1);
        }
    }
}
