/*
 * Shows the member privacy statement. During device setup (OOBE) it loads a bundled HTML page from
 * assets into a SafeWebView. Outside setup it rewrites the intent to the overseas protocol action
 * and lets WebViewActivity handle the page. The choice is stored in useLocalPolicy in onCreate
 * before the base class starts, and getLayoutResId and initPageContent both read it. The local
 * page path is built from assets/privacy_oversea/config.json by mapping the ROM region to a
 * country group and the locale to a file-name suffix.
 */
package com.huawei.mycenter.module.privacy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.module.privacy.bean.Config;
import com.huawei.mycenter.module.privacy.bean.CountryGroup;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IoUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.webview.SafeWebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AgreementProtocol;
import unnamed.EmuiUtil;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.OobeUtil;
import unnamed.PageInfo;
import unnamed.PrivacyIdProvider;

public class MemberPrivacyStatementActivity extends WebViewActivity {
    private static final String TAG = "MemberPrivacyStatementActivity";

    /**
     * Client for the local statement: page events are logged, and shouldOverrideUrlLoading returns
     * true, so any navigation the page requests is not loaded in this view.
     */
    private static class PrivacyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            MyCenterLog.info(TAG, "onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyCenterLog.info(TAG, "onPageFinished");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceError webResourceError) {
            MyCenterLog.error(TAG, "onReceivedError errorCode: " + webResourceError.getErrorCode());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            MyCenterLog.info(TAG, "shouldOverrideUrlLoading: true");
            return true;
        }
    }

    /**
     * True only while in OOBE; selects the local asset page instead of the base activity's flow.
     */
    private boolean useLocalPolicy = false;
    private SafeWebView webView;

    /**
     * Lowercases the locale tag and turns "_" into "-", then tries an exact key. It then drops the
     * last segment each round and looks up the remaining prefix with a trailing "-". For example,
     * "zh_Hant_HK" tries "zh-hant-hk", then "zh-hant-", then "zh-". A hit yields "-" plus the
     * value; a null config, an empty map or no match yields "".
     */
    private String getLanguageSuffix(Config config, @NonNull String language) {
        String result = null;
        if (config != null) {
            Map<String, String> arrayLag = config.getArrayLag();
            if (CollectionUtils.isMapNotEmpty(arrayLag)) {
                language = language.toLowerCase(Locale.ROOT).replace("_", "-");
                result = arrayLag.get(language);
                // 逐级去掉最后一段，用 "xx-" 形式的前缀继续查找
                while (result == null && language.contains("-")) {
                    int delimiterIndex = language.lastIndexOf('-');
                    language = language.substring(0, delimiterIndex);
                    result = arrayLag.get(language + '-');
                }
            }
        }
        return result == null ? "" : "-" + result;
    }

    /**
     * Returns the name of the first group whose country list contains the region. A null config,
     * no groups or no match gives Config.COMMON_COUNTRY_GROUP.
     */
    private String getCountryGroupName(Config config, @NonNull String romCountry) {
        if (config != null) {
            List<CountryGroup> countryGroupConfig = config.getCountryGroupConfig();
            if (CollectionUtils.isListNotEmpty(countryGroupConfig)) {
                for (CountryGroup countryGroup : countryGroupConfig) {
                    List<String> countryList = countryGroup.getCountryList();
                    if (CollectionUtils.isListNotEmpty(countryList) && countryList.contains(romCountry)) {
                        return countryGroup.getGroupName();
                    }
                }
            }
        }
        return Config.COMMON_COUNTRY_GROUP;
    }

    /**
     * 获取隐私声明的文件路径
     */
    private String getPrivacyUrl() {
        // The directory part is "privacy_oversea/<group>/b0/latest/privacy-statement". With group
        // "common" and suffix "-fr", the file is ".../privacy-statement-fr.htm". If opening that
        // asset fails, the builder is cut back to suffixIndex, giving ".../privacy-statement.htm".
        // The fallback name is not opened to check it.
        StringBuilder pathBuilder = new StringBuilder();
        String language = LanguageUtil.getLocaleTag();
        String romCountry = OobeUtil.getRomRegion();

        Config config = JsonUtil.parseObjectAs(FileUtil.readFromAssets("privacy_oversea/config.json"), Config.class);
        String countryGroup = getCountryGroupName(config, romCountry);
        MyCenterLog.infoWithDetail(TAG, "getPrivacyUrl, romCountry and countryGroup: ", romCountry + countryGroup);
        String languageSuffix = getLanguageSuffix(config, language);
        MyCenterLog.infoWithDetail(TAG, "getPrivacyUrl, language and arrayLag: ", language + languageSuffix);

        // 先拼接出目录，前半部分从对应目录读取页面
        pathBuilder.append("privacy_oversea/").append(countryGroup).append("/b0/latest/privacy-statement");

        // 之后的是拼接文件名称，用于读取对应语言的html文件
        int suffixIndex = pathBuilder.length();
        pathBuilder.append(languageSuffix).append(".htm");
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(pathBuilder.toString());
        } catch (IOException exception) {
            MyCenterLog.error(TAG, "getPrivacyUrl, privacy-statement not find: " + languageSuffix);
            pathBuilder.setLength(suffixIndex);
            pathBuilder.append(".htm");
        } finally {
            // The stream only probes whether the asset exists; it is closed straight away, on
            // success or failure.
            IoUtil.closeQuietly(TAG, inputStream);
        }

        //拼接页面需要的公共参数
        pathBuilder.insert(0, "file:///android_asset/");
        pathBuilder.append('?').append("country").append('=').append(romCountry)
                .append('&').append("language").append('=').append(language)
                .append('&').append("OOBE").append('=').append(true);

        return pathBuilder.toString();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On other devices the activity is told to finish, but the rest of onCreate still runs.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.info(TAG, "Only huaweiDevice support");
            finish();
        }
        // useLocalPolicy must be set before super.onCreate, because getLayoutResId and initPageContent read
        // it. Outside OOBE the intent is rewritten to the overseas protocol action before the base
        // class starts. The extra put here is always false.
        useLocalPolicy = OobeUtil.isInOOBE(this);
        if (!useLocalPolicy) {
            SafeIntent intent = getIntent();
            intent.setAction(AgreementProtocol.OVERSEAS_PROTOCOL.privacyName());
            intent.putExtra("policyJumpFromOOBE", useLocalPolicy);
            setIntent(intent);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Only the local mode sets webView. It is stopped, JavaScript is turned off and it is
        // destroyed, then the field is nulled so nothing reuses the destroyed view.
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void initPageContent() {
        if (useLocalPolicy) {
            // Local mode owns its status bar, navigation bar colour and WebView, all taken from
            // the layout chosen in getLayoutResId.
            StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(this));
            StatusBarUtil.setNavigationBarColor(this, this.getColor(R.color.emui_color_subbg));
            webView = findViewById(PrivacyIdProvider.getInstance().getWvPrivacyStatementId());
            webView.setWebViewClient(new PrivacyWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            // Long presses are consumed, so the page shows no context menu or text selection.
            webView.setOnLongClickListener(v -> {
                MyCenterLog.error(TAG, "intercept onLongClick");
                return true;
            });
            String url = getPrivacyUrl();
            webView.loadUrl(url);
        } else {
            super.initPageContent();
        }
    }

    /**
     * The local page needs no network, so the base network check is turned off.
     */
    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    protected boolean isResumeSkipped() {
        return true;
    }

    /**
     * Page reporting is turned off, and createPageReporter returns no reporter to match.
     */
    @Override
    protected boolean isReportingEnabled() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        // This must agree with initPageContent: the local layout is needed because the WebView id
        // is looked up inside it.
        return useLocalPolicy ? PrivacyIdProvider.getInstance().getActivityPrivacyStatementLayoutId() : super.getLayoutResId();
    }
}
