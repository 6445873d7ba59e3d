/*
 * Shows one web page in a full-screen ProgressWebView under a title bar, and picks the address
 * from the launching intent. onCreate creates the MessageHandler, styles the system bars, wires
 * the home button and then calls loadInitialUrl. That method takes the intent data, or failing
 * that maps the intent action to a remote page with country and language parameters or to a
 * bundled asset. The activity is the web view's listener: a load error hides the page and shows
 * the inflated error view, and onResume or a tap on that view reloads it. A picked image comes
 * back through onActivityResult and is handed to the web view's pending file callback.
 */
package com.huawei.mycenter.view.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.util.CountryCodeHelper;
import com.huawei.mycenter.util.NetworkSettingsHelper;
import com.huawei.mycenter.util.PreferenceManager;
import com.huawei.mycenter.util.log.LogUtil;
import com.huawei.mycenter.view.widget.ProgressWebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class WebViewActivity  extends Activity implements View.OnClickListener, ProgressWebView.WebViewListener {

    /**
     * Intent actions that select a fixed page; updateTitle also uses them to force a fixed header
     * text.
     */
    public static final String ACTION_LICENSE = "action_useragreement";
    public static final String ACTION_PRIVATE_POLICY = "action_private_policy";
    public static final String ACTION_OPEN_SOURCE = "action_open_source";
    /**
     * Extra key for the header title, used only when the action is none of the three above.
     */
    public static final String INTENT_TITLE = "intent_bundle_title";

    private final static String LOCAL_URL_OPEN_SOURCE = "file:///android_asset/about/OpenSourceSoftwareNotice.html";
    private final static String REMOTE_URL_LICENSE = "https://www.vendor.example/minisite/cloudservice/mycenter/terms.htm";
    private final static String REMOTE_URL_PRIVACY = "https://www.vendor.example/minisite/cloudservice/mycenter/privacy-statement.htm";

    /**
     * Posts delayed messages that come back through dispatchMessage; created in onCreate before
     * any page loads.
     */
    private Handler handler;
    /**
     * Must be true for onPageLoaded to post message 10011; dispatchMessage clears it once that
     * message is handled.
     */
    private boolean reloadPending;
    private ProgressWebView webView;
    private ViewStub errorViewStub;
    private String title;
    private String url;
    private String action;
    /**
     * Last image URI returned by the picker in onActivityResult.
     */
    private Uri fileUri;

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep a finished
     * activity reachable.
     */
    private static class MessageHandler extends Handler {
        // 持有对象的弱引用, 方便垃圾收集器即使回收该对象
        private WeakReference<WebViewActivity> activityRef;
        public MessageHandler(WebViewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebViewActivity activity = activityRef.get();
            // Once the activity is gone, every pending message for this handler is dropped instead
            // of delivered.
            if (activity == null) {
                msg.getTarget().removeCallbacksAndMessages(null);
            } else {
                activity.dispatchMessage(msg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The handler must exist before the first load starts, because onPageLoaded posts to it.
        handler = new MessageHandler(this);
        setupStatusBar();
        setupHomeButton();
        loadInitialUrl();
    }

    /**
     * On each resume, a page that an earlier load error hid is reloaded and shown again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //返回会刷新
        retryIfHidden();
    }

    private void setupHomeButton() {
        // The click goes straight to onBackPressed, not through onKeyDown, so the home image
        // leaves the screen instead of stepping back in web history.
        findViewById(R.id.img_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.img_home) {
                    onBackPressed();
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void setupStatusBar() {
        View decorView = getWindow().getDecorView();
        int flag = decorView.getSystemUiVisibility();
        // Only on API level 21 and later are dark status bar icons requested and both bars
        // coloured from resources; on older versions the window is left as it is.
        if (Build.VERSION.SDK_INT >= 21) {
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flag);
            // Status bar bg color
            getWindow().setStatusBarColor(getColor(R.color.mc_white_f2));
            // Navigator bar bg color
            getWindow().setNavigationBarColor(getColor(R.color.mc_whiteff));
        }
    }

    /**
     * A non-empty intent data string always wins. Otherwise the action picks the license or
     * privacy page (appendLocaleParams writes url) or the bundled open-source notice. With no data
     * and an unknown or missing action, url keeps the intent's value and is passed to loadUrl as
     * is.
     */
    private void loadInitialUrl() {
        readTitleExtra();
        action = getIntent().getAction();
        // The header is set before the URL is chosen; for the three fixed actions it ignores the
        // title extra.
        updateTitle(title);
        url = getIntent().getDataString();
        if (!TextUtils.isEmpty(url) || action == null) {
            // Do nothing
        } else if (action.equals(ACTION_LICENSE)) {
            appendLocaleParams(REMOTE_URL_LICENSE);
        } else if (action.equals(ACTION_PRIVATE_POLICY)) {
            appendLocaleParams(REMOTE_URL_PRIVACY);
        } else if (action.equals(ACTION_OPEN_SOURCE)) {
            url = LOCAL_URL_OPEN_SOURCE;
        }

        webView = findViewById(R.id.webview);
        webView.setPocWebViewListener(this);
        // The error view is prepared before loadUrl, so onLoadError can show it even when the
        // first load fails.
        setupErrorView();
        webView.loadUrl(url);
    }

    /**
     * title stays null when there are no extras or the INTENT_TITLE key is absent.
     */
    private void readTitleExtra() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(INTENT_TITLE)) {
                title = bundle.getString(INTENT_TITLE);
            }
        }
    }

    private void setupErrorView() {
        errorViewStub = findViewById(R.id.viewstub_webview_error);
        // The stub is inflated at once so its children can take listeners, and is then hidden.
        // ViewStub.setVisibility forwards to the inflated layout, so errorViewStub keeps toggling
        // the error view after inflation.
        errorViewStub.inflate();
        findViewById(R.id.view_network_not_connected).setOnClickListener(this);
        // init viewstub invisible
        errorViewStub.setVisibility(View.GONE);
        findViewById(R.id.btn_connect_network).setOnClickListener(this);
    }

    /**
     * Swaps the page for the error view; retryIfHidden reverses the swap. The error code and URL
     * are not used.
     */
    @Override
    public void onLoadError(int errCode, String url) {
        webView.setVisibility(View.GONE);
        errorViewStub.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTitleReceived(String title) {
        updateTitle(title);
    }

    /**
     * After a finished load with a reload pending, message 10011 is posted with a 150 ms delay;
     * dispatchMessage then shows the web view.
     */
    @Override
    public void onPageLoaded(String url) {
        if (handler != null && url != null && reloadPending) {
            handler.sendEmptyMessageDelayed(10011, 150L);
        }
    }

    /**
     * For the three fixed actions the header comes from a string resource, and the argument is
     * ignored, including titles the page sends. Otherwise the given text is shown, which may be
     * null.
     */
    private void updateTitle(String title) {
        TextView headTitle = findViewById(R.id.txt_title);
        if (ACTION_OPEN_SOURCE.equals(action)) {
            headTitle.setText(getResources().getString(R.string.open_source_license_title));
        } else if (ACTION_LICENSE.equals(action)) {
            headTitle.setText(getResources().getString(R.string.mc_license_note));
        } else if (ACTION_PRIVATE_POLICY.equals(action)) {
            headTitle.setText(getResources().getString(R.string.mc_private_policy_statement));
        } else {
            headTitle.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the error view retries the load; the button opens the system network settings
        // through the helper.
        switch (v.getId()) {
            case R.id.view_network_not_connected:
                retryIfHidden();
                break;
            case R.id.btn_connect_network:
                NetworkSettingsHelper.openNetworkSettings(this);
                break;
            default:
                break;
        }
    }

    /**
     * The web view's GONE state serves as the error flag. Only after onLoadError has hidden the
     * view does this reload it and swap the views back, so a normal resume does not reload.
     */
    private void retryIfHidden() {
        if (webView.getVisibility() == View.GONE) {
            webView.reload();
            errorViewStub.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null check because onDestroy clears webView.
        if(webView != null) {
            webView.hideKeyboard(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // The back key steps back through web history while there is any. Only after that does it
        // fall through to the default handling, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        // History and cache, including disk files, are cleared before destroy. The field is
        // nulled, so later handler messages and callbacks find no web view.
        super.onDestroy();
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Sets url to baseUrl followed by country and language parameters. The language is
     * language_country, or language_script_country when the default locale has a script, so zh,
     * Hans, CN gives zh_Hans_CN and en, US gives en_US. The country is the stored preference when
     * logged in, otherwise the device country code in upper case.
     */
    private void appendLocaleParams(String baseUrl) {
        String serviceCountry;
        String scriptValue = "";
        String localCountry = "";
        String localLanguage = "";
        String languageCode;
        boolean isLogin = PreferenceManager.getInstance().getBoolean("login_in_statu_key", false);
        // Below API 21 all three locale parts stay empty, so languageCode becomes a lone
        // underscore.
        if(Build.VERSION.SDK_INT >= 21) {
            scriptValue = Locale.getDefault().getScript();
        }
        if(Build.VERSION.SDK_INT >= 21) {
            localCountry = Locale.getDefault().getCountry();
        }
        if(Build.VERSION.SDK_INT >= 21) {
            localLanguage = Locale.getDefault().getLanguage();
        }
        if(!TextUtils.isEmpty(scriptValue)){
            languageCode = localLanguage + "_" + scriptValue + "_" + localCountry;
        } else {
            languageCode = localLanguage + "_" + localCountry;
        }
        LogUtil.info("WebViewActivity ", "isLogin boolean" + isLogin, false);
        if(isLogin) {
            LogUtil.info("WebViewActivity ", "user login success", false);
            LogUtil.info("WebViewActivity", "logined case getServiceCountryCode():" + PreferenceManager.getInstance().getString(
                    "country_code_prefer_key", ""), false);
            // The CN default applies only when the key is absent; a stored empty string is caught
            // below and replaced by the device country.
            serviceCountry = PreferenceManager.getInstance().getString("country_code_prefer_key", "CN");
            // Fall back to the device country code when the stored value is empty
            if(TextUtils.isEmpty(serviceCountry)){
                serviceCountry = CountryCodeHelper.getCountryCode().toUpperCase(Locale.US);
                LogUtil.info("WebViewActivity", "logined clearn cache case getServiceCountryCode():" + serviceCountry, false);
            }
        } else {
            LogUtil.info("WebViewActivity ", "user login unsuccess", false);
            serviceCountry = CountryCodeHelper.getCountryCode().toUpperCase(Locale.US);
            LogUtil.info("WebViewActivity", "unLogin case getServiceCountryCode():" + serviceCountry, false);
        }
        // Values are joined without URL encoding: country CN and language zh_Hans_CN give
        // ?country=CN&language=zh_Hans_CN.
        String param = "?country=" + serviceCountry + "&language=" + languageCode;
        LogUtil.info("WebViewActivity", "getLanguageCode():" + languageCode, false);
        url = baseUrl + param;
    }

    /**
     * Receives messages from MessageHandler on the handler's thread. Only message 10011 is acted
     * on: it makes the web view visible and clears reloadPending. Other codes return early and
     * leave the flag unchanged.
     */
    private void dispatchMessage(Message msg) {
        if (msg == null) {
            LogUtil.error("receive handler msg, but msg is null", false);
            return;
        }

        if (webView == null) {
            LogUtil.debug("receive handler msg, but mWebView is null", false);
            return;
        }

        switch (msg.what) {
            case 10011:
                webView.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        reloadPending = false;
    }

    /**
     * Opens the gallery picker with request code 1004, and the result returns through
     * onActivityResult; if the picker cannot start, the error is only logged.
     */
    public void openImagePicker() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
        photoPickerIntent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startActivityForResult(photoPickerIntent, 1004);
        } catch (Exception e) {
            LogUtil.error("LogUtil", "start Camare :" + e.getMessage(), false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for 1004 is passed on, including a cancel with no data, and resultCode is not
        // checked; in photo mode the web view turns a null Uri into an empty array.
        if (requestCode==1004) {
            if (data!=null) {
                fileUri = data.getData();
                webView.deliverFileResult(fileUri);
            } else {
                webView.deliverFileResult(null);
            }
        }
    }
}
