/*
 * Hosts the detail page of one community circle. onCreate picks the hosted fragment from the
 * "circleType" extra, wires the toolbar buttons and subscribes to tab events on RxBus. Public
 * setters and getters let other code supply the Circle and reach the follow button, the title and
 * the icon tints. The stored circle feeds both the share data and the join request. A join goes
 * through the view model, and its result comes back in onJoinResponse. Tab events update
 * pageParam, which prepareShareInfo appends to the share URL, so the shared link carries the
 * selected tab.
 */
package com.huawei.mycenter.community.activity;

import unnamed.AccountUtils;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.bundle.community.bean.CircleStatusMsg;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.community.fragment.BaseCircleFragment;
import com.huawei.mycenter.community.fragment.CommunityCircleFragment;
import com.huawei.mycenter.community.fragment.CustomCircleFragment;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.ShareDialog;
import unnamed.CircleDetailViewModel;
import unnamed.PageInfo;
import unnamed.ShareUtil;
import unnamed.CircleTabEvent;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.ViewStyleUtil;
import unnamed.CircleConfigListener;
import unnamed.PhoneDeviceInfo;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

public class CircleActivity extends CommunityBaseActivity implements CircleConfigListener {
    private static final String TAG = "CircleActivity";
    /**
     * Subscription for CircleTabEvent; it is created in onCreate and handed back to
     * RxBus.unregister in onDestroy.
     */
    private Disposable busSubscription;
    private ImageView homeButton;
    private TextView titleView;
    private TextView followButton;
    /**
     * Set only through setCircle. Sharing and joining check it for null before they read its
     * profile.
     */
    private Circle circle;
    private ImageView shareButton;
    /**
     * Replaced each time prepareShareInfo gets past its checks; when that method returns early,
     * this keeps its previous value.
     */
    private ShareInfo shareInfo;
    private BaseCircleFragment circleFragment;
    private CircleDetailViewModel viewModel;
    /**
     * Stored and returned for the CircleConfigListener getter and setter; nothing else in this
     * class reads it.
     */
    private Map<String, String> customConfig;
    /**
     * Either empty or "&pageName=<tab>". setPageParam sets it, and it is inserted into the share
     * URL before the fixed trailing parameters.
     */
    private String pageParam = "";

    /**
     * Rebuilds the share data and then shows the dialog. The status bar takes the navigation color
     * while the dialog is up and goes back to the page background color on dismiss. The analytics
     * click is reported only when both the circle and its profile exist.
     */
    private void shareCircle(View view) {
        MyCenterLog.info(TAG, "clickShare");
        prepareShareInfo();
        ShareDialog backPressHandler = ShareDialog.create(this, shareInfo, 0);
        // Screen readers skip the page behind the dialog.
        // The dismiss listener sets it back to YES.
        getWindow().getDecorView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        backPressHandler.show();
        StatusBarUtil.setStatusBarColor(this, ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.navigation_bg));
        backPressHandler.setOnDismissListener(() -> {
            StatusBarUtil.setStatusBarColor(this, ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
            getWindow().getDecorView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The focus event returns accessibility focus to the share button that
            // was tapped.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        });
        if (circle == null) {
            return;
        }
        CircleProfile profile = circle.getProfile();
        if (profile == null) {
            return;
        }
        // The extension is a JSON object that carries the circle name and circle id; it is passed
        // as the extension argument of the report.
        Map<String, Object> extensions = new HashMap<>();
        extensions.put("circleName", profile.getName());
        extensions.put("circleId", profile.getCircleId());
        String extension = JsonUtil.toJson(extensions);
        AnalyticsReporter.reportEvent("CLICK_POST_SHARE", "CIRCLE", profile.getCircleId(), profile.getName(),
                TAG, null, null, null, null, null, null, extension, null);
    }

    /**
     * Builds shareInfo from the circle profile and also sets the share button's visibility. The
     * button is hidden when the profile's extension map is null or lacks "shareURL", and shown
     * otherwise. A null circle or profile returns without touching either.
     */
    private void prepareShareInfo() {
        if (circle == null) {
            return;
        }
        CircleProfile profile = circle.getProfile();
        if (profile == null) {
            return;
        }
        Map<String, String> extensions = profile.obtainExtension();
        if (extensions == null || !extensions.containsKey("shareURL")) {
            MyCenterLog.error(TAG, "circle.extensions = null || shareURL = null, unable to share!");
            shareButton.setVisibility(View.GONE);
            return;
        }
        shareButton.setVisibility(View.VISIBLE);
        shareInfo = new ShareInfo();
        shareInfo.setTitle(profile.getName());
        shareInfo.setContent(profile.getTitle());
        shareInfo.setIconURL(profile.getIconURL());
        String url = extensions.get("shareURL");
        // With shareURL "base", brand "B", version name "1.0" and pageParam "&pageName=hot", the
        // result is "base&brand=B&mcClientVer=1.0&pageName=hot&from=browser&needback=0". With no
        // tab selected, the pageName part is absent.
        StringBuilder sb = new StringBuilder();
        sb.append(url)
                .append("&brand=").append(PhoneDeviceInfo.getTerminalBrand())
                .append("&mcClientVer=").append(PackageUtils.getVersionName(this))
                .append(pageParam)
                .append("&from=browser&needback=0");
        shareInfo.setUrl(sb.toString());
        shareInfo.setModuleType("TOPIC");
        shareInfo.setModuleId(profile.getCircleId());
        shareInfo.setModuleName(TAG);
        shareInfo.setPageName(TAG);
        shareInfo.setClickKey("CLICK_TOPIC_SHARE_TO");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The click is reported before the guest check, so taps from guests are counted too. Guests
     * are sent to login. Signed-in users trigger joinCircle, whose outcome arrives later through
     * onJoinResponse.
     */
    private void onFollowClicked(View view) {
        if (viewModel == null || circle == null) {
            return;
        }
        CircleProfile profile = circle.getProfile();
        AnalyticsReporter.reportEvent("CLICK_CIRCLE_FOLLOW", "CIRCLE", CircleInfoUtil.getCircleId(profile),
                CircleInfoUtil.getCircleName(profile), TAG, null, null, null, null, null, null, null, null);
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow(null);
        } else {
            viewModel.joinCircle(circle);
        }
    }

    /**
     * Observer for the view model's join result. On success, the top follow button is hidden and
     * the fragment is marked as followed before the profile check, so the UI updates even without
     * a profile. The result intent and the CircleStatusMsg are sent only when a profile is
     * available.
     */
    private void onJoinResponse(CircleJoinResponse response) {
        if (response.isSuccess()) {
            followButton.setVisibility(View.GONE);
            if (circleFragment != null) {
                circleFragment.setBtnFollowState(true);
            }
            ToastUtils.showShortToastById(R.string.mc_community_joined_circle);
            if (circle == null || circle.getProfile() == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("concern_mark_key", 1);
            intent.putExtra("circleId", circle.getProfile().getCircleId());
            // The caller receives result code 258 with concern_mark_key 1 and the circle id once
            // this activity finishes.
            setResult(258, intent);
            RxBus.getInstance().post(new CircleStatusMsg(true, circle.getProfile().getCircleId()));
        } else {
            // A failed join shows the generic server error toast, formatted with a fixed code.
            ToastUtils.showToast(ResourceUtil.formatString(com.huawei.mycenter.commonkit.R.string.mc_server_error_toast, "60518"));
        }
    }

    /**
     * Places the toolbar below the status bar by setting its top margin to the current status bar
     * height. It runs in initView and again on every multi-window change.
     */
    private void updateToolbarMargin() {
        int margin = DisplayUtil.getStatusBarHeight(this);
        Toolbar toolbar = findViewById(R.id.ac_circle_detail_title_toolbar);
        ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin = margin;
    }

    @Override
    public void onMultiWindowChanged(boolean inMultiWindow) {
        super.onMultiWindowChanged(inMultiWindow);
        updateToolbarMargin();
    }

    /**
     * Binds the toolbar views and their click handlers. The title starts fully transparent (alpha
     * 0) and is exposed through getTitleView.
     */
    private void initView() {
        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this::onBackClicked);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setAlpha(0);
        shareButton = findViewById(R.id.ac_circle_title_ico_share);
        shareButton.setOnClickListener(this::shareCircle);
        ViewStyleUtil.setIconTint(shareButton, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_text_primary));
        followButton = findViewById(R.id.btn_follow_top);
        followButton.setOnClickListener(this::onFollowClicked);
        updateToolbarMargin();
    }

    /**
     * The follow button is public so code outside the activity can change it; onJoinResponse also
     * hides it after a successful join.
     */
    public TextView getFollowButton() {
        return followButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * Each of the three tint setters recolors the back and share icons together, using one fixed
     * color resource.
     */
    public void setIconsPrimaryColor() {
        int color = ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_color_text_primary);
        ViewStyleUtil.setIconTint(homeButton, color);
        ViewStyleUtil.setIconTint(shareButton, color);
    }

    public void setCircle(Circle circle) {
        this.circle = circle;
    }

    public void setIconsBlackColor() {
        int color = ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_color_toolbar_black);
        ViewStyleUtil.setIconTint(homeButton, color);
        ViewStyleUtil.setIconTint(shareButton, color);
    }

    public void setIconsWhiteColor() {
        int color = ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_color_toolbar_white);
        ViewStyleUtil.setIconTint(homeButton, color);
        ViewStyleUtil.setIconTint(shareButton, color);
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected void initPageContent() {

    }

    /**
     * Every result is passed on to the hosted fragment first. Request code 10001 is then handed to
     * ShareUtil.handleWeiboIntent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (circleFragment != null) {
            circleFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 10001) {
            ShareUtil.handleWeiboIntent(data, null);
        }
    }

    /**
     * The fragment is committed synchronously, so findFragmentByTag can return it on the next
     * statement. The join observer is registered before initView wires the follow button, which is
     * what starts joins.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        StatusBarUtil.setStatusBarStyle(getWindow(), !DarkModeUtil.isDarkMode(this));
        // isShowing and getInstance are static, so a share dialog left open from an earlier page
        // is closed here.
        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }
        String circleType = getIntent().getStringExtra("circleType");
        // A circleType of "nova" selects CustomCircleFragment. Any other value, including a
        // missing extra (null), selects CommunityCircleFragment. The type is also passed on in the
        // fragment's arguments.
        Class<? extends BaseCircleFragment> fragmentClass = TextUtils.equals(circleType, "nova") ?
                CustomCircleFragment.class : CommunityCircleFragment.class;
        Bundle arguments = new Bundle();
        arguments.putString("circleType", circleType);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_circle_container, fragmentClass, arguments, "circle_fragment").commitNowAllowingStateLoss();
        circleFragment = (BaseCircleFragment)
                getSupportFragmentManager().findFragmentByTag("circle_fragment");
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned across configuration changes; NewInstanceFactory builds it with its no-argument
        // constructor.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CircleDetailViewModel.class);
        viewModel.init();
        viewModel.getJoinResult().observe(this, this::onJoinResponse);
        initView();
        // Tab events are delivered on the main thread, and each one rebuilds the share data with
        // the new page name.
        busSubscription = RxBus.getInstance().registerOn(CircleTabEvent.class, new Consumer<CircleTabEvent>() {
            @Override
            public void accept(CircleTabEvent event) throws Exception {
                setPageParam(event.getPageName());
            }
        }, AndroidSchedulers.mainThread());
    }

    /**
     * Removes the fragment synchronously and ends the bus subscription, so tab events stop
     * reaching this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().beginTransaction().remove(circleFragment).commitNowAllowingStateLoss();
        RxBus.getInstance().unregister(busSubscription);
    }

    /**
     * The back key closes an open share dialog and is consumed; otherwise normal key handling
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onGuestModeChanged(boolean isUserModel) {
        super.onGuestModeChanged(isUserModel);
        if (circleFragment != null) {
            circleFragment.onUserModeChanged(isUserModel);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public void loadData() {

    }

    /**
     * Reports load error code 10003 before the default error display.
     */
    @Override
    public void showError(String errorType, String error) {
        reportErrorCode(10003);
        super.showError(errorType, error);
    }

    @Override
    public Map<String, String> getCircleCustomConfig() {
        return customConfig;
    }

    @Override
    public void setCircleCustomConfig(Map<String, String> customConfig) {
        this.customConfig = customConfig;
    }

    /**
     * An empty or null tab name clears the parameter, and "hot" becomes "&pageName=hot". The share
     * data is rebuilt at once, which also refreshes the share button's visibility.
     */
    private void setPageParam(String tabName) {
        pageParam = TextUtils.isEmpty(tabName) ? "" : ("&pageName=" + tabName);
        prepareShareInfo();
    }
}
