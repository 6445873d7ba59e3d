/*
 * Shows the About page and handles its actions. initPageContent wires the views once, choosing
 * what is shown by region (China or overseas) and by guest mode. Taps on the setting items, phone
 * row and toolbar icon go through onClick, which drops rapid repeats and reports card clicks with
 * a clickType code. The log-report switch starts from a stored preference; LogReportPresenter
 * fetches the server value and calls back setLabel. CheckedChangeListener writes user changes back
 * to preferences and, for signed-in users, to the server. The stop-service dialog clears local
 * data, and the more menu leads to account unregistering.
 */
package com.huawei.mycenter.module.other.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.base.view.widget.SettingItemView;
import com.huawei.mycenter.module.base.view.widget.TextLineClickSpan;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AccountService;
import unnamed.ClickTracker;
import unnamed.CommonOnceCache;
import unnamed.DarkModeUtil;
import unnamed.ComponentManager;
import unnamed.DialogClickListener;
import unnamed.DisplayUtil;
import unnamed.HuaweiDeviceChecker;
import unnamed.Labelable;
import unnamed.LogReportPresenter;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.OverseasHelper;
import unnamed.PageInfo;
import unnamed.PopupMenuHelper;
import unnamed.PreferenceManager;
import unnamed.ProtocolService;
import unnamed.RegionHelper;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import unnamed.SpanHelper;
import unnamed.ViewUtils;

/**
 * 关于页面.
 */
public class AboutActivity extends BaseActivity
        implements View.OnClickListener, Labelable, PopupMenuHelper.OnMenuItemClickListener {
    private static final String TAG = "AboutActivity";

    /**
     * Action key for the ICP filing link, passed to JumpStatementClickableSpan.
     */
    private static final String SU_ICP_FILING = "action_su_icp_filing";

    /**
     * Set only in China by setupIcpFiling; null elsewhere.
     */
    private HwTextView icpText;
    /**
     * Normally found in initPageContent, but setLabel looks it up itself if it runs first.
     */
    private HwSwitch logReportSwitch;
    /**
     * Reads and writes the user's log-report config; attached in initPageContent and detached in
     * onDestroy.
     */
    private LogReportPresenter logReporter;
    private HwTextView sourceText;
    /**
     * Card container returned by getWidthAdjustedView; null until initPageContent has run.
     */
    private View itemCardView;
    /**
     * Created on the first tap of the more icon and reused afterwards.
     */
    private PopupMenuHelper unregisterPopupMenu;

    /**
     * Click target for the notice part of the overseas licence text; ignores rapid repeat taps and
     * opens the notice page.
     */
    private final ClickableSpan noticeSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            jumpToOverseaNotice();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getColor(R.color.emui_functional_blue));
        }
    };

    @Override
    protected int getTitleResId() {
        return R.string.huaweipay_about;
    }

    /**
     * Page id 0204 and name about_page match the values in every analytics map built in this
     * class.
     */
    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("AboutActivity");
        pageInfo.setPageId("0204");
        pageInfo.setPageName("about_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected View getWidthAdjustedView() {
        return itemCardView;
    }

    /**
     * Large-font mode uses a separate layout; both layouts need every view id looked up in
     * initPageContent, since most lookups are used without a null check.
     */
    @Override
    protected int getLayoutResId() {
        return FontScaleUtils.isLargeFont(this)
                ? R.layout.activity_about_huge_font : R.layout.activity_about;
    }

    /**
     * Order matters in two places: sourceText is looked up before the region branch that uses it,
     * and the log switch is restored from preferences before the presenter queries the server,
     * whose answer arrives later through setLabel.
     */
    @Override
    protected void initPageContent() {
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarStyle(getWindow(), !DarkModeUtil.isDarkMode(this));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));

        TextView version = findViewById(R.id.version);
        version.setText(PackageUtils.getVersionName(this));
        FontScaleUtils.setMaxLinesByFont(version, 2, 1);
        sourceText = findViewById(R.id.source);

        if (RegionHelper.getInstance().isChina()) {
            setupOpenSourceLicense();
        } else {
            setupOverseasNotice(noticeSpan);
        }

        // 访客态不显示更多菜单
        boolean showMore = !AccountService.getInstance().isGuestMode() && OverseasHelper.isUnregisterEnabled();
        if (showMore) {
            addToolbarIcon(R.drawable.svg_emui_public_more, 1, this);
        } else {
            removeViewById(1);
        }

        setupStopItem();
        setupSdkItem();
        setupInformationItem();
        initServiceRow();
        TextView copyright = findViewById(R.id.txt_about_copyright);
        copyright.setText(ResourceUtil.formatStringWithArgs(R.string.mc_copyright_unite,
                Integer.valueOf(2018), Integer.valueOf(2024)));
        logReportSwitch = findViewById(R.id.right_switch);
        logReportSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
        // Guest and signed-in users keep separate preference keys; a missing value counts as
        // enabled.
        String isLogReport = AccountService.getInstance().isGuestMode()
                ? "IS_LOG_REPORT_GUEST" : "IS_LOG_REPORT";
        boolean isGetLogReport = PreferenceManager.getInstance().getBoolean(isLogReport, true);
        logReportSwitch.setChecked(isGetLogReport);
        logReporter = new LogReportPresenter();
        logReporter.attachView(this);
        // Guests never query the server, so their switch state stays local.
        if (!AccountService.getInstance().isGuestMode()) {
            logReporter.queryUserConfig();
        }
        findViewById(R.id.reportLog).setVisibility(View.GONE);
        itemCardView = findViewById(R.id.ll_item_card);
        DisplayUtil.setMarginStartEnd(itemCardView, 0, 0);
        TextView hiHealthTv = findViewById(R.id.tv_app_name);
        TextView versionNameTv = findViewById(R.id.tv_version_name);
        StringBuffer sb = new StringBuffer();
        // Joins app name, version label and version with line breaks and sets the result on the
        // header row, so accessibility services read the three as one item.
        String contentDesc = sb.append(hiHealthTv.getText())
                .append(System.lineSeparator())
                .append(versionNameTv.getText())
                .append(System.lineSeparator())
                .append(version.getText()).toString();
        findViewById(R.id.hw_column_ll).setContentDescription(contentDesc);
        adjustLogoSize();
        setupIcpFiling();
    }

    /**
     * 根据屏幕类型设置 logo 大小.
     */
    private void adjustLogoSize() {
        ImageView logoImage = findViewById(R.id.img_logo);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        // getDimension returns pixels as a float and the cast truncates; for example 72 dp at
        // density 2.75 gives 198.0, stored as 198. Wide screens use 96 dp instead.
        float size = getResources().getDimension(
                ScreenUtils.isWideScreen(this) ? R.dimen.dp96 : R.dimen.dp72);
        lp.width = (int) size;
        lp.height = (int) size;
        logoImage.setLayoutParams(lp);
    }

    /**
     * Makes the whole open-source title one link to the action_open_source statement. The licence
     * view gets its text from the protocol service when one is registered; otherwise it is set
     * empty.
     */
    private void setupOpenSourceLicense() {
        String openSource = getString(R.string.open_source_license_title);
        if (sourceText != null) {
            sourceText.setText(SpanHelper.buildClickableText(openSource, openSource,
                    new JumpUtil.JumpStatementClickableSpan(this, "action_open_source")));
            sourceText.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
        HwTextView licenseText = findViewById(R.id.license);
        ProtocolService service = ComponentManager.getProtocolService();
        if (service != null) {
            service.getIProtocolHelper().bindProtocolText(licenseText);
        } else {
            licenseText.setText("");
        }
    }

    /**
     * Builds the overseas licence line from a formatted string containing the open-source title
     * and the notice name, and styles each substring with a medium typeface and a click span. The
     * open-source part opens WebViewActivity with action_open_source; the notice part uses the
     * span passed in. sourceText is hidden because this single line takes its place.
     */
    private void setupOverseasNotice(ClickableSpan noticeSpanT) {
        if (sourceText != null) {
            sourceText.setVisibility(View.GONE);
        }
        String openSource = getString(R.string.open_source_license_title);
        ProtocolService protocolService = ComponentManager.getProtocolService();
        String noticeId = getString(protocolService.getAboutCenterNoticeId());
        String clickText = getResources().getString(R.string.mc_overseas_about_notice,
                openSource, noticeId);
        SpannableString protocolTxt = new SpannableString(clickText);
        int openSoucePos = clickText.indexOf(openSource);
        int openSouceEndPos = openSoucePos + openSource.length();
        // If the title is not found in the formatted text, the span falls back to the first
        // title-length characters; for example a 12-character title covers 0 to 12.
        if (openSoucePos == -1) {
            openSoucePos = 0;
            openSouceEndPos = openSource.length();
        }
        TextLineClickSpan openSourceSpan = new TextLineClickSpan(this, WebViewActivity.class);
        openSourceSpan.setAction("action_open_source");
        protocolTxt.setSpan(new TypefaceSpan("HwChinese-medium"),
                openSoucePos, openSouceEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTxt.setSpan(openSourceSpan, openSoucePos, openSouceEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int noticePos = clickText.indexOf(noticeId);
        int noticeEndPos = noticePos + noticeId.length();
        // If the notice name is not found, the notice span covers the whole text from 0 to its
        // length; the open-source span keeps its own range.
        if (noticePos == -1) {
            noticePos = 0;
            noticeEndPos = clickText.length();
        }
        protocolTxt.setSpan(new TypefaceSpan("HwChinese-medium"),
                noticePos, noticeEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTxt.setSpan(noticeSpanT, noticePos, noticeEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        HwTextView noticeTv = findViewById(R.id.license);
        noticeTv.setText(protocolTxt);
        noticeTv.setMovementMethod(CustomLinkMovementMethod.getInstance());
    }

    /**
     * Icp备案文件跳转的按钮.
     */
    private void setupIcpFiling() {
        // The lookup runs inside the condition, so outside China icpText is never assigned.
        if (RegionHelper.getInstance().isChina()
                && (icpText = findViewById(R.id.txt_about_icp)) != null) {
            // The filing number is inserted into the label, and the whole label becomes one link
            // to the ICP filing action.
            String allText = ResourceUtil.formatString(R.string.mc_icp_filing,
                    ResourceUtil.getString(R.string.mc_icp_filing_num));
            icpText.setText(SpanHelper.buildClickableText(allText, allText,
                new JumpUtil.JumpStatementClickableSpan(
                        this, SU_ICP_FILING)));
            icpText.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }

    /**
     * The service phone row is shown only in China; its arrow is tinted with the fourth-level
     * colour and taps go to onClick.
     */
    private void initServiceRow() {
        RelativeLayout layout = findViewById(R.id.rl_service_phone);
        layout.setOnClickListener(this);
        ImageView image = findViewById(R.id.iv_arrow);
        ViewUtils.setImageTint(image, getColor(R.color.emui_color_fourth));
        ViewUtils.setVisibleOrGone(layout, RegionHelper.getInstance().isChina());
    }

    /**
     * Dispatches taps from the setting items, the phone row and the toolbar more icon (id 1),
     * dropping rapid repeats before anything runs. Each item sets a clickType for analytics: 1
     * stop, 3 SDK list, 4 information list, 5 phone. The more icon leaves it empty, so no card
     * click is reported for it.
     */
    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        String clickType = "";
        final int vId = view.getId();
        if (vId == R.id.item_stop) {
            // 停止并退出
            showStopServiceDialog();
            clickType = "1";
        } else if (vId == R.id.item_sdk_list) {
            // sdk信息列表
            JumpUtil.jumpAgreementOrPrivacyStatement(this, "action_third_sdk_list");
            clickType = "3";
        } else if (vId == R.id.item_information_list) {
            // 应用信息列表
            String suKey;
            // The information list action key depends on whether the device passes the Huawei
            // check.
            if (HuaweiDeviceChecker.isHuaweiDevice()) {
                suKey = "action_information_list";
            } else {
                suKey = "action_information_list_third";
            }
            JumpUtil.jumpAgreementOrPrivacyStatement(this, suKey);
            clickType = "4";
        } else if (vId == R.id.rl_service_phone) {
            JumpUtil.jumpDial(this, ResourceUtil.getString(R.string.mc_phone_number));
            clickType = "5";
        } else if (vId == 1) {
            // The popup is built once, anchored to the tapped icon, and shown with the screen
            // width on every tap.
            if (unregisterPopupMenu == null) {
                unregisterPopupMenu = new PopupMenuHelper(view, R.menu.pop_menu_unregister);
                unregisterPopupMenu.setOnMenuItemClickListener(this);
            }
            unregisterPopupMenu.show(DisplayUtil.getScreenWidth(this));
        }
        if (!TextUtils.isEmpty(clickType)) {
            reportCardClick(clickType);
        }
    }

    /**
     * 上报卡片点击事件.
     *
     * @param clickType clickType
     */
    private void reportCardClick(String clickType) {
        // Sends CLICK_MINE_ABOUT_CARD_LIST with pageid, pagename and clickType from
        // buildReportMap.
        MyCenterAnalytics.reportEventWithParams("",
                "CLICK_MINE_ABOUT_CARD_LIST",
                buildReportMap(clickType));
    }

    /**
     * 设置停止服务项.
     */
    private void setupStopItem() {
        SettingItemView stopItem = findViewById(R.id.item_stop);
        stopItem.setLabelBold(true);
        stopItem.setOnClickListener(this);
    }

    /**
     * 设置第三方SDK列表项.
     */
    private void setupSdkItem() {
        SettingItemView sdkItem = findViewById(R.id.item_sdk_list);
        sdkItem.setLabelBold(true);
        sdkItem.setOnClickListener(this);
        // The SDK list item is shown only in China.
        ViewUtils.setVisibleOrGone(sdkItem, RegionHelper.getInstance().isChina());
    }

    /**
     * 获取应用信息列表 项.
     */
    private void setupInformationItem() {
        SettingItemView informationItem = findViewById(R.id.item_information_list);
        informationItem.setLabelBold(true);
        informationItem.setOnClickListener(this);
        // Shown only for signed-in users in China.
        ViewUtils.setVisibleOrGone(informationItem,
                !AccountService.getInstance().isGuestMode()
                        && RegionHelper.getInstance().isChina());
    }

    @Override
    public void onMenuItemClick(MenuItem item, int position) {
        // Only the unregister entry of the popup menu is handled.
        if (item.getItemId() == R.id.mc_account_unregister) {
            jumpToUnregisterAccount();
        }
    }

    /**
     * 跳转到注销账号页面.
     */
    private void jumpToUnregisterAccount() {
        MyCenterLog.print(TAG, "jumpUnRegisterAccount");
        // The stop-service-clear event is reported before routing to the unregister page.
        reportStopServiceClear();
        InternalJump.startUriRouter(this, "/about/unRegister_account", null, -1);
    }

    private void jumpToOverseaNotice() {
        MyCenterLog.print(TAG, "jumpOverseaUserNotice");
        InternalJump.startUriRouter(this, "/about/notify", null, -1);
    }

    /**
     * Static, so it needs no activity instance; sends CLICK_MINE_ABOUT_STOP_SERVICE_CLEAR with the
     * page id and name only.
     */
    public static void reportStopServiceClear() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0204");
        map.put("pagename", "about_page");
        MyCenterAnalytics.reportEventWithParams("",
                "CLICK_MINE_ABOUT_STOP_SERVICE_CLEAR", map);
    }

    /**
     * Presenter callback with the server's log-report label: "2" turns the switch off, and any
     * other value, including null, turns it on. setChecked notifies CheckedChangeListener when the
     * state changes, so syncing here also runs that listener. The result is always stored under
     * the signed-in key IS_LOG_REPORT.
     */
    @Override
    public void setLabel(String label) {
        if (logReportSwitch == null) {
            // 防止回调时 view 还没初始化
            logReportSwitch = findViewById(R.id.right_switch);
            logReportSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }
        boolean isChecked = !TextUtils.equals(label, "2");
        if (logReportSwitch.isChecked() != isChecked) {
            logReportSwitch.setChecked(isChecked);
        }
        PreferenceManager.getInstance().putBoolean("IS_LOG_REPORT", isChecked);
    }

    /**
     * Shows a cancelable confirm dialog; confirming calls stopServiceAndExit, and the cancel
     * button only reports a cancel event.
     */
    private void showStopServiceDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTextRes(R.string.mc_setting_center_content);
        builder.setTitleRes(R.string.mc_dialog_exit_app);
        builder.setConfirmButtonTextRes(R.string.mc_setting_popup_stop);
        builder.setCancelButtonTextRes(R.string.mc_setting_popup_cancel);
        builder.setCancelable(true);
        builder.setTextColorRes(R.color.mc_dialog_button_delete);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View unused) {
                MyCenterLog.info(TAG, "showSettingDialog, onPositiveClick", false);
                stopServiceAndExit();
            }

            @Override
            public void onNegativeClick(View unused) {
                MyCenterLog.info(TAG, "showSettingDialog, onNegativeClick", false);
                reportStopServiceCancel();
            }
        });
        CommonDialogFragment fragment = builder.build();
        fragment.setNeedDismiss(true);
        fragment.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Clears app data and all preferences, then stores the current time as a yyyyMMddHHmmssSSS
     * string under key_stop_service_and_exit in CommonOnceCache. It finally calls the
     * application's onToastHook with null arguments.
     */
    private void stopServiceAndExit() {
        AppUtil.clearLocalData(getApplicationContext());
        PreferenceManager.getInstance().clearAll();
        CommonOnceCache.getInstance()
                .putString("key_stop_service_and_exit", DateUtil.formatNow("yyyyMMddHHmmssSSS"));
        ApplicationManager.getInstance().getApplication().onToastHook(null, null);
    }

    private void reportStopServiceCancel() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0204");
        map.put("pagename", "about_page");
        MyCenterAnalytics.reportEventWithParams("",
                "CLICK_MINE_ABOUT_STOP_SERVICE_CANCEL", map);
    }

    /**
     * LinkedHashMap keeps insertion order: pageid, pagename, clickType.
     */
    private Map<String, String> buildReportMap(String clickType) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0204");
        map.put("pagename", "about_page");
        map.put("clickType", clickType);
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyCenterLog.info(TAG, "onDestroy", false);
        // The presenter is detached only if initPageContent created it.
        if (logReporter != null) {
            logReporter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyCenterLog.info(TAG, "onResume", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyCenterLog.info(TAG, "onPause", false);
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // ignore
    }

    /**
     * 启用日志上报开关监听回调.
     */
    static class CheckedChangeListener implements
            android.widget.CompoundButton.OnCheckedChangeListener {

        /**
         * Holds the activity weakly, so the switch's listener does not keep a finished activity in
         * memory; a cleared reference ends the callback early.
         */
        private final WeakReference<AboutActivity> activityRef;

        CheckedChangeListener(AboutActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs for user toggles and programmatic setChecked calls alike. Only a pressed switch is
         * checked for network; when offline it shows a toast, reverts the switch and stops. Guests
         * store the new state locally. Signed-in users update IS_LOG_REPORT and send the server
         * config only when the stored value differs; for example stored true with the switch
         * turned off gives pref false and reportBIData "2". The push event is reported on every
         * path past the early returns.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info(TAG, "onCheckedChanged", false);
            final AboutActivity activity = activityRef.get();
            if (activity == null || buttonView.getId() != R.id.right_switch) {
                MyCenterLog.error(TAG,
                        "onCheckedChanged,activity is null or checked is not right_switch", false);
                return;
            }
            if (buttonView.isPressed() && NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showToast(R.string.mc_no_network_error);
                if (activity.logReportSwitch != null) {
                    activity.logReportSwitch.setChecked(!isChecked);
                }
                MyCenterLog.error(TAG, "onCheckedChanged,isNotActiveNetworkAvaliable", false);
                return;
            }
            // 修改日志上报开关状态，并上报到服务
            if (AccountService.getInstance().isGuestMode()) {
                PreferenceManager.getInstance().putBoolean("IS_LOG_REPORT_GUEST", isChecked);
            } else {
                AppUserConfig config = new AppUserConfig();
                boolean isLogReport = PreferenceManager.getInstance()
                        .getBoolean("IS_LOG_REPORT", true);
                if (isChecked) {
                    if (!isLogReport) {
                        PreferenceManager.getInstance().putBoolean("IS_LOG_REPORT", true);
                        config.setReportBIData("1");
                        activity.logReporter.updateUserConfig(config);
                    }
                } else if (isLogReport) {
                    PreferenceManager.getInstance().putBoolean("IS_LOG_REPORT", false);
                    config.setReportBIData("2");
                    activity.logReporter.updateUserConfig(config);
                }
            }
            // 埋点 true  表示开启  false 表示关闭
            reportPushOff(isChecked);
        }

        /**
         * Sends CLICK_RECEIVE_PUSH with pageExtend 1 for on and 0 for off.
         */
        private void reportPushOff(boolean isChecked) {
            ClickTracker tracker = ClickTracker.create("CLICK_RECEIVE_PUSH");
            tracker.addParam("pageExtend", String.valueOf(isChecked ? 1 : 0));
            tracker.send();
        }
    }
}
