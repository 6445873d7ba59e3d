/*
 * Activity that shows the card list for one slot, taken from the "media_slot_id" intent extra,
 * using the FlexInstance that FileUtil keeps in instanceMap under that slot id. onCreate wires the
 * header buttons to app-market URIs and attaches an ActivityRenderCallback to the instance. The
 * callback's updateCard posts to the main thread to hide the loading view, set the title, and
 * either render into recyclerView or show an error or empty view. onResume and onPause measure the
 * visible time for reporting, and onDestroy removes the instance from the map and destroys its
 * card instances.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.appgallery.agdprosdk.CardInfo;
import com.huawei.appgallery.agdprosdk.CardInstance;
import com.huawei.appgallery.agdprosdk.FileUtil;
import com.huawei.appgallery.agdprosdk.FlexInstance;
import com.huawei.appgallery.agdprosdk.FlexLayout;
import com.huawei.appgallery.agdprosdk.AgdProLog;
import com.huawei.appgallery.agdprosdk.R;
import com.huawei.appgallery.agdprosdk.RenderCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ShopInShopActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "ShopInShopActivity";

    public RecyclerView recyclerView;

    public LinearLayout loadingLayout;

    public LinearLayout noWifiLayout;

    public TextView noWifiTips;

    public TextView titleView;

    /**
     * Set in onResume; onPause reports the time elapsed since it.
     */
    public long lastResumeTime = 0L;

    /**
     * Copied from renderer at the end of onCreate; stays null if no instance was registered for
     * slotId, which makes onResume and onDestroy skip instance work.
     */
    public FlexLayout flexLayout;

    public String searchUrl;

    public String downloadUrl;

    public String contactsUrl;

    public String slotId;

    public ActivityRenderCallback renderer;

    // Set once the card list has been rendered; error views are no longer shown afterwards
    public boolean errorViewBlocked;

    public void hideNoWifiLayout() {
        if (noWifiLayout != null) {
            noWifiLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the retry layout with a message chosen by the codes: result 3 or retCode 7 selects the
     * no-network text, anything else the server-failure text, e.g. result 1 with retCode 0.
     */
    public void showResponseErrorView(int result, int retCode) {
        // Once the list has rendered, a late error must not cover it, so the call is ignored.
        if (errorViewBlocked) {
            AgdProLog.i(TAG, " don't need showResponseErrorView");
            return;
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (noWifiLayout != null) {
            noWifiLayout.setVisibility(View.VISIBLE);
        }
        if (noWifiTips != null) {
            if (result == 3 || retCode == 7) {
                noWifiTips.setText(R.string.agdpro_no_network_try_again);
            } else {
                noWifiTips.setText(R.string.agdpro_failed_connect_server);
            }
        }
    }

    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public final void jumpToUrl(String url) {
        boolean flag = AgdProLog.openUri(this, Uri.parse(url));
        if (!flag) {
            // Shown when AgdProLog.openUri reports that the URI could not
            // be opened.
            Toast.makeText(this, getString(R.string.agdpro_jump_ag_fail_tips), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same visibility switch as the error view, used when the response succeeded but held no
     * cards.
     */
    public void showNoContentView() {
        if (errorViewBlocked) {
            AgdProLog.i(TAG, " don't need showNoContentView");
            return;
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (noWifiLayout != null) {
            noWifiLayout.setVisibility(View.VISIBLE);
        }
        if (noWifiTips != null) {
            noWifiTips.setText(R.string.agdpro_failed_obtain_content_try_again);
        }
    }

    public void setTitle(String title) {
        // An empty or null title leaves the current title text unchanged.
        if (this.titleView != null && !TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }
    }

    /**
     * Header buttons open their prebuilt URI, back finishes the activity, and tapping the retry
     * layout asks the instance to fetch the slot's data again.
     */
    @Override
    public void onClick(View view) {
        String url;
        int id = view.getId();
        if (id == R.id.search_layout) {
            url = searchUrl;
        } else if (id == R.id.download_layout) {
            url = downloadUrl;
        } else if (id == R.id.contacts_layout) {
            url = contactsUrl;
        } else if (id == R.id.back_layout) {
            finish();
            return;
        } else if (id == R.id.no_wifi_layout) {
            // Retry needs an attached instance and only logs without one; otherwise the retry
            // layout is swapped for the loading view before the fetch starts.
            if (renderer.flexLayout != null) {
                hideNoWifiLayout();

                if (loadingLayout != null) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
                ((FlexInstance) renderer.flexLayout).retryGetCardData(slotId);
                return;
            } else {
                AgdProLog.error(TAG, "retryGetCardData fail");
                return;
            }
        } else {
            AgdProLog.error(TAG, "invalid id");
            return;
        }
        // Reached only by the three URL buttons; every other id returns earlier.
        jumpToUrl(url);
    }

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.agd_activity_shop_in_shop);

        Intent intent = getIntent();
        if (intent != null) {
            // The slot id keys the instanceMap lookup below and the removal in onDestroy; a
            // missing extra leaves it null.
            slotId = intent.getStringExtra("media_slot_id");
        }

        // Each URI carries this call type and the host's package name as channelId.
        String callType = "AGDPRO-shopinshopactionbar";
        // 搜索
        searchUrl =
            "appmarket://search?q=&referrer=search&callType=" + callType + "&channelId=" + getPackageName();
        // 下载
        downloadUrl =
            "hiapp://com.huawei.appmarket?activityName=activityUri|installmgr.activity"
                + "&referrer=installmanager&callType=" + callType + "&channelId=" + getPackageName();
        // 联系人
        contactsUrl = "hiapp://com.huawei.appmarket?activityName=activityUri|market.activity"
            + "&params=%7B%22params%22%3A%5B%7B%22name%22%3A%22tabId%22,%22type%22%3A%22String%22,"
            + "%22value%22%3A%22customColumn.personcenter.v2%22%7D%5D%7D"
            + "&referrer=mytab&callType=" + callType + "&channelId=" + getPackageName();

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        recyclerView = findViewById(R.id.recycler_container);

        loadingLayout = findViewById(R.id.loadingBar_layout);
        // Loading is visible from the start and is hidden by updateCard or replaced by an error
        // view.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }

        titleView = findViewById(R.id.title_view);
        noWifiTips = findViewById(R.id.no_wifi_tips);
        noWifiLayout = findViewById(R.id.no_wifi_layout);
        if (noWifiLayout != null) {
            // The retry layout doubles as a button; see onClick.
            noWifiLayout.setOnClickListener(this);
        }

        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.search_layout).setOnClickListener(this);
        findViewById(R.id.download_layout).setOnClickListener(this);
        findViewById(R.id.contacts_layout).setOnClickListener(this);

        renderer = new ActivityRenderCallback(this);
        // The flag is written by onSaveInstanceState, so only a recreated activity calls
        // restoreInstance, and it runs before the map lookup below.
        boolean isNeedRetry = save != null && save.getBoolean("isNeedRetry");
        if (isNeedRetry) {
            FileUtil.getInstance(this).restoreInstance(this, slotId);
        }

        // Attach the render callback to the instance registered for this slot
        FileUtil manager = FileUtil.getInstance(this);
        Map<String, FlexInstance> instanceMap = manager.instanceMap;
        if (instanceMap == null) {
            AgdProLog.error("FlexLayoutManager", "registerCallback, mInstanceMap is null, slotId: " + slotId);
        } else {
            FlexInstance instance = instanceMap.get(slotId);
            if (instance != null) {
                renderer.flexLayout = instance;
                // The instance and the callback point at each other; the callback holds the
                // activity only weakly.
                instance.callback = renderer;
                // If card data already arrived before the activity attached, it is rendered now
                // rather than waiting for a later callback.
                if (instance.cardInfo != null) {
                    renderer.updateCard();
                }
            } else {
                AgdProLog.error("FlexLayoutManager", "registerCallback instance null with slotId " + slotId);
            }
        }
        flexLayout = renderer.flexLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AgdProLog.v(TAG, "onDestroy");

        // The slot's entry is removed from instanceMap, detaching its instance; an absent entry is
        // only logged as a warning.
        FileUtil manager = FileUtil.getInstance(this);
        Map<String, FlexInstance> instanceMap = manager.instanceMap;
        if (instanceMap == null) {
            AgdProLog.error("FlexLayoutManager", "unregisterCallback, mInstanceMap is null, slotId: " + slotId);
        } else if (instanceMap.remove(slotId) == null) {
            AgdProLog.warn("FlexLayoutManager", "unregisterCallback instance null with slotId " + slotId);
        }

        // Destroys every card instance in both maps and empties them, so the instance keeps no
        // references to destroyed cards.
        if (flexLayout != null) {
            FlexInstance instance = (FlexInstance) flexLayout;
            for (CardInstance card : instance.cardInstances.values()) {
                card.onDestroy();
            }
            instance.cardInstances.clear();
            for (CardInstance card : instance.otherCardInstances.values()) {
                card.onDestroy();
            }
            instance.otherCardInstances.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stay time is the wall-clock span since the latest onResume.
        AgdProLog.reportStayTime(slotId, System.currentTimeMillis() - lastResumeTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
        if (flexLayout != null) {
            ((FlexInstance) flexLayout).resume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always true when state is saved; onCreate reads it to decide whether to call
        // restoreInstance.
        outState.putBoolean("isNeedRetry", true);
    }

    /**
     * Bridges FlexInstance results to the activity without keeping it alive: the activity is held
     * through a WeakReference, and flexLayout is set by onCreate.
     */
    public static class ActivityRenderCallback implements RenderCallback {
        public WeakReference<ShopInShopActivity> activityRef;

        public FlexLayout flexLayout;

        public ActivityRenderCallback(ShopInShopActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public void updateCard() {
            if (activityRef == null) {
                AgdProLog.error(TAG, " weakReference is null");
                return;
            }

            // The activity is resolved before posting, so a collected activity is detected inside
            // the Runnable and no view is touched.
            ShopInShopActivity hostActivity = activityRef.get();
            // View changes must run on the main thread, so all the work is posted to the main
            // looper whatever thread calls updateCard.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (hostActivity == null) {
                        AgdProLog.error(TAG, " act is null");
                        return;
                    }
                    hostActivity.hideLoading();

                    if (flexLayout == null) {
                        AgdProLog.error(TAG, " flexLayout is null");
                        return;
                    }
                    CardInfo cardInfo = ((FlexInstance) flexLayout).cardInfo;
                    if (cardInfo == null) {
                        AgdProLog.error(TAG, " cardInfo is null");
                        return;
                    }
                    hostActivity.setTitle(cardInfo.getTitle());
                    // Result 0 with cards renders the list, result 0 without cards shows the empty
                    // view, and any other result shows the error view.
                    if (cardInfo.result == 0) {
                        if (cardInfo.isEmpty()) {
                            hostActivity.showNoContentView();
                        } else {
                            ((FlexInstance) flexLayout).render(hostActivity.recyclerView);
                            // Set after rendering so later error or empty calls leave the list
                            // visible.
                            hostActivity.errorViewBlocked = true;
                            hostActivity.hideNoWifiLayout();
                        }
                    } else {
                        hostActivity.showResponseErrorView(cardInfo.result, cardInfo.retCode);
                    }
                }
            });
        }

        @Override
        public void onRenderResult(int result) {
            // Only logs the render result.
            AgdProLog.v(TAG, "onRenderResult result: " + result);
        }
    }
}
