/*
 * Hosts a web page fragment in an activity and manages the toolbar, share and course menu icons,
 * title, immersive header and window-size adjustments around it. initPageContent reads intent
 * extras, then finds or creates the WebViewFragment, registers itself as the fragment's page
 * listener and hands it campaign info. The fragment then calls back through the WebViewInterface
 * and WebPageListener methods to change the title, menu, immersion range and page URL. A global
 * layout listener keeps the root view height matched to the visible window area. startActivity
 * records when a launch should suppress the back-to-home step that openHomePage checks later.
 */
package com.huawei.mycenter.module.webview.view;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.AppVisibilityHelper;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.WebViewUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.DisplayUtil;
import unnamed.EventRecord;
import unnamed.LoadingController;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.PrimitiveConsumers;
import unnamed.ScreenStateHelper;
import unnamed.ShareDialog;
import unnamed.ShareUtil;
import unnamed.StateListener;
import unnamed.TaskAwardEvent;
import unnamed.EventTopic;
import unnamed.ThirdInvokeManager;
import unnamed.WebPageListener;

/**
 *主页面用来承载webview相关
 */
public class WebViewActivity extends BaseActivity implements WebViewInterface, WebPageListener, StateListener {
    private TextView webTitleView;

    private WebViewFragment webFragment;

    /**
     * Read from intent extras in initPageContent and posted together with taskAwardUniqueId by
     * postTaskAward.
     */
    private String jsIdString;

    private String taskAwardUniqueId;

    /**
     * Created disabled in initPageContent and enabled by the first setImmersionRange call. It is
     * set to null in onDestroy, so later immersion calls do nothing.
     */
    private LoadingController immersionHelper;
    /**
     * Registered in onResume, then unregistered and set to null in onPause. The next resume
     * recreates it when it is null.
     */
    private ScreenStateHelper eventHelper;

    private static final String TAG = "WebViewActivity";

    /**
     * A single builder reused by every share report, so each report overwrites the fields set by
     * the previous one.
     */
    private final EventRecord.Builder shareBiBuilder = new EventRecord.Builder();

    // 网页是否以全屏模式打开
    private boolean isFullscreen = false;

    /**
     * Set by the fragment through setPageUrl; finish reads its pageId query parameter.
     */
    private String pageUrl;
    private FrameLayout contentFrame;
    /**
     * First child of the window's content frame; its height is rewritten by adjustFrameHeight.
     */
    View contentRootView;
    FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Visible bottom edge last applied by adjustFrameHeight; it starts at 0, so the first call
     * always applies a height.
     */
    int lastVisibleBottom;
    /**
     * Created on the first activity result with request code 10001 and reused for later ones.
     */
    private ShareUtil.WeiboShareCallback shareListener;

    // 上次第三方唤醒生效的时间
    private long ignoreBackStartTime = 0L;

    // 忽略第三方唤醒的返回
    private boolean ignoreNeedBack = false;

    // 强刷标志位
    private boolean pendingRefresh = false;

    // 底部弹框webview样式标志位
    private boolean colorBottomSheet = false;

    /**
     * Fills the shared builder with the request time and URL stored in preferences (0 and "" when
     * absent), the current time as response time, and the status code as text. Callers pass 0 for
     * success, 1 for cancel and 2 for failure.
     */
    private void reportShareResult(int resultCode, String resultStr) {
        EventRecord.Builder builder = shareBiBuilder;
        builder.setRequestTime(PreferenceManager.getInstance().getLong("campaign_share_bi_request_time", 0L));
        builder.setUrl(PreferenceManager.getInstance().getString("share_bi_url", ""));
        builder.setResponseTime(System.currentTimeMillis());
        builder.setStatusCode(String.valueOf(resultCode));
        builder.setSceneResult(resultStr);
        builder.setSceneType(18);
        builder.setScene("campaign");
        builder.build().reportStatusAsync();
    }

    /**
     * Returns true only when the launch URI's backto parameter equals the fixed service remind URI
     * and the route starts. The applyTab value is appended as "&applyTab=<value>" to that URI. It
     * returns false when there is no data, when backto differs, or when no activity handles the
     * route.
     */
    private boolean handleServiceRemind() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            return false;
        }
        String serviceRemindPath = "hwmycenter://com.huawei.mycenter/serviceremind?from=mycenter";
        String from = UriSafeUtil.getSafeParameter(uri, "backto");
        if (!serviceRemindPath.equals(from)) {
            return false;
        }
        String appId = UriSafeUtil.getSafeParameter(uri, "applyTab");
        try {
            Uri targetUri =
                    Uri.parse(serviceRemindPath.concat("&").concat("applyTab").concat("=").concat(appId));
            new RouteRequest(this, targetUri).start();
            return true;
        } catch (ActivityNotFoundException e) {
            MyCenterLog.warn(TAG, "activity not found");
            return false;
        }
    }

    /**
     * 根据窗口可见区域调整根布局高度
     */
    private void adjustFrameHeight() {
        if (contentRootView != null && !isFinishing()) {
            int visibleBottom = getVisibleBottom();
            // Requesting layout triggers another global layout pass, so this early return stops
            // the listener from looping once the height is settled.
            if (visibleBottom == lastVisibleBottom) {
                return;
            }
            int rootViewHeight = contentRootView.getRootView().getHeight();
            // Example: root height 2400 and visible bottom 2000 give softKeyHeight 400 and a new
            // height of 2000. A visible bottom at or below the root height's edge leaves the full
            // root height.
            int softKeyHeight = rootViewHeight - visibleBottom;
            if (softKeyHeight > 0) {
                contentLayoutParams.height = rootViewHeight - softKeyHeight;
            } else {
                contentLayoutParams.height = rootViewHeight;
            }
            contentRootView.requestLayout();
            lastVisibleBottom = visibleBottom;
        }
    }

    /**
     * 启动本页面或奖励页面时, 记录忽略第三方返回的时间
     *
     * @param intent intent
     */
    private void setIgnoreNeedBack(Intent intent) {
        // thirdInvokeNeedBack is inherited. Nothing is recorded unless it is 0.
        if (thirdInvokeNeedBack == 0 && intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // The flags must equal REORDER_TO_FRONT exactly; an intent combining it with other
            // flags continues past this check.
            if (safeIntent.getFlags() == Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) {
                MyCenterLog.info(TAG, "setIgnoreNeedBack(), flags is FLAG_ACTIVITY_REORDER_TO_FRONT");
                return;
            }
            // An explicit intent counts only when it targets this same activity class. An intent
            // without a component counts only when its data path is "/reward".
            ComponentName componentName = safeIntent.getComponent();
            if (componentName != null) {
                if (!TextUtils.equals(componentName.getClassName(), getClass().getName())) {
                    return;
                }
                MyCenterLog.info(TAG, "setIgnoreNeedBack(), componentName equals packageName");
            } else {
                Uri uri = safeIntent.getData();
                if (uri == null || !"/reward".equals(uri.getPath())) {
                    return;
                }
                MyCenterLog.info(TAG, "setIgnoreNeedBack(), data path equals reward");
            }
            // Clears the extra on the outgoing intent and stamps the time, so openHomePage can
            // skip its work within 500 ms of this launch.
            intent.putExtra("extra_third_invoke_need_back", 0);
            ignoreBackStartTime = System.currentTimeMillis();
            this.ignoreNeedBack = true;
        }
    }

    /**
     * Screen on/off changes reported by eventHelper are ignored.
     */
    @Override
    public void onStateChanged(boolean isScreenOn) {
    }

    @Override
    protected void initPageContent() {
        jsIdString = IntentUtil.getStringExtraFromIntent(getIntent(), "js_id_string");
        taskAwardUniqueId = IntentUtil.getStringExtraFromIntent(getIntent(),
                "TASK_AWARD_UNIQUEID");
        colorBottomSheet = IntentUtil.getBooleanExtra(getIntent(),
                "color_bottom_sheet_flag", false);
        webTitleView = (TextView) findViewById(R.id.txt_title);
        contentFrame = (FrameLayout) findViewById(R.id.frame_webview);
        eventHelper = new ScreenStateHelper(this, this);

        ThirdInvokeManager.getInstance().init();

        // Must run before applyBottomSheetStyle, which dereferences webFragment.
        initWebFragment();
        applyBottomSheetStyle();

        immersionHelper = new LoadingController(this, toolbar, R.id.iv_share);
        if (colorBottomSheet) {
            immersionHelper.setBackgroundColor(WebViewActivity.this.getColor(R.color.emui_bottomsheet_bg));
        }
        immersionHelper.bind(this);
        immersionHelper.setEnabled(false);

        // If the content frame is missing, contentRootView stays null and adjustFrameHeight
        // returns at once.
        FrameLayout content = findViewById(android.R.id.content);
        if (content != null) {
            contentRootView = content.getChildAt(0);
            contentRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adjustFrameHeight();
                }
            });
            contentLayoutParams = (FrameLayout.LayoutParams) contentRootView.getLayoutParams();
        }

        // Fullscreen applies only when the intent data's hwmcfullscreen parameter is exactly "1".
        // The condition assigns the field as well as testing it.
        String isFullscreen = WebViewUtil.getQueryParam(getIntent().getDataString(), "hwmcfullscreen");
        MyCenterLog.debug(TAG, "isFullscreen： " + isFullscreen);
        if (this.isFullscreen = "1".equals(isFullscreen)) {
            toolbar.setVisibility(View.GONE);
            View homeImage = findViewById(R.id.web_img_home);
            int topMargin = ColumnLayoutUtil.getPaddingForState(this, isInMultiWindowMode());
            ViewGroup.LayoutParams params = homeImage.getLayoutParams();
            // The top margin and the close click listener are set only when the home image uses
            // FrameLayout params.
            if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) params;
                imgParams.topMargin = topMargin;
                homeImage.setLayoutParams(imgParams);
                homeImage.setOnClickListener(this::onCloseClicked);
            }
        }
        // Applies the multi-window bottom margin once at start; onMultiWindowModeChanged reapplies
        // it later.
        changeFrameHeight();

        // An "h5_task_activity_finish" event on the LEVEL channel closes the page through
        // superFinish, which bypasses the check in finish.
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addKeys("h5_task_activity_finish");
        builder.addChannel(EventTopic.LEVEL);
        builder.bindBasic(this, (PrimitiveConsumers.Action) this::superFinish);
    }

    @Override
    public void setShareVisible(boolean isShareVisible) {
        MyCenterLog.info(TAG, "isShare");
        menuLayout.setVisibility(isShareVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    /**
     * Consumes the flag, so updateIntentInfo runs once per setPendingRefresh(true).
     */
    public void reloadIfPending() {
        if (pendingRefresh) {
            pendingRefresh = false;
            webFragment.updateIntentInfo();
        }
    }

    /**
     * 增加右上角
     */
    @Override
    public void addMenuImage(View.OnClickListener listener, boolean cleanLayout, int type) {
        MyCenterLog.info(TAG, "addMenuImage");
        // Existing icons are removed only when cleanLayout is set; otherwise the new icon is added
        // next to them. Types other than 0 and 1 add nothing.
        if (cleanLayout && menuLayout.getChildCount() > 0) {
            menuLayout.removeAllViews();
        }

        int resId = 0;
        int viewId = 0;
        switch (type) {
            case 0:
                resId = R.drawable.ic_share_normal;
                viewId = R.id.iv_share;
                addToolbarIcon(resId, viewId, listener);
                break;
            case 1:
                resId = R.drawable.ic_course_menu;
                viewId = R.id.iv_course_entrance;
                addToolbarIcon(resId, viewId, listener);
                break;
            default:
                break;
        }
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    @Override
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setFullscreenHomeVisible(boolean isShown) {
        // Outside fullscreen mode the home image is left unchanged.
        if (isFullscreen) {
            findViewById(R.id.web_img_home).setVisibility(isShown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Forwards the offset to the fragment's locateByRequestCode unchanged.
     */
    public void setTopOffset(int offsetDP) {
        webFragment.locateByRequestCode(offsetDP);
    }

    public void postTaskAward() {
        RxBus.getInstance().post(new TaskAwardEvent(jsIdString, taskAwardUniqueId));
    }

    @Override
    public void updateImmersionState(int webCode) {
        if (immersionHelper != null) {
            immersionHelper.updateState(webCode, this);
        }
    }

    @Override
    public void onFullscreenChanged(boolean isShow) {
        // In fullscreen mode a hide request keeps the toolbar gone; show requests are ignored
        // here.
        if (!isShow && isFullscreen) {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        if (webFragment != null) {
            webFragment.loadData();
        }
    }

    @Override
    protected void openHomePage() {
        // Checks run in order: the service remind route wins, then a previous HomeActivity stops
        // the call. After that, a launch recorded by setIgnoreNeedBack skips the call. Example:
        // stamped at t and called at t+300 returns early; called at t+800 reaches the base method.
        if (handleServiceRemind()) {
            return;
        }
        if (AppUtil.isActivityOfClass(ActivityTracker.getInstance().getPreviousActivity(null),
                "com.huawei.mycenter.module.main.view.HomeActivity")) {
            return;
        }

        if (ignoreNeedBack) {
            long intentTime = Math.abs(System.currentTimeMillis() - ignoreBackStartTime);
            MyCenterLog.warn(TAG, "backTo() ignoreNeedBack is true");
            if (intentTime <= 500L) {
                MyCenterLog.warn(TAG, "backTo() currentTime < 500ms");
                return;
            }
        }
        super.openHomePage();
    }

    @Override
    public void finish() {
        // Finishing is ignored while the page URL's pageId is "servicemessageredirect";
        // onCloseClicked is blocked the same way.
        String useSystemBack = WebViewUtil.getQueryParam(this.pageUrl, "pageId");
        if (!TextUtils.isEmpty(useSystemBack) && "servicemessageredirect".equals(useSystemBack)) {
            return;
        }
        super.finish();
    }

    /**
     * Closes without the pageId check in finish.
     */
    private void superFinish() {
        super.finish();
    }

    @Override
    public int getImmersionHeight() {
        // Converts the status bar height to dp and adds 48. A 24dp status bar gives 72, and a
        // missing resource gives 48.
        Resources resources = getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int heightDp = DisplayUtil.pxToDp(this, resId > 0 ? resources.getDimensionPixelSize(resId) : 0);
        return heightDp + 48;
    }

    @Override
    public void setTitleText(String title) {
        // Skipped while finishing. setTitle mirrors the text into the activity title.
        if (webTitleView != null && !isFinishing()) {
            webTitleView.setText(title);
            setTitle(webTitleView.getText());
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        // Null until initWebFragment has run.
        if (webFragment == null) {
            return null;
        }
        return webFragment.createPageTracker();
    }

    private void initWebFragment() {
        // Looks the fragment up by tag first, so one restored after recreation is reused instead
        // of a second one being added. commitAllowingStateLoss avoids an exception if state was
        // already saved.
        webFragment =
                (WebViewFragment) getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getSimpleName());
        if (webFragment == null) {
            String layoutID = getLayoutId();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            webFragment = WebViewFragment.newInstance(layoutID);
            ft.add(R.id.frame_webview, webFragment, WebViewFragment.class.getSimpleName());
            ft.commitAllowingStateLoss();
        }
        // Runs for both the restored and the new fragment, so each gets the listener and the
        // campaign info.
        webFragment.setWebPageListener(this);
        passIntentDataToFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment sees every result unless the activity is finishing; request code 10001 also
        // goes to the share callback below.
        if (webFragment != null && !isFinishing()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 10001) {
            if (shareListener == null) {
                shareListener = new ShareUtil.WeiboShareCallback() {
                    @Override
                    public void onShareCancel() {
                        super.onShareCancel();
                        reportShareResult(1, "share cancel");
                    }

                    @Override
                    public void onShareFail() {
                        super.onShareFail();
                        reportShareResult(2, "share fail");
                    }

                    @Override
                    public void onShareSuccess() {
                        super.onShareSuccess();
                        reportShareResult(0, "share success");
                    }
                };
            }
            ShareUtil.handleWeiboIntent(data, shareListener);
        }
        // Returning from another activity can change the visible area, so the height is rechecked.
        adjustFrameHeight();
    }

    @Override
    public void onBackPressed() {
        MyCenterLog.info(TAG, "onBackPressed() webview activity");
        // The fragment decides how back navigation works; the base behaviour runs only when there
        // is no fragment.
        if (webFragment != null) {
            MyCenterLog.info(TAG, "onBackPressed() send to fragment");
            webFragment.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the recorded background time when the page is created.
        AppVisibilityHelper.getInstance().clearBackgroundTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // container is inherited; its child views are removed on destroy.
        if (container != null) {
            container.removeAllViews();
        }
        if (immersionHelper != null) {
            immersionHelper = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press while the share dialog is showing only dismisses the dialog and consumes
        // the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        changeFrameHeight();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so the helper is only registered while the
        // activity is resumed.
        if (eventHelper != null) {
            eventHelper.unregister();
            eventHelper = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (eventHelper == null) {
            eventHelper = new ScreenStateHelper(this, this);
        }
        eventHelper.register();
        AppVisibilityHelper.getInstance().handleAppToForeground();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The background time is recorded only when the activity stops without finishing.
        if (!isFinishing()) {
            // 记录应用退到后台的时间
            AppVisibilityHelper.getInstance().recordAppToBackground();
        }
    }

    /**
     * 设置沉浸式的范围
     *
     * @param dpHeight 沉浸式的高度
     */
    @Override
    public void setImmersionRange(int dpHeight) {
        if (immersionHelper != null) {
            // The first call enables the controller and refreshes it. Later calls only update the
            // range, converted from dp to px.
            if (!immersionHelper.isEnabled()) {
                immersionHelper.setEnabled(true);
                immersionHelper.refresh(this);
            }
            immersionHelper.setRange(DisplayUtil.dpToPx(this, dpHeight));
        }
    }

    private void changeFrameHeight() {
        MyCenterLog.warn(TAG, "changeFrameHeight()");
        // Margins change only when getMultiWindowOffset returns 32. The bottom margin then equals
        // the navigation bar height in multi-window mode, and 0 otherwise.
        if(ScreenUtils.getMultiWindowOffset(this) == 32){
            if (contentFrame != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
                if (isInMultiWindowMode()) {
                    params.setMargins(0, 0, 0, StatusBarUtil.getNavigationBarHeight(this));
                    MyCenterLog.warn(TAG, "changeFrameHeight(), mulWindow and float");
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
                contentFrame.setLayoutParams(params);
            }
        }
    }

    /**
     * Reads the window's visible frame through bottom_view and makes that view visible as a side
     * step.
     */
    private int getVisibleBottom() {
        Rect rect = new Rect();
        View view = findViewById(R.id.bottom_view);
        view.getWindowVisibleDisplayFrame(rect);
        view.setVisibility(View.VISIBLE);
        return rect.bottom;
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        // Every launch through this overload passes through setIgnoreNeedBack before the activity
        // starts.
        setIgnoreNeedBack(intent);
        super.startActivity(intent, options);
    }

    /**
     * 传递intent中的数据给webfragment
     */
    private void passIntentDataToFragment() {
        // Each value defaults to an empty string. "id" is preferred over
        // "intent_extra_campaign_id" when both keys are present.
        SafeBundle bundle = IntentUtil.getExtrasBundle(getIntent());
        String appModule = "";
        String appId = "";
        String campaignName = "";
        if (bundle.a("module")) {
            appModule = bundle.n("module");
        }

        if (bundle.a("id")) {
            appId = bundle.n("id");
        } else if (bundle.a("intent_extra_campaign_id")) {
            appId = bundle.n("intent_extra_campaign_id");
        }

        if (bundle.a("name")) {
            campaignName = bundle.n("name");
        }

        MyCenterLog.log(TAG, "getIntentDataFromH5 ,  module: " + appModule + ", id: " + appId +
                ", campaignName:" + campaignName, false);
        webFragment.setCampaignInfo(appModule, appId, campaignName);
    }

    private String getLayoutId() {
        MyCenterLog.info(TAG, "getLayoutID");
        Intent it = getIntent();
        // The layout id extra is handed to WebViewFragment.newInstance in initWebFragment.
        return IntentUtil.getStringExtraFromIntent(it, "animat_layout_id");
    }

    /**
     * 底部弹框webview的展示样式设置
     */
    private void applyBottomSheetStyle() {
        // Gives the fragment the toolbar and picks the navigation bar colour from the bottom sheet
        // flag.
        webFragment.setToolbar(toolbar);
        StatusBarUtil.setNavigationBarColor(this, colorBottomSheet ? getColor(R.color.emui_bottomsheet_bg) : getColor(R.color.emui_color_subbg));
    }

    public WebViewFragment getWebFragment() {
        return webFragment;
    }

    private void onCloseClicked(View v) {
        // Goes through the overridden finish, so the pageId check still applies.
        finish();
    }
}
