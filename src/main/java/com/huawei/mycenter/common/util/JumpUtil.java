/*
 * Builds Android intents for settings pages, system pickers and share sheets, dial and mail
 * screens, in-app screens, URIs and other apps, and passes them to the a helpers, returning or
 * logging the boolean result. Links pass through generateIntentFromString. getTargetPackageName
 * then finds the receiving package from the explicit package, the component, or a config mapping
 * of the data host. Jumps aimed outside this app's own package go through jump2ThirdApp. That
 * method asks ThirdAppStartupManager whether the package may start and, if not, shows a
 * confirmation dialog on the current FragmentActivity. After a successful outside jump,
 * checkShowTip may show a toast unless the URI, package or action appears in the constant lists,
 * which are the class's only fields.
 */
package com.huawei.mycenter.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.R;
import com.huawei.mycenter.common.bean.JumpAppBean;
import com.huawei.mycenter.common.bean.JumpIntentBean;
import com.huawei.mycenter.common.bean.UriHostMappingBean;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.intent.a;
import com.huawei.secure.android.common.intent.b;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ConfirmClickListener;
import unnamed.ClientCfgProvider;
import unnamed.AppContextHolder;
import unnamed.DialogClickListener;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.OverseasHelper;
import unnamed.ReportManager;

public class JumpUtil {
    private static final String TAG = "JumpUtil";

    /**
     * Package names that suppress the tip toast: isNotTrustedPackage compares a target against
     * each entry by exact string equality.
     */
    private static final String TRUSTED_PACKAGES[] = {"com.huawei.mycenter",
        "com.huawei.hwid"};

    /**
     * URI prefixes matched with startsWith against the intent's data string in isNotTrustedUri;
     * data that begins with any entry suppresses the toast, whatever path or query follows.
     */
    private static final String TRUSTED_URI[] = {
        "hwmycenter://com.huawei.mycenter",
        "hwid://com.huawei.hwid"};

    /**
     * Actions that never get a tip toast, even for a target outside the trusted lists; only the
     * application-details settings action is listed.
     */
    private static final String IGNORED_ACTIONS[] = {Settings.ACTION_APPLICATION_DETAILS_SETTINGS};

    public static void jumpLocationSettings(Context context) {

        // NEW_TASK lets the settings screen be started from a non-Activity context such as the
        // application context.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The boolean from a.d is only logged; the method returns nothing to its caller.
        boolean isSuccess = a.d(context, intent);

        MyCenterLog.i(TAG, "jumpLocSerSetting:" + isSuccess);

    }


    /**
     * 打开指定应用的悬浮窗权限设置页面。
     * 华为设备且 API 29 以上: "android.settings.MANAGE_APP_OVERLAY_PERMISSION";
     * 其余情况: Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
     * @param context 上下文
     * @param packageName 包名称
     * @param flags flags
     * @return true 打开成功；false 打开失败；
     */
    public static boolean jumpManageOverlayPermission(
        @Nullable Context context, @Nullable String packageName, @Nullable Integer flags) {
        int sdkInt = Build.VERSION.SDK_INT;
        MyCenterLog.i(TAG, "jumpManageOverlayPermission start, SDK_INT: " + sdkInt);
        // A null context or an empty package name fails fast with false before any intent is
        // built.
        if (context == null) {
            MyCenterLog.i(TAG, "jumpManageOverlayPermission context is null.");
            return false;
        }
        if (TextUtils.isEmpty(packageName)) {
            MyCenterLog.i(TAG, "jumpManageOverlayPermission packageName is empty.");
            return false;
        }

        String action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        // sdkInt greater than Q means API 30 and above: on those versions, devices that pass the
        // device check get the alternate action, while API 29 and below, or other devices, keep
        // the standard overlay action.
        if (HuaweiDeviceChecker.isHuaweiDevice() && sdkInt > Build.VERSION_CODES.Q) {
            action = "android.settings.MANAGE_APP_OVERLAY_PERMISSION";
        }

        // A false result covers both a URI that UriSafeUtil rejects inside jumpPackageSettings and
        // a false from a.d.
        boolean isSuccess = jumpPackageSettings(context, action, flags, packageName);
        MyCenterLog.i(TAG, "jumpManageOverlayPermission: " + isSuccess);

        return isSuccess;
    }

    /**
     * 打开系统图片选择页面。
     *
     * @param activity    当前Activity
     * @param requestCode 请求码
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpSystemImage(
        @Nullable Activity activity, int requestCode) {
        // A single MIME type means jumpSystemFile sets the type directly instead of using the
        // multi-type extra.
        return jumpSystemFile(activity, requestCode, "image/*");
    }

    private static boolean jumpPackageSettings(
        @NonNull Context context, @NonNull String action,
        @Nullable Integer flags, @Nullable String packageName) {
        Intent intent = new Intent(action);
        // Flags are added rather than set, so a null value simply leaves the new Intent without
        // extra flags.
        if (flags != null) {
            intent.addFlags(flags);
        }
        // For packageName x.y the data becomes package:x.y; UriSafeUtil.isUriValid must accept it,
        // or the method returns false without calling a.d.
        Uri uri = Uri.parse("package:" + packageName);
        if (!UriSafeUtil.isUriValid(uri)) {
            return false;
        }
        intent.setData(uri);
        return a.d(context, intent);
    }

    /**
     * 打开系统文件选择页面。
     *
     * @param activity    当前Activity
     * @param requestCode 请求码
     * @param types       所需文件类型
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpSystemFile(
        @Nullable Activity activity, int requestCode, @NonNull String... types) {
        if (activity == null) {
            MyCenterLog.i(TAG, "jumpSystemFile activity is null");
            return false;
        }

        MyCenterLog.d(TAG, "jumpSystemFileTypes: " + Arrays.toString(types));
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (types.length == 1) {
            if (TextUtils.isEmpty(types[0])) {
                MyCenterLog.i(TAG, "jumpSystemFile types is null value");
                return false;
            }
            // setTypeAndNormalize lowercases the MIME type, so IMAGE/PNG becomes image/png before
            // the intent is handed on.
            intent.setTypeAndNormalize(types[0]);
        } else {
            intent.setTypeAndNormalize("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        boolean isSuccess = a.f(activity, intent, requestCode);

        MyCenterLog.i(TAG, "jumpSystemFile:" + isSuccess);

        return isSuccess;
    }

    /**
     * 调起系统分享图片界面。
     *
     * @param context  上下文
     * @param uri      图片Uri
     * @param subTitle 分享界面子标题
     * @return true 打开成功；false 打开失败；
     */
    public static boolean jumpSystemSharePic(
        @Nullable Context context, @NonNull Uri uri, @Nullable String subTitle) {
        // A null packageName leaves the share open to every matching target in the chooser.
        return jumpSystemSharePicToPackage(context, uri, subTitle, null);
    }

    /**
     * 调起系统分享图片界面。
     *
     * @param context  上下文
     * @param uri      图片Uri
     * @param subTitle 分享界面子标题
     * @param packageName packageName
     * @return true 打开成功；false 打开失败；
     */
    public static boolean jumpSystemSharePicToPackage(
        @Nullable Context context, @NonNull Uri uri, @Nullable String subTitle, @Nullable String packageName) {
        if (context == null) {
            MyCenterLog.i(TAG, "jumpSystemSharePic context is null");
            return false;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // A non-empty packageName limits the ACTION_SEND intent to that app, so the chooser lists
        // only that app's matching activities.
        if (!TextUtils.isEmpty(packageName)) {
            shareIntent.setPackage(packageName);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Wrapping the intent in a chooser shows a picker titled with subTitle instead of going
        // straight to a default handler.
        Intent chooserIntent = Intent.createChooser(shareIntent, subTitle);
        boolean isSuccess = a.d(context, chooserIntent);

        MyCenterLog.i(TAG, "jumpSystemSharePic package: " + packageName + ", isSuccess: " + isSuccess);

        return isSuccess;
    }

    /**
     * 调起系统分享文字界面。
     *
     * @param context  上下文
     * @param content  分享文字
     * @param subTitle 分享界面子标题
     * @return true 打开成功；false 打开失败；
     */
    public static boolean jumpSystemShareText(
        @Nullable Context context, @Nullable String content, @Nullable String subTitle) {
        if (context == null) {
            MyCenterLog.i(TAG, "jumpSystemShareText context is null");
            return false;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // A null content still builds and sends the intent; the text extra is then null.
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        Intent chooserIntent = Intent.createChooser(shareIntent, subTitle);
        boolean isSuccess = a.d(context, chooserIntent);

        MyCenterLog.d(TAG, "jumpSystemShareText: " + isSuccess);

        return isSuccess;
    }

    /**
     * 启动三方Intent 同时进行url安全校验
     *
     * @param context               上下文
     * @param intentBean intentBean
     * @param canAddFlag2Browsable  是否可以对Browsable的intent添加flag
     * @param isCanDown2Market      true 时非本应用的目标走三方应用拉起流程
     * @return true if jump successful, false if failed
     */
    public static boolean jumpThird(@NonNull Context context, @Nullable JumpIntentBean intentBean,
                                    boolean canAddFlag2Browsable, boolean isCanDown2Market) {
        // A null bean is the only exit before parsing. An empty or rejected URI makes
        // generateIntentFromString return null, which the next check catches.
        if (intentBean == null) {
            MyCenterLog.i(TAG, "jumpThird intentBean is null");
            return false;
        }
        Intent intent = generateIntentFromString(intentBean.getStrUri(), intentBean.getFlags(),
            intentBean.getPackageName());
        if (intent == null) {
            MyCenterLog.i(TAG, "jumpThird intent is null");
            return false;
        }

        // can stays true unless the browsable step runs and returns false; only then does the
        // method return false without any jump.
        boolean can = true;
        if (canAddFlag2Browsable) {
            // When the device check passes or BrowserUtil reports an installed browser,
            // resolveBrowsableIntent receives the URI and the intent, and its result decides
            // whether to continue.
            if (HuaweiDeviceChecker.isHuaweiDevice() || BrowserUtil.isBrowserInstalled(context)) {
                can = BrowserUtil.resolveBrowsableIntent(context, intentBean.getStrUri(), intent);
            } else {
                // Otherwise only http URLs get pinned: the package of the default handler found by
                // resolveActivity with MATCH_DEFAULT_ONLY is set on the intent. Non-http URIs and
                // unresolved intents pass through unchanged, with can still true.
                if (BrowserUtil.isHttpUrl(intentBean.getStrUri())) {
                    ResolveInfo info = ApplicationManager.getInstance().getApplicationContext().getPackageManager()
                        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo != null) {
                            String defaultBrowser = activityInfo.packageName;
                            intent.setPackage(defaultBrowser);
                            MyCenterLog.d(TAG, "jumpThird, system defuse browser is " + defaultBrowser);
                        }
                    }
                }
            }
        }
        MyCenterLog.i(TAG, "jumpThird needJump: " + can);

        boolean isJumpSuccess;
        // The target is read before the can check but is used only when can is true.
        String targetPackage = getTargetPackageName(intent);
        if (!can) {
            return false;
        } else if ("com.huawei.mycenter".equals(targetPackage) || !isCanDown2Market) {
            isJumpSuccess = a.d(context, intent);
        } else {
            JumpAppBean startAppBean = new JumpAppBean(context, intent, null, null);
            isJumpSuccess = jump2ThirdApp(startAppBean, true, null) == 1;
        }
        return isJumpSuccess;
    }

    /**
     * 打开Uri。
     *
     * @param context        上下文
     * @param strUri 字符串链接
     * @return 没有则返回false, 有则返回true
     */
    public static boolean jumpThirdByUri(@NonNull Context context, @Nullable String strUri) {
        // Browsable handling is off, so the intent reaches the targeting step with no browser
        // resolution and no package pinning.
        return jumpThirdUri(context, strUri, false);
    }


    /**
     * 启动三方Intent 同时进行url安全校验
     *
     * @param context               上下文
     * @param strUri                完整的Uri信息
     * @param flags                 flags
     * @param canAddFlag2Browsable  是否可以对Browsable的intent添加flag
     * @param packageName           指定处理事件的包名
     * @return 没有则返回false, 有则返回true
     */
    public static boolean jumpThirdWithParams(@NonNull Context context, @Nullable String strUri,
                                              @Nullable Integer flags, boolean canAddFlag2Browsable,
                                              @Nullable String packageName) {
        // isCanDown2Market is always true on this path, so targets outside this app's package go
        // through jump2ThirdApp.
        JumpIntentBean intentBean = new JumpIntentBean(packageName, strUri, flags);
        return jumpThird(context, intentBean, canAddFlag2Browsable, true);
    }

    /**
     * 启动三方Intent 同时进行url安全校验
     *
     * @param context               上下文
     * @param strUri                完整的Uri信息
     * @param canAddFlag2Browsable  是否可以对Browsable的intent添加flag
     * @return 没有则返回false, 有则返回true
     */
    public static boolean jumpThirdUri(@NonNull Context context, @Nullable String strUri,
                                       boolean canAddFlag2Browsable) {
        // No flags and no package, so the handler is chosen from the URI alone.
        return jumpThirdWithParams(context, strUri, null, canAddFlag2Browsable, null);
    }

    /**
     * 跳转到系统wlan界面
     *
     * @param context 上下文
     */
    public static void jumpWirelessSettings(Context context) {
        if (context == null) {
            MyCenterLog.w(TAG, "jumpWirelessSettings but context is null");
            return;
        }
        Intent intent = new Intent();
        // Below API 26 the general settings screen is used. From API 26 up, the wireless settings
        // action is used, with the use_emui_ui extra set to true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
            intent.putExtra("use_emui_ui", true);
        }
        // Starting an activity from a non-Activity context requires NEW_TASK; an Activity context
        // keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            MyCenterLog.e(TAG, "context is not Activity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        boolean isSuccess = a.d(context, intent);
        MyCenterLog.d(TAG, "jumpWirelessSettings: " + isSuccess);
    }

    /**
     * 是否显示跳转提示
     *
     * @return true if enabled and should show the tip
     */
    private static boolean isTipEnabled() {
        // Always true, so checkShowTip's gating depends only on jump success and the constant
        // lists.
        return true;
    }


    public static void restartApp() {
        boolean isSuccess = false;
        // Reads the launch intent of this app's own package; when the package manager returns
        // none, nothing is started and false is logged.
        Context context = AppContextHolder.getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TOP with NEW_TASK brings the launcher activity's task forward and removes
            // activities above an existing launcher instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            isSuccess = a.d(context, intent);
        }
        MyCenterLog.i(TAG, "restartApp isSuccess: " + isSuccess);
    }

    /**
     * 根据scheme判断估应该使用内部跳转还是启动外部结果
     *
     * @param context 上下文
     * @param schemeUrl schemeUrl
     * @return  isJumpSuccess
     */
    public static boolean jumpByScheme(Context context, String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl)) {
            MyCenterLog.i(TAG, "scheme isEmpty");
            return false;
        }
        // Only the scheme decides the route. hwmycenter goes to InternalJump.startUriRouter; any
        // other scheme, or no scheme, goes to jumpThirdUri with browsable handling on.
        boolean isInternal = "hwmycenter".equals(Uri.parse(schemeUrl).getScheme());
        MyCenterLog.d(TAG, "isInternal=" + isInternal);
        if (isInternal) {
            return InternalJump.startUriRouter(context, schemeUrl, null, -1);
        } else {
            return jumpThirdUri(context, schemeUrl, true);
        }
    }

    /**
     * showStartupThirdAppConfirmDialog
     * 拉起三方应用前显示确认弹窗，确认后记录该应用
     * packageName : 第三方 包名
     */
    public static void showStartupThirdAppConfirmDialog(String packageName, ConfirmClickListener callback) {
        // The dialog needs a FragmentActivity for its fragment manager; any other current
        // activity, or none, returns here without running callback.
        final Activity curActivity = ActivityTracker.getInstance().getCurrentActivity();
        if (!(curActivity instanceof FragmentActivity)) {
            MyCenterLog.w(TAG, "showStartupThirdAppConfirmDialog, curActivity not FragmentActivity");
            return;
        }
        final String appName = PackageUtils.getApplicationNameOrDefault(curActivity, packageName, false, "");
        // When no app name can be read, the dialog is skipped. callback runs with a null view, the
        // package is recorded through addAppBean, and the current activity is finished if
        // ActivityStateHolder reports it active.
        if (TextUtils.isEmpty(appName)) {
            MyCenterLog.w(TAG, "showStartupThirdAppConfirmDialog, this app name is empty:" + packageName);
            if (callback != null) {
                callback.onClick(null);
            }
            ThirdAppStartupManager.getInstance().addAppBean(packageName, appName);
            if (ActivityStateHolder.getInstance().isActiveFor(curActivity)) {
                curActivity.finish();
            }
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        // The subtitle inserts the resolved app name into the mc_open_x_app string.
        builder.setSubtitleText(ResourceUtil.getStringWithArg(R.string.mc_open_x_app, appName));
        builder.setConfirmButtonTextRes(R.string.mc_button_open);
        builder.setCancelButtonTextRes(R.string.cs_cancel);
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                // 点击打开
                if (callback != null)  {
                    // The order is fixed: the caller's callback runs first, then the package is
                    // recorded, then the hosting activity is finished, so callback runs before the
                    // finish.
                    callback.onClick(view);
                }
                ThirdAppStartupManager.getInstance().addAppBean(packageName, appName);
                if (ActivityStateHolder.getInstance().isActiveFor(curActivity)) {
                    curActivity.finish();
                }
            }

            @Override
            public void onNegativeClick(View view) {
                // 点击取消
                MyCenterLog.d(TAG, "onOpenThirdApp, cancel");
                // Cancel calls neither callback nor addAppBean; it only finishes the current
                // activity when it is active.
                if (ActivityStateHolder.getInstance().isActiveFor(curActivity)) {
                    curActivity.finish();
                }
            }
        });

        CommonDialogFragment dialogFragment = builder.build();
        dialogFragment.setNeedDismiss(true);
        // THIRD_APP_STARTUP is the tag that identifies this dialog in the support fragment
        // manager.
        dialogFragment.show(((FragmentActivity) curActivity).getSupportFragmentManager(), "THIRD_APP_STARTUP");
    }

    /**
     * 显示三方跳转提示
     *
     * @param packageName 三方包名
     */
    public static void showThirdAppTip(String packageName) {
        boolean isUseThirdName = false;
        // The app-specific message is used only when the name resolves and
        // OverseasHelper.isChina() is true. An empty package name, an unresolved name, or
        // isChina() false falls back to the generic mc_jump_third_app_tip toast.
        if (!TextUtils.isEmpty(packageName)) {
            final String appName = PackageUtils.getApplicationName(AppContextHolder.getAppContext(), packageName);
            if (!TextUtils.isEmpty(appName) && OverseasHelper.isChina()) {
                isUseThirdName = true;
                ToastUtils.showShortToast(ResourceUtil.getFormattedString(R.string.mc_jump_third_app_tip2, appName));
            }
        }

        if (!isUseThirdName) {
            ToastUtils.showShortToastById(R.string.mc_jump_third_app_tip);
        }
    }

    /**
     * 根据包名启动应用
     *
     * @param con         ApplicationContext
     * @param packageName 包名
     * @return true if jump successful, false if failed
     */
    public static boolean startAppByPackageName(Context con, String packageName) {
        // Confirmation is on and no callback is given, so a dialog that is shown counts as success
        // here.
        return startAppByPackage(con, packageName, true, null);
    }

    /**
     * 根据包名启动应用
     *
     * @param con         context
     * @param packageName 包名
     * @return true if jump successful, false if failed
     */
    public static boolean startAppByPackage(
        Context con, String packageName, boolean isNeedIsTrustedPackage, JumpResultCallback jumpResultCallback) {
        // This app's own package returns true at once without starting anything.
        if ("com.huawei.mycenter".equals(packageName)) {
            return true;
        }
        PackageManager pMan = con.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        SafeIntent safeIntent = new SafeIntent(intent);
        safeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        safeIntent.setPackage(packageName);
        // Only the package's launcher entries are queried; when there are several, the first
        // ResolveInfo's activity is launched.
        List<ResolveInfo> list = pMan.queryIntentActivities(safeIntent, 0);
        if (list.size() <= 0) {
            MyCenterLog.i(TAG, "startAppByPackageName queryIntentActivities empty");
            return false;
        }
        Intent launchIntent = new Intent();
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Two specific package names get extra handling: one adds CLEAR_TASK so its existing task
        // is reset, and the other sets a custom home action alongside the explicit component.
        if ("com.huawei.health".equals(packageName)) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if ("com.huawei.wallet".equals(packageName)) {
            launchIntent.setAction("com.huawei.wallet.intent.action.WALLET_HOME");
        }
        launchIntent.setClassName(packageName, list.get(0).activityInfo.name);
        // 将目标应用包名加入到 intent 中
        if (TextUtils.isEmpty(launchIntent.getPackage())) {
            launchIntent.setPackage(packageName);
        }

        JumpAppBean startAppBean = new JumpAppBean(con, launchIntent, null, null);
        int isSuccess = jump2ThirdApp(startAppBean, isNeedIsTrustedPackage, jumpResultCallback);

        // Both 1 (started) and 0 (dialog shown, result to come through jumpResultCallback) count
        // as true; only -1 means failure.
        return isSuccess != -1;
    }

    /**
     * 跳转内部activity
     *
     * @param context 上下文
     * @param intent  intent
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpInternal(@Nullable Context context, @NonNull Intent intent) {
        return jumpInternalWithBundle(context, intent, null);
    }

    /**
     * 跳转内部activity
     *
     * @param bundle 封装
     * @return false or true
     */
    public static boolean jumpInternalWithBundle(@Nullable Context context, @NonNull Intent intent, @Nullable Bundle bundle) {
        if (context == null) {
            MyCenterLog.i(TAG, "appInternalJump context is null");
            return false;
        }
        // There is no target check and no tip here: the intent and bundle go straight to a.e.
        return a.e(context, intent, bundle);
    }

    /**
     * 跳转内部activity
     *
     * @param activity    上下文
     * @param intent      intent
     * @param requestCode 请求码
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpInternalForResult(@Nullable Activity activity, @NonNull Intent intent, int requestCode) {
        return jumpInternalForResultWithBundle(activity, intent, requestCode, null);
    }

    /**
     * 跳转内部activity
     *
     * @param activity    上下文
     * @param intent      intent
     * @param requestCode 请求码
     * @param bundle      bundle
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpInternalForResultWithBundle(
        @Nullable Activity activity, @NonNull Intent intent, int requestCode, @Nullable Bundle bundle) {
        if (activity == null) {
            MyCenterLog.i(TAG, "appInternalJumpForResult activity is null");
            return false;
        }
        // Same as jumpInternalWithBundle, but the request code is passed along to a.g.
        return a.g(activity, intent, requestCode, bundle);
    }

    /**
     * 是否是不需要提示的
     *
     * @param intent intent
     * @return true for not ignored
     */
    private static boolean isNotIgnoredAction(@NonNull Intent intent) {
        // An intent without an action is never treated as ignored.
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            for (String ignoredAction : IGNORED_ACTIONS) {
                if (ignoredAction.equals(action)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isNotTrustedPackage(@NonNull String packageName) {
        for (String trustedPackage : TRUSTED_PACKAGES) {
            // TextUtils.equals tolerates null, so a null packageName matches no entry and counts
            // as not trusted.
            if (TextUtils.equals(trustedPackage, packageName)) {
                return false;
            }
        }
        return true;
    }

    public static void checkShowTip(boolean isJumpSuccess, @NonNull Intent intent) {
        // Returns before any lookup when the jump failed, so a failed jump never shows a toast.
        if (!isTipEnabled() || !isJumpSuccess) {
            MyCenterLog.i(TAG, "checkShowTip not need check tip or jump failed.");
            return;
        }
        // A toast needs all three conditions: data not under a trusted prefix (empty data counts
        // as not trusted), target not a trusted package, and action not ignored. Example: a VIEW
        // intent with an https link and an explicit outside package passes all three.
        if (isNotTrustedUri(intent)) {
            String packageName = getTargetPackageName(intent);
            boolean isNeedShowNotification = isNotTrustedPackage(packageName) && isNotIgnoredAction(intent);
            if (isNeedShowNotification) {
                showThirdAppTip(packageName);
            }
        }
    }

    private static boolean isNotTrustedUri(@NonNull Intent intent) {
        // getDataString returns the whole URI string, so the prefix match covers the scheme and
        // host together.
        String strUri = intent.getDataString();
        if (!TextUtils.isEmpty(strUri)) {
            for (String trustedUri : TRUSTED_URI) {
                if (strUri.startsWith(trustedUri)) {
                    return false;
                }
            }
        }
        return true;
    }

    @NonNull
    public static Uri buildMyCenterUri(@NonNull String page, @NonNull String param, @NonNull String value) {
        // Example: page=home, param=id, value=7 gives the prefix followed by
        // ?page=home&id=7&needback=0&from= and this app's package. appendQueryParameter encodes
        // each value.
        String prefix = "hwmycenter://com.huawei.mycenter/commonjump";
        return Uri.parse(prefix).buildUpon()
            .appendQueryParameter("page", page)
            .appendQueryParameter(param, value)
            .appendQueryParameter("needback", "0")
            .appendQueryParameter("from", "com.huawei.mycenter")
            .build();
    }

    @Nullable
    private static Intent generateIntent(
        @Nullable Uri uri, @Nullable Integer flags, @Nullable String packageName) {
        // Returns null for a null URI or one UriSafeUtil refuses; callers treat null as failure.
        if (uri == null) {
            MyCenterLog.i(TAG, "generateIntent uri is null.");
            return null;
        }
        if (!UriSafeUtil.isUriValid(uri)) {
            return null;
        }
        // Always a VIEW intent carrying the URI as its data; the package and flags are applied
        // only when provided.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setSelector(null);

        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        if (flags != null) {
            intent.addFlags(flags);
        }
        return intent;
    }

    @Nullable
    private static Intent generateIntentFromString(
        @Nullable String strUri, @Nullable Integer flags, @Nullable String packageName) {
        // Rejects null or empty strings; Uri.parse does no validation itself, so that check is
        // left to generateIntent.
        if (TextUtils.isEmpty(strUri)) {
            MyCenterLog.i(TAG, "generateIntent uri is empty.");
            return null;
        }
        Uri uri = Uri.parse(strUri);
        return generateIntent(uri, flags, packageName);
    }

    /**
     * 获取包名
     *
     * @param intent intent
     * @return packageName
     */
    public static String getTargetPackageName(@NonNull Intent intent) {
        // Lookup order: explicit package, then the component's package, then the data host,
        // otherwise empty.
        String packageName;
        if (intent.getPackage() != null) {
            packageName = intent.getPackage();
        } else if (intent.getComponent() != null && intent.getComponent().getPackageName() != null) {
            packageName = intent.getComponent().getPackageName();
        } else if (intent.getData() != null) {
            String host = intent.getData().getHost();
            // A missing host, or one containing @, returns empty at once and skips both the
            // validity and market checks below.
            if (host == null || host.contains("@")) {
                return "";
            }
            // 先从配置中获取，未配置时使用 host
            List<UriHostMappingBean> uriHostMaps = ClientCfgProvider.getList(
                "uriHostMapping", Collections.emptyList(), UriHostMappingBean.class);
            packageName = host;
            for (UriHostMappingBean bean : uriHostMaps) {
                if (host.equals(bean.getHost())) {
                    packageName = bean.getPackageName();
                    MyCenterLog.d(TAG, "getPackageName, cfg mapping:" + host + "->" + packageName);
                    break;
                }
            }
        } else {
            packageName = "";
        }
        // 校验包名是否有效
        if (PackageUtils.isValidPackageName(packageName)) {
            return packageName;
        }

        MyCenterLog.i(TAG, "getPackageName, get package name is not verifying:" + packageName);
        // 应用市场链接返回应用市场包名
        if (PackageUtils.getAutoOpenAppMarketId(intent.getData()) != null) {
            return "com.huawei.appmarket";
        }

        return "";
    }

    /**
     * 跳转到应用市场
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static void gotoAppMarket(Context context, String packageName) {
        // Defaults: browser fallback on and confirmation dialog on.
        gotoAppMarketDetail(context, packageName, true, true);
    }

    /**
     * 跳转应用市场
     *
     * @param context          上下文
     * @param packageName      包名
     * @param isNeedDownMarket 是否需要跳转市场
     * @param isCanDown2Market 是否需要显示三方应用拉起确认弹窗
     */
    public static void gotoAppMarketDetail(
        Context context, String packageName, boolean isNeedDownMarket, boolean isCanDown2Market) {
        MyCenterLog.i(TAG, "gotoAppMarket isNeedDownMarket: " + isNeedDownMarket);
        // With the market installed, an explicit detail intent carries the package name both as a
        // plain extra and in the bundle built by b. A report is sent, then jump2ThirdApp runs with
        // needShow taken from isCanDown2Market, and its result is not used.
        if (PackageUtils.isAppMarketInstalled(context)) {
            Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
            intent.setPackage("com.huawei.appmarket");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            b safeBundle = new b();
            intent.putExtra("APP_PACKAGENAME", packageName);
            safeBundle.w("APP_PACKAGENAME", packageName);
            intent.putExtras(safeBundle.e());
            ReportManager.getInstance().thirdAppJumpReport(context, "com.huawei.appmarket");
            JumpAppBean startAppBean = new JumpAppBean(context, intent, null, null);
            jump2ThirdApp(startAppBean, isCanDown2Market, null);
        } else if (isNeedDownMarket) {
            String marketUrl = UrlConfig.getInstance().getUrl("MARKET_DETAIL_URL");
            if (!TextUtils.isEmpty(marketUrl)) {
                // Plain concatenation: a URL ending in ?id= plus x.y gives ?id=x.y, so the
                // configured URL must already end where the name belongs.
                marketUrl = marketUrl + packageName;
            }
            boolean isJumpSuccess = JumpUtil.jumpThirdUri(context, marketUrl, true);
            MyCenterLog.i(TAG, "jump to market detail by browser: " + isJumpSuccess);
        }
    }

    /**
     * 跳转至会员中心
     *
     * @param context    上下文
     * @param myCActi    进入其他activity启动mycenter
     * @param activityName 目的activity名称
     */
    public static void gotoMCActivity(Context context, Activity myCActi, String activityName) {
        Intent intent = null;
        // With an Activity, the intent reopens that activity's own class, activityName is ignored,
        // and the activity replaces context as the starter.
        if (myCActi != null) {
            intent = new Intent(myCActi, myCActi.getClass());
            context = myCActi;
        } else {
            intent = new Intent();
            intent.setClassName(context, activityName);
        }
        MyCenterLog.d(TAG, "gotoMCActivity.");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        // setFlags replaces all flags. NEW_TASK is included only when there is no Activity;
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance and clears the activities above
        // it.
        intent.setFlags(
            myCActi == null
                ? (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                : (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        );
        boolean isStartSuccess = a.d(context, intent);
        MyCenterLog.d(TAG, "返回到会员中心 Activity" + isStartSuccess);
    }

    /**
     * 跳转到对应的 Activity
     *
     * @param intent activityIntent
     * @return true if jump successful, or false if failed
     */
    public static boolean jump(@Nullable Context context, @NonNull Intent intent) {
        // Package check on and no bundle, so targets outside this app go through the confirmation
        // flow.
        return jumpWithBundle(context, intent, null, true);
    }

    /**
     * 跳转到对应的 Activity
     *
     * @param intent activityIntent
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpWithBundle(@Nullable Context context, @NonNull Intent intent, @Nullable Bundle bundle, boolean isNeedCheckPkg) {
        if (context == null) {
            MyCenterLog.i(TAG, "jump context is null");
            return false;
        }
        boolean isStartSuccess;
        // Non-own targets go through jump2ThirdApp unless isNeedCheckPkg is false. No callback is
        // passed, so 0 cannot come back; only 1 maps to true.
        String targetPackage = JumpUtil.getTargetPackageName(intent);
        if (!"com.huawei.mycenter".equals(targetPackage) && isNeedCheckPkg) {
            JumpAppBean startAppBean = new JumpAppBean(context, intent, bundle, null);
            isStartSuccess = jump2ThirdApp(startAppBean, true, null) == 1;
        } else {
            // Direct path for own targets, or for any target when isNeedCheckPkg is false; the tip
            // check runs only for non-own targets.
            isStartSuccess = a.e(context, intent, bundle);
            if (!"com.huawei.mycenter".equals(targetPackage)) {
                checkShowTip(isStartSuccess, intent);
            }
        }
        return isStartSuccess;
    }

    /**
     * 处理三方应用的拉起
     *
     * @param startAppBean startAppBean
     * @return  1：启动成功，0：正在等待弹窗，-1：启动失败
     */
    public static int jump2ThirdApp(JumpAppBean startAppBean, boolean needShow, JumpResultCallback jumpResultCallback) {
        // Return codes: -1 for a null bean or an own-package target; 0 when the dialog is shown
        // and the result will go to jumpResultCallback; 1 when the app started, or when the dialog
        // is shown with no callback.
        if (startAppBean == null) {
            MyCenterLog.i(TAG, "jump2ThirdApp, StartAppBean is null");
            return -1;
        }
        String packageName = getTargetPackageName(startAppBean.getIntent());
        if ("com.huawei.mycenter".equals(packageName)) {
            MyCenterLog.i(TAG, "jump2ThirdApp, don't jump to MyCenter.");
            return -1;
        }
        // The dialog appears only when ThirdAppStartupManager does not yet allow the package and
        // needShow is true; with needShow false, even unlisted packages start directly.
        if (!ThirdAppStartupManager.getInstance().isAppAllowedToStart(packageName) && needShow) {
            showStartupThirdAppConfirmDialog(packageName, view -> {
                boolean isJumpSuccess;
                // A null request code uses a.e; otherwise a.g is used with the bean's context cast
                // to Activity, so a bean with a request code must be built with an Activity.
                if (startAppBean.getRequestCode() == null) {
                    isJumpSuccess = a.e(startAppBean.getContext(), startAppBean.getIntent(), startAppBean.getBundle());
                } else {
                    isJumpSuccess = a.g((Activity) startAppBean.getContext(), startAppBean.getIntent(), startAppBean.getRequestCode(), startAppBean.getBundle());
                }
                checkShowTip(isJumpSuccess, startAppBean.getIntent());
                MyCenterLog.i(TAG, "jump2ThirdApp result2: " + isJumpSuccess);

                if (jumpResultCallback != null) {
                    jumpResultCallback.onResult(isJumpSuccess);
                }
            });
            // Returns before the user answers; without a callback, 1 reports the shown dialog as
            // success even if the user later cancels.
            if (jumpResultCallback != null) {
                MyCenterLog.d(TAG, "jump2ThirdApp result to callback.");
                return 0;
            } else {
                MyCenterLog.i(TAG, "jump2ThirdApp result success.");
                return 1;
            }
        } else {
            boolean isJumpSuccess;
            // Same start choice as the dialog path, but run at once, followed by the tip check.
            if (startAppBean.getRequestCode() == null) {
                isJumpSuccess = a.e(startAppBean.getContext(), startAppBean.getIntent(), startAppBean.getBundle());
            } else {
                isJumpSuccess = a.g((Activity) startAppBean.getContext(), startAppBean.getIntent(), startAppBean.getRequestCode(), startAppBean.getBundle());
            }
            checkShowTip(isJumpSuccess, startAppBean.getIntent());
            MyCenterLog.i(TAG, "jump2ThirdApp result1: " + isJumpSuccess);
            return isJumpSuccess ? 1 : -1;
        }
    }

    /**
     * 跳转到对应的 Activity，这个方法适用于跳转到协议或者隐私声明,可以直接设置文字为链接按钮
     *
     * @param context 上下文
     * @param action  action
     */
    public static void jumpAgreementOrPrivacyStatement(@Nullable Context context, @Nullable String action) {
        jumpAgreementOrPrivacyStatementWithBundle(context, action, null);
    }

    /**
     * 跳转到对应的 Activity，这个方法适用于跳转到协议或者隐私声明,可以直接设置文字为链接按钮
     *
     * @param context 上下文
     * @param action  action
     * @param bundle  bundle
     */
    public static void jumpAgreementOrPrivacyStatementWithBundle(
        @Nullable Context context, @Nullable String action, @Nullable Bundle bundle) {
        MyCenterLog.d(TAG, "jumpAgreementOrPrivacyStatement start.");
        if (context != null) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The target activity is named by a string, so the intent is explicit; the action and
            // extras, when given, go along with it.
            intent.setClassName(context, "com.huawei.mycenter.module.webview.view.NoCheckUserModeWebViewActivity");
            // jumpInternal skips the target check and the tip, so this page never triggers the
            // confirmation dialog.
            boolean isJumpSuccess = JumpUtil.jumpInternal(context, intent);
            MyCenterLog.i(TAG, "jumpAgreementOrPrivacyStatement：" + isJumpSuccess);
        } else {
            MyCenterLog.i(TAG, "jumpAgreementOrPrivacyStatement context is null");
        }
    }

    /**
     * 直接跳转到“应用详情”页面
     *
     * @param context 页面activity
     * @return isSuccess
     */
    public static boolean jumpAppDetailsSettings(@Nullable Context context) {
        if (context == null) {
            MyCenterLog.i(TAG, "jumpAppDetailsSettings context is null.");
            return false;
        }
        // Targets the calling app's own details page by using the context's package name.
        return jumpAppDetailsSettingsForPackage(context, context.getPackageName(), null);
    }

    /**
     * 直接跳转到选定包名的应用的“应用详情”页面
     *
     * @param context     跳转来源
     * @param packageName 包名
     * @param flags       flags
     * @return isSuccess
     */
    public static boolean jumpAppDetailsSettingsForPackage(
        @Nullable Context context, @Nullable String packageName, @Nullable Integer flags) {
        MyCenterLog.i(TAG, "jumpAppDetailsSettings start.");
        if (context == null) {
            MyCenterLog.i(TAG, "jumpAppDetailsSettings context is null.");
            return false;
        }
        if (TextUtils.isEmpty(packageName)) {
            MyCenterLog.i(TAG, "jumpAppDetailsSettings packageName is empty.");
            return false;
        }

        // Null flags add nothing; the action here is the one listed in IGNORED_ACTIONS.
        boolean isSuccess = jumpPackageSettings(
            context, Settings.ACTION_APPLICATION_DETAILS_SETTINGS, flags, packageName);
        MyCenterLog.i(TAG, "jumpAppDetailsSettings: " + isSuccess);

        return isSuccess;
    }

    /**
     * 直接调起拨号界面
     *
     * @param context     页面activity
     * @param phoneNumStr 电话号码
     */
    public static void jumpDial(@Nullable Context context, @Nullable String phoneNumStr) {
        if (context == null) {
            MyCenterLog.i(TAG, "jumpDial context is null");
            return;
        }
        if (TextUtils.isEmpty(phoneNumStr)) {
            MyCenterLog.i(TAG, "jumpDial uri is empty.");
            return;
        }
        // The string is parsed as given with no scheme added, so it needs to be a full tel: URI
        // for the dial screen to receive the number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumStr));

        boolean isStartSuccess = a.d(context, intent);

        MyCenterLog.d(TAG, "jumpDial: " + isStartSuccess);
    }

    /**
     * 直接调起发送邮件界面
     *
     * @param context 页面activity
     * @param uriStr  邮箱
     */
    public static void jumpEmail(@Nullable Context context, @Nullable String uriStr) {
        if (context == null) {
            MyCenterLog.i(TAG, "jumpEmail context is null.");
            return;
        }
        if (TextUtils.isEmpty(uriStr)) {
            MyCenterLog.i(TAG, "jumpEmail uri is empty.");
            return;
        }
        // The string is parsed as given; a full mailto: URI carries the address to ACTION_SENDTO.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uriStr));

        boolean isStartSuccess = a.d(context, intent);

        MyCenterLog.i(TAG, "jumpEmail: " + isStartSuccess);
    }

    /**
     * 处理三方应用的拉起
     *
     * @param activity    上下文
     * @param intent      intent
     * @param requestCode 请求码
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpForResult(@Nullable Activity activity, @NonNull Intent intent, int requestCode) {
        // Package check on and no bundle, so outside targets use the confirmation flow with this
        // request code.
        return jumpForResultWithBundle(activity, intent, requestCode, null, true);
    }

    /**
     * 处理三方应用的拉起
     *
     * @param activity    上下文
     * @param intent      intent
     * @param requestCode 请求码
     * @param bundle      bundle
     * @return true if jump successful, or false if failed
     */
    public static boolean jumpForResultWithBundle(
        @Nullable Activity activity, @NonNull Intent intent, int requestCode, @Nullable Bundle bundle, boolean isNeedCheckPkg) {
        if (activity == null) {
            MyCenterLog.i(TAG, "jumpForResult activity is null");
            return false;
        }
        boolean isStartSuccess;
        // Non-own targets with isNeedCheckPkg go through jump2ThirdApp with the request code
        // stored in the bean, so a confirmed start uses a.g. The direct path here, unlike
        // jumpWithBundle's, does no tip check.
        String targetPackage = JumpUtil.getTargetPackageName(intent);
        if (!"com.huawei.mycenter".equals(targetPackage) && isNeedCheckPkg) {
            JumpAppBean startAppBean = new JumpAppBean(activity, intent, bundle, requestCode);
            isStartSuccess = jump2ThirdApp(startAppBean, true, null) == 1;
        } else{
            isStartSuccess = a.g(activity, intent, requestCode, bundle);
        }
        return isStartSuccess;
    }

    /**
     * Receives the start result after the confirmation dialog, in the case where jump2ThirdApp
     * returned 0.
     */
    public interface JumpResultCallback {
        void onResult(boolean result);
    }

    /**
     * 非用户态页面的跳转
     */
    public static class JumpStatementClickableSpan extends ContextSpan {
        /**
         * Action and extras that each click forwards to the agreement page; either may be null.
         */
        private final String action;
        private final Bundle extras;

        public JumpStatementClickableSpan(@NonNull Context context, @Nullable String action) {
            this(context, action, null);
        }

        public JumpStatementClickableSpan(@NonNull Context context, @Nullable String action, @Nullable Bundle extras) {
            super(context);
            this.action = action;
            this.extras = extras;
        }

        @Override
        public void onClick(@NonNull View widget) {
            MyCenterLog.i(TAG, "JumpStatementClickableSpan onClick.");
            // A null contextRef or a rapid repeat click, as judged by ViewClickUtil, returns
            // without jumping; if contextRef.get() yields null, the callee only logs.
            if (contextRef == null || ViewClickUtil.isRapidClick()) {
                return;
            }
            jumpAgreementOrPrivacyStatementWithBundle(contextRef.get(), action, extras);
        }
    }

}
