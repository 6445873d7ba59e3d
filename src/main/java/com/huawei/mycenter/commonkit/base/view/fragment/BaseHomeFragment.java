package com.huawei.mycenter.commonkit.base.view.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.Nullable;

import com.huawei.mycenter.accountkit.export.AccountHelper;

import unnamed.BottomNavReselectListener;
import unnamed.MyCenterLog;
import unnamed.TabNavigator;

/**
 * 首页基类(该基类提供了首页进入后台（比如通过onHiddenChanged切换homeFragment），模拟成页面onPause状态)
 *
 */

public abstract class BaseHomeFragment extends LazyFragment implements BottomNavReselectListener {
    /**
     * Runtime permissions the page needs before it loads location-bound data; none unless a page sets them.
     */
    protected String[] requiredPermissions = new String[0];

    /**
     * Values the tab keeps for its host, such as "isBackToMainPage", read back by HomeActivity.
     */
    private final Map<String, String> values = new HashMap<>();

    /**
     * 单Activity场景下，判断首页是否处于前台
     */
    private boolean inForeground = false;

    private boolean shownBefore = false;

    /**
     * 单Activity场景下，首页是否首次已经处于前台
     */
    private boolean firstForeground = true;

    /**
     * 单Activity场景下，首页有可能由于页面未创建而未进入前台，此时标记为需进入前台
     */
    private boolean pendingForeground = false;

    /**
     * Home pages report page show from onVisibilityChanged and onLazyInit instead of onResume.
     */
    @Override
    protected boolean shouldReportOnResume() {
        return false;
    }

    /**
     * Tells the home screen that hosts this tab to show its main view in place of its loading view.
     */
    protected void showHostMainView() {
        if (getActivity() instanceof TabNavigator) {
            ((TabNavigator) getActivity()).showMainView();
        }
    }

    /**
     * 首页是否处于前台
     */
    protected boolean isInForeground() {
        return inForeground;
    }

    /**
     * Idempotent: it only acts and logs on an actual change of state.
     */
    protected void bringToBackground() {
        if (inForeground) {
            inForeground = false;
            MyCenterLog.debug("BaseHomeFragment", getClass().getSimpleName() + " bring to background");
        }
    }

    protected void bringToForeground() {
        if (!inForeground) {
            inForeground = true;
            MyCenterLog.debug("BaseHomeFragment", getClass().getSimpleName() + " bring to foreground");
            // Runs once, on the first move to foreground. inForeground is already true at that
            // point, so the default body of onFirstForeground changes nothing.
            if (firstForeground) {
                onFirstForeground();
                firstForeground = false;
            }
        }
    }

    protected void onFirstForeground() {
        if (!inForeground) {
            inForeground = true;
            MyCenterLog.debug("BaseHomeFragment", getClass().getSimpleName() + " first bring to foreground");
        }
    }

    /**
     * HomeFragment从新初始化了(如在Home页面重新构造了一个HomeFragment)
     */
    public void onFragmentReload() {
        MyCenterLog.debug("BaseHomeFragment", getClass().getSimpleName() + " onFragmentReload");
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            // Page show is reported before the foreground switch.
            reportPageShow();
            bringToForeground();
            boolean isFirst = !shownBefore;
            shownBefore = true;
            if (!isFirst && shouldRefreshOnShow()) {
                loadPageData(true);
            }
            onUiVisible(isFirst);
        } else {
            bringToBackground();
            onUiInvisible();
        }
    }

    /**
     * The page became visible; isFirst is true the first time only.
     */
    protected void onUiVisible(boolean isFirst) {
    }

    protected void onUiInvisible() {
    }

    protected boolean isUiVisible() {
        return isVisibleToUser();
    }

    /**
     * Whether the page reloads its data each time it is shown again.
     */
    protected boolean shouldRefreshOnShow() {
        return false;
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        loadPageData(false);
        reportPageShow();
        // 页面在显示前已经进入前台状态
        if (pendingForeground) {
            bringToForeground();
            pendingForeground = false;
        }
    }

    /**
     * HomeFragment预备进入前台状态，fragment已存在则立即进入前台状态，否则标记为待进入前台，Fragment创建后自动进行处理
     *
     * @param pendingForeground true - 需要进入前台 false -重置前台标记
     */
    public final void setPendingForeground(boolean pendingForeground) {
        this.pendingForeground = pendingForeground;
        // Applied at once when the fragment is added. Otherwise it is kept until onLazyInit, and
        // false clears it.
        if (isAdded() && this.pendingForeground) {
            bringToForeground();
            this.pendingForeground = false;
        }
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        // 解决报错 java.lang.IllegalStateException: Fragment already added and state has been saved
        if (getFragmentManager() != null && isStateSaved()) {
            MyCenterLog.error("BaseHomeFragment", this + " Fragment already added and state has been saved");
            return;
        }
        super.setArguments(bundle);
    }

    /**
     * Whether this page is the one the user sees now.
     */
    protected boolean isPageVisible() {
        return isVisibleToUser();
    }

    /**
     * Loads the signed-in user's data, or the guest data in guest mode.
     */
    private void loadPageData(boolean isReload) {
        if (AccountHelper.isGuestMode()) {
            onGuestDataLoad(isReload);
        } else {
            onDataLoad(isReload);
        }
    }

    /**
     * Loads the page's data again, for the user or the guest as the app now stands; host pages call
     * it on their tabs' pages.
     */
    public void onLoadData() {
        loadPageData(true);
    }

    /**
     * Loads the page's data for the signed-in user; isReload is false for the first load.
     */
    protected void onDataLoad(boolean isReload) {
    }

    /**
     * Loads what a guest sees; isReload is false for the first load.
     */
    protected void onGuestDataLoad(boolean isReload) {
    }

    /**
     * The HMS sign-in finished; a page that was already loaded loads again for the user.
     */
    public void onHmsLoginResult(boolean isLogin) {
        if (isLogin && getView() != null) {
            onDataLoad(true);
        }
    }

    /**
     * The app switched between guest and user mode; a page that was already loaded loads again.
     */
    public void onUserModeChanged(boolean isGuestMode) {
        if (getView() == null) {
            return;
        }
        if (isGuestMode) {
            onGuestDataLoad(true);
        } else {
            onDataLoad(true);
        }
    }

    /**
     * The account signed out; pages drop what they show of it.
     */
    public void onAccountLogout() {
    }

    /**
     * The bottom tab of this page was tapped again while shown; pages with children pass it on.
     */
    @Override
    public void onBottomNavItemReselected() {
    }

    public String getValue(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public void putValue(String key, String value) {
        values.put(key, value);
    }

    /**
     * Lets the page's content fill the height that its container gives it, for pages whose list
     * scrolls inside the content.
     */
    protected void adjustContentHeight() {
        if (contentView != null && contentView.getLayoutParams() != null) {
            contentView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.requestLayout();
        }
    }
}
