package com.huawei.appgallery.agdprosdk;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.appgallery.agdprosdk.api.AgdProInstance;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for the app-gallery card SDK's AgdProInstanceImpl, which the first commit lacks: an ad-card
 * instance built from AgdProInstance.Builder. It keeps the SDK's shared state (AppContextHolder). The cards
 * come from the app store, which is not on this machine, and the card engine is not part of this build: a
 * request gets no cards and render adds nothing to the container.
 */
public class AgdProInstanceImpl implements AgdProInstance {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int instanceId = NEXT_ID.incrementAndGet();

    private final AgdProInstance.Builder builder;

    public AgdProInstanceImpl(AgdProInstance.Builder builder) {
        this.builder = builder;
        if (builder.getContext() != null) {
            AppContextHolder.appContext = builder.getContext().getApplicationContext();
            AppContextHolder.channelId = builder.getContext().getPackageName();
        }
    }

    @Override
    public int getInstanceId() {
        return instanceId;
    }

    @Override
    public void onDestroy() {
        AgdProLog.v("AgdProInstanceImpl", "onDestroy " + instanceId);
    }

    @Override
    public void onResume() {
        AgdProLog.v("AgdProInstanceImpl", "onResume " + instanceId);
    }

    @Override
    public void request() {
        AgdProLog.warn("AgdProInstanceImpl", "request of slot "
                + (builder.getAgdProRequest() == null ? null : builder.getAgdProRequest().getSlotId())
                + ": the app store is not installed");
    }

    @Override
    public void render(@NonNull FrameLayout container) {
        AgdProLog.warn("AgdProInstanceImpl", "render " + instanceId + ": no cards");
    }
}
