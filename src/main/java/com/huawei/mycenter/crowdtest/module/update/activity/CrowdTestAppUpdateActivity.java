/*
 * Runs the update of one app for a crowd-test task: it reads a task id and an app-info JSON from
 * the launching intent, shows the app's icon, name, version and size, and checks the crowd-test
 * agreement before any download. The view model receives the task, downloads the app and publishes
 * result codes and progress as LiveData. The activity maps each result code to button text, tip
 * text and a tag on the progress button, and onClick reads that tag to choose between finishing,
 * retrying and starting the download. The resultCode field is shared by every path, and each path
 * ends in finishWithResult, which returns it to the caller, reports it and relaunches the app when
 * it is 12001.
 */
package com.huawei.mycenter.crowdtest.module.update.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.networkapikit.bean.crowdtest.AppInfo;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;

import unnamed.AccountUtils;
import unnamed.AgreementListener;
import unnamed.AgreementServiceHelper;
import unnamed.CrowdTestAppUpdateViewModel;
import unnamed.EmuiUtil;
import unnamed.EventRecord;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.SpanHelper;
import unnamed.ViewUtils;

/**
 * Also acts as the click listener for both the progress button and the toolbar home icon, so
 * onClick tells them apart by view id.
 */
public class CrowdTestAppUpdateActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CrowdTestAppUpdateActivity";

    /**
     * Parsed from the "appInfo" extra in loadData; if parsing yields null, the activity finishes
     * with 10001 before any view model or agreement work starts.
     */
    private AppInfo appInfo;

    private CrowdTestAppUpdateViewModel viewModel;

    private HwProgressButton downloadButton;

    private LinearLayout bottomLayout;

    private View launcherView;

    private TextView tipsView;

    /**
     * Read from the "taskid" extra; it is added to every status report and to the page report.
     */
    private String taskId;

    /**
     * One builder is reused by every trackStatus call, so each report overwrites all the fields it
     * sets before building.
     */
    private final EventRecord.Builder reportBuilder = new EventRecord.Builder();

    /**
     * Stays 12000 until something replaces it: the view model's results, 10001 on bad input, or
     * 12005 when the agreement is refused. A back press before any result therefore returns 12000.
     */
    private int resultCode = 12000;

    @Override
    protected void initPageContent() {
        launcherView = findViewById(R.id.ac_crowd_app_update_launcher);
        downloadButton = findViewById(R.id.hpb_download);
        bottomLayout = findViewById(R.id.ll_bottom);
        tipsView = findViewById(R.id.tv_tips);
        TextView downloadButtonText = downloadButton.getPercentage();
        ViewUtils.setTextValue(tipsView, ResourceUtil.getString(R.string.mc_crowd_test_app_updating_tip));
        downloadButtonText.setAllCaps(true);
        downloadButton.setOnClickListener(this);
        // The button stays inert until setStatus gives it a tag and makes it clickable; a tap
        // before then would find no status to act on.
        downloadButton.setClickable(false);
        toolbar.findViewById(R.id.img_home).setOnClickListener(this);
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(this));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        // Runs before loadData; it needs downloadButton and launcherView, which the lookups above
        // have just set.
        updateButtonSize();
        loadData();
    }

    @Override
    public void loadData() {
        SafeIntent intent = getIntent();
        taskId = intent.getStringExtra("taskid");
        appInfo = JsonUtil.parseObjectAs(intent.getStringExtra("appInfo"), AppInfo.class);
        // A missing task id or app-info JSON that does not parse both end the screen at once with
        // 10001.
        if (appInfo == null || TextUtils.isEmpty(taskId)) {
            MyCenterLog.error(TAG, "onLoadData: appInfo is null or taskId isEmpty");
            resultCode = 10001;
            finishWithResult();
        } else {
            // Order matters: bindAppInfo reads appInfo, and initViewModel must come before
            // checkAgreement because the agreement callback can reach startDownload, which calls
            // into viewModel.
            bindAppInfo();
            initViewModel();
            checkAgreement();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_crowd_test_app_update;
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    protected boolean isThirdInvokeCheckEnabled() {
        return false;
    }

    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The click is reported first, then the activity finishes with the current resultCode; the
        // toolbar home icon also routes here.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageid", "0272");
        params.put("pagename", "app_upgrade_page");
        params.put("clickKey", "CLICK_EXIST_UPGRADE");
        MyCenterAnalytics.reportEventWithParams("", "CLICK_EXIST_UPGRADE", params);
        finishWithResult();
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too close together are dropped, so one tap cannot start two downloads.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.hpb_download && downloadButton != null) {
            // the button tag holds the last status set on it
            Object clickStatus = downloadButton.getTag();
            if (clickStatus instanceof Integer) {
                int status = (int) clickStatus;
                MyCenterLog.info(TAG, "onClick, resultCode: " + status);
                // Tags come from setStatus. 10001, 12001 and 12004 finish, and 12001 also
                // relaunches the app there. The retry codes 12002, 12003 and 12006 restart the
                // download. 1001, set by prepareDownload, starts it. A null tag or 1000
                // (installing) matches no case, so the tap does nothing.
                switch (status) {
                    case 10001:
                    case 12001:
                    case 12004:
                        finishWithResult();
                        break;
                    case 12002:
                    case 12003:
                    case 12006:
                        showUpdatingState();
                        break;
                    case 1001:
                        startDownload();
                        break;
                }
            }
        } else if (id == R.id.img_home) {
            onBackPressed();
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0272");
        pageInfo.setPageName("app_upgrade_page");
        pageInfo.setPageStep(2);
        pageInfo.setActivityViewName("CrowdTestAppUpdateActivity");
        // The visitor flag is 1 for a child account or kid mode, otherwise 0; both literals parse,
        // so the fallback of 1 never applies.
        pageInfo.setIsVisitor(StringParseUtil.parseInt(AccountUtils.isChildAccountOrKidMode() ? "1" : "0", 1));
        pageInfo.addCustomParam("taskId", taskId);
        return pageInfo;
    }

    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_crowd_test_app_update_bar;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The grid's column count can change with the configuration, so the button width and icon
        // size are recomputed.
        updateButtonSize();
    }

    private void bindAppInfo() {
        TextView versionTv = findViewById(R.id.tv_app_version);
        TextView sizeTv = findViewById(R.id.tv_app_size);
        TextView nameTv = findViewById(R.id.tv_app_name);
        LinearLayout appInfoLl = findViewById(R.id.ll_app_info);
        ImageView appIconIv = findViewById(R.id.iv_icon);
        String appIconUrl = appInfo.getAppIcon();
        GlideUtil.loadStringWithFade(this, appIconIv, appIconUrl,
            R.drawable.mc_img_place_holder_48,
            R.drawable.mc_img_place_holder_48);
        nameTv.setText(appInfo.getAppName());
        // The third argument is the part of the formatted label that setInfoText highlights, here
        // the bare version value.
        setInfoText(versionTv, String.format(Locale.ROOT, ResourceUtil.getString(R.string.mc_crowd_test_app_update_version),
            appInfo.getAppVesion()), appInfo.getAppVesion());
        // A missing or non-numeric size parses to 0, which is still formatted and shown.
        String formatSize = FileUtil.formatFileSize(this, StringParseUtil.parseLong(appInfo.getAppSize(), 0L));
        setInfoText(sizeTv, String.format(Locale.ROOT, ResourceUtil.getString(R.string.mc_crowd_test_app_update_size), formatSize), formatSize);
        // Name, version line and size line are joined with no separator, and empty ones are
        // skipped, so accessibility reads the whole block as one description.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(nameTv.getText())) {
            sb.append(nameTv.getText());
        }
        if (!TextUtils.isEmpty(versionTv.getText())) {
            sb.append(versionTv.getText());
        }
        if (!TextUtils.isEmpty(sizeTv.getText())) {
            sb.append(sizeTv.getText());
        }
        appInfoLl.setContentDescription(sb);
    }

    private void checkAgreement() {
        AgreementCallback agreementCallback = new AgreementCallback(this);
        AgreementServiceHelper.checkCrowTestProtocol(this, agreementCallback);
    }

    private void prepareDownload() {
        // Without app info or the bottom bar there is nothing to show, so the activity ends with
        // 10001.
        if (appInfo == null || bottomLayout == null) {
            MyCenterLog.error(TAG, "prepareDownloadCheck: mAppInfo or mLlBottom or mHwProgressButton is null");
            resultCode = 10001;
            finishWithResult();
            return;
        }
        bottomLayout.setVisibility(View.VISIBLE);
        String pkgName = appInfo.getPackageName();
        // For a package not on the list, the user must tap: the button shows the start-download
        // text with tag 1001, which onClick routes to startDownload.
        if (!isWhitelisted(pkgName)) {
            MyCenterLog.error(TAG, "prepareDownloadCheck: not whitelist task, need click download");
            setStatus(1001,
                R.string.mc_crowd_test_app_update_start_download, -1);
        } else {
            startDownload();
        }
    }

    private void startDownload() {
        // An empty "userExecStatus" extra means the task has not been received, so receiveTask
        // runs first. Any value skips straight to the download.
        String downloadStatus = getIntent().getStringExtra("userExecStatus");
        if (TextUtils.isEmpty(downloadStatus)) {
            if (downloadButton != null) {
                // Kept inert while the request is pending; the next result code makes it clickable
                // again.
                downloadButton.setClickable(false);
            }
            viewModel.receiveTask(this);
        } else {
            showUpdatingState();
        }
    }

    private void showUpdatingState() {
        if (downloadButton != null) {
            // Clearing the tag makes taps do nothing during the download and keeps
            // onProgressChanged from seeing an old 12001.
            downloadButton.setTag(null);
            downloadButton.setClickable(false);
            // Progress starts at 1, the same floor onProgressChanged uses, so the bar looks
            // started before the first update arrives.
            downloadButton.setProgress(1, false);
            ViewUtils.setTextValue(tipsView, ResourceUtil.getString(R.string.mc_crowd_test_app_updating_tip));
            if (viewModel != null) {
                viewModel.downloadApp(this);
            }
        }
    }

    private boolean isWhitelisted(String pkgName) {
        // Null or empty package names are never whitelisted.
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        HashSet<String> whitelist = getWhitelist();
        return whitelist.contains(pkgName);
    }

    // packages whose download starts without a click on the button
    private HashSet<String> getWhitelist() {
        // A new one-entry set is built on each call.
        HashSet<String> whitelist = new HashSet<>();
        whitelist.add("com.huawei.health");
        return whitelist;
    }

    private void finishWithResult() {
        // The relaunch and setResult both come before finish, so the caller gets the code and the
        // updated app starts as this screen closes.
        restartAppIfReady();
        setResult(resultCode);
        trackStatus("BetaUpdateActivityFinishStatus", String.valueOf(resultCode), "finishActivity");
        finish();
    }

    private void restartAppIfReady() {
        // Only 12001, the code the update-complete branch handles, triggers a relaunch.
        if (this.resultCode != 12001) {
            return;
        }
        MyCenterLog.info(TAG, "ready start app");
        if (appInfo != null) {
            boolean isSuccess = JumpUtil.startAppByPackageName(this, appInfo.getPackageName());
            MyCenterLog.error(TAG, "restartApp isSuccess: " + isSuccess);
        }
    }

    private void initViewModel() {
        // ViewModelProvider keeps the same view model for this activity across configuration
        // changes. Parameters are set before observing, so the first emissions see the right app
        // and task.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
            .get(CrowdTestAppUpdateViewModel.class);
        viewModel.setDownloadParams(appInfo, taskId);
        // Both observers are bound to this activity's lifecycle and run on the main thread, so
        // they can touch views directly.
        viewModel.getResultLiveData().observe(this, this::onResultCodeChanged);
        viewModel.getProgressLiveData().observe(this, this::onProgressChanged);
    }

    private void onResultCodeChanged(Integer resultCode) {
        // The code is stored before the switch, so codes with no UI branch still become the finish
        // result. For example, 12003 sets tag 12003, the retry text and the failed tip, and a tap
        // then calls showUpdatingState.
        this.resultCode = resultCode;
        MyCenterLog.info(TAG, "getResultCodeLiveData, resultCode: " + resultCode);
        int progressStringResId;
        int progressButtonTextResId;
        int tipResId;
        switch (resultCode) {
            case 12002:
            case 12003:
            case 12006:
                MyCenterLog.info(TAG, "getResultCodeLiveData,app update retry resultCode: " + resultCode);
                progressStringResId = resultCode;
                progressButtonTextResId = R.string.mc_crowd_test_app_update_retry;
                tipResId = R.string.mc_crowd_test_app_update_failed_tip;
                break;
            case 12001:
                MyCenterLog.info(TAG, "getResultCodeLiveData,app update complete resultCode: " + resultCode);
                progressStringResId = resultCode;
                progressButtonTextResId = R.string.mc_crowd_test_app_update_complete;
                tipResId = R.string.mc_crowd_test_app_update_finish;
                break;
            case 1000:
                MyCenterLog.info(TAG, "getResultCodeLiveData,app update installing resultCode: " + resultCode
                    + ",mHwProgressButton is null:" + (downloadButton == null));
                // The installing state sets the tag and text directly and leaves clickability and
                // the tip unchanged, which is why it returns instead of calling setStatus.
                if (downloadButton != null) {
                    downloadButton.setTag(1000);
                    downloadButton.resetUpdate();
                    downloadButton.setIdleText(ResourceUtil.getString(R.string.mc_crowd_test_app_update_installing));
                }
                trackStatus("BetaUpdateActivityUpdateStatus", String.valueOf(1000),
                        ResourceUtil.getString(R.string.mc_crowd_test_app_update_installing));
                return;
            case 10001:
            case 12004:
                MyCenterLog.info(TAG, "getResultCodeLiveData,app update request resultCode: " + resultCode);
                progressStringResId = resultCode;
                progressButtonTextResId = R.string.mc_exit;
                tipResId = R.string.mc_crowd_test_app_update_request_failed;
                break;
            // Unlisted codes change nothing on screen but remain in resultCode.
            default:
                return;
        }
        setStatus(progressStringResId, progressButtonTextResId, tipResId);
    }

    private void setStatus(int progressStringResId, @StringRes int progressButtonTextResId, @StringRes int tipResId) {
        MyCenterLog.info(TAG, "setStatus, progressButtonText:" + ResourceUtil.getString(progressButtonTextResId)
            + ",mHwProgressButton is null:" + (downloadButton == null));
        if (downloadButton != null) {
            // The first argument is both the tag that onClick and onProgressChanged read and the
            // code sent in the report; only the other two are string resources.
            downloadButton.setTag(progressStringResId);
            downloadButton.setClickable(true);
            downloadButton.resetUpdate();
            downloadButton.setIdleText(ResourceUtil.getString(progressButtonTextResId));
        }
        trackStatus("BetaUpdateActivityUpdateStatus", String.valueOf(progressStringResId),
            ResourceUtil.getString(progressButtonTextResId));
        ViewUtils.setTextValue(tipsView, ResourceUtil.getString(tipResId));
    }

    private void trackStatus(String distributionNodeId, String msCode, String pageVise) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        // The status name goes into the scene result, msCode into the session id and pageVise into
        // the url field. Scene type 33 is fixed, and request and response times are both the
        // current time.
        reportBuilder.setSceneResult(distributionNodeId);
        reportBuilder.setRequestTime(System.currentTimeMillis());
        reportBuilder.setResponseTime(System.currentTimeMillis());
        reportBuilder.setSceneType(33);
        reportBuilder.setSessionId(msCode);
        reportBuilder.setUrl(pageVise);
        reportBuilder.setExtraFields(params);
        reportBuilder.build().reportStatusAsync();
    }

    private void setInfoText(TextView textView, String content, String showContent) {
        if (textView != null) {
            textView.setText(SpanHelper.highlight(content, showContent, R.color.emui_color_text_secondary));
            // With a large font, a value may wrap onto a second line instead of being forced onto
            // one.
            textView.setSingleLine(!FontScaleUtils.isLargeFont(this));
            textView.setMaxLines(FontScaleUtils.isLargeFont(this) ? 2 : 1);
        }
    }

    private void onProgressChanged(Integer currentProgress) {
        MyCenterLog.info(TAG, "getProgressLiveData, currentProgress: " + currentProgress
            + ",mHwProgressButton is null:" + (downloadButton == null));
        if (downloadButton != null) {
            Object clickStatus = downloadButton.getTag();
            if (clickStatus instanceof Integer) {
                MyCenterLog.info(TAG, "getProgressLiveData, clickStatus: " + clickStatus);
                // Once the tag is 12001, a late progress event is reported but not drawn, so the
                // completed button is not overwritten by a progress bar.
                if (12001 == (int) clickStatus) {
                    trackStatus("BetaUpdateActivityUpdateStatus",
                            String.valueOf(12001),
                            "no need to show progress");
                    MyCenterLog.info(TAG, "getProgressLiveData, no need to show progress");
                    return;
                }
            }
            // Values below 1 are raised to 1; for example, 0 or -5 both show as 1.
            int progress = currentProgress >= 1 ? currentProgress : 1;
            downloadButton.setProgress(progress, false);
        }
    }

    private void updateButtonSize() {
        if (downloadButton == null) {
            MyCenterLog.error(TAG, "mHwProgressButton is null");
            return;
        }
        int columnCount = ColumnLayoutUtil.getCurrentColumnCount(this);
        int spanCount;
        int iconSize;
        // 12 columns give a 4-span button with a 96dp icon, 8 columns give 3 spans with 72dp, and
        // any other count gives 2 spans with 72dp.
        switch (columnCount) {
            case 12:
                spanCount = 4;
                iconSize = R.dimen.dp96;
                break;
            case 8:
                spanCount = 3;
                iconSize = R.dimen.dp72;
                break;
            default:
                spanCount = 2;
                iconSize = R.dimen.dp72;
                break;
        }
        int buttonWidth = ColumnLayoutUtil.getSpanWidth(this, spanCount);
        int contentHeight = ResourceUtil.getDimensionPixelSize(iconSize);
        // The button's minimum width is the span width, while the launcher icon view is made
        // square from the icon dimension.
        downloadButton.setMinimumWidth(buttonWidth);
        ViewGroup.LayoutParams buttonLayoutParams = launcherView.getLayoutParams();
        buttonLayoutParams.width = contentHeight;
        buttonLayoutParams.height = contentHeight;
        launcherView.setLayoutParams(buttonLayoutParams);
    }

    /**
     * The activity is held only through a WeakReference, so a pending agreement check does not
     * keep a destroyed activity alive; if it is gone, the answer is logged and dropped.
     */
    private static class AgreementCallback implements AgreementListener {
        private final WeakReference<CrowdTestAppUpdateActivity> activityRef;

        public AgreementCallback(CrowdTestAppUpdateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAgreed() {
            CrowdTestAppUpdateActivity activity = activityRef.get();
            if (activity == null) {
                MyCenterLog.error(TAG, "onAgreed: activity is null");
                return;
            }
            activity.prepareDownload();
        }

        @Override
        public void onDisAgreed() {
            CrowdTestAppUpdateActivity activity = activityRef.get();
            if (activity == null) {
                MyCenterLog.error(TAG, "onDisAgreed: activity is null");
                return;
            }
            // Refusal ends the screen with 12005 without showing any status on the button.
            activity.resultCode = 12005;
            activity.finishWithResult();
        }
    }
}
