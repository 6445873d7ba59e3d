/*
 * Answers display queries from web pages through the JSDisplay contract and applies their display
 * requests to the activity held by the JsEngine. Most methods reach the activity or WebView
 * through mJsEngine, so setJsEngine must be called before them. The immersion height stored by
 * setImmersionHeight is returned to pages and is also subtracted from the range handed to the
 * WebView's adapter. Theme, status bar and pad queries read device state through EmuiUtil,
 * StatusBarUtil and PreferenceManager, and the two shortcut methods share one eligibility test.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSDisplay;
import com.huawei.mycenter.module.base.view.widget.ProgressWebView;
import com.huawei.mycenter.util.ShortcutUtil;

import unnamed.DisplayUtil;
import unnamed.EmuiUtil;
import unnamed.JsAlertDialogListener;
import unnamed.PreferenceManager;
import unnamed.MyCenterLog;
import unnamed.Route;
import unnamed.ScrollableActivity;
import unnamed.SystemConfigUtil;
import unnamed.SysCfgManager;

@Route(uri = JSDisplay.class)
public class JSDisplayImp implements JSDisplay {

    private static final String TAG = "JSDisplayImp";

    /**
     * Supplies the activity and WebView for almost every method; it is set only through
     * setJsEngine.
     */
    private JsEngine mJsEngine;

    private static final String HONOR_THEME = "#00B5E2";

    private static final String NOVA_HTHEME = "#596FE1";

    private static final String EMUI_VERSION_CODE = "emui_code";

    private static final String EMUI_VERSION_NAME = "emui_name";

    private static final String HUAWEI_THEME_NAME = "emui-huawei";

    private static final String NOVA_THEME_NAME = "emui-nova";

    private static final String HONOR_THEME_NAME = "emui-honor";

    private static final String DARK_THEME_NAME = "emui-dark";

    private static final String MAJICUI_VERSION_NAME = "majic_name";

    /**
     * Immersion height set by setImmersionHeight; getImmersionHeight returns it and
     * setImmersionRange subtracts it. It stays 0 until set.
     */
    private int mHeight;

    private JsAlertDialogListener mIJSPublicListener;

    @Override
    public void setCanScroll(boolean canScroll) {
        // Without an engine or activity the request is only logged, and an activity that is not a
        // ScrollableActivity ignores it silently.
        if (mJsEngine != null && mJsEngine.getActivity() != null) {
            if (mJsEngine.getActivity() instanceof ScrollableActivity) {
                ScrollableActivity scrollableActivity = (ScrollableActivity) mJsEngine.getActivity();
                scrollableActivity.setCanScroll(canScroll);
            }
        } else {
            MyCenterLog.q(TAG, "setCanScroll mJsEngine or mJsEngine.getActivity() is not.");
        }

    }

    @Override
    public int getCurvedSideWidth() {
        int result = 0;
        if (mJsEngine.getActivity() != null) {
            float tempResult = 0;
            result = (int) DisplayUtil.pxToDp(mJsEngine.getActivity(), tempResult);
        }
        return result;
    }

    @Override
    public int getImmersionHeight() {
        return mHeight;
    }

    @Override
    public void setImmersionRange(int range) {
        // The engine's WebView is cast to ProgressWebView, so any other WebView type throws
        // ClassCastException; the adapter is used only when it implements JsAlertDialogListener.
        Object jsApiAdapt = ((ProgressWebView) mJsEngine.getWebView()).getJsApiAdapt();
        if (jsApiAdapt instanceof JsAlertDialogListener) {
            // The dialog range is measured past the immersion height: a range of 300 with mHeight
            // 80 passes 220.
            int alertDlgRange = range - mHeight;
            ((JsAlertDialogListener) jsApiAdapt).setImmersionRange(alertDlgRange);
        }
    }

    @Override
    public void changeStatusbar(boolean isLightTheme) {
        Activity activity = mJsEngine.getActivity();
        if (activity != null) {
            // The window change is posted to the activity's UI thread, so callers on other threads
            // can use this.
            activity.runOnUiThread(() -> StatusBarUtil.setTranslucentStatusBar(activity.getWindow(),
                isLightTheme));
        }
    }

    @Override
    public int getStatusHeight() {
        Activity activity = mJsEngine.getActivity();
        if (activity != null) {
            int statusHeight = StatusBarUtil.getStatusBarHeight(activity);
            // The float from pxToDp is truncated by the int cast, so 23.7 becomes 23; with no
            // activity the result is 0.
            return (int) DisplayUtil.pxToDp(activity, statusHeight);
        } else {
            return 0;
        }
    }

    @Override
    public boolean isPadLand() {

        // True only when the stored isPad preference is true (false when absent) and the
        // activity's display is not portrait.
        return PreferenceManager.getInstance()
            .getBoolean("isPad", false)
            && !DisplayUtil.isPortraitDisplay(mJsEngine.getActivity());
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    public void setImmersionHeight(int height) {
        mHeight = height;
    }

    @Override
    public String getThemeColor() {
        // The blue check runs first, so a device matching both predicates gets HONOR_THEME; null
        // is returned when neither matches or no activity is available.
        if (mJsEngine != null && mJsEngine.getActivity() != null
            && EmuiUtil.isBlueTheme(mJsEngine.getActivity())) {
            MyCenterLog.a(TAG, "getThemeColor, JS interface isHonorTheme.");
            return HONOR_THEME;
        }
        if (mJsEngine != null && mJsEngine.getActivity() != null
            && EmuiUtil.isPurpleTheme(mJsEngine.getActivity())) {
            MyCenterLog.a(TAG, "getThemeColor, JS interface isNovaTheme.");
            return NOVA_HTHEME;
        }
        return null;
    }

    @Override
    public String getThemeName() {
        if (mJsEngine != null && mJsEngine.getActivity() != null) {
            // Checks run in a fixed order and the first predicate that holds picks the name; when
            // none matches, HUAWEI_THEME_NAME is the fallback.
            if (EmuiUtil.isLightTheme(mJsEngine.getActivity())) {
                MyCenterLog.a(TAG, "getThemeName, JS Interface isDarkTheme");
                return DARK_THEME_NAME;
            }
            if (EmuiUtil.isBlueTheme(mJsEngine.getActivity())) {
                MyCenterLog.a(TAG, "getThemeName, JS Interface isHonorTheme");
                return HONOR_THEME_NAME;
            }
            if (EmuiUtil.isPurpleTheme(mJsEngine.getActivity())) {
                MyCenterLog.a(TAG, "getThemeName, JS Interface isNovaTheme");
                return NOVA_THEME_NAME;
            }
            MyCenterLog.a(TAG, "getThemeName, Default Huawei Theme");
            return HUAWEI_THEME_NAME;
        } else {
            MyCenterLog.q(TAG, "getThemeName mJsPermissionCheckListener is not.");
            // An empty string, not null, signals that no engine or activity was available.
            return "";
        }
    }

    @Override
    public boolean checkNeedShortcut() {
        // Same test as creatShortcut: the quickaction feature must be supported and the EMUI SDK
        // version must lie in [17, 21), so 20 passes and 21 fails.
        boolean isShowIcon = SysCfgManager.getInstance().isSupport("quickaction");
        boolean isEmuiBelow10 =
            SystemConfigUtil.getEmuiSdkVersion() >= 17
                && SystemConfigUtil.getEmuiSdkVersion() < 21;
        return isShowIcon && isEmuiBelow10;
    }

    @Override
    public boolean creatShortcut() {
        boolean isShowIcon = SysCfgManager.getInstance().isSupport("quickaction");
        boolean isEmuiBelow10 =
            SystemConfigUtil.getEmuiSdkVersion() >= 17
                && SystemConfigUtil.getEmuiSdkVersion() < 21;
        // If either condition fails, false is returned before any shortcut call is made.
        if (!isEmuiBelow10 || !isShowIcon) {
            return false;
        }
        ShortcutUtil.createShortcut("com.huawei.mycenter.module.main.view.MainActivity",
            R.string.mc_app_center_name, R.drawable.ic_launcher);
        // True means the creation call was issued; its outcome is not checked here.
        return true;
    }
}
