/*
 * Runs a full-screen code scanning page that checks members in to one campaign. onPreInit centres
 * a square scan box on the screen and builds the scan kit RemoteView with it. initPageContent then
 * inserts that view, lays the result overlay over the box and wires LiveData observers on
 * CaptureViewModel. Each decoded value goes to processScan, which splits it into a member code and
 * identifier and requests a check-in; the response picks an icon and message for the overlay, may
 * refresh the campaign counts, and posts a close_loading message to scanHandler two seconds later.
 * Lifecycle callbacks are forwarded to remoteView and cameraHelper.
 */
package com.huawei.mycenter.checkin.capture;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.mycenter.checkin.R;
import com.huawei.mycenter.common.util.ContextUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignInfoResponse;
import com.huawei.mycenter.networkapikit.bean.response.CheckInCampaignResponse;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CaptureViewModel;
import unnamed.DarkModeUtil;
import unnamed.DisplayUtil;
import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ToastPolicy;

public final class CaptureActivity extends BaseActivity {
    private static final String TAG = CaptureActivity.class.getSimpleName();
    private String campaignId;
    private String campaignTitle;
    private RelativeLayout checkResultLayout;
    private RelativeLayout loadingLayout;
    private ImageView resultImage;
    private RelativeLayout resultContainer;
    private HwTextView resultText;
    private HwTextView checkInNumText;
    private HwTextView totalEnrollmentText;
    private ViewfinderView viewfinderView;
    private RemoteView remoteView;
    /**
     * Scan box in screen pixels, shared as the RemoteView bounding box, the viewfinder frame and
     * the basis for the result overlay's size and position.
     */
    private Rect scanFrame;
    private CaptureHelper cameraHelper;
    /**
     * Created in initData; until then restartPreviewDelayed and the result timing in
     * handleCheckInResult and handleInvalidScan skip their handler work.
     */
    private CaptureHandler scanHandler;
    private CaptureViewModel viewModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Initialises ContextUtils with the incoming base context as soon as it is attached.
        ContextUtils.init(newBase);
    }

    @Override
    protected void onPreInit(Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);
        // 获取屏幕密度，用于拉伸扫码区域
        float scaleFactor = getResources().getDisplayMetrics().density;
        int outWidth = getResources().getDisplayMetrics().widthPixels;
        int outHeight = getResources().getDisplayMetrics().heightPixels;
        scanFrame = new Rect();

        // 调整扫描追踪框大小。
        int halfFrameSize = (int) (scaleFactor * 240) / 2;
        scanFrame.left = outWidth / 2 - halfFrameSize;
        scanFrame.right = outWidth / 2 + halfFrameSize;
        scanFrame.top = outHeight / 2 - halfFrameSize;
        scanFrame.bottom = outHeight / 2 + halfFrameSize;
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(scanFrame)
                .setFormat(0).build();
        // Every decode batch from the scan kit is routed to onScanResults.
        remoteView.setOnResultCallback(this::onScanResults);
        // The saved state is handed to RemoteView here, and the lifecycle callbacks below forward
        // onStart, onResume, onPause, onStop and onDestroy to it as well.
        remoteView.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initPageContent() {
        // Uses remoteView and scanFrame built in onPreInit, so both must exist before this method
        // runs.
        ConstraintLayout content = findViewById(R.id.root_view);
        FrameLayout frameLayout = findViewById(R.id.rim);
        viewfinderView = findViewById(R.id.viewfinder_view);
        checkResultLayout = findViewById(R.id.capture_check_rl);
        resultImage = findViewById(R.id.capture_check_result_img);
        resultText = findViewById(R.id.capture_check_result_tv);
        checkInNumText = findViewById(R.id.check_in_num_tv);
        totalEnrollmentText = findViewById(R.id.total_enrollment_num_tv);
        resultContainer = findViewById(R.id.capture_check_result_rl);
        loadingLayout = findViewById(R.id.capture_check_loading);

        ImageView returnButton = toolbar.findViewById(com.huawei.mycenter.commonkit.R.id.img_home);
        returnButton.setImageResource(com.huawei.mycenter.commonkit.R.drawable.ic_emui_toolbar_back_white);
        returnButton.setBackgroundResource(com.huawei.mycenter.commonkit.R.drawable.selector_iv_menu_immersion);

        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        TypedArray textColor = this.obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.textSize});
        textColor.recycle();
        HwTextView title = toolbar.findViewById(com.huawei.mycenter.commonkit.R.id.txt_title);
        title.setTextColor(getColor(com.huawei.mycenter.common.R.color.emui_white));

        // Moves the toolbar out of its parent into the constraint layout so it sits over the
        // camera preview, then makes rootView the content view on its own.
        ViewGroup viewParent = (ViewGroup) toolbar.getParent();
        viewParent.removeView(toolbar);
        viewParent.removeView(rootView);

        toolbar.setBackgroundColor(getResources().getColor(
                com.huawei.mycenter.commonkit.R.color.transparent, getTheme()));
        content.addView(toolbar);
        setContentView(rootView);

        toolbar.setBackgroundResource(com.huawei.mycenter.common.R.color.transparent);

        // initData also creates scanHandler and calls loadData; on the first run viewModel is only
        // assigned further down, so loadData's query is skipped and the first counts shown come
        // from the intent extras.
        initData();

        String colorStr;
        // The overlay background follows the dark mode setting, with one fixed color for each
        // theme.
        if (DarkModeUtil.isDarkMode(this)) {
            colorStr = "#262626";
        } else {
            colorStr = "#FFFFFF";
        }

        checkResultLayout.setBackgroundColor(Color.parseColor(colorStr));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The preview fills the whole rim frame.
        frameLayout.addView(remoteView, params);

        viewfinderView.setCameraManager(scanFrame);
        // Must come after the view lookups and setContentView above, as it edits
        // checkResultLayout's constraint params.
        adjustViewfinderLayout();

        // NewInstanceFactory builds CaptureViewModel through its no-argument constructor; the
        // observers are attached right after creation.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CaptureViewModel.class);
        observeViewModel();
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageTrackInfo = new PageInfo();
        pageTrackInfo.setPageId("8888");
        // The view name and page name both reuse TAG, the simple class name.
        pageTrackInfo.setActivityViewName(TAG);
        pageTrackInfo.setPageName(TAG);
        pageTrackInfo.setPageStep(1);
        return pageTrackInfo;
    }

    private void initData() {
        SafeIntent intent = getIntent();
        campaignId = IntentUtil.getStringExtra(intent, "campaignID");
        campaignTitle = IntentUtil.getStringExtra(intent, "campaignTitle");
        // Missing counts default to 0 and are shown as they are until a campaign query returns.
        int checkInNum = IntentUtil.getIntExtra(intent, "checkInNum", 0);
        int totalAttendNum = IntentUtil.getIntExtra(intent, "totalAttendNum", 0);

        checkInNumText.setText(String.valueOf(checkInNum));
        totalEnrollmentText.setText(String.valueOf(totalAttendNum));

        HwTextView title = findViewById(com.huawei.mycenter.commonkit.R.id.txt_title);
        View checkNum = findViewById(R.id.ll_checked_in_num);
        // Content descriptions pair each label with its number so screen readers read them
        // together.
        checkNum.setContentDescription(getString(com.huawei.mycenter.commonkit.R.string.mc_scan_tickets_checked)
                + " " + checkInNum);

        View enrollNum = findViewById(R.id.ll_registered_num);
        enrollNum.setContentDescription(getString(com.huawei.mycenter.commonkit.R.string.mc_scan_total_enrollment)
                + " " + totalAttendNum);

        // An empty or missing campaign title falls back to the generic scan title, and the chosen
        // text also becomes the activity title.
        if (!TextUtils.isEmpty(campaignTitle)) {
            title.setText(campaignTitle);
        } else {
            title.setText(com.huawei.mycenter.commonkit.R.string.mc_pop_item_scan);
        }
        setTitle(title.getText());
        scanHandler = new CaptureHandler(this);

        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        // Lets content lay out behind the status and navigation bars while keeping stable insets.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // cameraHelper is used by onResume, onPause and processScan, so it is created here.
        cameraHelper = new CaptureHelper(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
        // Portrait orientation is requested on every resume, before cameraHelper resumes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cameraHelper.resume();
    }

    @Override
    protected void onPause() {
        // cameraHelper is closed before the superclass and remoteView pause.
        cameraHelper.close();
        super.onPause();
        remoteView.onPause();
    }

    public void restartPreviewDelayed(long delayMS) {
        if (scanHandler != null) {
            // The restart_preview message is only queued; with no handler yet the call does
            // nothing.
            scanHandler.sendEmptyMessageDelayed(com.huawei.mycenter.commonkit.R.id.restart_preview, delayMS);
        }
    }

    public void resumeScanning() {
        if (viewfinderView != null) {
            viewfinderView.invalidate();
        }
        if (remoteView != null) {
            // Resumes the continuous decoding that processScan and the result handlers paused.
            remoteView.resumeContinuouslyScan();
        }
    }

    public void pauseScanning() {
        // Calls viewfinderView.resumeScanning and hides the overlay with INVISIBLE, which keeps
        // its layout space and the bias set by adjustViewfinderLayout.
        viewfinderView.resumeScanning();
        checkResultLayout.setVisibility(View.INVISIBLE);
    }

    public void resetScanner() {
        // The restart message is queued with no delay rather than run inline; the overlay is
        // hidden in the same call.
        restartPreviewDelayed(0L);
        pauseScanning();
    }

    public void processScan(HmsScan hmsScan) {
        // cameraHelper is told about every decode, valid or not.
        cameraHelper.onScanned();
        String[] val = null;
        if (null != hmsScan.getOriginalValue()) {
            // Splitting on "&" drops trailing empty parts: "A&B&C" gives A and B with C ignored,
            // "A&" gives one part and counts as invalid, and "&B" passes an empty member code.
            val = hmsScan.getOriginalValue().split("&");
        }

        if (val != null && val.length >= 2) {
            String memberCode = val[0];
            String byIdentifier = val[1];
            showCheckInLoading();
            // Continuous scanning stops while the check-in request is pending; resumeScanning
            // restarts it.
            remoteView.pauseContinuouslyScan();
            viewModel.checkIn(campaignId, memberCode, byIdentifier);
        } else {
            handleInvalidScan();
        }
    }

    @Override
    public void loadData() {
        if (viewModel != null) {
            viewModel.queryCampaignInfo(campaignId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, an empty grantResults array, as on a cancelled request, is treated
        // like a denial and brings up the camera permission dialog.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showCameraPermissionDialog();
            }
        } else {
            MyCenterLog.info(TAG, "onRequestPermissionsResult, but requestCode error");
        }
    }

    private void showCameraPermissionDialog() {
        showDialogWithBackground(com.huawei.mycenter.accountkit.R.string.CS_title_tips,
                com.huawei.mycenter.commonkit.R.string.mc_permission_camera_tips,
                com.huawei.mycenter.commonkit.R.string.mc_setting_titile,
                com.huawei.mycenter.accountkit.R.string.cs_cancel, false, new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        // Declining closes the page.
                        finish();
                    }

                    @Override
                    public void onPositiveClick(View view) {
                        // Opens this app's system settings page in a new task so the camera
                        // permission can be granted there.
                        JumpUtil.jumpAppDetailsSettingsForPackage(CaptureActivity.this, "com.huawei.mycenter",
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }, null);
    }

    private void onScanResults(HmsScan[] hmsScans) {
        // Only the first result of a batch is used; a null or empty batch, or one whose first
        // value is empty, is ignored and scanning carries on.
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            processScan(hmsScans[0]);
        }
    }

    private void onCheckInResponse(CheckInCampaignResponse response) {
        // response must be non-null; only its result code decides what the overlay shows.
        handleCheckInResult(response.getResultCode());
    }

    private void onCampaignInfoResponse(CheckCampaignInfoResponse response) {
        if (response.isSuccess()) {
            showCampaignCounts(response.getCheckInNum(), response.getTotalAttendNum());
        } else {
            showCampaignLoadError();
        }
    }

    private void handleCheckInResult(String resultCode) {
        // "1026" is shown as an invalid ticket, "1033" as an already checked-in member
        switch (resultCode) {
            case "0":
                showScanSuccess();
                viewModel.queryCampaignInfo(campaignId);
                break;
            case "1026":
                showInvalidTicket();
                break;
            case "1033":
                showCheckedInStatus();
                viewModel.queryCampaignInfo(campaignId);
                break;
            default:
                showScanFailed();
                break;
        }
        // Removing any pending close_loading first keeps only one queued, so the overlay stays for
        // the full 2000 ms after the latest result.
        if (scanHandler != null) {
            remoteView.pauseContinuouslyScan();
            scanHandler.removeMessages(com.huawei.mycenter.commonkit.R.id.close_loading);
            scanHandler.sendEmptyMessageDelayed(com.huawei.mycenter.commonkit.R.id.close_loading, 2000L);
        }
    }

    /**
     * Uses the same 2000 ms close_loading timing as handleCheckInResult, for values that do not
     * split into at least two parts.
     */
    private void handleInvalidScan() {
        showInvalidTicket();
        if (scanHandler != null) {
            remoteView.pauseContinuouslyScan();
            scanHandler.removeMessages(com.huawei.mycenter.commonkit.R.id.close_loading);
            scanHandler.sendEmptyMessageDelayed(com.huawei.mycenter.commonkit.R.id.close_loading, 2000L);
        }
    }

    private void showCheckedInStatus() {
        showResultStatus(R.drawable.icn_done,
                com.huawei.mycenter.commonkit.R.string.mc_scan_user_checked_in);
    }

    private void showInvalidTicket() {
        showResultStatus(R.drawable.icn_fall,
                com.huawei.mycenter.commonkit.R.string.mc_scan_invalid_ticket);
    }

    private void showResultStatus(int drawableId, int textId) {
        // Stops the viewfinder animation and announces the result text so screen-reader users hear
        // the outcome.
        viewfinderView.pauseScanning();
        resultImage.setBackgroundResource(drawableId);
        resultText.setText(textId);
        resultText.announceForAccessibility(resultText.getText());
        loadingLayout.setVisibility(View.GONE);
        resultContainer.setVisibility(View.VISIBLE);
        checkResultLayout.setVisibility(View.VISIBLE);
    }

    private void showCheckInLoading() {
        // Shows the loading layout in place of the result icon and text while the request runs.
        viewfinderView.pauseScanning();
        resultContainer.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        checkResultLayout.setVisibility(View.VISIBLE);
    }

    private void showScanSuccess() {
        showResultStatus(R.drawable.icn_done,
                com.huawei.mycenter.commonkit.R.string.mc_scan_success);
    }

    private void showScanFailed() {
        showResultStatus(R.drawable.ic_retry,
                com.huawei.mycenter.commonkit.R.string.mc_scan_failed);
    }

    private void showCampaignCounts(int checkInNum, int totalAttendNum) {
        // Concatenating with an empty string turns each number into its decimal text.
        checkInNumText.setText("" + checkInNum);
        totalEnrollmentText.setText("" + totalAttendNum);
    }

    private void showCampaignLoadError() {
        // With no network both the network error and the server error toast can appear; the toast
        // only shows when ToastPolicy allows it.
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.warn(TAG, "CheckCampaignListHandler, onFailed, network unusable");
            showNetworkError();
        }
        int loadFailResId = com.huawei.mycenter.commonkit.R.string.mc_server_error_toast;
        String displayhook = "60216";
        if (ToastPolicy.canShowToast()) {
            ToastUtils.showToast(ResourceUtil.getString(loadFailResId, displayhook));
        }
    }

    /**
     * Places and sizes the result overlay to cover the scan box plus 1dp on each side. For
     * example, with top 810, bottom 1530 and a 3px dp1, the center is 1170 and verticalBias is
     * (1170 - 3) / 1170 / 2 ≈ 0.4987, or (1170 - 48 - 3) / 1170 / 2 ≈ 0.4782 when
     * a navigation bar is shown. The width and height become 720 + 6 = 726.
     */
    private void adjustViewfinderLayout() {
        if (scanFrame != null) {
            int bias = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.common.R.dimen.dp1);
            ConstraintLayout.LayoutParams resultLayoutParams = (ConstraintLayout.LayoutParams) checkResultLayout.getLayoutParams();
            float verticalBias = (scanFrame.bottom - scanFrame.top) / 2.0F + scanFrame.top;
            resultLayoutParams.verticalBias = (DisplayUtil.hasNavigationBar(this) ? verticalBias - 48 - bias : verticalBias - bias) / verticalBias / 2;
            // Shifts the horizontal bias left by one over the box width; if it starts at 0.5 with
            // a 720 px box it becomes 0.5 - 1/720 ≈ 0.4986.
            resultLayoutParams.horizontalBias = resultLayoutParams.horizontalBias - 1 / (float) (scanFrame.right - scanFrame.left);
            resultLayoutParams.width = scanFrame.right - scanFrame.left + 2 * bias;
            resultLayoutParams.height = scanFrame.bottom - scanFrame.top + 2 * bias;
            checkResultLayout.setLayoutParams(resultLayoutParams);

            // Scanning is resumed only when scanFrame exists; otherwise the overlay keeps its
            // layout values from the XML.
            resumeScanning();
        }
    }

    private void observeViewModel() {
        // LiveData delivers to these observers only while the activity is at least started and
        // removes them when it is destroyed.
        viewModel.getCheckInResult().observe(this, response -> onCheckInResponse(response));
        viewModel.getCampaignInfo().observe(this, response -> onCampaignInfoResponse(response));
    }
}
