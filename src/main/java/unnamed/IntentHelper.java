/*
 * Launches the target described by an AppInfo and reports the outcome as an integer result code.
 * jump() and schemeJump() both enter jumpHandle, which checks the context, the app info and its
 * version list. It handles a missing package with an install or feedback dialog, sorts the
 * versions and picks the newest one the installed app satisfies. From that version's IntentInfo
 * list one entry is chosen by intentType: scheme jumps route an in-app URL through PageJumpUtil,
 * otherwise jumpToTargetApp builds an explicit intent when a package is known and jumpToView
 * handles settings or view links when it is not. startApp performs the launch, shows a toast on
 * failure and reports jumps that leave this app.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.BrowserUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.PageJumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IntentHelper {

    private static final String TAG = "IntentHelper";

    /**
     * Activity substituted for any activity name that starts with this app's package and ends with
     * WebViewActivity.
     */
    private static final String GENERIC_TYPE_ACTIVITY = "com.huawei.mycenter.module.webview.view.WebViewActivity";

    /**
     * URLs containing this prefix are treated as in-app links: jumpToTargetApp switches to the
     * scheme path, and reportThirdAppJump does not report them.
     */
    private static final String MYCENTER_SCHEME = "hwmycenter://com.huawei.mycenter";

    private static final String COMMUNITY_SCHEME = "/mcjump/community";

    private static final String CAMPAIGN_URL = "/campaign/single_campaign_detail.html";

    private static final String CAMPAIGN_ID = "intent_extra_campaign_id";

    private static final String MODULE_KEY = "module";

    private static final String NAME_KEY = "name";

    /**
     * A URL containing any of these three substrings qualifies for the OAID parameters added in
     * jumpToTargetApp.
     */
    private static final String OAID_URL = "wallet";

    private static final String OAID_URL2 = "huaweipay";

    private static final String OAID_URL3 = "huaweipaycdn";

    private static final String BI_INTENTTYPE_KEY = "intent_bundle_intent_type";

    private static final String BI_PAGESTEP_KEY = "bi_page_step";

    /**
     * IntentInfo type for which the intent-type and page-step extras are added to the launch.
     */
    private static final int INTENT_TYPE_H5_WEBVIEW = 3;

    private static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * When this package is not installed, SUGAR_MUSIC_PACKAGE is checked and, if present, launched
     * in its place.
     */
    private static final String MUSIC_PACKAGE = "com.android.mediacenter";

    private static final String SUGAR_MUSIC_PACKAGE = "com.huawei.music";

    /**
     * A missing package of this name shows the feedback notice instead of an install prompt.
     */
    private static final String FEEDBACK_PACKAGE = "com.huawei.fut";

    private static final String ACTION_TYPE = "Application";

    private static final String MESSAGE_DIALOG = "MESSAGE_DIALOG";

    private static final String INSTALL_APP_OK = "MYCENTER_CLICK_INSTALL_APP_OK";

    private static final String INSTALL_APP_CANCEL = "MYCENTER_CLICK_INSTALL_APP_CANCEL";

    /**
     * Request code passed to openPage for scheme routes.
     */
    private static final int NONE_REQUEST_CODE = -1;

    /**
     * These three error codes share the value -1, so a caller receiving -1 cannot tell a bad
     * context from invalid data or a rejected URI.
     */
    private static final int JUMP_INIT_ERROR = -1;

    private static final int JUMP_OTHER_ERROR = -1;

    private static final int JUMP_DATA_ERROR = -1;

    private static final int JUMP_SUCCESS = 1;

    private static final int JUMP_APP_NOT_INSTALLED = 2;

    private static final int APP_VERSION_CODE_ERROR = 3;

    private static final int JUMP_NO_INTENT_INFO = 4;

    private static final int JUMP_NO_EXTENED_INFO = 5;

    private static final int JUMP_NO_MATCH_TARGET = 6;

    private static final int JUMP_INTENT_INFO_NULL = 7;

    private static final int JUMP_JASON_PARSE_ERROR = 8;

    private static final int JUMP_NUMBER_FORMAT_ERROR = 9;

    private static final int JUMP_NOT_SUPPORTED = 10;

    private static final int JUMP_TARGET_FAILED = 12;

    private final Context context;

    private final AppInfo appInfo;

    private final String pageId;

    private final String group;

    private final String tag;

    private final String moduleName;

    /**
     * A value of 0 or more makes startApp launch for result when the context is an Activity; below
     * 0 it uses a plain launch.
     */
    private int requestCode = -1;

    private final int pageStep;

    private final String campaignId;

    private final String module;

    private final String name;

    private final boolean useDialog;

    /**
     * Toast offset used when useDialog is set; the sum of two dimension resources, left at 0 when
     * the context is null.
     */
    private int dialogWidth;

    /**
     * Matched against IntentInfo.getIntentType(); when no entry matches, the first entry of the
     * list is used instead.
     */
    private int intentType = -1;

    /**
     * A non-empty value marks the launch as coming from an H5 page, which changes how
     * reportThirdAppJump decides to report.
     */
    private final String h5Key;

    /**
     * Only Builder.build() calls this constructor.
     */
    private IntentHelper(Context context, AppInfo appInfo, int intentType, String pageId, String group,
                         String moduleName, String campaignId, String tag, int pageStep,
                         int requestCode, String name, String module, boolean useDialog, String h5Key) {
        this.context = context;
        this.appInfo = appInfo;
        this.intentType = intentType;
        this.pageId = pageId;
        this.group = group;
        this.moduleName = moduleName;
        this.campaignId = campaignId;
        this.tag = tag;
        this.pageStep = pageStep;
        this.requestCode = requestCode;
        this.name = name;
        this.module = module;
        this.useDialog = useDialog;
        if (context != null) {
            this.dialogWidth = (int) (context.getResources().getDimension(R.dimen.dp56)
                    + context.getResources().getDimension(R.dimen.dp64));
        }
        this.h5Key = h5Key;
    }

    /**
     * Copies only Long, String and Boolean values into the Bundle, and values of any other type
     * are dropped without notice. Keys are cast to String. Callers catch JSONException around this call and
     * map it to JUMP_JASON_PARSE_ERROR.
     */
    private static Bundle toBundle(String putExtraValue) {
        Bundle bundle = new Bundle();
        JSONObject extraJobject = JSON.parseObject(putExtraValue);
        Iterator<?> keyIterator = extraJobject.entrySet().iterator();
        while (keyIterator.hasNext()) {
            Map.Entry entry = (Map.Entry<?, ?>) keyIterator.next();
            String key = (String) entry.getKey();
            if (entry.getValue() instanceof Long) {
                bundle.putLong(key, (Long) entry.getValue());
            }
            if (entry.getValue() instanceof String) {
                bundle.putString(key, (String) entry.getValue());
            }
            if (entry.getValue() instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) entry.getValue());
            }
        }
        return bundle;
    }

    @Nullable
    private Integer startIntent(String packageName, List<IntentInfo> intentInfos) {
        // Returns null for an empty list or when no activity handles the intent; jumpHandle turns
        // null into JUMP_NO_MATCH_TARGET.
        if (intentInfos == null || intentInfos.isEmpty()) {
            return null;
        }

        // Example: with intentType 3 and entries of types 1 and 3, the type-3 entry is used; with
        // no type-3 entry the first entry is used.
        IntentInfo intentByType = findIntentByType(intentType, intentInfos);
        if (intentByType == null) {
            intentByType = intentInfos.get(0);
        }

        try {
            // Reachable only when the list's first element is itself null.
            if (intentByType == null) {
                // 没有找到匹配的打开方式
                return JUMP_INTENT_INFO_NULL;
            }

            // A non-empty package gets an explicit app launch; an empty one is limited to settings
            // or view links in jumpToView.
            if (!TextUtils.isEmpty(packageName)) {
                return jumpToTargetApp(context, packageName, intentByType);
            } else {
                return jumpToView(context, intentByType);
            }
        } catch (ActivityNotFoundException e) {
            MyCenterLog.warn(TAG, "ActivityNotFoundException", false);
            return null;
        }
    }

    private IntentInfo findIntentByType(int intentType, List<IntentInfo> intentInfos) {
        if (intentInfos == null || intentInfos.isEmpty()) {
            return null;
        }
        // The first matching entry wins when several share a type.
        for (IntentInfo item : intentInfos) {
            if (item.getIntentType() == intentType) {
                return item;
            }
        }
        return null;
    }

    /**
     * Keeps the last entry whose version code is at or below the installed code, so with the list
     * sorted ascending it returns the highest eligible version. Example: entries 100, 200 and 300
     * with installed 250 give 200; installed 50 gives null.
     */
    private AppVersionInfo findVersionByCode(List<AppVersionInfo> appVersions, int versionCode) {
        AppVersionInfo matchedVersion = null;
        for (AppVersionInfo item : appVersions) {
            if (versionCode >= item.getVersionCode()) {
                matchedVersion = item;
            }
        }
        return matchedVersion;
    }

    private AppVersionInfo getTargetAppVersion(Context context, List<AppVersionInfo> appVersions,
                                               String packageName) {
        if (appVersions == null || appVersions.isEmpty()) {
            // 无需处理
            return null;
        }

        // After the ascending sort in jumpHandle, the head is the entry with the lowest version
        // code.
        if (TextUtils.isEmpty(packageName)) {
            // 直接按照列表头部进行跳转
            return appVersions.get(0);
        }

        // The installed version code of the package decides which entries are eligible in
        // findVersionByCode.
        int versionCode = PackageUtils.getVersionCodeInternal(context, packageName, true);
        MyCenterLog.debug(TAG, "IntentHelper#getTargetAppVersion"
                + ", packageName=" + packageName
                + ", versionCode=" + versionCode
                + ", versionName=" + PackageUtils.getVersionName(context, packageName),
                false);

        return findVersionByCode(appVersions, versionCode);
    }

    // 判断跳转是否成功
    private int startApp(Context context, Intent intent) {
        boolean isSuccess = false;
        // A request code only takes effect with an Activity context; any other context falls back
        // to a plain launch.
        if (requestCode >= 0 && context instanceof Activity) {
            isSuccess = JumpUtil.jumpForResult((Activity) context, intent, requestCode);
        } else {
            isSuccess = JumpUtil.jump(context, intent);
        }
        MyCenterLog.info(TAG, "直接拉起app isSuccess：" + isSuccess);

        // The report runs whether or not the launch succeeded.
        reportThirdAppJump(context, intent);

        if (!isSuccess) {
            if (useDialog) {
                ToastUtils.showLongToastByIdOffset(R.string.mc_service_not_found, dialogWidth);
            } else {
                ToastUtils.showLongToastById(R.string.mc_service_not_found);
            }
            // Failure returns 12 after showing the not-found toast, offset by dialogWidth when
            // useDialog is set.
            return JUMP_TARGET_FAILED;
        }

        return JUMP_SUCCESS;
    }

    private int jumpToTargetApp(Context context, String packageName, IntentInfo info) {
        MyCenterLog.info(TAG, "jumpToTargetApp " + " packageName=" + packageName);
        String activityName = info.getActivity();
        String action = info.getAction();
        String flag = info.getFlag();
        String url = info.getUrl();
        String oaid = AccountUtils.getOaid();
        String putExtraValue = info.getExtra();
        // This local intentType is the chosen entry's own type and shadows the field, which only
        // drove the selection.
        int intentType = info.getIntentType();
        SafeIntent intent = new SafeIntent(new Intent());

        // packageName is non-empty here, since startIntent calls this method only in that case.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        if (!TextUtils.isEmpty(activityName)) {
            // 本应用的WebViewActivity统一跳转到webview模块的WebViewActivity
            if (activityName.startsWith(context.getPackageName()) && activityName.endsWith("WebViewActivity")) {
                activityName = GENERIC_TYPE_ACTIVITY;
            }
            // The campaign ID, module and name extras are attached only when an activity name is
            // given; intents built from an action or URL alone carry none of them.
            if (!TextUtils.isEmpty(campaignId)) {
                intent.putExtra(CAMPAIGN_ID, campaignId);
            }
            if (!TextUtils.isEmpty(module)) {
                intent.putExtra(MODULE_KEY, module);
            }
            if (!TextUtils.isEmpty(name)) {
                intent.putExtra(NAME_KEY, name);
            }
            ComponentName componentName = new ComponentName(packageName, activityName);
            intent.setComponent(componentName);
        } else {
            intent.setSelector(null);
            // 链接为本应用scheme时走scheme跳转
            if (!TextUtils.isEmpty(info.getUrl()) && info.getUrl().contains(MYCENTER_SCHEME)) {
                // Re-enters jumpHandle with schemeJump true, which repeats all checks and routes
                // the chosen entry's URL through jumpByScheme instead of launching this intent.
                return jumpHandle(true);
            }
        }
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }

        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);

            // Example: a campaign detail URL with campaignId "c1" becomes the same URL with
            // campaignID=c1 appended as a query parameter.
            if (url.contains(CAMPAIGN_URL) && !TextUtils.isEmpty(campaignId)) {
                uri = uri.buildUpon().appendQueryParameter("campaignID", campaignId).build();
            }

            // 国内华为设备打开钱包相关链接时带上参数OAID
            if (oaid != null && (OverseasHelper.isChina() && HuaweiDeviceChecker.isHuaweiDevice()) && (url.contains(OAID_URL) || url.contains(OAID_URL2) || url.contains(OAID_URL3))) {
                // Each such launch also gets a fresh request ID under bi_transaction_id, alongside
                // the OAID.
                String transationID = PhoneDeviceInfo.generateRequestId();
                uri = uri.buildUpon().appendQueryParameter("OAID", oaid).appendQueryParameter("bi_transaction_id", transationID).build();
            }
            // The URI is checked after all query parameters are appended, so its final form is
            // what must pass.
            if (!com.huawei.mycenter.util.UriSafeUtil.isUriValid(uri)) {
                return JUMP_OTHER_ERROR;
            }
            intent.setData(uri);
        }

        if (!TextUtils.isEmpty(flag)) {
            try {
                // Integer.decode accepts decimal, 0x or # hex and leading-zero octal, so
                // "0x10000000" gives 268435456; a value above Integer.MAX_VALUE such as
                // "0x80000000" fails to decode and returns JUMP_NUMBER_FORMAT_ERROR.
                int flagInt = Integer.decode(flag);
                intent.addFlags(flagInt);
            } catch (NumberFormatException e) {
                MyCenterLog.warn(TAG, "NumberFormatException  flag=" + flag, false);
                return JUMP_NUMBER_FORMAT_ERROR;
            }
        }

        if (!TextUtils.isEmpty(putExtraValue)) {
            try {
                // Extras are added before categories are read from them, so an mcCategory value is
                // both an extra and the source of categories.
                Bundle bundle = toBundle(putExtraValue);
                intent.putExtras(bundle);
                addCategories(intent, bundle);
            } catch (JSONException e) {
                return JUMP_JASON_PARSE_ERROR;
            }

        }
        // Uses the chosen entry's type, not the field, to decide on the BI extras.
        if (INTENT_TYPE_H5_WEBVIEW == intentType) {
            intent.putExtra(BI_INTENTTYPE_KEY, intentType);
            intent.putExtra(BI_PAGESTEP_KEY, pageStep);
        }
        return startApp(context, intent);
    }

    /**
     * Reads the comma-separated mcCategory string extra and adds each non-empty piece, trimmed;
     * for example "a, b," adds a and b.
     */
    private static void addCategories(Intent intent, Bundle bundle) {
        if (bundle != null && bundle.containsKey("mcCategory")
                && bundle.getString("mcCategory") != null) {
            MyCenterLog.info(TAG, "has categoryExtra");
            String[] categoryAction = bundle.getString("mcCategory").split(",");
            for (String catAction : categoryAction) {
                if (!TextUtils.isEmpty(catAction)) {
                    intent.addCategory(catAction.trim());
                }
            }
        }
    }

    private int jumpToView(Context context, IntentInfo info) {
        String action = info.getAction();
        String url = info.getUrl();
        // Accepts only the app-details settings action, with or without a URL, or ACTION_VIEW with
        // a non-empty URL; any other combination returns JUMP_DATA_ERROR (-1).
        if (!SETTINGS_ACTION.equals(action) && !(Intent.ACTION_VIEW.equals(action) && !TextUtils.isEmpty(url))) {
            return JUMP_DATA_ERROR;
        }

        SafeIntent intent = new SafeIntent(new Intent());
        intent.setAction(action);

        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (!com.huawei.mycenter.util.UriSafeUtil.isUriValid(uri)) {
                return JUMP_OTHER_ERROR;
            }

            intent.setData(uri);
            // Only after the URI passes validation is the raw URL handed to
            // BrowserUtil.resolveBrowsableIntent together with the intent.
            BrowserUtil.resolveBrowsableIntent(context, url, intent);
        }
        intent.setSelector(null);
        return startApp(context, intent);
    }

    @SuppressLint("WrongConstant")
    public static void reportJumpResult(int resultCode, AppInfo appInfo, String packageName) {
        ReportManager.getInstance().reportJump(11, resultCode, appInfo, packageName);
    }

    private int jumpHandle(boolean schemeJump) {
        // Checks run in a fixed order and the first failure decides the code: context (-1), app
        // info (4), version list (5), install state (2), version match (3), then target
        // resolution.
        if (context == null) {
            MyCenterLog.info(TAG, "IntentHelper#jumpHandle, context=null");
            return JUMP_INIT_ERROR;
        }

        if (!(context instanceof FragmentActivity)) {
            MyCenterLog.error(TAG, "IntentHelper#jumpHandle, context must extend FragmentActivity!");
            return JUMP_INIT_ERROR;
        }

        if (appInfo == null) {
            MyCenterLog.info(TAG, "IntentHelper#jumpHandle, appInfo=null");
            return JUMP_NO_INTENT_INFO;
        }

        List<AppVersionInfo> appVersions = appInfo.getAppVersions();
        if (appVersions == null || appVersions.isEmpty()) {
            MyCenterLog.info(TAG, "IntentHelper#jumpHandle, appVersions is null or empty");
            return JUMP_NO_EXTENED_INFO;
        }

        boolean musicInstalled = false;
        String packageName = appInfo.getPackageName();
        // An empty package name skips the install check entirely and, on the non-scheme path,
        // later leads to jumpToView.
        if (!TextUtils.isEmpty(packageName) && !PackageUtils.isAppInstalled(context, packageName)) {
            MyCenterLog.error(TAG, "IntentHelper#jumpHandle, packageName=" + packageName + " is not installed !");
            // Only the music package has a fallback; the feedback package shows a notice dialog
            // and any other package an install prompt, all returning 2.
            if (!MUSIC_PACKAGE.equals(packageName)) {
                if (FEEDBACK_PACKAGE.equals(packageName)) {
                    showFeedbackDialog();
                    return JUMP_APP_NOT_INSTALLED;
                }
                promptInstall(context, packageName);
                return JUMP_APP_NOT_INSTALLED;
            }
            if (PackageUtils.isAppInstalled(context, SUGAR_MUSIC_PACKAGE)) {
                musicInstalled = true;
            } else {
                MyCenterLog.error(TAG, "IntentHelper#jumpHandle, packageName=" + SUGAR_MUSIC_PACKAGE + " is not installed !");
                // With the alternative also missing, the EMUI SDK version picks which music
                // package to offer: 21 or lower offers MUSIC_PACKAGE, higher offers
                // SUGAR_MUSIC_PACKAGE.
                if (SystemConfigUtil.getEmuiSdkVersion() <= 21) {
                    promptInstall(context, MUSIC_PACKAGE);
                } else {
                    promptInstall(context, SUGAR_MUSIC_PACKAGE);
                }
                return JUMP_APP_NOT_INSTALLED;
            }
        }

        // Sorts ascending by version code in place, which findVersionByCode needs in order to
        // return the highest eligible entry.
        Collections.sort(appVersions, new VersionCodeComparator());
        // When the music fallback is active, the alternative package's installed version drives
        // both the version choice and the launch.
        AppVersionInfo appVersion = getTargetAppVersion(context, appVersions,
                musicInstalled ? SUGAR_MUSIC_PACKAGE : packageName);
        if (appVersion == null) {
            MyCenterLog.error(TAG, "IntentHelper#jumpHandle, packageName="
                    + (musicInstalled ? SUGAR_MUSIC_PACKAGE : packageName) + " need to upgrade !");
            showInstallDialog(musicInstalled ? SUGAR_MUSIC_PACKAGE : packageName, R.string.mc_apk_version_none_or_low,
                    R.string.mc_go_update_app);
            // No eligible version means the installed app is older than every entry; the dialog
            // offers an update.
            return APP_VERSION_CODE_ERROR;
        }

        List<IntentInfo> intentInfos = appVersion.getIntent();
        if (schemeJump) {
            return jumpByScheme(intentInfos);
        }
        Integer result = startIntent(musicInstalled ? SUGAR_MUSIC_PACKAGE : packageName, intentInfos);
        if (result != null) {
            return result;
        } else {
            return JUMP_NO_MATCH_TARGET;
        }
    }

    /**
     * Entry point for normal launches; the result is one of the codes above.
     */
    public int jump() {
        MyCenterLog.error(TAG, "IntentHelper#jump, method call");
        return jumpHandle(false);
    }

    /**
     * Same checks as jump(), but the chosen entry is routed as an in-app URL instead of being
     * launched as an intent.
     */
    public int schemeJump() {
        MyCenterLog.error(TAG, "IntentHelper#schemeJump, method call");
        return jumpHandle(true);
    }

    private int jumpByScheme(List<IntentInfo> intentInfos) {
        if (intentInfos == null || intentInfos.isEmpty()) {
            return JUMP_DATA_ERROR;
        }

        // Uses the same type match with first-entry fallback as startIntent.
        IntentInfo intentByType = findIntentByType(intentType, intentInfos);
        if (intentByType == null) {
            intentByType = intentInfos.get(0);
        }

        String url = intentByType.getUrl();
        // Only URLs containing the community path or this app's scheme are routed; others return
        // JUMP_NOT_SUPPORTED (10).
        if (!TextUtils.isEmpty(url) &&
                (url.contains(COMMUNITY_SCHEME) || url.contains(MYCENTER_SCHEME))) {
            Bundle bundle = null;
            String putExtraValue = intentByType.getExtra();
            if (!TextUtils.isEmpty(putExtraValue)) {
                MyCenterLog.info(TAG, "putExtra is not null");
                try {
                    bundle = toBundle(putExtraValue);
                    // A missing otherUid is only logged; the route proceeds without it.
                    if (TextUtils.isEmpty(bundle.getString("otherUid"))) {
                        MyCenterLog.info(TAG, "otherUid is null");
                    }
                } catch (JSONException e) {
                    return JUMP_JASON_PARSE_ERROR;
                }
            }
            Uri uri = Uri.parse(url);
            String action = PageJumpUtil.getJumpType(uri.getPath());
            boolean isActionType = TextUtils.equals(action, ACTION_TYPE);
            Bundle finalBundle = bundle;
            final String finalUrl = url;
            // JUMP_SUCCESS reflects only that the route was handed to PageJumpUtil; the callback's
            // property becomes openPage's intercept type, and the return value does not depend on
            // openPage's outcome.
            PageJumpUtil.deliverApplicationResult(uri.getPath(),
                    (String property) -> {
                        openPage(finalUrl, finalBundle, property);
                    });
            return JUMP_SUCCESS;
        } else {
            MyCenterLog.error(TAG, "please use startApp func .");
        }

        return JUMP_NOT_SUPPORTED;
    }

    private void showInstallDialog(final String packageName, int subTitle, int confirmButtonText) {
        // Dialogs need a FragmentActivity's fragment manager; with any other context nothing is
        // shown.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(subTitle);
        builder.setConfirmButtonTextRes(confirmButtonText);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                // Confirming opens the package's app market page and reports the click; cancelling
                // only reports.
                JumpUtil.gotoAppMarketDetail(context, packageName, true, false);
                reportClick(packageName, INSTALL_APP_OK);
            }

            @Override
            public void onNegativeClick(View view) {
                reportClick(packageName, INSTALL_APP_CANCEL);
            }
        });


        CommonDialogFragment fragment = builder.build();
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), MESSAGE_DIALOG);
    }

    private void showFeedbackDialog() {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        String subTitle = ResourceUtil.getString(R.string.mc_notify_install_feedback_operation_new);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleText(subTitle);
        builder.setConfirmButtonTextRes(R.string.mc_i_get_it);
        builder.setCancelable(true);
        builder.setCallback(new FeedbackClickListener());
        CommonDialogFragment fragment = builder.build();
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), MESSAGE_DIALOG);
    }

    private void openPage(String url, Bundle bundle, String interceptType) {
        InternalJump.startUriRouterWithAction(context, url, bundle, NONE_REQUEST_CODE, interceptType);
    }

    /**
     * The subtitle asks for the app market first when it is missing; otherwise it uses the
     * missing-or-low-version text.
     */
    private void promptInstall(Context context, String packageName) {
        int subTitle;
        if (!PackageUtils.isAppMarketInstalled(context)) {
            subTitle = R.string.mc_notify_install_market_before_operation;
        } else {
            subTitle = R.string.mc_apk_version_none_or_low;
        }
        showInstallDialog(packageName, subTitle, R.string.mc_go_install_app);
    }

    /**
     * Orders versions ascending by code for the sort in jumpHandle.
     */
    static class VersionCodeComparator implements Serializable, Comparator<AppVersionInfo> {
        private static final long serialVersionUID = 4140715282376458848L;

        @Override
        public int compare(AppVersionInfo o1, AppVersionInfo o2) {
            return o1.getVersionCode() - o2.getVersionCode();
        }
    }

    private void reportClick(String packageName, String tagId) {
        // appInfo is non-null here because the install dialogs are only reached after jumpHandle's
        // null check.
        ReportManager.getInstance().clickIntentHelper(pageId, group, tag, packageName, moduleName, appInfo.getAppID(), tagId);
    }

    /**
     * Used by the feedback notice, which has only an acknowledge button; the negative callback
     * does nothing.
     */
    private static class FeedbackClickListener implements DialogClickListener {
        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "showFeedBackDialog, onPositiveClick ");
        }

        @Override
        public void onNegativeClick(View view) {
        }
    }

    private void reportThirdAppJump(Context context, Intent intent) {
        String rjPackageName = ApplicationManager.getInstance().getApplicationContext().getPackageName();
        Map<String, String> map = ReportManager.getInstance().getModuleName(context);
        boolean isReport = false;
        String packageName = intent.getPackage();
        boolean isNativeActivity = TextUtils.isEmpty(h5Key);
        if (!isNativeActivity) {
            String h5Page = ReportManager.getInstance().getH5page(h5Key);
            if (TextUtils.isEmpty(packageName)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String scheme = uri.toString();
                    isReport = !(scheme.startsWith(MYCENTER_SCHEME) || scheme.startsWith("http") || scheme.startsWith("https"));
                    MyCenterLog.info(TAG, "scheme isReport:" + isReport);
                    if (isReport) {
                        String reportUrl = ReportManager.getInstance().getReportUrl(scheme);
                        ReportManager.getInstance().thirdAppJumpReport(map, h5Page, reportUrl);
                    }
                }
            } else {
                isReport = !TextUtils.equals(rjPackageName, packageName);
                MyCenterLog.info(TAG, "isWebViewActivity, packageName isReport:" + isReport);
                if (isReport) {
                    ReportManager.getInstance().thirdAppJumpReport(map, h5Page, packageName);
                }
            }
        } else {
            isReport = !TextUtils.isEmpty(packageName) && !TextUtils.equals(rjPackageName, packageName);
            MyCenterLog.info(TAG, "isNativeActivity, packageName isReport:" + isReport);
            if (isReport) {
                ReportManager.getInstance().thirdAppJumpReport(map, packageName);
            }
        }
    }

    /**
     * Collects launch settings; every field is optional, and unset values reach IntentHelper as
     * null, 0 or false, except requestCode, which defaults to -1.
     */
    public static class Builder {
        private Context context;

        private AppInfo appInfo;

        private int intentType;

        private String key;

        private String moduleId;

        private String tag;

        private String group;

        private String pageName;

        private String title;

        private String h5Key;

        private boolean useDialog;

        private int pageStep;

        /**
         * The default of -1 keeps startApp on a plain launch unless a code is set.
         */
        private int requestCode = -1;

        private String moduleName;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPageStep(int pageStep) {
            this.pageStep = pageStep;
            return this;
        }

        public Builder setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        /**
         * The module ID is passed on as the campaign ID extra value.
         */
        public Builder setModuleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        /**
         * setPageName and setTitle store into each other's fields, and build passes pageName as
         * name and title as module; so setPageName's value ends up in the module extra and
         * setTitle's value in the name extra.
         */
        public Builder setPageName(String pageName) {
            this.title = pageName;
            return this;
        }

        public Builder setTitle(String title) {
            this.pageName = title;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setUseDialog(boolean useDialog) {
            this.useDialog = useDialog;
            return this;
        }

        public Builder setIntentType(int intentType) {
            this.intentType = intentType;
            return this;
        }

        /**
         * The key becomes the page ID used in click reports.
         */
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setGroup(String group) {
            this.group = group;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setModuleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder setH5Key(String h5Key) {
            this.h5Key = h5Key;
            return this;
        }

        public IntentHelper build() {
            return new IntentHelper(context, appInfo, intentType, key, group, moduleName, moduleId, tag,
                    pageStep, requestCode, pageName, title, useDialog, h5Key);
        }
    }
}
