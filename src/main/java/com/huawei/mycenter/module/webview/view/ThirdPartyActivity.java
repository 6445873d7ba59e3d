/*
 * Shows a web page taken from the launching intent inside a ThirdPartyWebviewFragment, and hides
 * the toolbar when the URL asks for full screen. When the URL matches the configured community
 * address, the fragment is added only after the user accepts a risk dialog. That acceptance is
 * kept in preferences, and a dialog that is still open survives recreation through the
 * saved-instance bundle. A WebView file-chooser request goes through onShowFileChooser, a storage
 * permission request with code 8, a system picker with request code 2 and then onActivityResult,
 * which hands the filtered URIs to the stored callback. Back presses and permission results go to
 * the fragment once it exists.
 */
package com.huawei.mycenter.module.webview.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.AppVisibilityHelper;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.WebViewUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.webview.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CalendarPermissionHelper;
import unnamed.DialogClickListener;
import unnamed.FileChooserHandler;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.PermissionRequestListener;
import unnamed.PreferenceManager;
import unnamed.WebPageListener;
import unnamed.ClientCfgService;

/**
 * 第三方页面容器
 */
public class ThirdPartyActivity extends BaseActivity implements FileChooserHandler, PermissionRequestListener, WebPageListener {
    private static final String TAG = "ThirdPartyActivity";
    /**
     * 海外论坛展示风险提示弹窗
     */
    private static final String SHOW_DIALOG_KEY = "save_show_dialog";
    /**
     * URL中表示全屏的参数名
     */
    private static final String URL_TYPE = "hwmcfullscreen";
    /**
     * Set only by showWebFragment. While it is null the page has not been shown, which onResume,
     * onBackPressed and onRequestPermissionsResult all check.
     */
    private ThirdPartyWebviewFragment webViewFragment;
    /**
     * Pending WebView chooser callback. Each path that calls it sets it back to null, so it gets
     * one answer.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Accept types of the latest chooser request, kept until the permission result decides whether
     * the picker opens.
     */
    private String[] acceptTypes;
    private String url;
    /**
     * True only when the URL's hwmcfullscreen query value is exactly "1".
     */
    private boolean isFullscreen = false;
    private TextView pageTitleView;
    /**
     * Set in initPageContent. It selects the reported page id and name, gates the risk dialog and
     * blocks title changes.
     */
    private boolean isOverseasCommunity;
    /**
     * 海外论坛是否已经展示风险提示弹窗
     */
    private boolean showConfirmDialog;

    @Override
    public void loadData() {
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    /**
     * Reads isOverseasCommunity, so the community id and name are reported only once
     * initPageContent has set that flag.
     */
    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageStep(1);
        if (isOverseasCommunity) {
            pageInfo.setPageId("0264");
            pageInfo.setPageName("CommunityWebview");
        } else {
            pageInfo.setPageId("0265");
            pageInfo.setPageName("third_party_page");
        }
        return pageInfo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation with the dialog still open, the flag comes back as true and the dialog
        // is shown again. onResume then sees the flag and does not open a second one.
        if (savedInstanceState != null) {
            showConfirmDialog = savedInstanceState.getBoolean(SHOW_DIALOG_KEY);
            if (showConfirmDialog) {
                showOverseasDialog();
            }
        }
        AppVisibilityHelper.getInstance().clearBackgroundTime();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initPageContent() {
        pageTitleView = findViewById(R.id.txt_title);
        // The "arg_url" extra wins. The intent's data string is used only when that extra is null
        // or empty.
        url = IntentUtil.getStringExtraSafe(getIntent(), "arg_url");
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getDataString();
        }
        String overseasCommunityUrl = ClientCfgService.getClientCfgData(
                "hwCommunityUrl", "");
        isOverseasCommunity = c.h(url, new String[]{overseasCommunityUrl});
        applyFullscreen(url);
    }

    private void applyFullscreen(String url) {
        // Example: a URL containing hwmcfullscreen=1 hides the toolbar and makes the home image
        // finish the activity. A value of "0", or no parameter, leaves the toolbar visible.
        String fullscreen = WebViewUtil.getQueryParam(url, URL_TYPE);
        MyCenterLog.i(TAG, "isFullscreen： " + fullscreen);
        isFullscreen = "1".equals(fullscreen);
        if (isFullscreen) {
            toolbar.setVisibility(View.GONE);
            findViewById(R.id.web_img_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThirdPartyActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppVisibilityHelper.getInstance().handleAppToForeground();
        // 重建fragment的情况下不用再次创建fragment
        if (webViewFragment != null) {
            return;
        }
        // 海外论坛的情况下需要提示风险
        if (isOverseasCommunity) {
            // A stored acceptance skips the dialog on later launches. Without it,
            // showConfirmDialog tells a first display apart from a dialog already on screen, so
            // repeated resumes do not stack dialogs.
            boolean isOverseaConfirm = PreferenceManager.getInstance().getBoolean("confirm_overseas_forum", false);
            if (isOverseaConfirm) {
                showWebFragment();
                MyCenterLog.e(TAG, "onResume(), has confirm overseas, show web");
            } else if (!showConfirmDialog) {
                MyCenterLog.e(TAG, "onResume(), has not confirm overseas, show dialog");
                showConfirmDialog = true;
                showOverseasDialog();
            } else {
                MyCenterLog.e(TAG, "onResume(), has not confirm overseas, dialog is showing");
            }
        } else {
            showWebFragment();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Background time is recorded only when the activity stops without finishing.
        if (!isFinishing()) {
            AppVisibilityHelper.getInstance().recordAppToBackground();
        }
    }

    /**
     * Adds the page and clears the pending flag, so a later recreation does not show the dialog
     * again. It also stores acceptance, so future resumes open the page directly.
     */
    private void onConfirmOverseas() {
        MyCenterLog.d(TAG, "user click confirm open hw home page");
        showWebFragment();
        showConfirmDialog = false;
        PreferenceManager.getInstance().putBoolean("confirm_overseas_forum", true);
        MyCenterAnalytics.reportClickEvent("CLICK_COMMUNITY_OVERSEAS_CONFIRM", null, null, null, "CommunityWebview",
                null, null, null, null, null, null, null, null);
    }

    /**
     * Closes the activity and stores false, so the dialog appears again the next time the
     * community URL is opened.
     */
    private void onCancelOverseas() {
        MyCenterLog.d(TAG, "user click cancel open hw home page");
        finish();
        showConfirmDialog = false;
        PreferenceManager.getInstance().putBoolean("confirm_overseas_forum", false);
        MyCenterAnalytics.reportClickEvent("CLICK_COMMUNITY_OVERSEAS_NOT_CONFIRM", null, null, null, "CommunityWebview",
                null, null, null, null, null, null, null, null);
    }

    private void showOverseasDialog() {
        // Reuses a dialog already registered under "CUSTOM_DIALOG", such as one restored by the
        // fragment manager, before building a new one. Either way, its text and click listeners
        // are bound to this activity instance.
        CommonDialogFragment dialog = (CommonDialogFragment) getSupportFragmentManager().findFragmentByTag("CUSTOM_DIALOG");
        if (dialog == null) {
            dialog = new CommonDialogFragment.Builder().build();
        }
        dialog.initSimpleTextParams(this.getString(R.string.mc_tip_overseas_community), R.string.mc_confirm, R.string.mc_cancel, true, new DialogClickListener() {
            @Override
            public void onPositiveClick(View v) {
                onConfirmOverseas();
            }

            @Override
            public void onNegativeClick(View v) {
                onCancelOverseas();
            }
        });
        dialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void showWebFragment() {
        // Looks up the fragment by its class's simple name, so a restored fragment is reused
        // rather than added twice. commitAllowingStateLoss lets the add go through even after
        // state has been saved.
        webViewFragment =
                (ThirdPartyWebviewFragment)getSupportFragmentManager().findFragmentByTag(ThirdPartyWebviewFragment.class.getSimpleName());
        if (webViewFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            webViewFragment = ThirdPartyWebviewFragment.newInstance(url);
            transaction.add(R.id.frame_webview, webViewFragment, ThirdPartyWebviewFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
        // Called for both a newly added and a reused fragment.
        webViewFragment.onAreaDataChanged(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to reopen a dialog that was still pending.
        outState.putBoolean(SHOW_DIALOG_KEY, showConfirmDialog);
    }

    @Override
    public void onFullscreenChanged(boolean isShow) {
        // Only isShow false is handled: for a full-screen URL the toolbar is set gone again. True
        // changes nothing here.
        if (!isShow && isFullscreen && toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Keeps the callback and types, then asks for storage permission with code 8. Returning
        // true tells the WebView that the callback will be answered later.
        fileChooserCallback = filePathCallback;
        acceptTypes = fileChooserParams.getAcceptTypes();
        MyCenterLog.d(TAG, "onShowFileChooser: " + Arrays.toString(acceptTypes));
        CalendarPermissionHelper.requestPermission(this, "android.permission.READ_EXTERNAL_STORAGE", 8, this, TAG);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyCenterLog.d(TAG, "onActivityResult...");
        // Results for other codes are ignored when no chooser is pending. Otherwise any non-picker
        // or non-OK result answers the callback with an empty array at the end.
        if (requestCode != 2 && fileChooserCallback == null) {
            return;
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only URIs passing FileUtil.isNotPrivateDirUri are delivered. For example, three
                // picked URIs with one rejected give a two-element array. If data or the URI array
                // is null, the callback is cleared without being called.
                Uri[] uris = GlideUtil.getUrisFromIntent(data);
                if (uris != null) {
                    List<Uri> fileUris = new ArrayList<>(uris.length);
                    for (Uri uri : uris) {
                        if (FileUtil.isNotPrivateDirUri(uri)) {
                            fileUris.add(uri);
                        }
                    }
                    try {
                        fileChooserCallback.onReceiveValue(fileUris.toArray(new Uri[0]));
                    } catch (ArrayStoreException e) {
                        MyCenterLog.e(TAG, "onActivityResult, ArrayStoreException");
                    } catch (Exception e) {
                        MyCenterLog.e(TAG, "onActivityResult, Exception");
                    }
                }
            }
            fileChooserCallback = null;
            return;
        }
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(new Uri[0]);
            fileChooserCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        MyCenterLog.d(TAG, "onBackPressed() webview activity");
        // Before the fragment exists, such as while the risk dialog is open, the default back
        // behaviour applies.
        if (webViewFragment != null) {
            MyCenterLog.d(TAG, "onBackPressed() send to fragment");
            webViewFragment.onBackPressed();
        } else {
            MyCenterLog.e(TAG, "onBackPressed fail, mFragment is null");
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.d(TAG, "onRequestPermissionsResult, requestCode:" + requestCode);
        // Without the fragment, every result returns here, including code 8.
        if (webViewFragment == null) {
            MyCenterLog.w(TAG, "onRequestPermissionsResult, mFragment is null");
            return;
        }
        webViewFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 8) {
            // Decides by the current permission state rather than by grantResults. A result with
            // Integer.MAX_VALUE is handed to the helper with the same permission and code 8.
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                MyCenterLog.d(TAG, "onRequestPermissionsResult, requestPermissionsSuccess");
                requestPermissionsSuccess(requestCode);
            } else {
                MyCenterLog.d(TAG, "onRequestPermissionsResult, requestPermissionFailure");
                requestPermissionFailure(requestCode);
            }
        } else if (requestCode == Integer.MAX_VALUE) {
            MyCenterLog.d(TAG, "onRequestPermissionsResult, dealSpecialPermissionResult");
            CalendarPermissionHelper.dealSpecialPermissionResult(this, "android.permission.READ_EXTERNAL_STORAGE",
                    8, this, TAG);
        }
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        MyCenterLog.d(TAG, "requestPermissionsSuccess, requestCode: " + requestCode);
        if (8 == requestCode) {
            // Opens the picker with the accept types stored by onShowFileChooser.
            openImagePicker(acceptTypes);
        }
    }

    @Override
    public void requestPermissionFailure(int requestCode) {
        MyCenterLog.e(TAG, "requestPermissionFailure, requestCode:" + requestCode);
        // On denial, the pending chooser gets an empty array so the WebView stops waiting.
        if (8 == requestCode && fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(new Uri[0]);
            fileChooserCallback = null;
        }
    }

    @Override
    public void requestPermissionNotAsk(int requestCode) {
        MyCenterLog.d(TAG, "requestPermissionNotAsk, requestCode: " + requestCode);
        if (8 == requestCode) {
            // Shows the helper's denied-permission dialog. The pending callback is left untouched
            // here.
            CalendarPermissionHelper.showPermissionDeniedDialog(this);
        }
    }

    private boolean openImagePicker(String... types) {
        if (types == null || (types.length == 1 && TextUtils.isEmpty(types[0]))) {
            types = new String[]{"image/*"};
        }
        return JumpUtil.jumpSystemFile(this, 2, types);
    }

    public void setTitleText(String title) {
        // Ignored for community pages and before initPageContent has found the title view. Any
        // title set here is drawn at 18sp.
        if (pageTitleView != null && !isOverseasCommunity) {
            pageTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            pageTitleView.setText(title);
        }
    }

    public void setHomeButtonVisible(boolean isVisible) {
        // The home image is adjusted only in full-screen mode, where it replaces the hidden
        // toolbar.
        if (isFullscreen) {
            findViewById(R.id.web_img_home).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
