/*
 * Shows a bulletin popup whose title image, list of child items, title text and confirm button
 * come from a BulletinInfo, and reports exposure, clicks and the element ids it has shown. The
 * constructor sets the animation, finds the views and binds the data. The first show() only starts
 * the Glide load of the title background. Once either load callback has set imageLoaded, a later
 * show() checks that AppStateManager has no other dialog showing, then subscribes to
 * BulletinEvent, reports and displays the window. Dismissing ends the subscription, and each
 * BulletinEvent reruns the content height adjustment on the main thread.
 */
package com.huawei.mycenter.module.other.view;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.customize.NestRecyclerView;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.module.base.view.unifieddialog.pop.UnifiedPopWindow;
import com.huawei.mycenter.module.other.view.adapter.BulletinAdapter;
import com.huawei.mycenter.networkapikit.bean.BulletinChildInfo;
import com.huawei.mycenter.networkapikit.bean.BulletinInfo;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.HashSet;
import java.util.Set;

import unnamed.AccountUtils;
import unnamed.AppDialog;
import unnamed.AppStateManager;
import unnamed.BulletinEvent;
import unnamed.DialogView;
import unnamed.DisplayUtil;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ReportManager;
import unnamed.SharedPrefsManager;

/**
 * 公告pop弹窗
 */
public class BulletinPopWindow extends UnifiedPopWindow<BulletinInfo> implements View.OnClickListener {
    private static final String POP_TAG = "BulletinPopWindow";

    /**
     * Set by both Glide callbacks, so show() goes ahead after a failed image load as well as after
     * a successful one.
     */
    private boolean imageLoaded = false;
    /**
     * Limits the failure path to a single ready notification per instance; the success path
     * notifies every time it fires.
     */
    private boolean firstImageLoad = true;

    private HwButton confirmButton;
    private NestRecyclerView recyclerView;
    private FrameLayout contentLayout;
    private BulletinAdapter adapter;
    private ImageView titleBackground;
    private TextView titleName;
    /**
     * Handle returned by subscribeEvents and released in dismiss().
     */
    private Disposable eventSubscription;

    /**
     * Order matters: initView must run before bindInfo, because updateView writes into the views
     * that initView looks up.
     */
    public BulletinPopWindow(@NonNull Activity activity, BulletinInfo data, AppDialog listener) {
        super(activity, R.layout.pop_bulletin_window, data, listener);
        applyPopAnimation();
        initView();
        bindInfo(data);
    }

    /**
     * Builds the same page report in both cases and differs only in the call: exposure goes to
     * onReportResume and a click to onReportPause. The visitor flag is 1 in guest mode and 0
     * otherwise.
     */
    private void trackBulletin(boolean isExposure) {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0184");
        pageInfo.setPageName("bulletin_page");
        pageInfo.setActivityViewName("bulletin_page");
        pageInfo.setPageStep(2);
        pageInfo.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        pageInfo.setCategory("bulletin_page");
        if (isExposure) {
            ReportManager.getInstance().onReportResume(pageInfo);
        } else {
            ReportManager.getInstance().onReportPause(pageInfo);
        }
    }

    private void trackBulletinClick() {
        trackBulletin(false);
    }

    private void trackBulletinExposure() {
        trackBulletin(true);
    }

    /**
     * type is "confirm" or "cancel", as chosen in onClick; after both reports the window is
     * dismissed, which also ends the event subscription.
     */
    private void onButtonClicked(String type) {
        MyCenterAnalytics.reportBulletinCancel(type);
        trackBulletinClick();
        dismiss();
    }

    /**
     * Returns an empty set when data or its child list is null; element ids repeated across
     * children collapse into one entry.
     */
    private Set<String> collectElementIds(BulletinInfo data) {
        Set<String> bulletinIdCache = new HashSet<>();
        if (data != null && data.getChildInfo() != null) {
            for (BulletinChildInfo info : data.getChildInfo()) {
                bulletinIdCache.add(info.getElementId());
            }
        }
        return bulletinIdCache;
    }

    private void applyPopAnimation() {
        setAnimationStyle(R.style.ScaleInOutPopWindowAnim);
    }

    private void bindInfo(BulletinInfo data) {
        updateView(data);
    }

    /**
     * Replaces the activity field with the currently tracked activity. When there is none, no load
     * starts and the listener is never marked ready. The bulletin's getBackGrdPic string is loaded
     * into the title background, with mc_bulletin_head as placeholder.
     */
    private void loadImageAndShow() {
        activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            GlideUtil.loadStringWithDrawablePlaceholder(activity, titleBackground, data.getBackGrdPic(), null,
                R.drawable.mc_bulletin_head, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // Marks the image as loaded even on failure, so a later show() is not
                        // blocked by a broken image.
                        imageLoaded = true;
                        MyCenterLog.info(POP_TAG, "loadImg...image load failed,isImgFirstLoaded:" + firstImageLoad);
                        if (firstImageLoad) {
                            firstImageLoad = false;
                            getListener().setReady(true);
                            AppStateManager.getInstance().notifyReady(getListener());
                        }
                        // Returning false leaves Glide's normal handling of the target in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageLoaded = true;
                        MyCenterLog.info(POP_TAG, "loadImg... image load succeed.");
                        getListener().setReady(true);
                        AppStateManager.getInstance().notifyReady(getListener());
                        // Returning false here too lets Glide set the loaded drawable into the
                        // title background as usual.
                        return false;
                    }
                });
        }
    }

    private void subscribeEvents() {
        eventSubscription = RxBus.getInstance().registerOn(BulletinEvent.class,
            new BulletinEventSubscriber(this), AndroidSchedulers.mainThread());
    }

    private void unsubscribeEvents() {
        RxBus.getInstance().unregister(eventSubscription);
    }

    /**
     * Merges this bulletin's element ids into the stored set under bulletin_id_cache. Nothing is
     * written when the merged set is empty, for example when no ids are stored and the bulletin
     * has no children.
     */
    private void saveBulletinIds() {
        String key = "bulletin_id_cache";
        Set<String> bulletinIds = SharedPrefsManager.getInstance().getStringSet(key, new HashSet<>());
        bulletinIds.addAll(collectElementIds(data));
        if (!bulletinIds.isEmpty()) {
            SharedPrefsManager.getInstance().putStringSet(key, bulletinIds);
        }
    }

    @Override
    public void dismiss() {
        // The window is dismissed first and the event subscription is dropped afterwards.
        super.dismiss();
        unsubscribeEvents();
    }

    private void setContentHeight(int height) {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.height = height;
        contentLayout.setLayoutParams(params);
    }

    private void initView() {
        titleBackground = (ImageView) contentView.findViewById(R.id.bulletin_title_background);
        contentLayout = (FrameLayout) contentView.findViewById(R.id.bullet_content_layout);
        titleName = (TextView) contentView.findViewById(R.id.bulletin_title_name);
        titleName.sendAccessibilityEvent(8);
        recyclerView = contentView.findViewById(R.id.bulletin_recycleview);
        recyclerView.setNestedScrollingEnabled(false);
        confirmButton = (HwButton) contentView.findViewById(R.id.bulletin_btn_confirm);
        ImageView cancleButton = (ImageView) contentView.findViewById(R.id.bulletin_image_cancle);
        confirmButton.setOnClickListener(this);
        cancleButton.setOnClickListener(this);
    }

    /**
     * Does nothing when activity is null. Portrait always gets 195 dp. In landscape, the real
     * screen height in dp minus the status bar height is compared with 433: a 400 dp screen with a
     * 24 status bar gives 376, which is below 433, so the content shrinks to 100 dp. Taller
     * screens keep their current height.
     */
    private void adjustContentHeight() {
        if (activity == null) {
            return;
        }
        if (DisplayUtil.isPortrait(activity)) {
            setContentHeight(DisplayUtil.dpToPx(activity, 195));
        } else {
            int realHeight = DisplayUtil.pxToDp(activity, DisplayUtil.getRealScreenHeight(activity));
            int standHeight = 100;
            int topDialogStandHeight = 433;
            if (realHeight - StatusBarUtil.getStatusBarHeight(activity) < topDialogStandHeight) {
                setContentHeight(DisplayUtil.dpToPx(activity, standHeight));
            }
        }
        if (contentView != null) {
            contentView.requestLayout();
        }
    }

    /**
     * Ignores null data. The adapter and its vertical, non-scrolling layout manager are created
     * only on the first call; later calls just replace the list, so this can be called again with
     * new data.
     */
    public void updateView(BulletinInfo data) {
        if (data == null) {
            return;
        }
        this.data = data;
        MyCenterLog.debug(POP_TAG, "Bulletin size: " + data.getChildInfo().size());
        if (adapter == null) {
            adapter = new BulletinAdapter(activity);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            layoutManager.setScrollEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
        adapter.replaceData(this.data.getChildInfo());

        titleName.setText(this.data.getName());
        if (activity != null) {
            // Starts from the resource colour, which is replaced only when the bulletin supplies a
            // string that Color.parseColor accepts, such as "#FF0000". An empty value logs an
            // error and an unparseable one is caught; both keep the default.
            int buttonColor = activity.getColor(R.color.mc_bulletin_button_color);
            try {
                if (!TextUtils.isEmpty(this.data.getButtonColor())) {
                    buttonColor = Color.parseColor(this.data.getButtonColor());
                } else {
                    MyCenterLog.error(POP_TAG, "Bulletin button color is null!");
                }
            } catch (IllegalArgumentException e) {
                MyCenterLog.error(POP_TAG, "IllegalArgumentException");
            }
            // Rounded rectangle with 36 dp corners, filled and outlined by a 1 px stroke in the
            // same colour.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(DisplayUtil.dpToPx(activity, 36));
            drawable.setColor(buttonColor);
            drawable.setStroke(1, buttonColor);
            confirmButton.setBackground(drawable);
        }

        confirmButton.setText(this.data.getButtonTxt());

        // Reapplies the orientation-based content height on every data update.
        adjustContentHeight();
    }

    @Override
    public void onClick(View view) {
        // Only the confirm and cancel views are handled; any other id returns without reporting or
        // dismissing.
        String type = "";
        if (view.getId() == R.id.bulletin_btn_confirm) {
            type = "confirm";
        } else if (view.getId() == R.id.bulletin_image_cancle) {
            type = "cancel";
        } else {
            return;
        }

        onButtonClicked(type);
    }

    @Override
    public void show() {
        // Until a load callback has fired, this only starts the image load and returns, without
        // showing the window.
        if (!imageLoaded) {
            loadImageAndShow();
            return;
        }

        // Skips showing, and with it the reporting and the saving of ids, when the dialog
        // AppStateManager reports as current is already showing.
        DialogView curBulletinPop = AppStateManager.getInstance().getShowingDialog();
        boolean idDisplayingByCore = curBulletinPop != null && curBulletinPop.isShowing();
        if (idDisplayingByCore) {
            return;
        }
        trackBulletinExposure();
        subscribeEvents();
        MyCenterAnalytics.reportBulletinDialogPop();
        super.show();
        // Ids are saved only after the window has actually been shown.
        saveBulletinIds();
    }

    /**
     * Receives the popup through WeakConsumer as the proxy and reruns its height adjustment for
     * each event.
     */
    private static class BulletinEventSubscriber extends WeakConsumer<BulletinPopWindow, BulletinEvent> {
        BulletinEventSubscriber(BulletinPopWindow popupWindow) {
            super(popupWindow);
        }

        @Override
        public void onAccept(@NonNull BulletinPopWindow proxy, @NonNull BulletinEvent event) {
            proxy.adjustContentHeight();
        }
    }
}
