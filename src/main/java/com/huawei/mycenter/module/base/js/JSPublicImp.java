/*
 * Connects a web page's JavaScript to native features. Each @JavascriptInterface method consults
 * the optional permission listener. When the listener refuses, the method returns a neutral value:
 * an empty string, -1, 0, false, "*" or nothing. Otherwise the method either answers at once from
 * account, preference and device helpers, or posts a Message to the nested WeakHandler.
 * WeakHandler is built in the constructor around weak references to the WebView and this object.
 * It writes results back into the page with evaluateJavascript, builds the QR code dialog and
 * forwards H5 errors to the host listener. Until setActivity is called, the methods that need an
 * Activity do nothing or return -1.
 */
package com.huawei.mycenter.module.base.js;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ActivityStateHolder;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.export.bean.FloatWindowCallback;
import com.huawei.mycenter.mcwebview.contract.js.JSPublic;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkapikit.bean.JsJson;
import com.huawei.mycenter.networkkit.bean.common.DeviceInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.CalendarUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApkPresetInfoManager;
import unnamed.CalendarPermissionHelper;
import unnamed.ClickTracker;
import unnamed.ClipBoardUtil;
import unnamed.CommonPreferences;
import unnamed.EmuiUtil;
import unnamed.EventRecord;
import unnamed.ExperienceHost;
import unnamed.GradeHelper;
import unnamed.H5AccessTokenManager;
import unnamed.HmsPackageHelper;
import unnamed.HuaweiDeviceChecker;
import unnamed.IntentHelper;
import unnamed.JsAlertDialogListener;
import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.OverseasHelper;
import unnamed.PhoneDeviceInfo;
import unnamed.PreferenceManager;
import unnamed.CodeImageCreator;
import unnamed.Route;
import unnamed.AccountUtils;
import unnamed.CrowdTestRouter;
import unnamed.SpeedTestHelper;

@Route(uri = JSPublic.class)
public class JSPublicImp implements JSPublic {
    /**
     * Keys read from the JSON string that reportH5BI receives; a missing key falls back to the
     * defaults set at the top of that method.
     */
    private static final String BI_PARAM_REQUEST_TIME = "requestTime";
    private static final String BI_PARAM_RESPONSE_TIME = "responseTime";
    private static final String BI_PARAM_URL = "url";
    private static final String BI_PARAM_ERR_CODE = "errCode";
    private static final String BI_PARAM_ERR_MSG = "errMsg";
    private static final String BI_PARAM_IMAGESIZE_KEY = "imageSize";
    private static final String BI_PARAM_MAINTENANCE_KEY = "maintenanceKey";
    private static final String BI_PARAM_SCENE_KEY = "scene";
    private static final String BI_PARAM_TRANSACTION_ID = "transactionID";
    /**
     * Names returned by getThemeName, one per branch of its if-chain, with the Huawei name as the
     * fallback.
     */
    private static final String DARK_THEME_NAME = "emui-dark";
    /**
     * Public action values that a caller may pass to onDialogResult, which forwards the number to
     * the page inside onWebViewDialogResult(%s).
     */
    public static final int DIALOG_OK = 0;
    public static final int DIALOG_CANCEL = 1;
    private static final String HUAWEI_THEME_NAME = "emui-huawei";
    /**
     * Colour strings returned by getThemeColor for the blue and purple themes; any other theme
     * gets null there.
     */
    private static final String HONOR_THEME = "#00B5E2";
    private static final String NOVA_HTHEME = "#596FE1";
    private static final String HONOR_THEME_NAME = "emui-honor";
    private static final String NOVA_THEME_NAME = "emui-nova";

    /**
     * Message codes that WeakHandler.handleMessage switches on; they must stay distinct from each
     * other, and an unknown code only reaches the default branch's error log.
     */
    private static final int WHAT_REFRESH_AT = 1;
    private static final int WHAT_H5_ERROR = 2;
    private static final int WHAT_QRCODE_SUCCESS = 3;
    private static final int DIALOG_RESULT_HANDLER = 4;
    private static final int WHAT_CALENDAR_PERMISSION_RESULT = 5;
    private static final int WHAT_ACCOUNT_CENTER_RESULT = 7;
    /**
     * Intent type used when the page calls the one-argument startApp; it is passed down to
     * IntentHelper or the float-window path unchanged.
     */
    private static final int INTENT_TYPE_PULL_DOWN = 4;
    /**
     * Script templates filled with String.format; every value formatted into them is first passed
     * through TextFilterUtil.filterSpecialChars by the handler.
     */
    private static final String JS_TOKEN_CALLBACK = "javascript:onATCallback('%s')";
    private static final String JS_CALENDAR_PERMISSIONS_RESULT = "onCalendarPermissionsResult(%s)";
    private static final String JS_ACCOUNT_CENTER_RESULT = "onAccountCenterResult()";
    private static final String COURSE_DIALOG_RESULT = "onWebViewDialogResult(%s)";

    private static final String TAG = "JSPublicImp";
    /**
     * JSON template for getUserInfo: the two strings go inside quotes, the boolean bare, e.g. icon
     * "u.png", nickname "n1", flag false gives
     * {"userIcon":"u.png","nickName":"n1","hasMobileVerify":false}.
     */
    private static final String USER_INFO = "{\"userIcon\":\"%s\",\"nickName\":\"%s\",\"hasMobileVerify\":%s}";
    /**
     * Package and activity class joined with setClassName in jump2PrivacyStatement to start that
     * one component.
     */
    private static final String CLASS_NAME_DATA_PRIVACY = "com.huawei.dataprivacycenter.MainActivity";
    private static final String PACKAGE_NAME_SYSTEMMANAGER = "com.huawei.systemmanager";
    /**
     * Keys read from the popQRCode JSON, first by popQRCode for the text check, then by
     * whatQrcodeSuccess for the dialog contents.
     */
    private static final String QRCODE_USE_DESC = "qrcode_use_desc";
    private static final String QRCODE_COUPON_NAME = "qrcode_coupon_name";
    private static final String QRCODE_VALID_PERIOD = "qrcode_valid_period";
    private static final String QRCODE_CONTENT_URL = "qrcode_content_url";
    private static final String QRCODE_TEXT = "qrcode_text";
    private static final String NEED_QRCODE = "need_qrcode";
    /**
     * Passed as both width and height to CodeImageCreator.createCodeBitmap, so the generated code
     * image is square.
     */
    private static final int QRCODE_WIDTH = 500;

    public static final String JS_WEB_REFRESH = "onRefreshWebPage();";
    public static final String JS_WEBVIEW_VISIBILITY = "onWebviewVisibilityChanged(%s);";

    /**
     * Page id sent in getPublicParams; an empty or null value is only logged there and still sent
     * as is.
     */
    private String mId;
    /**
     * Weak so the bridge does not keep the Activity alive; it is null until setActivity, and get()
     * may return null later, so each user checks both.
     */
    private WeakReference<Activity> mActivity;
    /**
     * One builder instance shared by reportH5Bi and both branches of reportH5BI; each call runs
     * its setters on it again before build().
     */
    private EventRecord.Builder mMaintainanceManager = new EventRecord.Builder();
    /**
     * Set by setImmersionHeight; returned by getImmersionHeight and subtracted from the page's
     * value in setImmersionRange. It is 0 until set.
     */
    private int mHeight;
    /**
     * Host callback for alert dialogs, immersion range and H5 errors; when null, showAlertDialog,
     * setImmersionRange and onH5Error drop their call.
     */
    private JsAlertDialogListener mIJSPublicListener;
    /**
     * Created once in the constructor and never replaced; release clears its queue but keeps it
     * usable.
     */
    private WeakHandler mHandler;
    private Context mContext;

    /**
     * Optional gate: when null every bridge method proceeds; when set, a false checkPermission
     * makes the method return its refusal value at once.
     */
    private JsPermissionCheckListener mJsPermissionCheckListener;

    /**
     * The no-argument Handler constructor binds WeakHandler to the constructing thread's Looper,
     * so messages posted from JavaScript threads are handled there.
     */
    public JSPublicImp(Context context, WebView webView) {
        this.mContext = context;
        this.mHandler = new WeakHandler(webView, this);
    }

    /**
     * refresh Access Token
     */
    @JavascriptInterface
    @WorkerThread
    @Deprecated
    @Override
    public void refreshAT() {
        MyCenterLog.error(TAG, "refreshAT");
        // Refusal pattern shared by all bridge methods: when a listener exists and denies, the
        // method stops before doing any work.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // The refresh runs through ThreadUtil's background scheduling; postRefreshedAccessToken
        // then hands the token to the handler, which injects it only after the domain check.
        ThreadUtil.runOrScheduleBackground(this::postRefreshedAccessToken);
    }

    /**
     * Get Public Params
     *
     * @return return an json object string。
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public String getPublicParams() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return "";
        }
        // Builds a fresh snapshot on every call: token, uid, stored grade, a newly generated
        // transaction id, device info, locale, country codes, package, id and guest flag.
        JsJson jsonObject = new JsJson();
        jsonObject.setAccessToken(H5AccessTokenManager.getInstance().getAccessToken());
        jsonObject.setUid(AccountService.getInstance().getAccountUid());
        // Reads the same energy_grade key as getUserGrade, with -1 when nothing is stored.
        jsonObject.setGradeLevel(PreferenceManager.getInstance().getInt("energy_grade", -1));
        jsonObject.setTransactionID(PhoneDeviceInfo.generateUniqueId());
        jsonObject.setDeviceInfo(DeviceInfo.createDeviceInfoForJs(ApplicationManager.getInstance()
                .getApplicationContext()));
        jsonObject.setLang(LanguageUtil.getLocaleTag());
        jsonObject.setHomeCountry(AccountService.getInstance().getServiceCountryCode());
        jsonObject.setRegistryCountry(AccountService.getInstance().getRegCountry());
        jsonObject.setPkgName(mContext.getPackageName());
        // Channel id and version are fixed strings, identical on every call.
        jsonObject.setChannelId(String.valueOf(70000000));
        jsonObject.setVersion("00001");
        jsonObject.setRegCountry(AccountService.getInstance().getRegCountry());
        // An empty id is only logged; setId may not have run yet, and the empty or null value is
        // still placed in the JSON.
        if (TextUtils.isEmpty(mId)) {
            MyCenterLog.info(TAG, "getPublicParams, mId is null");
        }
        jsonObject.setId(mId);
        jsonObject.setGuestMode(AccountService.getInstance().isGuestMode());
        jsonObject.setAppID(H5AccessTokenManager.getInstance().getAppId());
        MyCenterLog.infoWithValue(TAG, "getPublicParams, js callback params:", jsonObject.toString());
        // The logged toString() and the returned JsonUtil serialisation come from the same object,
        // so both show the same fields.
        return JsonUtil.toJsonString(jsonObject);
    }

    /**
     * On H5 error event callback
     *
     * @param method   int error code.
     * @param errorMsg String error message.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public void onH5Error(int method, String errorMsg) {
        // Logged before the permission check, so even refused errors appear in the log.
        MyCenterLog.errorLog(TAG, "JsPublicImp.onH5Error, errorCode = " + method + ", errMsg = " + errorMsg, false);
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // Queued only when a listener exists, which the WHAT_H5_ERROR case relies on; a null
        // errorMsg becomes an empty string so the handler's obj.toString() has an object.
        if (mIJSPublicListener != null) {
            Message msgMsg = mHandler.obtainMessage();
            msgMsg.what = WHAT_H5_ERROR;
            msgMsg.arg1 = method;
            msgMsg.obj = TextUtils.isEmpty(errorMsg) ? "" : errorMsg;
            mHandler.sendMessage(msgMsg);
        }
    }

    /**
     * Finish current Activity.
     */
    @JavascriptInterface
    @UiThread
    @Override
    public void finishActivity() {
        MyCenterLog.info(TAG, "finish");
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // Nothing happens when setActivity was never called or the Activity has been collected.
        if (mActivity != null) {
            Activity activity = mActivity.get();
             if (Objects.nonNull(activity)) {
                 boolean isShow = false;
                 // Requires the Activity from setActivity to be a FragmentActivity, otherwise this
                 // cast throws ClassCastException.
                 List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
                 for (Fragment f : fragments) {
                     // If a CommonDialogFragment tagged THIRD_APP_STARTUP is attached, the
                     // Activity is not finished; its state is marked in ActivityStateHolder and
                     // the loop stops at that first match.
                     if (f instanceof CommonDialogFragment
                         && "THIRD_APP_STARTUP".equals(
                             ((CommonDialogFragment) f).getTag())) {
                         ActivityStateHolder.getInstance().setActivityState(activity,
                             true);
                         isShow = true;
                         break;
                     }
                 }
                 // Finish happens only when no such dialog fragment was found.
                 if (!isShow) {
                     ((Activity) activity).finish();
                 }
             }
        }
    }

    /**
     * Start a new web page.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public void startThirdPartWebPage(String url, String title) {
        MyCenterLog.infoWithValue(TAG, "start third-part web page, title:" + title + ", url:", url);
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // The url and title from the page go as given into the bundle for the /vendorweb route,
        // started with mContext.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        InternalJump.startUriRouter(mContext, "/vendorweb", bundle, -1);
    }

    /**
     * Pop up a QR code dialog built from the given json.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public void popQRCode(String json) {
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // Null or empty json is rejected before parsing, so no message is queued.
        if (TextUtils.isEmpty(json)) {
            MyCenterLog.error(TAG, "json is null");
            return;
        }

        try {
            // The parsed JSONObject itself becomes msg.obj, so whatQrcodeSuccess reads its other
            // keys from this same object.
            JSONObject qrCodeJson = new JSONObject(json);
            String qrContent = JsonUtil.getString(qrCodeJson, QRCODE_TEXT);
            // qrcode_text is required: it is the code content, the displayed text and what the
            // copy button copies; without it no dialog is shown.
            if (TextUtils.isEmpty(qrContent)) {
                MyCenterLog.warn(TAG, "Pop QRCode, qrcode text is empty, can not pop a QRCode");
                return;
            }

            MyCenterLog.info(TAG, "Pop QRCode, create QRCode and save to local");
            // The dialog is not built on this JavaScript thread; the handler builds and shows it
            // on its own Looper thread.
            Message msg = new Message();
            msg.what = WHAT_QRCODE_SUCCESS;
            msg.obj = qrCodeJson;
            mHandler.sendMessage(msg);
        } catch (JSONException e) {
            // Malformed JSON is only logged; the page gets no dialog and no callback.
            MyCenterLog.error(TAG, "json error");
        }
    }

    /**
     * Get current UI theme.
     *
     * @return emui-huawei or emui-dark or emui-honor or emui-nova.
     */
    @JavascriptInterface
    @UiThread
    @Override
    public String getThemeName() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "getThemeName mJsPermissionCheckListener is not.");
            return "";
        }

        // Checks run in this order and the first true one wins; when none match, the Huawei theme
        // name is the result.
        if (EmuiUtil.isLightTheme(mContext)) {
            MyCenterLog.debug(TAG, "getThemeName, JS Interface isDarkTheme");
            return DARK_THEME_NAME;
        } else if (EmuiUtil.isBlueTheme(mContext)) {
            MyCenterLog.debug(TAG, "getThemeName, JS Interface isHonorTheme");
            return HONOR_THEME_NAME;
        } else if (EmuiUtil.isPurpleTheme(mContext)) {
            MyCenterLog.debug(TAG, "getThemeName, JS Interface isNovaTheme");
            return NOVA_THEME_NAME;
        }

        MyCenterLog.debug(TAG, "getThemeName, Default Huawei Theme");
        return HUAWEI_THEME_NAME;
    }

    /**
     * Get current primary theme color
     *
     * @return tone value, HONOR_THEME or NOVA_THEME, otherwise null
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public String getThemeColor() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return "";
        }

        // Only the blue and purple themes have a colour; any other theme gives null, unlike the
        // empty string on refusal, so the page sees two different empty results.
        if (EmuiUtil.isBlueTheme(mContext)) {
            MyCenterLog.debug(TAG, "getThemeColor, JS interface isHonorTheme.");
            return HONOR_THEME;
        } else if (EmuiUtil.isPurpleTheme(mContext)) {
            MyCenterLog.debug(TAG, "getThemeColor, JS interface isNovaTheme.");
            return NOVA_HTHEME;
        }
        return null;
    }

    /**
     * Get user grade level
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public int getUserGrade() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return -1;
        }

        // Stored energy_grade, or -1 when absent; this is the same value as the refusal result, so
        // the page cannot tell the two apart.
        return PreferenceManager.getInstance().getInt("energy_grade", -1);
    }

    /**
     * Get new grade level
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public int getHwGrade() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return -1;
        }

        // Unlike getUserGrade, the value comes from GradeHelper rather than from preferences;
        // refusal still gives -1.
        return GradeHelper.getGrade();
    }

    /**
     * Get immersion height
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public int getImmersionHeight() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return 0;
        }

        // Returns 0 until setImmersionHeight has run, the same value as on refusal.
        return this.mHeight;
    }

    /**
     * Get user info
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public String getUserInfo() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return "";
        }

        String userIcon = AccountService.getInstance().getUserPhotoUrl();
        String nickName = AccountService.getInstance().getDisplayName();
        // mobile_verify is reported as true when it has never been stored.
        boolean hasMobileVerify = CommonPreferences.getInstance().getBoolean("mobile_verify",
                true);
        // Locale.ROOT keeps the output independent of the device locale; a null icon or name
        // becomes the text null inside the quotes.
        return String.format(Locale.ROOT, USER_INFO, userIcon, nickName, hasMobileVerify);
    }

    /**
     * Set Immersion range, use for set slider height area.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public void setImmersionRange(int range) {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        if (mIJSPublicListener != null) {
            // The listener gets the page's range minus the immersion height, e.g. range 300 with
            // mHeight 80 passes 220; with mHeight 0 the range passes unchanged.
            mIJSPublicListener.setImmersionRange(range - mHeight);
        }
    }

    /**
     * Report H5 business data.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public void reportH5Bi(String url, String errCode, String errMsg, long requestTime, long responseTime) {
        // Logged before the permission check, so refused reports still appear in the debug log.
        MyCenterLog.debug(TAG, "reportH5Bi(),  url:" + url + ", errCode:" + errCode + ", errMsg:" + errMsg
            + ", requestTime:" + requestTime + ", responseTime:" + responseTime);
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // Fills the shared builder, then build().reportStatusAsync() sends a status report; scene
        // type 8 is set by every report method in this class.
        mMaintainanceManager.setUrl(url);
        mMaintainanceManager.setErrorCode(errCode);
        mMaintainanceManager.setErrorMessage(errMsg);
        mMaintainanceManager.setRequestTime(requestTime);
        mMaintainanceManager.setResponseTime(responseTime);
        mMaintainanceManager.setSceneType(8);
        mMaintainanceManager.build().reportStatusAsync();
    }

    /**
     * Report H5 business data and business id.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public void reportH5BI(String json) {
        // If the JSONObject constructor throws, every value keeps these defaults and a report is
        // still sent with empty strings and zero times.
        String url = "";
        String errCode = "";
        String errMsg = "";
        String scene = "";
        String maintenanceKey = "";
        long imageSize = 0L;
        String transactionID = "";
        long requestTime = 0L;
        long responseTime = 0L;
        try {
            JSONObject jsonObject = new JSONObject(json);
            url = JsonUtil.getString(jsonObject, BI_PARAM_URL);
            errCode = JsonUtil.getString(jsonObject, BI_PARAM_ERR_CODE);
            errMsg = JsonUtil.getString(jsonObject, BI_PARAM_ERR_MSG);
            maintenanceKey = JsonUtil.getString(jsonObject, BI_PARAM_MAINTENANCE_KEY);
            scene = JsonUtil.getString(jsonObject, BI_PARAM_SCENE_KEY);
            transactionID = JsonUtil.getString(jsonObject, BI_PARAM_TRANSACTION_ID);
            requestTime = JsonUtil.getLong(jsonObject, BI_PARAM_REQUEST_TIME,
                    0L);
            responseTime = JsonUtil.getLong(jsonObject, BI_PARAM_RESPONSE_TIME,
                    0L);
            imageSize = JsonUtil.getLong(jsonObject, BI_PARAM_IMAGESIZE_KEY, 0L);
        } catch (JSONException e) {
            MyCenterLog.error(TAG, "reportH5BI, H5 BI data JSON parse fail");
        }
        MyCenterLog.debug(TAG, "reportH5BI,  url:" + url + ", errCode:" + errCode + ", errMsg:" + errMsg
            + ", requestTime:" + requestTime + ", responseTime:" + responseTime + ", transactionID:" + transactionID);
        // The permission check comes after parsing and logging, so a refused call still logs its
        // parsed values but sends nothing.
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // A non-empty maintenanceKey sends a named event that also carries scene and imageSize,
        // with the key as the event name; otherwise a status report without those two fields is
        // sent.
        if (!TextUtils.isEmpty(maintenanceKey)) {
            mMaintainanceManager.setUrl(url);
            mMaintainanceManager.setErrorCode(errCode);
            mMaintainanceManager.setErrorMessage(errMsg);
            mMaintainanceManager.setScene(scene);
            // Integer division: imageSize 2500 sends 2, and any value below 1000 sends 0.
            mMaintainanceManager.setImageSize(imageSize / 1000);
            mMaintainanceManager.setRequestTime(requestTime);
            mMaintainanceManager.setResponseTime(responseTime);
            mMaintainanceManager.setTransactionId(transactionID);
            mMaintainanceManager.setSceneType(8);
            mMaintainanceManager.build().reportAsyncWithEventName(maintenanceKey);
        } else {
            mMaintainanceManager.setUrl(url);
            mMaintainanceManager.setErrorCode(errCode);
            mMaintainanceManager.setErrorMessage(errMsg);
            mMaintainanceManager.setRequestTime(requestTime);
            mMaintainanceManager.setResponseTime(responseTime);
            mMaintainanceManager.setTransactionId(transactionID);
            mMaintainanceManager.setSceneType(8);
            mMaintainanceManager.build().reportStatusAsync();
        }
    }

    /**
     * Jump to third app.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public int startApp(String json) {
        MyCenterLog.debug(TAG, "startAPP, JS interface enter.");

        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return -1;
        }

        // Delegates with INTENT_TYPE_PULL_DOWN; the permission check then runs a second time
        // inside the two-argument form.
        return startApp(json, INTENT_TYPE_PULL_DOWN);
    }

    /**
     * Jump to third app.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public int startApp(String json, int intentType) {
        MyCenterLog.debug(TAG, "startAPP, JS interface enter with interType: "+ intentType);
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return -1;
        }

        String h5Key = null;
        // When hosted by WebViewActivity, the current page URL becomes h5Key for the jump helpers;
        // any other context leaves it null.
        if (mContext instanceof WebViewActivity) {
            h5Key = ((WebViewActivity) mContext).getWebFragment().getUrl();
        }

        // appInfo is null when parsing fails; both special branches test for null, so a null value
        // reaches only jumpThirdApp.
        AppInfo appInfo = JsonUtil.parseObjectAs(json, AppInfo.class);
        int status;
        // Three paths. The speed-test package goes to SpeedTestHelper with a preset key and
        // returns its code. An app asking for a float window returns 0 at once, with the jump made
        // later from the window callback. Anything else jumps now and returns the jump status.
        if (appInfo != null && TextUtils.equals("com.huawei.hms.network.speedtest.ui",
                appInfo.getPackageName())) {
            String apiKey = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_petal_speed");
            // Without the preset key the speed test is not started and -1 is returned, the same
            // value as on refusal.
            if (TextUtils.isEmpty(apiKey)) {
                MyCenterLog.error(TAG, "startApp startSpeedTest error, apiKey is empty.");
                return -1;
            }
            int code = SpeedTestHelper.getInstance().startSpeedTest(mContext, apiKey, appInfo);
            MyCenterLog.info(TAG, "startApp startSpeedTest code:" + code);
            status = code;
        } else if (appInfo != null && appInfo.getShowFloatWindow()) {
            // A null or empty task id or package name is replaced by an empty string before it
            // reaches the crowd-test service.
            String taskId = TextUtils.isEmpty(appInfo.getTaskId()) ? "" :appInfo.getTaskId();
            String packageName = TextUtils.isEmpty(appInfo.getPackageName()) ? "" :appInfo.getPackageName();
            jumpThirdAppShowFloatWindow(appInfo, h5Key, taskId, packageName, intentType);
            // The result is 0 before the float window has shown or any jump has happened,
            // including when no crowd-test service exists and nothing is done.
            status = 0;
        } else {
            status = jumpThirdApp(appInfo, h5Key, intentType);
        }

        return status;
    }

    /**
     * Pass the dialog result to the page.
     */
    @Override
    public void onDialogResult(int action) {
        // Called by the host, not by JavaScript, so it has no permission check; the action reaches
        // the page through the DIALOG_RESULT_HANDLER case as onWebViewDialogResult(action).
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(DIALOG_RESULT_HANDLER);
            msg.arg1 = action;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Open the account center.
     *
     * @return -1 error or 0 success
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public int goAccountCenter() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return -1;
        }

        try {
            if (mActivity != null) {
                Activity activity = mActivity.get();
                if (activity != null) {
                    // The account settings action, targeted at the package from HmsPackageHelper;
                    // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of the
                    // target.
                    Intent intent = new Intent();
                    intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
                    intent.setPackage(HmsPackageHelper.getInstance().getHmsPackageName());
                    intent.putExtra("channel", 20000006);
                    intent.putExtra("showLogout", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The jump-out is reported before the launch, so it is recorded even when the
                    // launch then fails.
                    ClickTracker.reportJumpOut(activity,
                        HmsPackageHelper.getInstance().getHmsPackageName());
                    // 39032 is the request code; onActivityResult reacts only to this same value,
                    // so the two must be changed together.
                    boolean isSuccess = JumpUtil.jumpInternalForResult(activity, intent,
                            39032);
                    MyCenterLog.info(TAG, isSuccess ? "goAccountCenter, succeed" : "goAccountCenter, fail");
                    // Returns 0 whenever an Activity is present, even if jumpInternalForResult
                    // reported failure; only a missing Activity or a caught exception gives -1.
                    return 0;
                }
            }
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException and SecurityException are logged and fall through to the
            // shared -1 result.
            MyCenterLog.error(TAG, "goAccountCenter, account center activity not found");
        } catch (SecurityException e) {
            MyCenterLog.error(TAG, "goAccountCenter, SecurityException");
        }

        MyCenterLog.info(TAG, "goAccountCenter, error");
        return -1;
    }

    /**
     * Activity return account center event.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded by the host; any result for request code 39032 triggers
        // onAccountCenterResult() in the page, while resultCode and data are not read.
        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity != null && requestCode == 39032) {
                Message msg = new Message();
                msg.what = WHAT_ACCOUNT_CENTER_RESULT;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Get serial number.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public String getSerialNumber() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "getSerialNumber mJsPermissionCheckListener is not.");
            return "*";
        }

        // The real serial is returned only when all three hold: the device check passes, the
        // account is neither a child account nor in kid mode, and the region check is true.
        // Otherwise the page gets the same "*" mask as on refusal.
        if (!HuaweiDeviceChecker.isHuaweiDevice() || AccountUtils.isChildAccountOrKidMode()
                || !OverseasHelper.isChina()) {
            return "*";
        }
        return PhoneDeviceInfo.getSerialNumber();
    }

    /**
     * Show toast.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public void showToast(String text) {
        MyCenterLog.debug(TAG, "showToast, JS interface enter.");

        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // The page's text is shown as given in a long toast.
        ToastUtils.showLongToast(text);
    }

    /**
     * Show alert dialog.
     */
    @JavascriptInterface
    @UiThread
    @Override
    public void showAlertDialog(String title, String message, String buttonText) {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // Delegated to the host listener; when none is set, the call does nothing.
        if (mIJSPublicListener != null) {
            mIJSPublicListener.showAlertDialog(title, message, buttonText);
        }
    }

    /**
     * Query whether the phone belongs to the Pad and is in landscape mode.
     *
     * @return true:yes, false:no
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public boolean isPadLand() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return false;
        }

        // True only when the stored isPad flag is set and the display is not portrait, so a tablet
        // in portrait or any phone returns false.
        return PreferenceManager.getInstance().getBoolean("isPad", false)
            && !DisplayUtil.isPortraitDisplay(mContext);
    }

    /**
     * Whether the window is in split mode.
     *
     * @return true:split mode, false:full screen mode.
     */
    @JavascriptInterface
    @Override
    public boolean isInMultiWindowMode() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return false;
        }

        boolean inFreeFormMode = false;
        // Uses getActivity, so a missing or collected Activity gives false rather than an
        // exception.
        Activity activity = getActivity();
        if (activity != null) {
            inFreeFormMode = activity.isInMultiWindowMode();
        }

        MyCenterLog.info(TAG, "web,isInMultiWindowMode:" + inFreeFormMode);
        return inFreeFormMode;
    }

    /**
     * Jump to system app privacy statement.
     */
    @JavascriptInterface
    @WorkerThread
    @Override
    public int jump2PrivacyStatement() {
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return -1;
        }

        try {
            if (mActivity != null) {
                Activity activity = mActivity.get();
                if (activity != null) {
                    Intent intent = new Intent();
                    // Explicit component in the system manager package; 0 is returned once
                    // jumpInternal is called with a live Activity, -1 when there is no Activity or
                    // the component is not found.
                    intent.setClassName(PACKAGE_NAME_SYSTEMMANAGER, CLASS_NAME_DATA_PRIVACY);
                    JumpUtil.jumpInternal(activity, intent);
                    return 0;
                }
            }
        } catch (ActivityNotFoundException e) {
            MyCenterLog.error(TAG, "goAccountCenter, account center activity not found");
        }

        return -1;
    }

    @JavascriptInterface
    @UiThread
    @Override
    public void requestCalendarPermission() {
        MyCenterLog.info(TAG, "requestCalendarPermission");
        if (Objects.nonNull(mJsPermissionCheckListener) && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // Does nothing without a live Activity or when ViewClickUtil reports a rapid click, so a
        // quick repeat from the page makes no second request.
        if (mActivity != null && mActivity.get() != null && !ViewClickUtil.isRapidClick()) {
            Activity activity = mActivity.get();
            // Request code 6 must match the value checked in onRequestPermissionsResult; the
            // callback and the tag string are passed to the helper unchanged.
            CalendarPermissionHelper.requestPermissions(activity, CalendarPermissionHelper.getCalendarPermissions(),
                6, new CalendarUtil.CalendarPermissionCallback(activity),
                "WebViewFragment");
        }
    }

    /**
     * Activity return permission result.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        MyCenterLog.info(TAG, "onRequestPermissionsResult");
        if (mActivity != null && mActivity.get() != null) {
            // Grant state is read again from the Activity rather than from grantResults, so the
            // page learns whether all calendar permissions are now held; a denial also shows a
            // toast.
            if (requestCode == 6) {
                boolean result = CalendarPermissionHelper.hasAllPermissions(mActivity.get());
                if (!result) {
                    MyCenterLog.info(TAG, "onRequestPermissionsResult, permission denied");
                    ToastUtils.showShortToastById(R.string.mc_no_permission);
                }
                Message msg = new Message();
                msg.what = JSPublicImp.WHAT_CALENDAR_PERMISSION_RESULT;
                // A boxed Boolean; whatCalendarPermissionResult turns it into true or false with
                // String.valueOf before formatting it into onCalendarPermissionsResult.
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Host listener for dialogs, immersion range and H5 errors; it may be replaced or set to null
     * at any time.
     */
    public void setIJSPublicListener(JsAlertDialogListener IJSPublicListener) {
        this.mIJSPublicListener = IJSPublicListener;
    }

    /**
     * Height later returned to the page and subtracted in setImmersionRange; it should be set
     * before the page reads it.
     */
    public void setImmersionHeight(int height) {
        this.mHeight = height;
    }

    public void setId(String id) {
        this.mId = id;
    }

    /**
     * Wraps the Activity in a new WeakReference on each call; passing null gives a reference whose
     * get() is null, which every user treats as no Activity.
     */
    public void setActivity(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    /**
     * Once set, it gates every bridge method; setting null removes all checks.
     */
    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        this.mJsPermissionCheckListener = jsPermissionCheckListener;
    }

    public void release() {
        // Drops every queued message and callback, so pending results never reach the page;
        // messages sent after this are still handled.
        mHandler.removeCallbacksAndMessages(null);
    }

    // 刷新H5 AccessToken
    private void postRefreshedAccessToken() {
        // Runs on the background thread chosen by refreshAT; the token travels in msg.obj to the
        // WHAT_REFRESH_AT case, which filters it before injecting it.
        String token = H5AccessTokenManager.getInstance().refreshAccessToken();
        Message msg = mHandler.obtainMessage();
        msg.what = JSPublicImp.WHAT_REFRESH_AT;
        msg.obj = token;
        mHandler.sendMessage(msg);
    }

    private int jumpThirdApp(AppInfo appInfo, String h5Key, int intentType) {
        // Passes context, intent type, app info and h5Key to IntentHelper, performs the jump and
        // reports the status; this status is what startApp returns to the page.
        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setContext(mContext);
        builder.setIntentType(intentType);
        builder.setAppInfo(appInfo);
        builder.setH5Key(h5Key);
        int status = builder.build().jump();
        IntentHelper.reportJumpResult(status, appInfo, TAG);
        return status;
    }

    private void jumpThirdAppShowFloatWindow(AppInfo appInfo, String h5Key, String taskId, String packageName, int intentType) {
        // When no crowd-test service is registered, nothing happens at all: no float window and no
        // jump.
        Optional.ofNullable(CrowdTestRouter.getCrowdTestService())
            .ifPresent(testService -> showThirdAppFloatWindow(taskId, packageName, appInfo, h5Key, intentType, testService));
    }

    private void showThirdAppFloatWindow(String taskId, String packageName, AppInfo appInfo, String h5Key,
        int intentType, ExperienceHost testService) {
        // Casts mContext to FragmentActivity, so this path needs the bridge to have been built
        // with such a context; onShow performs the jump whatever its result flag is.
        testService.showFloatWindow((FragmentActivity) mContext,
            taskId,
            packageName,
            new FloatWindowCallback() {
                @Override
                public void onShow(boolean result) {
                    jumpThirdApp(appInfo, h5Key, intentType);
                }
            });
    }

    @Nullable
    private Activity getActivity() {
        // Null when setActivity was never called or the Activity has been collected; callers must
        // handle null.
        Activity activity = null;
        if (this.mActivity != null) {
            activity = this.mActivity.get();
        }
        return activity;
    }

    /**
     * Holds only weak references, so queued messages keep neither the WebView nor the bridge
     * alive; each case reads its reference again and skips its work when the target is gone.
     */
    private static class WeakHandler extends Handler {
        /**
         * need_qrcode value that asks for a code image; a missing value also draws one.
         */
        private static final String QRCODE_SHOW_STATE = "0";
        /**
         * Dialog width as a fraction of screen width, e.g. a 1080-pixel-wide screen gives a
         * 972-pixel dialog.
         */
        private static final float DIALOG_WIDTH_SCALE = 0.9f;
        private WeakReference<WebView> mWeak;
        private WeakReference<JSPublicImp> mPublic;

        WeakHandler(WebView webView, JSPublicImp jsPublic) {
            mWeak = new WeakReference<>(webView);
            mPublic = new WeakReference<>(jsPublic);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebView webView;

            switch (msg.what) {
                case WHAT_REFRESH_AT: {
                    String nowAccessToken = (String) msg.obj;
                    webView = mWeak.get();
                    if (Objects.isNull(webView)) {
                        return;
                    }
                    // URL白名单验证
                    if (!JsPermission.checkDomain(IntentUtil.getWebViewUrl(webView), "")) {
                        // When the page's URL fails the domain check, the token is not injected
                        // and the page gets no callback.
                        MyCenterLog.error(TAG, "check domain fail");
                        break;
                    }
                    MyCenterLog.errorLog(TAG, "handleMessage evaluateJavascript", false);
                    // The token passes through filterSpecialChars before it is placed inside the
                    // single-quoted onATCallback argument.
                    webView.evaluateJavascript(String.format(Locale.ROOT, JS_TOKEN_CALLBACK,
                        TextFilterUtil.filterSpecialChars(nowAccessToken)), null);
                    break;
                }
                case WHAT_H5_ERROR: {
                    if (mPublic != null) {
                        JSPublicImp jsPublic = mPublic.get();
                        if (jsPublic != null) {
                            // Relies on mIJSPublicListener being set, which holds because
                            // onH5Error only queues this message when a listener exists.
                            jsPublic.mIJSPublicListener.onH5Error(msg.arg1, msg.obj.toString());
                        }
                    }
                    break;
                }
                case DIALOG_RESULT_HANDLER: {
                    int result = msg.arg1;
                    WebView view = mWeak.get();
                    if (Objects.isNull(view)) {
                        return;
                    }
                    // The action number is filtered and formatted into onWebViewDialogResult(%s)
                    // with Locale.ENGLISH.
                    view.evaluateJavascript(String.format(Locale.ENGLISH, COURSE_DIALOG_RESULT,
                        TextFilterUtil.filterSpecialChars(String.valueOf(result))), null);
                    break;
                }
                case WHAT_QRCODE_SUCCESS: {
                    whatQrcodeSuccess(msg);
                    break;
                }
                case WHAT_CALENDAR_PERMISSION_RESULT: {
                    whatCalendarPermissionResult(msg);
                    break;
                }
                case WHAT_ACCOUNT_CENTER_RESULT:
                    // No payload; when the WebView still exists, only the parameterless
                    // onAccountCenterResult() is called.
                    MyCenterLog.debug(TAG, "account center result");
                    webView = mWeak.get();
                    if (Objects.nonNull(webView)) {
                        webView.evaluateJavascript(JS_ACCOUNT_CENTER_RESULT, null);
                    }
                    break;
                default:
                    // Any code outside the listed cases is logged and ignored.
                    MyCenterLog.errorLog(TAG, "msg.what is error. what = " + msg.what, false);
                    break;
            }
        }

        private void whatQrcodeSuccess(Message msg) {
            MyCenterLog.debug(TAG, "show qrcode dialog");
            // Without the parsed JSON object there is nothing to show, so no dialog is built.
            if (Objects.isNull(msg.obj)) {
                return;
            }
            String qrcodeText = JsonUtil.getString((JSONObject) msg.obj, QRCODE_TEXT);
            String qrcodeContentUrl = JsonUtil.getString((JSONObject) msg.obj,
                QRCODE_CONTENT_URL);
            String needQrCode = JsonUtil.getString((JSONObject) msg.obj, NEED_QRCODE);
            String qrcodeDesc = JsonUtil.getString((JSONObject) msg.obj, QRCODE_USE_DESC);
            String qrcodeValidPeriod = JsonUtil.getString((JSONObject) msg.obj,
                QRCODE_VALID_PERIOD);
            String couponsName = JsonUtil.getString((JSONObject) msg.obj,
                QRCODE_COUPON_NAME);
            Bitmap bitmap = null;

            // A null need_qrcode or the value "0" draws the code; any other value leaves bitmap
            // null, and the dialog then hides the code image.
            if (needQrCode == null || QRCODE_SHOW_STATE.equals(needQrCode)) {
                Activity activity = null;
                if (mPublic != null) {
                    JSPublicImp jsPublic = mPublic.get();
                    if (jsPublic != null) {
                        activity = jsPublic.getActivity();
                    }
                }
                // activity may be null here when the bridge or its Activity is gone; it is passed
                // on as is, with both sizes fixed at QRCODE_WIDTH.
                bitmap = CodeImageCreator.createCodeBitmap(activity, qrcodeText, (byte) 0,
                    QRCODE_WIDTH, QRCODE_WIDTH, null, Byte.valueOf((byte) 1), null);
            }

            // The dialog is built only if the WebView is still alive; webViewQRCodeNotNull checks
            // for null and inflates from the WebView's context.
            WebView webView = mWeak.get();
            webViewQRCodeNotNull(qrcodeText, qrcodeContentUrl, qrcodeDesc, qrcodeValidPeriod, couponsName, bitmap, webView);
        }

        private void webViewQRCodeNotNull(String qrcodeText, String qrcodeContentUrl, String qrcodeDesc,
            String qrcodeValidPeriod, String couponsName, Bitmap bitmap, WebView webView) {
            if (webView != null) {
                // Create the QR code dialog
                Context context = webView.getContext();
                // Inflated with no parent view; dialog.setContentView attaches it later.
                View myLayout = LayoutInflater.from(context).inflate(R.layout.dialog_qrcode, null);
                Dialog dialog = new Dialog(context, R.style.UpGradeDialogStyle);
                ImageView imageView = myLayout.findViewById(R.id.qrcode_dialog_content_iv);
                ImageView imageContentView = myLayout.findViewById(R.id.qrcode_dialog_icon_iv);
                ImageView imageBackView = myLayout.findViewById(R.id.qrcode_dialog_back_iv);
                TextView useDesc = myLayout.findViewById(R.id.tv_use_desc_detail);
                TextView validPeriod = myLayout.findViewById(R.id.tv_validity_period_coupon);
                TextView backText = myLayout.findViewById(R.id.qrcode_dialog_back_tv);
                TextView couponName = myLayout.findViewById(R.id.tv_name_coupon);
                HwButton copyButton = myLayout.findViewById(R.id.qrcode_dialog_copy_btn);
                // no QRCode return null bit map
                if (bitmap == null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                }

                // The content picture loads only when a URL was given, using the same placeholder
                // for both placeholder arguments; otherwise that image view is left as inflated.
                if (!TextUtils.isEmpty(qrcodeContentUrl)) {
                    int placeHolder = R.drawable.mc_img_place_holder_48;
                    GlideUtil.loadStringWithFade(context, imageContentView,
                            qrcodeContentUrl, placeHolder, placeHolder);
                    MyCenterLog.infoLog(TAG, "Pop QRCode, load qrcode content picture", false);
                }
                // The code text shown here is the same string the copy button puts on the
                // clipboard.
                backText.setText(qrcodeText);

                copyButton.setOnClickListener(new QrCodeCopyListener(qrcodeText));
                // Each optional text view is shown only when its value is non-empty, and is hidden
                // otherwise.
                if (!TextUtils.isEmpty(couponsName)) {
                    couponName.setText(couponsName);
                    couponName.setVisibility(View.VISIBLE);
                } else {
                    couponName.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(qrcodeDesc)) {
                    useDesc.setText(qrcodeDesc);
                    // The scrolling movement method lets a long description scroll within the
                    // TextView.
                    useDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
                    useDesc.setVisibility(View.VISIBLE);
                } else {
                    useDesc.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(qrcodeValidPeriod)) {
                    // The mc_validity_period resource is a format string; the page's period text
                    // fills its placeholder.
                    String validity = context.getResources().getString(R.string.mc_validity_period);
                    validPeriod.setVisibility(View.VISIBLE);
                    validity = String.format(Locale.ROOT, validity, qrcodeValidPeriod);
                    validPeriod.setText(validity);
                } else {
                    validPeriod.setVisibility(View.GONE);
                }
                // The back image closes the dialog; this code sets no other dismiss handling.
                imageBackView.setOnClickListener(new QrCodeClickListener(dialog));
                dialog.setContentView(myLayout);
                dialog.show();

                // Width is changed after show() on the live window attributes, narrowing the
                // dialog to DIALOG_WIDTH_SCALE of the screen width.
                if (dialog.getWindow() != null) {
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    int screenWidth = DisplayUtil.getScreenWidth(context);
                    params.width = (int) (screenWidth * DIALOG_WIDTH_SCALE);
                    dialog.getWindow().setAttributes(params);
                }
            }
        }

        private void whatCalendarPermissionResult(Message msg) {
            MyCenterLog.debug(TAG, "calender permission result");
            // A null result gives no callback to the page.
            if (msg.obj == null) {
                return;
            }

            WebView view = mWeak.get();
            if (view != null) {
                view.evaluateJavascript(
                    String.format(Locale.ROOT, JS_CALENDAR_PERMISSIONS_RESULT,
                        TextFilterUtil.filterSpecialChars(String.valueOf(msg.obj))),
                    null);
            }
        }
    }

    /**
     * Copies the code text to the clipboard and shows a success or failure toast, based on the
     * boolean that copyText returns.
     */
    static class QrCodeCopyListener implements View.OnClickListener {
        private String mQrCode;

        public QrCodeCopyListener(String qrCode) {
            this.mQrCode = qrCode;
        }

        @Override
        public void onClick(View v) {
            if (ClipBoardUtil.getInstance().copyText(mQrCode)) {
                ToastUtils.showShortToastById(R.string.mc_common_copy_success);
            } else {
                ToastUtils.showShortToastById(R.string.mc_common_copy_failed);
            }
        }
    }

    /**
     * Dismisses the dialog it was given; its private constructor limits creation to code inside
     * JSPublicImp.
     */
    static class QrCodeClickListener implements View.OnClickListener {
        private Dialog mDialog;

        private QrCodeClickListener(Dialog dialog) {
            this.mDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            mDialog.dismiss();
        }
    }
}
