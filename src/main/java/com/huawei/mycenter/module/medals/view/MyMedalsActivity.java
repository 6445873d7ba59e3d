/*
 * Shows the medal wall for the signed-in user or, when an otherUid extra is set, for another user.
 * initPageContent binds the views and builds a ViewModel, whose LiveData feeds updateMedals, plus
 * an adapter and presenter from MedalFactoryProvider. The presenter then calls the MedalView
 * methods (showMedalsList, showMedalsTotal, showWallTip, the popup methods) to fill the screen.
 * Scroll offsets from a NestedFrameLayout fade the toolbar, status bar and top list item between a
 * transparent header look and a solid sheet look. A status-bar click from RxBus and the
 * RecyclerView scroll listener share scrollY and isScrolling to snap that layout back to its top.
 */
package com.huawei.mycenter.module.medals.view;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.module.base.view.widget.NestedFrameLayout;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.CustomBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.NumberUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.HmsPackageHelper;
import unnamed.ViewModelFactory;
import unnamed.ClickTracker;
import unnamed.MyCenterAnalytics;
import unnamed.ViewUtils;
import unnamed.ClickStatusBarEvent;
import unnamed.MedalRouter;
import unnamed.DisplayUtil;
import unnamed.EmuiUtil;
import unnamed.AccountService;
import unnamed.MedalAdapter;
import unnamed.MedalView;
import unnamed.AccountUtils;
import unnamed.MedalFactoryProvider;
import unnamed.MyCenterLog;
import unnamed.MedalDetailDialog;
import unnamed.BusinessMedalPopup;
import unnamed.ItemClickListener;
import unnamed.PageInfo;
import unnamed.AppStateManager;
import unnamed.IntPairListener;
import unnamed.MedalViewModel;
import unnamed.AppDialog;
import unnamed.MedalsPresenter;
import unnamed.MedalProvider;
import unnamed.NewMedalPopup;

/**
 * View of medal list
 */
public class MyMedalsActivity extends BaseActivity implements MedalView {

    private static final String TAG = "MyMedalsActivity";

    /**
     * Key read from the launch intent into fromPage and sent on to the medal list route by
     * openMyMedals.
     */
    private static final String FROM_KEY = "PAGE_FROM";

    /**
     * Key used both in the launch intent and in the saved-instance bundle for otherUid.
     */
    private static final String OTHER_UID_KEY = "otherUid";

    /**
     * Value that openMyMedals writes under FROM_KEY when it opens the user's own medal list.
     */
    private static final String OTHER_UID_DRAWER_KEY = "medal_list_other";

    /**
     * Set to true by setToolbar, so showContentView applies the toolbar styling only once and
     * onConfigurationChanged re-lays out the nested layout only after that.
     */
    private boolean isImmersive = false;

    /**
     * Shared by every colour blend in changeToolbarAndStatusBarState; created in initPageContent
     * before any scroll callback can run.
     */
    private ArgbEvaluator argbEvaluator;

    // user icon
    private ImageView userIcon;

    // whether recyclerview at top
    private boolean isScrollTop = true;

    // head background
    private ImageView headBg;

    private LinearLayout medalToolbar;

    private NestedFrameLayout nestedLayout;

    // total medals number
    private LinearLayout totalLayout;

    private RelativeLayout totalRelativeLayout;

    private HwTextView totalTextView;

    private HwTextView totalRankTextView;

    private HwTextView rankingTextView;

    private HwTextView wallTipTextView;

    private RelativeLayout separateTotalLayout;

    private MedalsPresenter medalPresenter;

    private MedalViewModel medalViewModel;

    private HwRecyclerView medalRecyclerView;

    private MedalAdapter medalAdapter;

    private UserInfoReceiver userInfoReceiver;

    /**
     * Running sum of negative RecyclerView dy values, so it falls below zero as the list scrolls
     * down; handleScrollOffset compares it with a range and clears it to 0 once the nested layout
     * snaps to top.
     */
    private int scrollY;

    /**
     * Refreshed on each status-bar click and used as the snap range by the RecyclerView scroll
     * listener; it stays 0 until the first click.
     */
    private int statusBarHeight;

    /**
     * Armed only by resetScrollState and cleared by handleScrollOffset, so one status-bar click
     * causes at most one snap to top.
     */
    private boolean isScrolling;

    private String fromPage;

    /**
     * Empty or null means the page shows the current account's medals; otherwise medal clicks open
     * a detail dialog for this uid instead of the medal route.
     */
    private String otherUid;

    private IntPairListener scrollChangeListener;

    private ItemClickListener<AllMedalBean> itemClickListener;

    /**
     * Kept so onDestroy can pass it back to RxBus to stop the status-bar click events.
     */
    private Disposable busSubscription;

    /**
     * Collects every popup handed to AppStateManager by showNewMedalPop and showBusinessPop, so
     * onDestroy can dismiss and remove each one.
     */
    private List<AppDialog> popupList = new ArrayList<>(0);

    /**
     * UserInfo receiver
     */
    private static class UserInfoReceiver extends SafeBroadcastReceiver {

        /**
         * Holds the activity weakly so a registered receiver does not keep a finished activity
         * reachable.
         */
        private final WeakReference<MyMedalsActivity> activityRef;

        UserInfoReceiver(MyMedalsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceiveMsg(Context context, Intent intent) {
            MyCenterLog.info("UserInfoReceiver", "onReceiveMsg");
            if (intent == null) {
                MyCenterLog.info("UserInfoReceiver", "onReceiveMsg , intent is null return");
                return;
            }
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if ("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE".equals(action)) {
                    MyCenterLog.info("UserInfoReceiver", "onReceiveMsg , switch action");
                    // The headPicChange extra is only logged; any broadcast with this action
                    // finishes the activity, whatever its value.
                    boolean isHeadPicChanged = IntentUtil.getBooleanExtra(intent,
                            "headPicChange", false);
                    MyCenterLog.infoWithFlag("UserInfoReceiver", "onReceiveMsg , head pic change is "
                            + isHeadPicChanged, false);
                    BaseActivity activity = activityRef.get();
                    // User's headpic changed must finish current activity
                    if (activity != null) {
                        MyCenterLog.info("UserInfoReceiver", "onReceiveMsg , activity finish");
                        activity.finish();
                    }
                }
            } else {
                MyCenterLog.info("UserInfoReceiver", "onReceiveMsg , action is null return");
            }
        }
    }

    /**
     * Runs for each LiveData emission: the presenter first gets onNoData, then onMedalsLoaded with
     * the response and a true flag, in that order.
     */
    private void updateMedals(MedalsResponse medalsResponse) {
        medalPresenter.onNoData();
        medalPresenter.onMedalsLoaded(medalsResponse, true);
    }

    private void registerUserReceiver() {
        MyCenterLog.info(TAG, "registerUserReceiver");
        // The receiver is unregistered in onDestroy only when this field is non-null, so it must
        // be assigned before registration.
        userInfoReceiver = new UserInfoReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE");
        registerReceiver(userInfoReceiver, filter);
    }

    private static class ClickStatusBarConsumer extends WeakConsumer<MyMedalsActivity, ClickStatusBarEvent> {

        ClickStatusBarConsumer(MyMedalsActivity weakTarget) {
            super(weakTarget);
        }

        @Override
        public void onAccept(@NonNull MyMedalsActivity outer, @NonNull ClickStatusBarEvent o) {
            outer.resetScrollState();
            MyCenterLog.info(TAG, "ClickStatusBarConsumer, accept");
        }
    }

    /**
     * Snaps the nested layout to its top only after a status-bar click has armed isScrolling and
     * the list is within rang pixels of its start. For example, with rang 80 a scrollY of -200
     * returns at once, while -50 passes and resets scrollY to 0.
     */
    private void handleScrollOffset(int rang) {
        if (scrollY < -rang || !isScrolling) {
            return;
        }
        isScrolling = false;
        nestedLayout.scrollToTop();
        scrollY = 0;
    }

    private void setHeadBg() {
        if (headBg == null) {
            return;
        }
        String key = "setHeadBg";
        int screenWidth = DisplayUtil.getScreenWidth(this);
        MyCenterLog.info(TAG, key + ", screenWidth:" + screenWidth);
        // A screen width of exactly 2200 px gets its own drawable ahead of the tablet check; every
        // other width uses the tablet or phone image.
        if (screenWidth == 2200) {
            headBg.setBackgroundResource(R.drawable.img_bg_medal_tahiti);
        } else if (DisplayUtil.isTablet(this)) {
            MyCenterLog.info(TAG, key + " , this PAD resource");
            headBg.setBackgroundResource(R.drawable.img_card_medal);
        } else {
            MyCenterLog.info(TAG, key + " , this Phone resource");
            headBg.setBackgroundResource(R.drawable.img_bg_medal);
        }
    }

    private void initViewModel() {
        // The concrete ViewModel class comes from the medal provider, so the cast relies on that
        // class being a MedalViewModel.
        medalViewModel = (MedalViewModel) ViewModelFactory.get(this,
                MedalFactoryProvider.getProvider().getMedalsViewModelClass());

        // Observing with this activity as lifecycle owner delivers responses only while the
        // activity is active and drops the observer when it is destroyed.
        medalViewModel.getMedalsData().observe(this, response -> updateMedals(response));
    }

    /**
     * Arms the snap and tries it at once against the head image height; if the list is scrolled
     * further than that, the RecyclerView listener retries against statusBarHeight as the user
     * scrolls back.
     */
    private void resetScrollState() {
        isScrolling = true;
        handleScrollOffset(headBg.getHeight());
        statusBarHeight = DisplayUtil.getStatusBarHeight(this);
    }

    private void setToolbar() {
        MyCenterLog.info(TAG, "setToolbar");
        // Marks the page as styled so showContentView will not call this again.
        isImmersive = true;
        StatusBarUtil.setTranslucentStatusBar(getWindow(), true);
        StatusBarUtil.adjustViewForStatusBar(medalToolbar, (int) ResourceUtil.getDimension(R.dimen.dp48),
                isInMultiWindowMode());
        // Starts fully transparent, matching a scroll offset of 0, which
        // changeToolbarAndStatusBarState then blends toward the sheet colour.
        medalToolbar.setBackgroundColor(getColor(R.color.mc_transpaent));

        final ImageView toolbarHomeView = medalToolbar.findViewById(R.id.img_home);
        toolbarHomeView.setImageResource(R.drawable.ic_emui_toolbar_back_white);
        toolbarHomeView.setBackgroundResource(R.drawable.selector_iv_menu_immersion);
        // In the light theme the white back arrow is tinted to the primary text colour;
        // changeToolbarAndStatusBarState returns early in that theme and does not tint the arrow
        // again.
        if (EmuiUtil.isLightTheme(this)) {
            ViewUtils.setImageTint(toolbarHomeView, getColor(R.color.emui_color_text_primary));
        }
        TextView toolbarTitleView = medalToolbar.findViewById(R.id.txt_title);
        int resId = getTitleResId();
        // A resource id of 0 means no title, so the text view keeps its layout default.
        if (resId != 0) {
            toolbarTitleView.setText(resId);
            toolbarTitleView.setTextColor(getColor(R.color.mc_trans_white));
        }
    }

    private void initListener() {
        MyCenterLog.info(TAG, "initListener");

        // Receives pairs of current offset and scroll range from the nested layout.
        scrollChangeListener = new IntPairListener() {
            @Override
            public void onIntPairChanged(int first, int second) {
                changeToolbarAndStatusBarState(first, second);
            }
        };

        itemClickListener = new ItemClickListener<AllMedalBean>() {
            @Override
            public void onItemClick(int index, AllMedalBean data) {
                MyCenterLog.info(TAG, "onItemClick");
                // Guests are sent to login and never reach itemClick.
                if (AccountUtils.isGuestMode()) {
                    launchLoginFlow(null);
                    return;
                }
                boolean islock = false;
                UserMedalInfo userMedalInfo = data.getUserMedalInfo();
                // A user medal status of 1 or 3 sets the locked flag; any other status, or no user
                // medal info, leaves it false.
                if (userMedalInfo != null
                        && (1 == userMedalInfo.getStatus()
                        || 3 == userMedalInfo.getStatus())) {
                    islock = true;
                }
                MyCenterLog.info(TAG, "onItemClick , islock : " + islock);
                itemClick(data.getMedalInfo(), islock);
            }
        };
    }

    /**
     * Opens a medal only when the click is not a rapid repeat, the info is present and a network
     * is available. For the user's own medals it routes by medal id and locale H5 URL; for another
     * user it shows the detail dialog built from that user's uid.
     */
    private void itemClick(MedalInfo medalInfo, boolean isLocked) {
        MyCenterLog.info(TAG, "itemClick");
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.info(TAG, "itemClick , whetherResponeClick");
            return;
        }
        if (medalInfo == null) {
            MyCenterLog.info(TAG, "itemClick , medalInfo is null");
            return;
        }
        String key = "itemClick";
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.info(TAG, key + " , click medal , id " + medalInfo.getMedalID());
            if (TextUtils.isEmpty(otherUid)) {
                MedalRouter.openMedal(this, medalInfo.getMedalID(),
                        medalInfo.getH5URLWithLocale(LanguageUtil.getLocaleTag()), isLocked);
            } else {
                UserWearMedalInfo wearMedalInfo = new UserWearMedalInfo();
                wearMedalInfo.setMedalID(medalInfo.getMedalID());
                wearMedalInfo.setMedalImageUrl(medalInfo.getLightIconURL());
                wearMedalInfo.setUid(otherUid);
                MedalDetailDialog.getInstance().show(this, wearMedalInfo, false,
                        "medals_page_flow", null, false);
            }
        } else {
            MyCenterLog.info(TAG, key + " , network disabled");
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
        }
        // The click is reported even when there is no network; "1" marks a click on another user's
        // medal wall and "0" marks the user's own.
        String otherUserString = TextUtils.isEmpty(otherUid) ? "0" : "1";
        MyCenterAnalytics.reportMedalClick(TAG, "MYCENTER_CLICK_MEDAL_ITEM",
                medalInfo.getMedalID(), medalInfo.getName(), medalInfo.getProvider(), otherUserString);
    }

    /**
     * Fallback total display: only the plain "earned N medals" line is shown, and the rank and
     * separate layouts are hidden.
     */
    private void showEarnedMedalsNumber(int totalNumber) {
        separateTotalLayout.setVisibility(View.GONE);
        totalRelativeLayout.setVisibility(View.GONE);
        totalLayout.setVisibility(View.VISIBLE);
        String numberWithUnit = ResourceUtil.getQuantityString(R.plurals.mc_have_earn_number_medals_new,
                totalNumber);
        totalTextView.setText(String.format(Locale.ROOT, numberWithUnit, totalNumber));
    }

    private void adjustToolbarPadding() {
        StatusBarUtil.adjustViewForStatusBar(medalToolbar, (int) ResourceUtil.getDimension(R.dimen.dp48),
                isInMultiWindowMode());
        // Large screens get a dp12 inset on both sides; other screens get none.
        int toolbarPadding = DisplayUtil.isLargeScreen(this)
                ? ResourceUtil.getDimensionPixelSize(R.dimen.dp12) : 0;
        DisplayUtil.setPaddingStartEnd(medalToolbar, toolbarPadding, toolbarPadding);
    }

    /**
     * A fraction of 0 means the head is fully scrolled away and the top item becomes flat; any
     * other fraction restores the rounded corners. Only the view holder at adapter position 0 is
     * touched, and nothing is done if it is not currently laid out.
     */
    private void updateTopItemBackground(float fraction) {
        if (fraction != 0.0f) {
            if (!isScrollTop) {
                isScrollTop = true;
                RecyclerView.ViewHolder topItemHolder =
                        medalRecyclerView.findViewHolderForAdapterPosition(0);
                if (topItemHolder != null) {
                    topItemHolder.itemView.setBackgroundResource(R.drawable.mc_corners_24_bg);
                }
            }
        } else if (isScrollTop) {
            isScrollTop = false;
            RecyclerView.ViewHolder topItemHolder =
                    medalRecyclerView.findViewHolderForAdapterPosition(0);
            if (topItemHolder != null) {
                topItemHolder.itemView.setBackgroundColor(getColor(R.color.emui_bottomsheet_bg));
            }
        }
    }

    /**
     * Converts the nested scroll offset into a 0..1 fraction and blends toolbar and status-bar
     * colours. For example, scrollY 30 of range 120 gives 0.25 scrolled and 0.75 as the blend
     * fraction, close to the transparent header colours.
     */
    private void changeToolbarAndStatusBarState(int scrollY, int rangScrollY) {
        // Guards the division below against a zero range.
        if (rangScrollY == 0) {
            MyCenterLog.info(TAG, "changeToolbarAndStatusBarState , rangScrollY == 0");
            return;
        }
        float offsetPercent = 1.0f * scrollY / rangScrollY;
        // Offsets beyond the range leave the last colours in place.
        if (offsetPercent > 1.0f) {
            MyCenterLog.info(TAG, "changeToolbarAndStatusBarState , offsetPercent > 100% return");
            return;
        }

        // Inverted so that 1 means the header is fully shown and 0 means it is fully hidden;
        // ArgbEvaluator returns its first colour at 0 and its second at 1.
        float newOffsetPercent = 1.0f - offsetPercent;
        updateTopItemBackground(newOffsetPercent);
        Integer toolbarTitleColor = (Integer) argbEvaluator.evaluate(newOffsetPercent,
                getColor(R.color.emui_color_text_primary), getColor(R.color.mc_trans_white));
        TextView toolbarTitle = medalToolbar.findViewById(R.id.txt_title);
        toolbarTitle.setTextColor(toolbarTitleColor);
        Integer toolbarBgColor = (Integer) argbEvaluator.evaluate(newOffsetPercent,
                getColor(R.color.emui_bottomsheet_bg), getColor(R.color.mc_trans_white));
        medalToolbar.setBackgroundColor(toolbarBgColor);
        Integer toolbarMoreColor;

        if (EmuiUtil.isHwTintEnabled()) {
            if (EmuiUtil.isLightTheme(this)) {
                return;
            }
            // Switches the status bar style once more than 60% of the range is scrolled; for
            // example, 90 of 120 gives 0.75 and calls setTranslucentStatusBar with false.
            if ((1.0f - newOffsetPercent) > 0.6) {
                MyCenterLog.info(TAG, "changeToolbarAndStatusBarState , isLight : false");
                StatusBarUtil.setTranslucentStatusBar(getWindow(), false);
            } else {
                MyCenterLog.info(TAG, "changeToolbarAndStatusBarState , isLight : true");
                StatusBarUtil.setTranslucentStatusBar(getWindow(), true);
            }
            toolbarMoreColor = (Integer) argbEvaluator.evaluate(newOffsetPercent,
                    getColor(R.color.emui_black), getColor(R.color.mc_color_white));
        } else {
            // In the light theme both branches stop here, so the status bar and back arrow keep
            // the styling set by setToolbar.
            if (EmuiUtil.isLightTheme(this)) {
                return;
            }
            Integer color = (Integer) argbEvaluator.evaluate(newOffsetPercent,
                    getColor(R.color.mc_color_white), getColor(R.color.mc_color_black));
            StatusBarUtil.setStatusBarColor(this, color);
            toolbarMoreColor = (Integer) argbEvaluator.evaluate(newOffsetPercent,
                    getColor(R.color.emui_black), getColor(R.color.mc_color_white));
        }

        ImageView iconView = medalToolbar.findViewById(R.id.img_home);
        iconView.setColorFilter(toolbarMoreColor);
    }

    /**
     * Guests see a tappable guest prompt instead of the medal header, and the wall tip is hidden;
     * otherwise the header and tip are shown.
     */
    private void updateGuestView() {
        TextView txtMedalGuest = findViewById(R.id.tx_medal_guest);
        RelativeLayout txtMedal = findViewById(R.id.tx_medals);
        if (AccountUtils.isGuestMode()) {
            txtMedal.setVisibility(View.GONE);
            txtMedalGuest.setVisibility(View.VISIBLE);
            // MedalGuestClickListener checks guest mode again at click time, so these listeners
            // act only while guest mode holds.
            txtMedalGuest.setOnClickListener(new MedalGuestClickListener());
            userIcon.setOnClickListener(new MedalGuestClickListener());
            wallTipTextView.setVisibility(View.GONE);
        } else {
            txtMedal.setVisibility(View.VISIBLE);
            txtMedalGuest.setVisibility(View.GONE);
            wallTipTextView.setVisibility(View.VISIBLE);
        }
    }

    private void openMyMedals(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(FROM_KEY, TAG);
        // 跳转到勋章列表页（为本人）
        bundle.putString(OTHER_UID_KEY, "");
        // This replaces the TAG value put above, so the list page receives OTHER_UID_DRAWER_KEY as
        // its source.
        bundle.putString(FROM_KEY, OTHER_UID_DRAWER_KEY);
        InternalJump.startUriRouterWithParams(this, "/medallist",
                null, bundle, -1);

        // report the click on "view my medals"
        Map<String, String> params = new HashMap<>();
        params.put("pageId", "0208");
        params.put("pageName", "medal_page");
        MyCenterAnalytics.reportEventWithParams("", "MYCENTER_CLICK_VIEW_MEDAL", params);
    }

    /**
     * The toolbar styling and nested layout set-up run only the first time content is shown,
     * because setToolbar sets isImmersive.
     */
    @Override
    public void showContentView() {
        super.showContentView();
        MyCenterLog.info(TAG, "showContent");
        if (isImmersive) {
            return;
        }
        MyCenterLog.info(TAG, "showContent , non immersion style");
        setToolbar();
        if (nestedLayout != null) {
            MyCenterLog.info(TAG, "showContent , auto full orientation layout");
            nestedLayout.initLayout();
        }
    }

    /**
     * Reads the launch extras, binds views and listeners, builds the adapter and presenter, and
     * registers the receiver and bus subscription. initViewModel and initListener must run before
     * the listeners are attached to the nested layout and adapter.
     */
    @Override
    protected void initPageContent() {
        MyCenterLog.info(TAG, "initView");
        SafeIntent intent = getIntent();
        fromPage = IntentUtil.getStringExtraSafe(intent, FROM_KEY);
        otherUid = IntentUtil.getStringExtraSafe(intent, OTHER_UID_KEY);
        // A uid equal to the signed-in account's id also counts as the user's own wall; otherUid
        // itself is kept, so itemClick still takes the other-user dialog path.
        boolean isMySelf = TextUtils.isEmpty(otherUid);
        if (!isMySelf) {
            AccountInfo accountInfo = AccountUtils.getAccountInfo();
            if (accountInfo != null) {
                isMySelf = TextUtils.equals(accountInfo.getAccountUserId(), otherUid);
                MyCenterLog.info(TAG, "initView otherUid is myself: " + isMySelf);
            }
        }

        StatusBarUtil.setTranslucentStatusBar(getWindow(), true);
        getWindow().setBackgroundDrawableResource(R.drawable.mc_bottomsheet_bg);
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_bottomsheet_bg));

        userIcon = findViewById(R.id.medals_icon);
        headBg = findViewById(R.id.medals_head_bg);
        medalRecyclerView = findViewById(R.id.medal_rv);
        nestedLayout = findViewById(R.id.medals_fl);
        totalLayout = findViewById(R.id.ll_medals_total);
        totalRelativeLayout = findViewById(R.id.rl_medals_total);
        totalTextView = findViewById(R.id.medals_total_ll);
        totalRankTextView = findViewById(R.id.medals_total_rl);
        rankingTextView = findViewById(R.id.medals_ranking);
        wallTipTextView = findViewById(R.id.medals_wall_tip);
        separateTotalLayout = findViewById(R.id.rl_separate_medals_total);
        TextView viewMyMedals = findViewById(R.id.tv_view_my_medals);
        // The "view my medals" link appears only when the page shows someone else's medals.
        if (!isMySelf) {
            viewMyMedals.setVisibility(View.VISIBLE);
            viewMyMedals.setOnClickListener(view -> openMyMedals(view));
        }

        argbEvaluator = new ArgbEvaluator();

        initViewModel();
        initListener();

        setHeadBg();
        nestedLayout.setOnScrollChangeListener(scrollChangeListener);
        nestedLayout.setOverSize((int) ResourceUtil.getDimension(R.dimen.dp24));
        MedalProvider medalProvider = MedalFactoryProvider.getProvider();
        medalAdapter = medalProvider.getMedalAdapter(this, medalRecyclerView, isMySelf);
        medalAdapter.setItemListener(itemClickListener);
        medalRecyclerView.setHasFixedSize(true);
        medalRecyclerView.setLayoutManager(new BaseLinearLayoutManager(this));
        medalRecyclerView.setAdapter(medalAdapter);
        // The presenter is built with otherUid, so it requests the medals of whichever user the
        // page shows.
        medalPresenter = medalProvider.getMedalsPresenterImpl(this, otherUid);
        medalPresenter.attachView(this);
        // Passes the intent's serviceid extra to the presenter; an absent extra is passed as
        // whatever getStringExtraSafe returns.
        medalPresenter.onMedalsError(IntentUtil.getStringExtraSafe(getIntent(), "serviceid"));
        registerUserReceiver();

        LinearLayout linearLayout = findViewById(R.id.ll_toolbar);
        final int margin = (int) ResourceUtil.getDimension(R.dimen.page_margin_right_left);
        linearLayout.setPadding(0, 0, 0, 0);

        DisplayUtil.setMarginStartEnd(wallTipTextView, margin, margin);
        DisplayUtil.setMarginStartEnd(separateTotalLayout, margin, margin);

        medalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling toward later items, so scrollY becomes more
                // negative the further the list is scrolled down.
                scrollY -= dy;
                handleScrollOffset(statusBarHeight);
            }
        });
        busSubscription = RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
                new ClickStatusBarConsumer(this), AndroidSchedulers.mainThread());
        // medalToolbar is assigned only here. adjustToolbarPadding and every toolbar colour change
        // read it, so this must stay before them.
        medalToolbar = findViewById(R.id.medal_toolbar);
        medalToolbar.findViewById(R.id.img_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the home icon carries this listener, so the id check always matches here.
                if (view.getId() ==  R.id.img_home) {
                    MyMedalsActivity.this.onBackPressed();
                }
            }
        });
        adjustToolbarPadding();
        updateGuestView();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    public void showUserIcon(String userIconUrl) {
        MyCenterLog.info(TAG, "showUserIcon");
        if (null != userIcon) {
            MyCenterLog.info(TAG, "showUserIcon , set icon");
            // Falls back to the default avatar drawable both while loading and when loading fails.
            GlideUtil.loadCircle(this, userIcon, userIconUrl,
                    R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar);
        }
    }

    @Override
    public void loadData() {
        MyCenterLog.info(TAG, "onLoadData");
        // The presenter is null until initPageContent has run, so an earlier call is ignored.
        if (null != medalPresenter) {
            MyCenterLog.info(TAG, "onLoadData , request medal list.");
            medalPresenter.requestMedalsList();
        }
    }

    /**
     * Queues one popup per bean with AppStateManager and records each in popupList, so onDestroy
     * can clean it up.
     */
    @Override
    public void showNewMedalPop(List<AllMedalBean> list) {
        MyCenterLog.info(TAG, "showNewMedalPop");
        for (AllMedalBean bean : list) {
            AppDialog popup = new NewMedalPopup(bean);
            AppStateManager.getInstance().addPopup(popup);
            popupList.add(popup);
        }
    }

    @Override
    public void showMedalsList(@NonNull List<CustomBean> list) {
        MyCenterLog.info(TAG, "showMedalsList");
        if (medalAdapter != null) {
            // The list counts as scrolled past the head when the nested scroll equals head height
            // minus the dp24 over-size minus the toolbar height; isScrollTop is then false,
            // matching the flat top-item state that updateTopItemBackground sets at fraction 0.
            boolean isTop = (headBg.getHeight() - (int) ResourceUtil.getDimension(R.dimen.dp24)
                    - medalToolbar.getHeight()) == nestedLayout.getScrollY();
            MyCenterLog.info(TAG, "showMedalsList , set data isScrollTop: " + isTop);
            isScrollTop = !isTop;
            medalAdapter.setScrollTop(isScrollTop);
            medalAdapter.setData(list);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void updateUserIcon() {
        // Always loads the signed-in account's photo, even when the page shows another user's
        // medals.
        showUserIcon(AccountService.getInstance().getUserPhotoUrl());
    }

    @Override
    public void showWallTip(String wallTip) {
        // An empty tip leaves the previous text in place.
        if (!TextUtils.isEmpty(wallTip)) {
            wallTipTextView.setText(wallTip);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_medals_bar;
    }

    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.info(TAG, "getBiInfo");
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("0208");
        pageInfo.setPageName("medal_page");
        // biPageStep is inherited, and fromPage is the source page read from the launch intent.
        pageInfo.setPageStep(biPageStep);
        pageInfo.addCustomParam("lastpage", fromPage);
        return pageInfo;
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        super.onGuestModeChanged(isGuestMode);
        updateGuestView();
        if (null != medalPresenter) {
            MyCenterLog.info(TAG, "userModeChanged , request medal list.");
            medalPresenter.requestMedalsList();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_medals;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyCenterLog.info(TAG, "onConfigurationChanged");
        if (null != medalAdapter) {
            // Rebinds every item so the rows pick up resources for the new configuration.
            medalAdapter.notifyDataSetChanged();
            MyCenterLog.infoWithFlag(TAG, "onConfigurationChanged , adapter notifyDataSetChanged", false);
        }
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE
                || orientation == Configuration.ORIENTATION_PORTRAIT) {
            MyCenterLog.info(TAG, "onConfigurationChanged , orientation landscape or portrait");
            // Width or tablet state may change with orientation, so the head image is chosen
            // again.
            setHeadBg();
            if (isImmersive) {
                MyCenterLog.info(TAG, "onConfigurationChanged , immersion style");
                if (nestedLayout != null) {
                    MyCenterLog.info(TAG, "onConfigurationChanged , auto full orientation layout");
                    nestedLayout.initLayout();
                }
            }
        }
        // Runs on every configuration change, since multi-window mode and large-screen state
        // affect the toolbar insets.
        adjustToolbarPadding();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores otherUid saved by onSaveInstanceState under the same key.
        if (savedInstanceState != null) {
            SafeBundle safeBundle = new SafeBundle(savedInstanceState);
            otherUid = safeBundle.getString(OTHER_UID_KEY);
        }
    }

    @Override
    protected void onDestroy() {
        MyCenterLog.info(TAG, "onDestroy");
        // Tears down everything this activity registered: presenter, receiver, adapter listener
        // and animator, queued popups, the nested layout's settings observer and the bus
        // subscription.
        String key = "onDestroy";
        if (medalPresenter != null) {
            MyCenterLog.info(TAG, key + " , presenter destroy");
            medalPresenter.onDestroy();
        }
        if (userInfoReceiver != null) {
            MyCenterLog.info(TAG, key + " , unregister receiver");
            unregisterReceiver(userInfoReceiver);
        }
        if (null != medalAdapter) {
            MyCenterLog.info(TAG, key + " , adapter destroy ");
            medalAdapter.setItemListener(null);
            medalAdapter.releaseShakeAnimator();
        }
        // Each popup is both dismissed and removed from AppStateManager, so none is shown after
        // the activity has gone.
        for (AppDialog dialog : popupList) {
            dialog.dismiss();
            AppStateManager.getInstance().removePopup(dialog);
        }

        if (null != nestedLayout) {
            nestedLayout.unregisterSettingsObserver();
        }
        RxBus.getInstance().unregister(busSubscription);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SafeBundle sadeBundleOut = new SafeBundle(outState);
        // Saves otherUid so a recreated activity can restore it in onCreate.
        sadeBundleOut.putString(OTHER_UID_KEY, otherUid);
        super.onSaveInstanceState(sadeBundleOut.e());
    }

    @Override
    protected void onStart() {
        super.onStart();
        MyCenterLog.info(TAG, "onStart");
        // Reloads the medals and avatar each time the page becomes visible, which covers returning
        // from a medal detail page; nothing happens before the presenter exists.
        if (null != medalPresenter) {
            medalPresenter.requestMedalsList();
            updateUserIcon();
        }
    }

    @Override
    public void showBusinessPop(List<AllMedalBean> list) {
        MyCenterLog.info(TAG, "showBusinessPop: " + this);
        // All beans go into a single popup, unlike showNewMedalPop, which creates one popup per
        // bean.
        AppDialog popup = new BusinessMedalPopup(list);
        AppStateManager.getInstance().addPopup(popup);
        popupList.add(popup);
    }

    @Override
    public void showMedalsTotal(int totalNumber, String rankPercentage) {
        MyCenterLog.info(TAG, "showMedalsTotal");
        if (null == totalTextView || null == totalRankTextView) {
            return;
        }

        MyCenterLog.info(TAG, "showMedalsNum , set medal num : " + totalNumber);
        if (totalNumber > 0) {
            // Unparsable text yields 0, which fails the range test and falls back to the
            // count-only display.
            int ranking = StringParseUtil.parseInt(rankPercentage, 0);
            if (ranking > 0 && ranking < 100) {
                // Total rank display
                totalRelativeLayout.setVisibility(View.VISIBLE);
                totalLayout.setVisibility(View.GONE);
                separateTotalLayout.setVisibility(View.GONE);

                String numberWithUnit = ResourceUtil.getQuantityString(R.plurals.mc_have_earn_number_medals_new,
                        totalNumber);

                totalRankTextView.setText(String.format(Locale.ROOT, numberWithUnit, totalNumber));
                String language = Locale.getDefault().getLanguage();
                // zh, bo and ug locales show the complementary percentage
                if (language.contains("zh") || TextUtils.equals("bo", language) || TextUtils.equals("ug", language)) {
                    ranking = 100 - ranking;
                }
                String percent = NumberFormatUtil.formatPercent(
                        NumberUtil.safeDivide(ranking,
                                100.0f), 0);
                String rankPercent = ResourceUtil.getStringWithArg(R.string.mc_medals_ranking_beyond,
                        percent);
                rankingTextView.setText(rankPercent);
                return;
            } else {
                // invalid ranking
                MyCenterLog.error(TAG, "showRankPercentage error: " + rankPercentage);
            }
        }
        // Reached when the total is 0 or less, or when the rank is out of range.
        showEarnedMedalsNumber(totalNumber);
    }

    private static class MedalGuestClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Guest mode is checked again at click time; the jump-out is reported to ClickTracker
            // only when a view is present, but the analytics event and login flow run either way.
            if (AccountUtils.isGuestMode()) {
                if (view != null) {
                    ClickTracker.reportJumpOut(view.getContext(), HmsPackageHelper.getInstance().getHmsPackageName());
                }
                MyCenterAnalytics.reportJumpOutThirdApp("", "",
                        HmsPackageHelper.getInstance().getHmsPackageName(), "Medal",
                        false);
                AccountService.getInstance().startLoginFlow(null);
            }
        }
    }
}
