/*
 * Gives every page a shared frame and lifecycle: onCreate sets the activity_base layout with a
 * toolbar and a content container, inflates the subclass layout into the container, then runs
 * initPage (onPreInit, readPageStep, initToolbar, initPageContent, an offline check, reporter
 * creation). Loading, error, no-network and empty views are inflated lazily from ViewStubs;
 * pageState records which one is shown, and messageHandler drives the delayed loading view and the
 * retry-then-loadData path. Most framework overrides call super inside try/catch, log failures and
 * return false or null. finish may open the home page for externally launched pages, and onDestroy
 * undoes the registrations made in onCreate.
 */
package com.huawei.mycenter.commonkit.base.view.activity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.assist.AssistContent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.ContentObserver;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.dynamicfeature.plugin.language.LanguagePlugin;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.bean.UserModeEvent;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.WeakReferenceHandler;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.activity.SafeFragmentActivity;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SysCfgUtil;
import unnamed.ReportManager;
import unnamed.CommonPreferences;
import unnamed.DisplayUtil;
import unnamed.ViewStyleUtil;
import unnamed.EmuiUtil;
import unnamed.LoginFlowListener;
import unnamed.DialogClickListener;
import unnamed.RouterCacheCleaner;
import unnamed.SystemConfigUtil;
import unnamed.AccountUtils;
import unnamed.MyCenterLog;
import unnamed.TextHolder;
import unnamed.DialogHelper;
import unnamed.PageInfo;
import unnamed.AppStateManager;
import unnamed.ActivityProvider;
import unnamed.ActivityLifecycleHelper;

public abstract class BaseActivity extends SafeFragmentActivity implements ActivityProvider {
    private static final String TAG = "BaseActivity";

    /**
     * Intent extra read in onCreate into thirdInvokeNeedBack, with 1 when absent; a value of 0
     * makes finish open the home page unless the message-center activity is tracked.
     */
    private static final String EXTRA_THIRD_INVOKE_NEED_BACK = "extra_third_invoke_need_back";

    private static final String EXTRA_THIRD_INVOKE_BACK_TO = "extra_third_invoke_back_to";

    /**
     * Query parameter looked up on the intent data URI by hasBackToParam; any non-empty value
     * makes handleBackNavigation open the home page.
     */
    private static final String PARAM_BACK_TO = "backto";

    /**
     * Intent extra holding the page step: readPageStep reads it with default 1, and
     * startActivity(Intent, Bundle) writes biPageStep + 1 into each intent it starts.
     */
    private static final String BI_PAGE_STEP = "bi_page_step";

    /**
     * Compared with the target package after an ActivityNotFoundException; a failed start aimed at
     * this package shows no toast.
     */
    private static final String MYCENTER_PACKAGE_NAME = "com.huawei.mycenter";

    /**
     * Values of pageState. Each show method sets its value only when its view could be obtained,
     * adjustStateViewLayout uses it to pick the view to move, and computeContentTopOffset picks a
     * smaller gap for STATE_LOADING.
     */
    private static final int STATE_CONTENT = 1;

    private static final int STATE_LOADING = 2;

    private static final int STATE_ERROR = 3;

    private static final int STATE_NOT_CONNECTED = 4;

    private static final int STATE_EMPTY = 5;

    /**
     * 第三方唤起时传入的返回标记，默认为1
     */
    protected int thirdInvokeNeedBack = 1;

    /**
     * BI上报的页面step，默认为1
     */
    protected int biPageStep = 1;

    // 页面状态
    protected int pageState = STATE_CONTENT;

    /**
     * Toolbar views are bound from activity_base in onCreate; initToolbar and
     * getToolbarHeightOffset use toolbar, titleView and homeButton without null checks whenever
     * hasToolbar returns true.
     */
    protected TextView titleView;

    protected ImageView homeButton;

    protected LinearLayout toolbar;

    protected LinearLayout toolbarContainer;

    protected LinearLayout menuLayout;

    protected ViewGroup rootView;

    /**
     * Holds the subclass layout from getLayoutResId. State methods hide it (GONE) or keep its
     * space (INVISIBLE while loading), and showContentView makes it visible again.
     */
    public FrameLayout container;

    /**
     * Each state view starts null and is filled the first time its ViewStub is inflated; later
     * calls reuse the same view.
     */
    protected View loadingView;

    protected View emptyView;

    private View errorView;

    /**
     * 网络未连接时展示布局
     */
    protected View networkView;

    /**
     * Filled once, when the error stub is first inflated, so later showError calls keep the first
     * message and code.
     */
    TextView errorMessageView;

    /**
     * Set in onCreate from DisplayUtil.supportsOrientationLock; when true, onConfigurationChanged
     * reapplies the orientation rule on every change.
     */
    protected boolean needsUserModeCheck;

    /**
     * Exists only when needsNavBarObserver returned true in onCreate; onDestroy unregisters it and
     * sets it to null.
     */
    private ContentObserver navBarObserver;

    /**
     * Carries LOADING_TIMEOUT for showLoadingWithDelay and LOAD_DATA for retries. showContentView,
     * showNetworkError, showError and showEmptyView remove a pending LOADING_TIMEOUT so the
     * loading view cannot cover their result; onDestroy clears everything.
     */
    private MessageHandler messageHandler = new MessageHandler(this);

    /**
     * Subscription made in onCreate before any view setup and passed to RxBus.unregister first
     * thing in onDestroy.
     */
    private Disposable userModeSubscription;

    /**
     * Created at the end of initPage or earlier by getPageReporter; reportPageState sends nothing
     * while it is null.
     */
    private PageInfo pageReporter;

    /**
     * Shared by all instances and holding only activities whose isAppLifecycleTracked returned
     * false. Entries are weak so the list does not keep finished activities alive; it stays null
     * until the first such activity is created.
     */
    private static List<WeakReference<BaseActivity>> activityStack;

    /**
     * The connect button opens wireless settings. Tapping the error view or a no-network view
     * shows loading and posts LOAD_DATA 300 ms later. Any other id is only logged. onDestroy sets
     * this field to null and detaches it from the views.
     */
    private OnClickListener retryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_connect_network) {
                JumpUtil.jumpWirelessSettings(BaseActivity.this);
            } else if (viewId == R.id.view_load_error
                    || viewId == R.id.view_network_not_connected
                    || viewId == R.id.hwid_network_not_connected) {
                showLoading();
                // The network is checked when LOAD_DATA is delivered, not now, so a connection
                // made during the 300 ms still leads to loadData; otherwise the no-network view
                // returns.
                messageHandler.sendEmptyMessageDelayed(MessageHandler.LOAD_DATA, 300L);
            } else {
                MyCenterLog.notice(TAG, "has not bind listener", false);
            }
        }
    };

    /**
     * Holds the activity weakly because the bus subscription outlives no activity only if
     * onDestroy unregisters it. onAccept is reached with a non-null activity.
     */
    private static class UserModeConsumer extends WeakConsumer<BaseActivity, UserModeEvent> {
        public UserModeConsumer(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull BaseActivity activity, @NonNull UserModeEvent event) {
            MyCenterLog.debug(TAG, "UserModeChangeConsumer " + activity.getClass().getSimpleName()
                    + " accept isGuestMode: " + event.isGuestMode());
            // Subclasses react by overriding onGuestModeChanged, which is empty here.
            activity.onGuestModeChanged(event.isGuestMode());
        }
    }

    /**
     * Keeps the activity through WeakReferenceHandler, so a queued message does not hold the page;
     * handleMessage is given the activity as a non-null argument.
     */
    private static class MessageHandler extends WeakReferenceHandler<BaseActivity> {

        /**
         * LOADING_TIMEOUT shows the loading view; LOAD_DATA calls loadData if connected and
         * showNetworkError if not. Other codes are ignored.
         */
        static final int LOADING_TIMEOUT = 1;

        static final int LOAD_DATA = 5;

        public MessageHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        protected void handleMessage(@NonNull BaseActivity activity, @NonNull Message msg) {
            switch (msg.what) {
                case LOADING_TIMEOUT:
                    MyCenterLog.debug(TAG, "handleMessage...");
                    activity.showLoading();
                    break;
                case LOAD_DATA:
                    if (NetworkUtils.isNetworkConnected()) {
                        activity.loadData();
                    } else {
                        activity.showNetworkError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inner class so it can call onNavBarChanged on its activity; onChange runs on the Handler
     * passed in, which onCreate creates on its own thread.
     */
    private class NavBarObserver extends ContentObserver {
        public NavBarObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            BaseActivity.this.onNavBarChanged();
        }
    }

    /**
     * Callback given to AccountUtils.hasLoginAccount from onResume. The page goes to the guide
     * when no account is logged in or the stored ACCOUNT_ID equals -1; a missing id reads as an
     * empty string and does not count as logged out. Example: hasLogin true with ACCOUNT_ID -1
     * still clears the router cache and starts the guide.
     */
    private void handleUserModeOnResume(boolean hasLogin) {
        boolean isLoginOut = "-1".equals(CommonPreferences.getInstance().getString("ACCOUNT_ID", ""));
        MyCenterLog.info(TAG, getClass().getSimpleName() + " :onResume user mode hasLogin: " + hasLogin
                + " isLoginOut: " + isLoginOut);
        if (!hasLogin || isLoginOut) {
            // 未登录或已退出登录时，清理缓存并跳转引导页
            RouterCacheCleaner.clearCache();
            InternalJump.startUriRouter(BaseActivity.this, "/guide/guide", null, -1);
        }
    }

    /**
     * Walks activityStack from the last added entry to the first, skipping null and cleared
     * references, and calls onFinishForced on each live activity before emptying the list.
     * Activities registered with the application instead are not in the list. Since onFinishForced
     * is empty here, an activity closes only if its subclass overrides it.
     */
    public static void finishAllActivities() {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        // 从尾部开始由顶向底finish
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i) == null) {
                continue;
            }
            BaseActivity baseActivity = activityStack.get(i).get();
            if (baseActivity == null) {
                continue;
            }
            baseActivity.onFinishForced();
        }

        activityStack.clear();
    }

    /**
     * Removes every entry that is null, whose referent is cleared, or that refers to the given
     * activity, so dead references are purged on each destroy. Called at the end of onDestroy
     * whichever registration path onCreate took.
     */
    private void removeFromStack(BaseActivity activity) {
        if (activityStack == null) {
            return;
        }
        Iterator<WeakReference<BaseActivity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            WeakReference<BaseActivity> item = iterator.next();
            // Only entries whose referent is alive and is a different activity are kept.
            if (item != null && item.get() != null && item.get() != activity) {
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * Hook called by finishAllActivities; empty by default.
     */
    protected void onFinishForced() {
    }

    /**
     * Called with true from onResume, unless isResumeSkipped, and with false from onPause after
     * super. Nothing is sent if isReportingEnabled returns false or no reporter exists yet.
     */
    private void reportPageState(boolean isResume) {
        if (!isReportingEnabled() || pageReporter == null) {
            return;
        }
        if (isResume) {
            ReportManager.getInstance().onReportResume(this.pageReporter);
        } else {
            ReportManager.getInstance().onReportPause(this.pageReporter);
        }
    }

    /**
     * Subclasses returning false turn off both resume and pause reports for the page.
     */
    protected boolean isReportingEnabled() {
        return true;
    }

    /**
     * The tablet check comes first, so a tablet gives MODE_PAD in portrait and MODE_PAD_LAND
     * otherwise. A non-tablet gives MODE_MATE_X_OPEN when DisplayUtil reports an expanded fold,
     * else MODE_PHONE. Runs in onCreate and on each configuration change before
     * onLayoutChangedHook.
     */
    private void updateViewMode() {
        if (DisplayUtil.isTablet(this)) {
            viewMode = ViewMode.MODE_PAD;
            if (!DisplayUtil.isPortrait(this)) {
                viewMode = ViewMode.MODE_PAD_LAND;
            }
        } else if (DisplayUtil.isFoldExpanded(this)) {
            viewMode = ViewMode.MODE_MATE_X_OPEN;
        } else {
            viewMode = ViewMode.MODE_PHONE;
        }
    }

    /**
     * Skipped when isOrientationLockEnabled returns false. On Android 8.0 a translucent or
     * floating activity that requests a fixed orientation makes the platform throw, so there the
     * requested orientation is cleared through reflection. Elsewhere DisplayUtil applies the
     * portrait rule with the given lock flag.
     */
    private void applyScreenOrientation(final boolean orientationLocked) {
        if (!isOrientationLockEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            fixActivityOrientation();
        } else {
            DisplayUtil.setPortraitUnlessTablet(this, orientationLocked);
        }
    }

    /**
     * Reads the hidden Window styleable array by reflection, obtains this theme's values for it,
     * and calls the hidden static ActivityInfo.isTranslucentOrFloating with them. Any reflection
     * failure is logged and leaves the result false, so the caller takes the normal orientation
     * path.
     */
    private boolean isWindowTranslucent() {
        int translucentOrFloating = 0;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getDeclaredField("Window");
            windowField.setAccessible(true);
            Object windowObject = windowField.get(null);
            if (windowObject instanceof int[]) {
                TypedArray typedArray = obtainStyledAttributes((int[]) windowObject);
                Method methodTrans = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                methodTrans.setAccessible(true);
                Object result = methodTrans.invoke(null, typedArray);
                if (result instanceof Boolean) {
                    translucentOrFloating = (Boolean) result ? 1 : 0;
                }
                methodTrans.setAccessible(false);
            }
        } catch (NoSuchMethodException exception) {
            MyCenterLog.info(TAG, "isTranslucentOrFloating, NoSuchMethodException.");
        } catch (InvocationTargetException exception) {
            MyCenterLog.info(TAG, "isTranslucentOrFloating, InvocationTargetException.");
        } catch (NoSuchFieldException exception) {
            MyCenterLog.info(TAG, "isTranslucentOrFloating, NoSuchFieldException.");
        } catch (IllegalAccessException exception) {
            MyCenterLog.info(TAG, "isTranslucentOrFloating, IllegalAccessException.");
        } catch (ClassNotFoundException exception) {
            MyCenterLog.info(TAG, "isTranslucentOrFloating, ClassNotFoundException.");
        }
        return translucentOrFloating == 1;
    }

    /**
     * If the system class exists and its static manager instance is set, overwrites the manager's
     * mContext field with the given context; onDestroy passes the application context. A missing
     * class or field, or denied access, is logged and ignored.
     */
    private static void fixGestureBoostLeak(Context context) {
        try {
            Class<?> gestureClass = Class.forName("android.gestureboost.GestureBoostManager");
            Field fieldManager = gestureClass.getDeclaredField("sGestureBoostManager");
            if (!fieldManager.isAccessible()) {
                fieldManager.setAccessible(true);
            }
            Field fieldContext = gestureClass.getDeclaredField("mContext");
            if (!fieldContext.isAccessible()) {
                fieldContext.setAccessible(true);
            }
            Object object = fieldManager.get(null);
            if (object != null) {
                fieldContext.set(object, context);
            }
        } catch (IllegalAccessException | ClassNotFoundException | NoSuchFieldException exception) {
            MyCenterLog.error(TAG, "fix sGestureBoostManager Leak failed."
                    + exception.getClass().getName(), false);
        }
    }

    /**
     * Sets the screenOrientation of the activity's private mActivityInfo to
     * SCREEN_ORIENTATION_UNSPECIFIED through reflection; a missing field or denied access is only
     * logged, and then no orientation is changed.
     */
    private void fixActivityOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            Object activityInfoObj = activityInfoField.get(this);
            if (activityInfoObj instanceof ActivityInfo) {
                ((ActivityInfo) activityInfoObj).screenOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
            activityInfoField.setAccessible(false);
        } catch (IllegalAccessException exception) {
            MyCenterLog.info(TAG, "isTranslucentOrFloating, IllegalAccessException.");
        } catch (NoSuchFieldException exception) {
            MyCenterLog.info(TAG, "isTranslucentOrFloating, NoSuchFieldException.");
        }
    }

    /**
     * whether screen orientation should be applied.
     *
     * @return boolean
     */
    protected boolean isOrientationLockEnabled() {
        return true;
    }

    /**
     * Gives the top margin that places a state view's image at heightPercent of the root height,
     * minus the visible toolbar height and a gap of dp36 while loading or dp60 otherwise. Example:
     * a 2000 px root, 0.4, a 144 px toolbar and a 180 px gap give 800 - 144 - 180 = 476 px. Short
     * roots can yield a negative margin.
     */
    private int computeContentTopOffset(double heightPercent) {
        int toolbarHeightOffset = getToolbarHeightOffset();
        int dimension60 = (int) ResourceUtil.getDimension(R.dimen.dp60);
        int dimension36 = (int) ResourceUtil.getDimension(R.dimen.dp36);
        int contentTop = dimension60;
        if (this.pageState == STATE_LOADING) {
            contentTop = dimension36;
        }
        return (int) (heightPercent * rootView.getHeight() - toolbarHeightOffset - contentTop);
    }

    /**
     * The display side mode is applied only from EMUI SDK 21 on.
     */
    private void applyDisplayCutoutMode() {
        if (SystemConfigUtil.getEmuiSdkVersion() >= 21) {
            EmuiUtil.setDisplaySideMode(getWindow().getAttributes());
        }
    }

    /**
     * adjust empty content view top.
     */
    private void adjustStateViewLayout() {
        // Skipped for MODE_CENTER pages and before the root and toolbar are bound. The work waits
        // for the next global layout so rootView.getHeight is measured, moves whichever view
        // pageState names at that moment, then removes the listener, so each call adjusts at most
        // once.
        if (getLayoutMode() == LayoutMode.MODE_CENTER || rootView == null || toolbar == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        MyCenterLog.warn(TAG, "initEmptyShow: " + pageState);
                        if (pageState == STATE_EMPTY && emptyView != null) {
                            adjustEmptyViewTop((LinearLayout) emptyView.findViewById(R.id.layout_load_empty),
                                    emptyView.findViewById(R.id.iv_empty_img));
                        } else if (pageState == STATE_ERROR && errorView != null) {
                            adjustEmptyViewTop((LinearLayout) errorView.findViewById(R.id.layout_load_error),
                                    errorView.findViewById(R.id.iv_error));
                        } else if (pageState == STATE_NOT_CONNECTED && networkView != null) {
                            adjustEmptyViewTop((LinearLayout) networkView.findViewById(R.id.hwid_network_not_connected),
                                    networkView.findViewById(R.id.iv_network_not_connected));
                        } else if (pageState == STATE_LOADING && loadingView != null) {
                            adjustEmptyViewTop((LinearLayout) loadingView.findViewById(R.id.layout_loading),
                                    loadingView.findViewById(R.id.progress_loading));
                        }

                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    /**
     * Centres the state layout horizontally and moves the image down to half the root height in
     * landscape or 40% in portrait, less toolbar and gap. The found layout must be a LinearLayout,
     * because it is cast without a check.
     */
    private void adjustEmptyViewTop(LinearLayout layout, View imgView) {
        boolean landspace = !DisplayUtil.isPortrait(this);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int top = computeContentTopOffset(landspace ? 0.5 : 0.4);
        ViewStyleUtil.setMargins(imgView, 0, top, 0, 0);
    }

    /**
     * Cancels a pending delayed loading, hides all four state views and shows the container.
     * pageState becomes STATE_CONTENT only when the container is bound.
     */
    @Override
    public void showContentView() {
        if (messageHandler != null) {
            messageHandler.removeMessages(MessageHandler.LOADING_TIMEOUT);
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (networkView != null) {
            networkView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        if (container != null) {
            pageState = STATE_CONTENT;
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by NavBarObserver when the watched global setting changes; fires only if
     * needsNavBarObserver returned true during onCreate.
     */
    protected void onNavBarChanged() {
    }

    /**
     * Read once in onCreate; returning true registers an observer on the global
     * navigationbar_is_min setting.
     */
    protected boolean needsNavBarObserver() {
        return false;
    }

    /**
     * Read in onCreate: true registers the activity with the application, false adds it to the
     * static activityStack so finishAllActivities can reach it.
     */
    protected boolean isAppLifecycleTracked() {
        return true;
    }

    /**
     * When true and the activity is recreated from saved state, initPage restarts the app if
     * SysCfgUtil reports it has not been initialised.
     */
    protected boolean shouldGoToMainOnRestore() {
        return true;
    }

    /**
     * view mode.
     */
    public enum ViewMode {
        /**
         * 手机模式
         */
        MODE_PHONE,

        /**
         * 平板竖屏
         */
        MODE_PAD,

        /**
         * 平板横屏
         */
        MODE_PAD_LAND,

        /**
         * MateX展开模式
         */
        MODE_MATE_X_OPEN;
    }

    /**
     * Recomputed by updateViewMode in onCreate and in every onConfigurationChanged call.
     */
    protected ViewMode viewMode = ViewMode.MODE_PHONE;

    /**
     * whether has toolbar.
     *
     * @return boolean
     */
    protected boolean hasToolbar() {
        // Returning false makes initToolbar hide the toolbar and getToolbarHeightOffset return 0.
        return true;
    }

    /**
     * Checked only when hasToolbar is true; false hides titleView whether or not a title was set.
     */
    protected boolean isTitleVisible() {
        return true;
    }

    /**
     * True for any non-zero id from getTitleResId; the default 0 leaves titleView with its layout
     * text.
     */
    protected boolean hasTitleResId() {
        return getTitleResId() != 0;
    }

    /**
     * 向ToolBar中添加图标
     *
     * @param resID    图片id
     * @param id       图片所在的Layout设置id
     * @param listener 图片的监听事件
     */
    protected void addToolbarIcon(int resID, int id, OnClickListener listener) {
        // Gives the icon a dp48 square; addToolbarIconWithParams does the rest.
        int widthAndHeight = (int) getResources().getDimension(R.dimen.dp48);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthAndHeight, widthAndHeight);
        addToolbarIconWithParams(resID, id, params, listener);
    }

    /**
     * Appends the icon to the end of menuLayout, so icons appear in the order added; menuLayout
     * must already be bound by onCreate. A null params falls back to wrap-content width and
     * match-parent height.
     */
    protected void addToolbarIconWithParams(int resID, int id, LinearLayout.LayoutParams params,
                                            OnClickListener listener) {
        ImageView icon = new ImageView(this);
        StateListDrawable selected = new StateListDrawable();
        // A negative attribute matches when the state is absent, so the first entry covers
        // not-pressed and the second pressed.
        selected.addState(new int[] {-android.R.attr.state_pressed},
                getDrawable(R.drawable.shape_trans_rad4dp));
        selected.addState(new int[] {android.R.attr.state_pressed},
                getDrawable(R.drawable.shape_black_rad4dp));
        icon.setBackground(selected);
        icon.setImageDrawable(getDrawable(resID));
        icon.setId(id);
        icon.setClickable(true);
        icon.setFocusable(true);
        icon.setOnClickListener(listener);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        setImageDescription(icon, id);
        if (params == null) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }
        icon.setLayoutParams(params);
        menuLayout.addView(icon);
    }

    /**
     * Only the share and course-entrance ids receive a content description; icons with any other
     * id get none.
     */
    private void setImageDescription(ImageView imageView, int id) {
        if (imageView == null) {
            return;
        }
        int resId;
        if (id == R.id.iv_share) {
            resId = R.string.mc_medal_light_share;
        } else if (id == R.id.iv_course_entrance) {
            resId = R.string.mc_my_course;
        } else {
            return;
        }
        imageView.setContentDescription(ResourceUtil.getString(resId));
    }

    /**
     * Returns 0 when hasToolbar is false or the toolbar is not VISIBLE, so computeContentTopOffset
     * subtracts no toolbar height in those cases.
     */
    private int getToolbarHeightOffset() {
        if (hasToolbar() && toolbar.getVisibility() == View.VISIBLE) {
            // dp48为toolbar高度
            return (int) ResourceUtil.getDimension(R.dimen.dp48);
        }
        return 0;
    }

    /**
     * remove view by id.
     *
     * @param id the id of the view to remove, such as R.id.iv_share
     */
    protected void removeViewById(int id) {
        // Searches the whole window but removes from menuLayout only; nothing happens if the id is
        // not found or menuLayout is null.
        View view = findViewById(id);
        if (view != null && menuLayout != null) {
            menuLayout.removeView(view);
        }
    }

    /**
     * load data.
     */
    public abstract void loadData();

    /**
     * 网络错误的界面显示
     */
    @Override
    public void showNetworkError() {
        // On the first call inflates the network stub and attaches the retry listener to the outer
        // view, the connect button and the inner layout. When a view exists it sets
        // STATE_NOT_CONNECTED, shows and announces it and queues a layout adjustment. The other
        // state views and the container are hidden in every case; the container must be bound.
        if (messageHandler != null) {
            messageHandler.removeMessages(MessageHandler.LOADING_TIMEOUT);
        }
        if (networkView == null) {
            ViewStub stub = findViewById(R.id.stub_network);
            if (stub != null) {
                View subView = stub.inflate();
                networkView = subView.findViewById(R.id.view_network_not_connected);
                networkView.setOnClickListener(retryClickListener);
                networkView.setContentDescription(ResourceUtil.getString(R.string.mc_network_not_connected));
                subView.findViewById(R.id.btn_connect_network).setOnClickListener(retryClickListener);
                subView.findViewById(R.id.hwid_network_not_connected).setOnClickListener(retryClickListener);
            }
        }
        if (networkView != null) {
            pageState = STATE_NOT_CONNECTED;
            networkView.setVisibility(View.VISIBLE);
            networkView.announceForAccessibility(ResourceUtil.getString(R.string.mc_network_not_connected));
            adjustStateViewLayout();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        container.setVisibility(View.GONE);
    }

    /**
     * 数据加载错误界面显示
     *
     * @param errorMsg  错误信息
     * @param errorCode 错误码
     */
    @Override
    public void showError(String errorMsg, String errorCode) {
        // Like the other state methods, cancels a pending delayed loading first, then inflates the
        // error stub on first use.
        if (messageHandler != null) {
            messageHandler.removeMessages(MessageHandler.LOADING_TIMEOUT);
        }
        if (errorView == null) {
            ViewStub stub = findViewById(R.id.stub_error);
            if (stub != null) {
                View subView = stub.inflate();
                errorView = subView.findViewById(R.id.view_load_error);
                errorView.setOnClickListener(retryClickListener);
                errorMessageView = subView.findViewById(R.id.txt_error_msg);
                if (errorMessageView != null) {
                    // errorCode must not be null, since switching on a null String throws
                    // NullPointerException. Example: code 503 shows the dedicated server-busy
                    // string, and any other code formats errorMsg into the generic server-error
                    // text.
                    switch (errorCode) {
                        case "503":
                            errorMessageView.setText(R.string.mc_server_error_503);
                            break;
                        default:
                            errorMessageView.setText(ResourceUtil.format(
                                    R.string.mc_server_error_text, errorMsg));
                    }
                }

            }
        }
        if (errorView != null) {
            pageState = STATE_ERROR;
            errorView.setVisibility(View.VISIBLE);
            // Announcement is skipped when the message text is empty.
            if (errorMessageView != null && !TextUtils.isEmpty(errorMessageView.getText())) {
                errorView.announceForAccessibility(errorMessageView.getText());
            }
            adjustStateViewLayout();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (networkView != null) {
            networkView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Unlike the other state methods this does not cancel LOADING_TIMEOUT, because that
        // message itself calls showLoading. The container becomes INVISIBLE rather than GONE, so
        // it keeps its layout size behind the loading view.
        if (loadingView == null) {
            ViewStub stub = findViewById(R.id.stub_loading);
            if (stub != null) {
                View subView = stub.inflate();
                loadingView = subView.findViewById(R.id.view_loading);
            }
        }
        if (loadingView != null) {
            pageState = STATE_LOADING;
            loadingView.setVisibility(View.VISIBLE);
            loadingView.announceForAccessibility(ResourceUtil.getString(R.string.mc_loading));
            adjustStateViewLayout();
        }

        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (networkView != null) {
            networkView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        if (container != null) {
            container.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the loading view after the delay, unless a content, empty or error view comes first.
     */
    public void showLoadingWithDelay(long delayMillis) {
        // Each call queues another message. The first later call to showContentView, showError,
        // showNetworkError or showEmptyView removes all of them, so a fast result prevents the
        // loading view from appearing.
        messageHandler.sendEmptyMessageDelayed(MessageHandler.LOADING_TIMEOUT, delayMillis);
    }

    /**
     * Changes only the toolbar and the container; state views keep their visibility and pageState
     * is unchanged. Both views must already be bound.
     */
    public void hideToolbarAndContainer() {
        toolbar.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

    /**
     * hide all state views and the content container.
     */
    public void hideAllViews() {
        // pageState and any pending LOADING_TIMEOUT are left as they are, so a delayed loading
        // view can still appear afterwards.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (networkView != null) {
            networkView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * When false, initPage does not show the network error even if the device is offline at
     * creation.
     */
    public boolean isNetworkCheckEnabled() {
        return true;
    }

    public boolean isPageEnabled() {
        return true;
    }

    /**
     * Returning false makes finish skip the checks for the backto parameter and
     * thirdInvokeNeedBack.
     */
    protected boolean isThirdInvokeCheckEnabled() {
        return true;
    }

    /**
     * Returning false skips the login check that onResume otherwise runs for non-guest users.
     */
    protected boolean isUserModeListenEnabled() {
        return true;
    }

    /**
     * sub class should implement this method to init page content.
     */
    protected abstract void initPageContent();

    /**
     * 前置初始化页面内容
     *
     * @param savedInstanceState 保存的页面状态
     */
    protected void onPreInit(Bundle savedInstanceState) {
    }

    private void readPageStep() {
        // The default is 1 when the extra is absent. initPage calls this after onPreInit, so
        // onPreInit still sees the field default of 1.
        biPageStep = IntentUtil.getIntExtra(getIntent(), BI_PAGE_STEP, 1);
    }

    /**
     * 初始化toolbar：设置标题并处理返回按钮点击
     */
    protected void initToolbar() {
        // When hasToolbar is false the toolbar is hidden if bound and only a warning is logged if
        // not.
        if (hasToolbar()) {
            if (hasTitleResId()) {
                int titleResId = getTitleResId();
                if (titleResId != 0) {
                    titleView.setText(titleResId);
                }
            }
            if (!isTitleVisible()) {
                titleView.setVisibility(View.GONE);
            }
            homeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The home button goes through onBackPressed, so it behaves like the system
                    // back key, including the checks in finish.
                    if (v.getId() == R.id.img_home) {
                        BaseActivity.this.onBackPressed();
                    }
                }
            });
        } else {
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            } else {
                MyCenterLog.warn(TAG, "initActionBar...mToolbar is ull");
            }
        }
    }

    /**
     * 初始化界面代码
     * onPreInit initToolbar initPageContent，无网络时显示网络错误界面
     */
    private void initPage(@Nullable Bundle savedInstanceState) {
        // Order matters: onPreInit runs before the page step is read and before the toolbar and
        // content are set up, and the status bar is set transparent before initPageContent builds
        // the page.
        onPreInit(savedInstanceState);
        readPageStep();
        initToolbar();

        applyStatusBarStyle(true);

        // Only when recreated from saved state: if system configuration is not initialised,
        // JumpUtil.restartApp is called, and the rest of initPage still runs in this call.
        if (shouldGoToMainOnRestore() && savedInstanceState != null) {
            boolean sysCfgInited = SysCfgUtil.hasInited();
            MyCenterLog.info(TAG, "goto MainActivity sysCfgInited: " + sysCfgInited);
            if (!sysCfgInited) {
                JumpUtil.restartApp();
            }
        }

        initPageContent();
        // Checked after initPageContent so the no-network view replaces content that now exists;
        // pages without a content layout are never switched to it here.
        if (hasContentLayout() && isNetworkCheckEnabled() && NetworkUtils.isNetworkDisconnected()) {
            showNetworkError();
        }

        // Created unconditionally, replacing any reporter getPageReporter made earlier.
        pageReporter = createPageReporter();
    }

    /**
     * Sets the layout width of the subclass-chosen view to the eight-column width. Called at the
     * end of onCreate, on configuration changes and on multi-window changes; a null view leaves
     * widths alone.
     */
    public void refreshContentWidth() {
        View view = getWidthAdjustedView();
        if (view != null) {
            view.getLayoutParams().width = ColumnLayoutUtil.getEightColumnLayoutWidth(this);
        }
    }

    /**
     * MODE_CENTER turns adjustStateViewLayout off, leaving state views where their layouts put
     * them.
     */
    protected LayoutMode getLayoutMode() {
        return LayoutMode.MODE_SIX_FOUR;
    }

    /**
     * 需要根据屏幕动态调整宽度的ContentView
     *
     * @return 需要动态调整宽度View
     */
    protected View getWidthAdjustedView() {
        return null;
    }

    /**
     * Called at the end of onCreate before refreshContentWidth, and on each configuration change
     * after viewMode has been updated.
     */
    protected void onLayoutChangedHook() {
    }

    protected void openHomePage() {
        // Starts the main page through the router with a fixed URI that asks for the main tab; a
        // missing target activity is logged and otherwise ignored. Reached from
        // handleBackNavigation during finish.
        try {
            Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=main&needback=1&from=mycenter");
            RouteRequest request = new RouteRequest(this, uri);
            request.start();
        } catch (ActivityNotFoundException e) {
            MyCenterLog.info(TAG, "activity not found");
        }
    }

    /**
     * init status bar.
     */
    protected void initStatusBar() {
        asFragmentActivity();
        // The status bar becomes translucent, with the light-theme flag taken from the current
        // theme, and the navigation bar takes the sub-background color.
        StatusBarUtil.setTranslucentStatusBar(this.getWindow(), EmuiUtil.isLightTheme(this));

        // 底部导航栏颜色
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
    }

    public void applyBackgroundColor() {
        // Status bar, navigation bar, window background and toolbar all get the same
        // sub-background color; the toolbar is skipped if not bound.
        int bgColor = ResourceUtil.getColor(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, bgColor);
        StatusBarUtil.setNavigationBarColor(this, bgColor);
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        if (toolbar != null) {
            toolbar.setBackgroundColor(bgColor);
        }
    }

    protected void applyStatusBarStyle(boolean transparent) {
        // initPage calls this with true; false gives a white status bar.
        StatusBarUtil.setStatusBarColor(this, getColor(transparent
                ? R.color.mc_statusbar_transparent : R.color.mc_color_white));
    }

    /**
     * show empty view.
     */
    public void showEmptyView() {
        // Same steps as the other state methods: cancel the delayed loading, inflate the empty
        // stub on first use, set STATE_EMPTY, show and announce it, queue a layout adjustment, and
        // hide everything else.
        if (messageHandler != null) {
            messageHandler.removeMessages(MessageHandler.LOADING_TIMEOUT);
        }

        if (emptyView == null) {
            ViewStub stub = findViewById(R.id.stub_empty);
            if (stub != null) {
                View subView = stub.inflate();
                emptyView = subView.findViewById(R.id.view_load_empty);
            }
        }

        if (emptyView != null) {
            pageState = STATE_EMPTY;
            emptyView.setVisibility(View.VISIBLE);
            emptyView.announceForAccessibility(ResourceUtil.getString(R.string.mc_no_empty));
            adjustStateViewLayout();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (networkView != null) {
            networkView.setVisibility(View.GONE);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    private void handleBackNavigation() {
        // Runs first in every finish. The home page opens when the intent URI has a backto value,
        // or when thirdInvokeNeedBack is 0 and the message-center activity is not tracked.
        // Example: needback 0 with the message center open adds nothing, and the default 1 without
        // backto adds nothing either.
        if (!isThirdInvokeCheckEnabled()) {
            MyCenterLog.warn(TAG, "handleBack...no need check third invoke params.");
            return;
        }
        boolean msgCenterActOpen = isMsgCenterActivityOpen();
        boolean needBackToHomePage = thirdInvokeNeedBack == 0;
        if (hasBackToParam() || (needBackToHomePage && !msgCenterActOpen)) {
            openHomePage();
            MyCenterLog.info(TAG, "handleBack...has backto param or home act is not in stack, open home act");
        }
    }

    private boolean hasBackToParam() {
        String backTo = UriSafeUtil.getSafeParameter(getIntent().getData(), PARAM_BACK_TO);
        return !TextUtils.isEmpty(backTo);
    }

    private boolean isMsgCenterActivityOpen() {
        // Looks up the activity by class name in ActivityTracker rather than by class reference.
        return ActivityTracker.getInstance()
                .containsActivityNamed("com.huawei.mycenter.message.view.activity.MsgCenterActivity");
    }

    /**
     * When true, finish plays the left-in and right-out animation after super.finish returns.
     */
    protected boolean useSlideTransition() {
        return true;
    }

    /**
     * whether has content layout. implement getLayoutResId() to specify content layout.
     *
     * @return boolean
     */
    protected boolean hasContentLayout() {
        // A non-zero getLayoutResId means onCreate inflated content into the container and
        // initPage runs its offline check.
        return getLayoutResId() != 0;
    }

    /**
     * When true, onResume stops right after super.onResume, with no lifecycle helper call,
     * app-state notice, resume report or login check; onPause still reports pause.
     */
    protected boolean isResumeSkipped() {
        return false;
    }

    public void showTextDialog(TextHolder textHolder) {
        // Does nothing when the holder or its value is null.
        if (textHolder != null && textHolder.getValue() != null) {
            DialogHelper.show(textHolder.getValue());
        }
    }

    public boolean launchLoginFlow(LoginFlowListener callback) {
        MyCenterLog.info(TAG, "startLoginFlow...");
        // Returns whatever AccountUtils.startLoginFlow returns; the callback is handed over
        // unchanged.
        return AccountUtils.startLoginFlow(callback);
    }

    /**
     * 0, the default, means no content layout; any other id is inflated into the container during
     * onCreate.
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * 0, the default, keeps whatever title text the layout has.
     */
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public FragmentActivity asFragmentActivity() {
        return this;
    }

    /**
     * Creates the reporter on demand when called before initPage finishes; initPage then replaces
     * it with a fresh instance from createPageReporter.
     */
    @Nullable
    public PageInfo getPageReporter() {
        if (pageReporter == null) {
            pageReporter = createPageReporter();
        }
        return pageReporter;
    }

    /**
     * May return null; reporting is then skipped and getPageStep returns 1.
     */
    protected abstract PageInfo createPageReporter();

    /**
     * The page step of this page's reporter, 1 when the page reports none.
     */
    public int getPageStep() {
        PageInfo pageInfo = getPageReporter();
        return pageInfo == null ? 1 : pageInfo.getPageStep();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A failure in super.onCreate is logged and setup continues, so the rest of onCreate runs
        // even then.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "onCreate exception : ", e.getMessage());
        }

        // Computed before any layout work so hooks called later in onCreate see the current mode.
        updateViewMode();

        // Events reach UserModeConsumer on the main thread; the weak consumer does not keep this
        // activity alive.
        userModeSubscription = RxBus.getInstance().registerOn(
                UserModeEvent.class,
                new UserModeConsumer(this), AndroidSchedulers.mainThread()
        );

        ActivityLifecycleHelper.onCreate(this);

        // The shared frame comes from activity_base; subclass content is added to its container
        // further down rather than replacing it.
        setContentView(R.layout.activity_base);
        rootView = findViewById(R.id.root);

        SafeIntent safeIntent = new SafeIntent(getIntent());
        // SafeIntent is used for the extras; a missing needback extra gives 1, which never
        // triggers the home-page return in finish.
        thirdInvokeNeedBack = safeIntent.getIntExtra(EXTRA_THIRD_INVOKE_NEED_BACK, 1);
        safeIntent.getStringExtra(EXTRA_THIRD_INVOKE_BACK_TO);
        applyDisplayCutoutMode();
        needsUserModeCheck = DisplayUtil.supportsOrientationLock();
        // True only when the device supports the lock and DisplayUtil says the lock is needed for
        // this activity now.
        boolean guestAndPhoneLand = needsUserModeCheck && DisplayUtil.needsOrientationLock(this);
        applyScreenOrientation(guestAndPhoneLand);
        // Exactly one registration path is taken; onDestroy later undoes both, so either path is
        // cleaned up.
        if (isAppLifecycleTracked()) {
            ApplicationManager.getInstance().getApplication().registerActivity(this);
        } else {
            if (activityStack == null) {
                activityStack = new ArrayList<>();
            }
            activityStack.add(new WeakReference<>(this));
        }

        // These fields must be bound before initPage runs, because initToolbar and the state
        // methods use them.
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.txt_title);
        homeButton = findViewById(R.id.img_home);
        menuLayout = findViewById(R.id.layout_menu);
        container = findViewById(R.id.container);
        toolbarContainer = findViewById(R.id.ll_toolbar);
        if (hasContentLayout()) {
            // Inflated with a null parent, so the inflated root's layout params are not applied
            // when it is added to the container.
            View contentView = LayoutInflater.from(this).inflate(getLayoutResId(), null);
            container.addView(contentView);
        }

        if (needsNavBarObserver()) {
            // The no-argument Handler uses the looper of the thread running onCreate, so
            // onNavBarChanged runs on that thread.
            navBarObserver = new NavBarObserver(new Handler());
            try {
                // A registration failure is only logged; the observer field stays set, and
                // onDestroy's unregister call is guarded too.
                getContentResolver().registerContentObserver(
                        Settings.Global.getUriFor("navigationbar_is_min"), false,
                        navBarObserver);
            } catch (Exception e) {
                MyCenterLog.info(TAG, "registerContentObserver failed...");
            }

        }

        // Runs after the frame, toolbar and content layout exist, because initToolbar and
        // initPageContent rely on them.
        initPage(savedInstanceState);

        onLayoutChangedHook();
        refreshContentWidth();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Only the guarded super call; the page setup lives in the one-argument onCreate.
        try {
            super.onCreate(savedInstanceState, persistentState);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onCreate exception : " + e.getMessage(), true);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A failure inside the framework's dispatch is logged and the key event is reported
        // unhandled.
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "dispatchKeyEvent exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Same guard for touches: a failure is logged and the event counts as not consumed.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "dispatchTouchEvent exception : " + e.getMessage(), true);
            return false;
        }
    }

    /**
     * 显示自定义对话框
     *
     * @param customView     自定义UI view
     * @param customLayoutId 自定义UI的layout
     * @return 显示的对话框
     */
    public CommonDialogFragment showCustomDialogFull(@StringRes int dialogTitleStrId,
                                                     @StringRes int dialogSubTitleStrId, @StringRes int txtContentId,
                                                     @StringRes int checkBoxTextId, @StringRes int confirmTxtId,
                                                     @StringRes int cancelTxtId, boolean needCancel, View customView,
                                                     @LayoutRes int customLayoutId, DialogClickListener listener,
                                                     DialogInterface.OnCancelListener cancelListener) {
        // Each call builds a new dialog fragment and shows it under the tag CUSTOM_DIALOG; id 0 is
        // passed to the builder for any part a caller leaves out.
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(dialogTitleStrId);
        builder.setSubtitleRes(dialogSubTitleStrId);
        builder.setTextRes(txtContentId);
        builder.setCheckboxTextRes(checkBoxTextId);
        builder.setConfirmButtonTextRes(confirmTxtId);
        builder.setCancelButtonTextRes(cancelTxtId);
        builder.setCancelable(needCancel);
        builder.setCustomView(customView);
        builder.setCustomLayoutRes(customLayoutId);
        builder.setCallback(listener);
        builder.setCancelListener(cancelListener);
        CommonDialogFragment dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
        return dialog;
    }

    public CommonDialogFragment showCustomDialogCompact(@StringRes int dialogTitleStrId,
                                                        @StringRes int txtContentId, @StringRes int confirmTxtId,
                                                        @StringRes int cancelTxtId, boolean needCancel,
                                                        View customView, @LayoutRes int customLayoutId,
                                                        DialogClickListener listener,
                                                        DialogInterface.OnCancelListener cancelListener) {
        // Passes 0 for the subtitle and checkbox text.
        return showCustomDialogFull(dialogTitleStrId, 0, txtContentId, 0,
                confirmTxtId, cancelTxtId, needCancel, customView, customLayoutId, listener, cancelListener);
    }

    public CommonDialogFragment showDialogWithBackground(@StringRes int dialogTitleStrId,
                                                         @StringRes int txtContentId, @StringRes int confirmTxtId,
                                                         @StringRes int cancelTxtId, boolean needCancel,
                                                         DialogClickListener listener,
                                                         DialogInterface.OnCancelListener cancelListener) {
        // Passes no custom view (null) and no custom layout (0) to the compact variant.
        return showCustomDialogCompact(dialogTitleStrId, txtContentId,
                confirmTxtId, cancelTxtId, needCancel, null, 0, listener, cancelListener);
    }

    public CommonDialogFragment showSimpleCustomDialog(@StringRes int dialogSubTitleStrId,
                                                       @StringRes int confirmTxtId, @StringRes int cancelTxtId,
                                                       boolean needCancel, DialogClickListener listener,
                                                       DialogInterface.OnCancelListener cancelListener) {
        // Only subtitle and button texts; title, body and checkbox ids are 0, and there is no
        // custom view.
        return showCustomDialogFull(0, dialogSubTitleStrId, 0, 0,
                confirmTxtId, cancelTxtId, needCancel, null, 0, listener, cancelListener);
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        try {
            // Looks up through the window, so views from inflated stubs anywhere in the window are
            // found; any exception gives null instead.
            return getWindow().findViewById(id);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "findViewById exception : " + e.getMessage(), true);
            return null;
        }
    }

    @Override
    public void finish() {
        // handleBackNavigation runs before super.finish, so the home page is requested while this
        // activity is still finishing; the slide animation is skipped if super.finish threw.
        handleBackNavigation();
        try {
            super.finish();
            if (useSlideTransition()) {
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            }
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "finish exception : ", e.getMessage());
        }
    }

    @Override
    public void finishAffinity() {
        try {
            // A failure is logged and the activities stay as they are.
            super.finishAffinity();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "finishAffinity: " + e.getMessage(), true);
        }
    }

    @Override
    public ComponentName getCallingActivity() {
        try {
            // Returns null on failure, the same value as for an activity not started for a result.
            return super.getCallingActivity();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "getCallingActivity: " + e.getMessage(), true);
            return null;
        }
    }

    @Override
    public String getCallingPackage() {
        try {
            return super.getCallingPackage();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "getCallingPackage exception : " + e.getMessage(), true);
            return null;
        }
    }

    @Override
    public Uri getReferrer() {
        try {
            return super.getReferrer();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "getReferrer: " + e.getMessage(), true);
            return null;
        }
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        try {
            // Returns null on failure, so callers must handle a missing service.
            return super.getSystemService(name);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "finishAffinity: " + e.getMessage(), true);
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            // Results reach ActivityLifecycleHelper even when super threw.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "onActivityResult exception : ", e.getMessage());
        }
        MyCenterLog.info(TAG, "requestCode -> " + requestCode + " resultCode -> " + resultCode);
        ActivityLifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // A failure while going back is logged and the activity stays open.
            super.onBackPressed();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onBackPressed exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // LanguagePlugin.activityInit shares the try with super, so it is skipped when super
        // throws.
        try {
            super.onConfigurationChanged(newConfig);
            new LanguagePlugin().activityInit(this);
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "onConfigurationChanged exception : ", e.getMessage());
        }
        // After the guarded block: the orientation rule is reapplied, the view mode recomputed,
        // the hook called, the current state view moved for the new size and the width refreshed.
        if (needsUserModeCheck) {
            applyScreenOrientation(DisplayUtil.needsOrientationLock(this));
        }
        updateViewMode();
        onLayoutChangedHook();
        adjustStateViewLayout();
        refreshContentWidth();
    }

    @Override
    public CharSequence onCreateDescription() {
        try {
            return super.onCreateDescription();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onCreateDescription exception : " + e.getMessage(), true);
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops user-mode events reaching a page that is being torn down.
        RxBus.getInstance().unregister(userModeSubscription);
        retryClickListener = null;
        if (errorView != null) {
            errorView.setOnClickListener(null);
        }
        if (networkView != null) {
            networkView.setOnClickListener(null);
        }
        // The connect button exists only after the network stub was inflated; the inner layout
        // from the same stub is then cleared too.
        if (findViewById(R.id.btn_connect_network) != null) {
            findViewById(R.id.btn_connect_network).setOnClickListener(null);
            findViewById(R.id.hwid_network_not_connected).setOnClickListener(null);
        }
        AppUtil.recycleView(rootView);

        // Hands the application context to the system manager so it does not refer to this page
        // after destroy.
        fixGestureBoostLeak(getApplicationContext());
        if (messageHandler != null) {
            // Removes pending LOADING_TIMEOUT and LOAD_DATA, so neither showLoading nor loadData
            // runs after destroy.
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (navBarObserver != null) {
            try {
                getContentResolver().unregisterContentObserver(navBarObserver);
            } catch (Exception e) {
                MyCenterLog.info(TAG, "unregisterContentObserver failed...");
            }
            navBarObserver = null;
        }
        try {
            super.onDestroy();
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "onDestroy exception : ", e.getMessage());
        }

        // Both removals run regardless of isAppLifecycleTracked, so the path onCreate took is
        // always undone.
        ApplicationManager.getInstance().getApplication().unregisterActivity(this);
        removeFromStack(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // The key event is reported unhandled if super throws.
            return super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onKeyDown exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        try {
            return super.onKeyLongPress(keyCode, event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onKeyLongPress exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        try {
            return super.onKeyMultiple(keyCode, repeatCount, event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onKeyMultiple exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        try {
            return super.onKeyShortcut(keyCode, event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onKeyShortcut exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            return super.onKeyUp(keyCode, event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onKeyUp exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean inMultiWindow, Configuration newConfig) {
        try {
            // The content width is refreshed even when super threw.
            super.onMultiWindowModeChanged(inMultiWindow, newConfig);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onMultiWindowModeChanged exception : " + e.getMessage(), true);
        }
        refreshContentWidth();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // A failure is logged; the new intent is not handled any further here.
            super.onNewIntent(intent);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onNewIntent exception : " + e.getMessage(), true);
        }
    }

    @Override
    protected void onPause() {
        // Reporting runs after the guarded super call, whether or not it threw.
        try {
            super.onPause();
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "onPause exception : ", e.getMessage());
        }
        reportPageState(false);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Guarded so a failure after onCreate does not close the page.
            super.onPostCreate(savedInstanceState);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onPostCreate exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        try {
            super.onPostCreate(savedInstanceState, persistentState);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onPostCreate exception : " + e.getMessage(), true);
        }
    }

    @Override
    protected void onPostResume() {
        // A failure is logged and resume finishes normally.
        try {
            super.onPostResume();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onPostResume exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void onProvideAssistContent(AssistContent outContent) {
        try {
            // Assist content stays as filled so far when super throws.
            super.onProvideAssistContent(outContent);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onProvideAssistContent exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void onProvideAssistData(Bundle data) {
        try {
            super.onProvideAssistData(data);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onProvideAssistData exception : " + e.getMessage(), true);
        }
    }

    @Override
    public Uri onProvideReferrer() {
        try {
            // null on failure, meaning no referrer is provided.
            return super.onProvideReferrer();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onProvideReferrer: " + e.getMessage(), true);
            return null;
        }
    }

    @Override
    protected void onRestart() {
        try {
            // Guarded like the other lifecycle callbacks.
            super.onRestart();
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "onRestart exception : ", e.getMessage());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A restore failure is logged; the page keeps its freshly created state.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onRestoreInstanceState exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        try {
            super.onRestoreInstanceState(savedInstanceState, persistentState);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onRestoreInstanceState exception : " + e.getMessage(), true);
        }
    }

    @Override
    protected void onResume() {
        try {
            // super.onResume is guarded, and the isResumeSkipped check comes after it so the
            // framework call always runs.
            super.onResume();
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "onResume exception : ", e.getMessage());
        }
        if (isResumeSkipped()) {
            return;
        }

        // Lifecycle helper, app-state notice and resume report run in this order before the login
        // check.
        ActivityLifecycleHelper.onResume(this);

        AppStateManager.getInstance().notifyResume();

        reportPageState(true);

        // Guests are not checked; for other users the login query answers through
        // handleUserModeOnResume.
        if (isUserModeListenEnabled() && !AccountUtils.isGuestMode()) {
            AccountUtils.hasLoginAccount(this::handleUserModeOnResume);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // A save failure is logged and nothing extra is written to outState.
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onSaveInstanceState exception : " + e.getMessage(), true);
        }
    }

    /**
     * Called from UserModeConsumer on the main thread with each event's guest flag; empty here.
     */
    protected void onGuestModeChanged(boolean isGuest) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        try {
            super.onSaveInstanceState(outState, outPersistentState);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onSaveInstanceState exception : " + e.getMessage(), true);
        }
    }

    @Override
    protected void onStart() {
        try {
            // Guarded so a failure while starting is only logged.
            super.onStart();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onStart exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void onStateNotSaved() {
        try {
            // Guarded like the save and restore callbacks.
            super.onStateNotSaved();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onStateNotSaved exception : " + e.getMessage(), true);
        }
    }

    @Override
    protected void onStop() {
        try {
            // Guarded so a failure while stopping is only logged.
            super.onStop();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onStop exception : " + e.getMessage(), true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The touch counts as not consumed if super throws.
            return super.onTouchEvent(event);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onKeyShortcut exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    protected void onUserLeaveHint() {
        try {
            // Guarded so a failure here is only logged.
            super.onUserLeaveHint();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onUserLeaveHint exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void recreate() {
        try {
            // A failure is logged and the current instance stays.
            super.recreate();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "recreate: " + e.getMessage(), true);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        try {
            // The new intent is stored wrapped in SafeIntent; a failure leaves the old intent in
            // place.
            super.setIntent(new SafeIntent(newIntent));
        } catch (Exception e) {
            MyCenterLog.error(TAG, "setIntent: " + e.getMessage(), true);
        }
    }

    /**
     * assist内容
     */
    @Override
    public boolean showAssist(Bundle args) {
        try {
            // false on failure, meaning the assist session was not shown.
            return super.showAssist(args);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "showAssist exception : " + e.getMessage(), true);
            return false;
        }
    }

    @Override
    public void startActivities(Intent[] intents) {
        try {
            // Intents pass unchanged: no SafeIntent wrapping and no page step is added.
            super.startActivities(intents);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "startActivities: " + e.getMessage(), true);
        }
    }

    @Override
    public void startActivities(Intent[] intents, @Nullable Bundle options) {
        try {
            super.startActivities(intents, options);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "startActivities: " + e.getMessage(), true);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Delegates with null options, so each single-intent start gets the page step.
        startActivity(intent, null);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        // A null intent is ignored. The extra makes the next page read a step one higher: a page
        // with biPageStep 1 starts the next with 2. Other exceptions are only logged.
        if (intent != null) {
            // 在startActivity时自动设置下一页面step
            Intent safeIntent = new SafeIntent(intent);
            safeIntent.putExtra(BI_PAGE_STEP, biPageStep + 1);
            try {
                super.startActivity(safeIntent, options);
            } catch (ActivityNotFoundException e) {
                boolean goToMarket = safeIntent.getBooleanExtra("goToMarket", false);
                // 目标不是mycenter自身且未设置跳转商店参数时，给予提示
                if (!TextUtils.equals(safeIntent.getPackage(), MYCENTER_PACKAGE_NAME)
                        && !goToMarket) {
                    ToastUtils.showLongToastById(R.string.mc_service_not_found);
                }
                MyCenterLog.info(TAG, "ActivityNotFoundException");
            } catch (Exception e) {
                MyCenterLog.errorWithDetail(TAG, "startActivity: ", e.getMessage());
            }
        }
    }

    @Override
    public void startActivityForResult(@RequiresPermission Intent intent, int requestCode) {
        try {
            // Wrapped in SafeIntent but given no page step; any failure is only logged.
            super.startActivityForResult(new SafeIntent(intent), requestCode);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "startActivity: " + e.getMessage(), true);
        }
    }

    @Override
    public void startActivityForResult(@RequiresPermission Intent intent, int requestCode,
                                       @Nullable Bundle options) {
        try {
            // Here a missing activity shows the toast for any target package other than this one,
            // with no goToMarket check.
            super.startActivityForResult(new SafeIntent(intent), requestCode, options);
        } catch (ActivityNotFoundException e) {
            MyCenterLog.info(TAG, "ActivityNotFoundException");
            if (!TextUtils.equals(intent.getPackage(), MYCENTER_PACKAGE_NAME)) {
                ToastUtils.showLongToastById(R.string.mc_service_not_found);
            }
        } catch (Exception e) {
            MyCenterLog.error(TAG, "startActivity: " + e.getMessage(), true);
        }
    }

    public ViewGroup getRootView() {
        // The root of activity_base, bound in onCreate; null before that.
        return rootView;
    }

    @NonNull
    @Override
    public SafeIntent getIntent() {
        try {
            // Each call returns a new SafeIntent around the current intent, or around an empty
            // Intent on failure, so callers never get null.
            return new SafeIntent(super.getIntent());
        } catch (Exception e) {
            MyCenterLog.error(TAG, "getIntent: " + e.getMessage(), true);
            return new SafeIntent(new Intent());
        }

    }

    /**
     * 布局参数
     */
    public enum LayoutMode {
        /**
         * 6:4 布局
         */
        MODE_SIX_FOUR,

        /**
         * 中心布局
         */
        MODE_CENTER,
    }
}
