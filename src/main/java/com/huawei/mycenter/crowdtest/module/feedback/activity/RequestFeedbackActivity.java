/*
 * Runs the feedback form for a crowd-test task: a summary and a description with length counters,
 * up to four image or video attachments, and optional app and system log attachments. Task detail
 * and any stored draft arrive through FeedbackViewModel LiveData. They decide whether a keep-draft
 * dialog appears before storage permission is requested and the log rows and media list are
 * filled. Submitting is an RxJava concat chain: an optional reply-permission dialog, then either a
 * log-zip submit or a plain submit. Zip, upload and submit results flow back through LiveData into
 * a loading dialog with progress. Back navigation offers to save a draft, and onSaveInstanceState
 * with onCreate carries text, log choice and attachments across recreation.
 */
package com.huawei.mycenter.crowdtest.module.feedback.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedbackInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.AppLogOnResultData;
import com.huawei.mycenter.crowdtest.module.feedback.bean.CrowdTestFeedbackInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FeedbackSubmitInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FileItemInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.ImageVideoInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;
import com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManager;
import com.huawei.mycenter.crowdtest.util.FileMetaInfoFactory;
import com.huawei.mycenter.imagepicker.ImagePicker;
import com.huawei.mycenter.networkapikit.bean.common.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.crowdtest.AppInfo;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.ActivityRefUtil;
import com.huawei.mycenter.util.InputMethodUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.RxTimer;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountService;
import unnamed.AccountUtils;
import unnamed.CalendarPermissionHelper;
import unnamed.CrowdTestReplyDialog;
import unnamed.DialogClickListener;
import unnamed.ExtraUtil;
import unnamed.FeedbackDao;
import unnamed.FeedbackViewModel;
import unnamed.HuaweiDeviceChecker;
import com.huawei.mycenter.crowdtest.module.feedback.adapter.AddImageVideoAdapter;
import unnamed.LoadingProgressDialog;
import unnamed.MyCenterLog;
import unnamed.MediaLoader;
import unnamed.MediaTypes;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.PermissionCallback;
import unnamed.PermissionUsageViewUtil;
import unnamed.PhoneDeviceInfo;
import unnamed.PreferenceManager;
import unnamed.CommonPreferences;
import unnamed.ProtocolService;
import unnamed.RegionHelper;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import unnamed.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Serves as its own click, checkbox, permission and attachment-adapter listener, so every user
 * event routes back into this class and works on the shared fields below.
 */
public class RequestFeedbackActivity extends BaseActivity implements View.OnClickListener,
        AddImageVideoAdapter.OnItemClickListener, PermissionCallback, CompoundButton.OnCheckedChangeListener,
        AddImageVideoAdapter.OnItemDeleteListener, AddImageVideoAdapter.OnCommitErrorTipListener {

    static final String TAG = "RequestFeedbackActivity";
    /**
     * Set once a back-press exit has started; onBackPressed ignores further presses until
     * handleSaveResult clears it again.
     */
    private boolean isExiting = false;
    private LinearLayout addLogLayout;
    private RelativeLayout appLogLayout;
    private RelativeLayout systemLogLayout;
    private Disposable submitDisposable;
    private LoadingProgressDialog loadingDialog;
    private String logPath;
    private HwButton submitButton;
    private EditText summaryEdit;
    private EditText contentEdit;
    private FeedbackViewModel viewModel;
    private AddImageVideoAdapter imageAdapter;
    private CheckBox appLogCheckBox;
    private CheckBox systemLogCheckBox;
    private int[] paddings;
    private CommonDialogFragment cacheDialog;
    private CommonDialogFragment terminateDialog;
    private boolean isShowCacheData;
    private boolean hasSavedState;
    private boolean isSaveDialogShowing;
    private String cacheSummary;
    private String cacheContent;
    /**
     * Boxed so that null means no value was restored, which showCacheData handles differently from
     * a restored 0 or 1.
     */
    private Integer savedLogSelected;
    private int cacheLogSelected;
    private String savedSummary;
    private String savedContent;
    /**
     * 1 means the app-log checkbox should be auto-checked when its row is shown, and 0 means the
     * user unchecked it; onCheckedChanged keeps it in sync and showAppLogView reads it.
     */
    private int appLogState;
    /**
     * Guards zipLogFileNoCommit so the background pre-zip starts at most once per activity
     * instance.
     */
    private boolean isLogZipped = false;
    private final FileItemInfo fileItemInfo = new FileItemInfo();
    private boolean isPermissionUsageChina;
    /**
     * Timestamp mark set by the pre-zip and passed again by submitWithLogZip, so both zip requests
     * carry the same value.
     */
    private String logMark;
    private String replyStatus;
    private boolean isJumpFromFloatWindow = false;
    private LinearLayout commitErrorTipLayout;
    /**
     * The same list object is given to fileItemInfo and the adapter in initData, so in-place edits
     * are seen by both; code here mutates it rather than reassigning it.
     */
    private final ArrayList<ImageItemInfo> imageVideoItems = new ArrayList<>();
    private String imageVideoPath;
    /**
     * Capture type read from the intent, default 1; 3 is handled as video in initImageVideo.
     */
    private int captureType;
    /**
     * True while a log-zip submit runs; submitFeedbackInfo checks it to avoid opening a second
     * loading dialog, and hideLoadingDialog resets it.
     */
    private boolean isSubmitting;
    private CrowdTestTaskDetailInfo taskDetailInfo;
    /**
     * Created only when upload progress reaches 99; after 3 s it lets the back key offer
     * cancelling.
     */
    private RxTimer cancelUploadTimer;
    private String jumpPackageName;

    private boolean noAskSystemLog;
    private boolean noAskReplyDialog;
    private boolean isNewAttachmentMode;
    /**
     * Last code passed to requestStoragePermission, 1 on page load and 2 when adding media;
     * usage-view callbacks and the special-permission result are matched against it.
     */
    private int permissionRequestCode;
    /**
     * Set to 1 whenever a video is added or found, reduced when a video is deleted, and passed to
     * the picker as its video count.
     */
    private int videoCount;
    /**
     * Attachments restored from the saved-state bundle; initImageVideo copies them into
     * imageVideoItems and then clears this list.
     */
    private ArrayList<ImageItemInfo> savedImageVideos;
    private HwRecyclerView imageRecyclerView;
    private ImageVideoInfo imageVideoInfo;

    @Override
    protected int getTitleResId() {
        return R.string.mc_crowdtest_question_feedback;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0476");
        pageInfo.setPageName("task_experiencepioneer_feedback_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName("RequestFeedbackActivity");
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_request_feedback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyCenterLog.info(TAG, "onActivityResult, requestCode:" + requestCode);
        // Request 100 posts an AppLogOnResultData on both paths, with null data when cancelled or
        // empty, so a subscriber gets a result either way; other request codes are dropped on
        // cancel.
        if (resultCode != Activity.RESULT_OK || data == null) {
            if (requestCode == 100) {
                RxBus.getInstance().post(new AppLogOnResultData(null));
            }
            return;
        }
        if (requestCode == 100) {
            RxBus.getInstance().post(new AppLogOnResultData(data));
        } else if (requestCode == 1010) {
            // Request 1010 is the preview screen returning its edited list; a null list makes
            // onFileItemsConverted return without touching current attachments.
            ArrayList<FileItem> fileItems = IntentUtil.getParcelableListExtra(data, "image_video_result");
            MyCenterLog.info(TAG, "onActivityResult, fileItems == null: " + (fileItems == null));
            onFileItemsConverted(fileItems);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring only happens on recreation; the keys match those written in
        // onSaveInstanceState, and hasSavedState switches showCacheDialog and initImageVideo to
        // these values.
        if (savedInstanceState == null) {
            return;
        }
        SafeBundle safeBundle = new SafeBundle(savedInstanceState);
        hasSavedState = true;
        isSaveDialogShowing = safeBundle.c("save_dialog_showing");
        savedImageVideos = safeBundle.l("save_image_video");
        MyCenterLog.info(TAG, "onCreate, mSaveImageVideo size:" + (savedImageVideos == null ? 0 : savedImageVideos.size()));
        savedSummary = safeBundle.n("save_summery");
        savedContent = safeBundle.n("save_content");
        savedLogSelected = safeBundle.f("save_log_selected");
        // Re-shows the permission usage banner when it was visible at the time the state was
        // saved.
        if (safeBundle.c("permission_usage_view_showing")) {
            PermissionUsageViewUtil.showUsageView(true, rootView,
                    ResourceUtil.getString(CalendarPermissionHelper.getPermissionTitleRes()),
                    ResourceUtil.getString(R.string.mc_permission_reason_storage_common_100206), paddings,
                    isPermissionUsageChina);
        }
    }

    @Override
    protected void initPageContent() {
        // Comes from the device check and controls the system log row, the fallback visibility of
        // the log group and the attachment introduction text.
        isNewAttachmentMode = HuaweiDeviceChecker.isHuaweiDevice();
        imageRecyclerView = findViewById(R.id.rv_picker);
        imageRecyclerView.setLayoutManager(new BaseLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        summaryEdit = findViewById(R.id.et_fb_abstract);
        TextView summaryLimitText = findViewById(R.id.tv_title_limit);
        contentEdit = findViewById(R.id.et_fb_desc);
        TextView contentLimitText = findViewById(R.id.tv_content_limit);
        submitButton = findViewById(R.id.submit_button);
        addLogLayout = findViewById(R.id.ll_add_log);
        systemLogLayout = findViewById(R.id.rl_system_log);
        HwTextView attachmentIntroductionTv = findViewById(R.id.tv_attachment_introduction);
        attachmentIntroductionTv.setText(isNewAttachmentMode ? R.string.mc_crowdtest_attachment_introduction_new
                : R.string.mc_crowdtest_attachment_introduction_out);
        appLogLayout = findViewById(R.id.rl_application_log);
        systemLogCheckBox = findViewById(R.id.cb_add_system_log);
        commitErrorTipLayout = findViewById(R.id.ll_commit_error_tip);
        // The error tip text comes from a format resource with 50, 4096 and 4 passed as its
        // arguments.
        ViewUtils.setTextValue(findViewById(R.id.tv_commit_error_tip),
                getString(R.string.mc_crowdtest_commit_pic_max_size,
                        NumberFormatUtil.formatInt(50), NumberFormatUtil.formatInt(4096), NumberFormatUtil.formatInt(4)));
        appLogCheckBox = findViewById(R.id.cb_add_log);
        appLogCheckBox.setOnCheckedChangeListener(this);
        // Starts in the auto-check state, so the app-log box is ticked the first time its row
        // appears.
        appLogState = 1;
        submitButton.setOnClickListener(this);
        LinearLayout summaryLl = findViewById(R.id.ll_summary);
        LinearLayout contentLl = findViewById(R.id.ll_content);
        TextView summaryText = findViewById(R.id.tv_summary);
        TextView contentText = findViewById(R.id.tv_content);
        // The first counter update inside bindLimitedInput runs updateSubmitButton, which reads
        // both edit fields and submitButton, so these must be bound above this call.
        bindLimitedInput(summaryText, summaryEdit, summaryLimitText, 60, summaryLl);
        bindLimitedInput(contentText, contentEdit, contentLimitText, 2000, contentLl);
        FloatWindowManager.getInstance().hideMenu();
        initStatusBar();
        initPrivacyTip();
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(FeedbackViewModel.class);
        // ViewModelProvider hands back the same FeedbackViewModel across configuration changes, so
        // zip or upload work left from a previous instance is cancelled before new requests start.
        viewModel.cancelZipTask();
        viewModel.cancelUpload();
        // The ViewModel must exist before initData, which calls requestUserConfig and requests the
        // task detail through readIntentData.
        initData();
        observeViewModel();
        int marginPadding = ColumnLayoutUtil.getHorizontalMargin(this);
        paddings = new int[]{marginPadding, 0, marginPadding, 0};
        // True only when the device check fails and the region is China; every usage-view call
        // passes it along.
        isPermissionUsageChina = !HuaweiDeviceChecker.isHuaweiDevice()
                && RegionHelper.getInstance().isChina();
    }

    private void initData() {
        // Links the shared list into fileItemInfo once, so later submits send whatever the list
        // holds at that moment.
        fileItemInfo.setImageItemInfoList(imageVideoItems);
        imageAdapter = new AddImageVideoAdapter(this, imageVideoItems);
        imageAdapter.setItemClickListener(this);
        imageAdapter.setDeleteListener(this);
        imageAdapter.setOnCommitErrorTipListener(this);
        imageRecyclerView.setAdapter(imageAdapter);

        noAskSystemLog = PreferenceManager.getInstance().getBoolean("request_feedback_system_log_no_ask", false);
        noAskReplyDialog = CommonPreferences.getInstance().getBoolean("crowd_test_reply_dialog_no_ask", false);
        replyStatus = CommonPreferences.getInstance().getString("crowd_test_reply_status", "");
        boolean systemLogIsCheck = PreferenceManager.getInstance()
                .getBoolean("request_feedback_system_log_allow", false);
        // The system log box starts checked only when the user both opted out of being asked and
        // last chose allow; otherwise it starts unchecked.
        ViewUtils.setCheckedState(systemLogCheckBox, noAskSystemLog && systemLogIsCheck);
        // When offline, the error view is shown and neither config nor task detail is requested;
        // loadData repeats both requests later.
        if (NetworkUtils.isNetworkUnavailable()) {
            showNetworkError();
            return;
        }
        viewModel.requestUserConfig();
        readIntentData();
    }

    /**
     * The taskID extra drives the task-detail request whose result arrives in
     * onFeedbackInfoLoaded; fileUrl and fileType describe a captured file that initImageVideo may
     * attach.
     */
    private void readIntentData() {
        SafeIntent safeIntent = getIntent();
        String taskId = IntentUtil.getStringExtraSafe(safeIntent, "taskID");
        if (viewModel != null) {
            viewModel.requestTaskDetail(taskId);
        }
        isJumpFromFloatWindow = IntentUtil.getBooleanExtraSafe(safeIntent, "isJumpFromFloatWindow", false);
        // Only set when the extra is present; navigateBack needs it non-empty to relaunch that
        // package.
        if (safeIntent.hasExtra("cur_float_window_show_package_name")) {
            jumpPackageName = IntentUtil.getStringExtraSafe(safeIntent, "cur_float_window_show_package_name");
        }
        imageVideoPath = IntentUtil.getStringExtraSafe(safeIntent, "fileUrl");
        captureType = IntentUtil.getIntExtraSafe(safeIntent, "fileType", 1);
        MyCenterLog.info(TAG, "getIntentData, mTaskId:" + taskId + ",mImageVideoPath is null: " + (imageVideoPath == null)
                + ", mCaptureType: " + captureType);
    }

    @Override
    public void loadData() {
        if (NetworkUtils.isNetworkConnected()) {
            viewModel.requestUserConfig();
            readIntentData();
        } else {
            View loadView = this.loadingView;
            if (loadView != null) {
                loadView.postDelayed(new RetryRunnable(this), 200L);
            }
        }
    }

    /**
     * Holds the activity only through a weak reference, so a pending postDelayed does not keep a
     * finished activity reachable; once it is cleared the run only logs.
     */
    private static class RetryRunnable implements Runnable {
        private final WeakReference<RequestFeedbackActivity> activityRef;

        public RetryRunnable(RequestFeedbackActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            RequestFeedbackActivity activity = activityRef.get();
            if (activity == null) {
                MyCenterLog.error(TAG, "activity is null");
                return;
            }
            activity.showNetworkError();
        }

    }

    /**
     * Every observer uses this activity as lifecycle owner, so callbacks arrive only while it is
     * at least started and are removed when it is destroyed.
     */
    private void observeViewModel() {
        viewModel.getFeedbackInfoLiveData().observe(this, this::onFeedbackInfoLoaded);
        viewModel.getUploadResultLiveData().observe(this, progress -> updateUploadProgress(progress.intValue())
        );
        viewModel.getSubmitResultLiveData().observe(this, this::handleSubmitResult);
        viewModel.getZipResultLiveData().observe(this, this::handleSubmittingState);
        viewModel.getCancelResultLiveData().observe(this, this::handleSaveResult);
        viewModel.getReplyStatusLiveData().observe(this, this::onReplyStatusChanged);
    }

    /**
     * Updates the status read by shouldShowReplyDialog and compared in finishWithChoice; a value
     * of "1" suppresses the reply dialog on the next submit.
     */
    private void onReplyStatusChanged(String crowdTestReplyStatus) {
        MyCenterLog.info(TAG, "getReplyStatusLiveData, crowdTestReplyStatus: " + crowdTestReplyStatus);
        replyStatus = crowdTestReplyStatus;
    }

    /**
     * A null payload leaves the page as it is. logPath is set before showData or showCacheDialog
     * runs, because isNeedPermissions and updateAppLogVisibility read it.
     */
    private void onFeedbackInfoLoaded(CrowdTestFeedbackInfo feedbackInfo) {
        MyCenterLog.info(TAG, "displayContent...");
        if (feedbackInfo == null) {
            MyCenterLog.info(TAG, "displayContent, feedbackInfo is null");
            return;
        }
        taskDetailInfo = feedbackInfo.getTaskDetail();
        showContentView();
        MyCenterLog.info(TAG, "displayContent,"
                + " crowdTestTaskDetailInfo is null: " + (taskDetailInfo == null));
        if (taskDetailInfo != null) {
            showAppInfo(taskDetailInfo);
            logPath = taskDetailInfo.getLogPath();
        }
        FeedbackDao feedbackDao = feedbackInfo.getFeedbackDao();
        // Draft values are only stored here; showCacheData later decides whether these or the
        // saved-state values reach the views.
        if (feedbackDao != null) {
            cacheSummary = feedbackDao.getSummary();
            cacheContent = feedbackDao.getContent();
            cacheLogSelected = feedbackDao.getSelectedLog();
            imageVideoInfo = feedbackInfo.getImageVideoInfo();
        }
        if (feedbackInfo.isShowCacheDialog()) {
            showCacheDialog();
        } else {
            showData();
        }
    }

    /**
     * A code of 3000, the value the draft dialog's discard button passes to cancelFeedback,
     * returns without finishing. Every other code clears isExiting and leaves the page, and 3001
     * and 3002 are also reported as save success or failure.
     */
    private void handleSaveResult(Integer code) {
        if (code == 3000) {
            return;
        }
        isExiting = false;
        if (code == 3001) {
            viewModel.reportEvent("saveFeedback", "0", "success");
        } else if (code == 3002) {
            viewModel.reportEvent("saveFeedback", "-1", "failed");
        }
        navigateBack();
    }

    /**
     * When the page was opened from the floating window with a known package, that app is started
     * before finish so the user lands back in it.
     */
    private void navigateBack() {
        MyCenterLog.debug(TAG, "finishToWhere mIsJumpFromFloatWindow: " + isJumpFromFloatWindow);
        if (isJumpFromFloatWindow && !TextUtils.isEmpty(jumpPackageName)) {
            MyCenterLog.debug(TAG, "finishToWhere mJumpFromPackageName: " + jumpPackageName);
            JumpUtil.startAppByPackageName(this, jumpPackageName);
        }
        finish();
    }

    /**
     * The terminate dialog is dismissed first for every code. 38 and 39 show their own toasts; 400
     * also rebuilds attachment meta; -2 goes to showError; -3 fails without analytics; any other
     * code fails and reports submitStatus 0.
     */
    private void handleSubmitResult(Integer resultCode) {
        MyCenterLog.info(TAG, "handleResultsCode, resultCode: " + resultCode);
        dismissTerminateDialog();
        switch (resultCode) {
            case 1000:
                // Pushes the bar to 100 before the dialog closes; updateUploadProgress accepts it
                // because it exceeds the current value.
                updateUploadProgress(100);
                hideLoadingDialog();
                ToastUtils.showShortToastById(R.string.mc_crowdtest_feedback_submit_success);
                MyCenterAnalytics.reportEventWithParams("", "CLICK_EXPERIENCEPIONEER_FEEDBACK_SUBMIT",
                        buildTrackParams(true));
                // After a successful submit the draft is dropped with code 3003, and a
                // MyFeedbackInfo event is posted on RxBus.
                viewModel.cancelFeedback(3003);
                RxBus.getInstance().post(new MyFeedbackInfo());
                break;
            case 38:
                ToastUtils.showLongToastById(R.string.mc_crowdtest_feedback_submit_err_num_max);
                hideLoadingDialog();
                break;
            case 39:
                ToastUtils.showShortToastById(R.string.mc_crowdtest_feedback_submit_err_frequent);
                hideLoadingDialog();
                break;
            case 400:
                onSubmitFailed();
                refreshFileMeta();
                break;
            case -2:
                showError("330001", "-2");
                break;
            case -3:
                onSubmitFailed();
                break;
            default:
                onSubmitFailed();
                MyCenterAnalytics.reportEventWithParams("", "CLICK_EXPERIENCEPIONEER_FEEDBACK_SUBMIT",
                        buildTrackParams(false));
                break;
        }
    }

    /**
     * Rebuilds the file meta info of the attached images and videos.
     */
    private void refreshFileMeta() {
        // Video items are rebuilt with type 3 and all others with type 1, each with the flag true,
        // where addFileItems passes false. Items whose FileItem id is null keep their previous
        // meta.
        List<ImageItemInfo> imageItemInfoList = fileItemInfo.getImageItemInfoList();
        if (CollectionUtils.isNotEmpty(imageItemInfoList)) {
            for (ImageItemInfo itemInfo : imageItemInfoList) {
                FileItem fileItem = toFileItem(itemInfo);
                FileMetaInfo fileMetaInfo;
                if (fileItem.getType() == FileItem.Type.VIDEO) {
                    fileMetaInfo = FileMetaInfoFactory.buildFileMeta(fileItem, 3, true);
                } else {
                    fileMetaInfo = FileMetaInfoFactory.buildFileMeta(fileItem, 1, true);
                }
                if (fileItem.getId() == null) {
                    continue;
                }
                itemInfo.setFileMetaInfo(fileMetaInfo);
            }
        }
    }

    /**
     * Only the listed codes replace the loading dialog message; any other code is ignored here.
     */
    private void handleSubmittingState(Integer resultCode) {
        MyCenterLog.info(TAG, "handleResultsCode, resultCode: " + resultCode);
        switch (resultCode) {
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2005:
                showSubmittingTips(R.string.mc_crowdtest_feedback_submitting_tips);
                break;
            default:
                break;
        }
    }

    private void showData() {
        MyCenterLog.info(TAG, "showData...");
        // Clearing the flag makes initImageVideo take the intent-capture path instead of the draft
        // path.
        isShowCacheData = false;
        requestPermissionsIfNeeded();
    }

    private void showCacheDialog() {
        // Built lazily once and reused for later calls, because cacheDialog is only assigned when
        // null.
        if (cacheDialog == null) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitleRes(R.string.mc_keep_draft_tips);
            builder.setConfirmButtonTextRes(R.string.mc_keep_draft_posttive);
            builder.setCancelButtonTextRes(R.string.mc_keep_draft_negativity);
            builder.setCancelable(false);
            builder.setCallback(new DialogClickListener() {
                @Override
                public void onNegativeClick(View v) {
                    // Discarding the draft resets the log state to auto-check, continues as a
                    // fresh start and tells the ViewModel to drop the draft with code 3000.
                    appLogState = 1;
                    showData();
                    viewModel.cancelFeedback(3000);
                    isSaveDialogShowing = false;
                    MyCenterLog.info(TAG, "showCacheDialog, onNegativeClick showData");
                }

                @Override
                public void onPositiveClick(View v) {
                    // showCacheData runs while isSaveDialogShowing is still true, so it reads the
                    // draft fields; the flag is cleared only afterwards.
                    showCacheData();
                    isSaveDialogShowing = false;
                    MyCenterLog.info(TAG, "showCacheDialog, onPositiveClick showCacheData");
                }
            });
            cacheDialog = builder.build();
            cacheDialog.setNeedDismiss(true);
        }
        String tag;
        // After recreation while the dialog was not showing, the saved-state values are applied
        // directly with no dialog. Otherwise the dialog is shown and the flag records it for
        // onSaveInstanceState.
        if (hasSavedState && !isSaveDialogShowing) {
            tag = "showCacheDialog, showCacheData";
            showCacheData();
        } else {
            isSaveDialogShowing = true;
            cacheDialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
            tag = "showCacheDialog, showDialog";
        }
        MyCenterLog.info(TAG, tag);
    }

    private void showCacheData() {
        MyCenterLog.info(TAG, "showCacheData");
        isShowCacheData = true;
        // The flag picks the source: while the draft dialog is answered, draft text is used; on
        // the restore path, saved-state text is used. A null value leaves the field untouched.
        setTextIfNotNull(summaryEdit, isSaveDialogShowing ? cacheSummary : savedSummary);
        setTextIfNotNull(contentEdit, isSaveDialogShowing ? cacheContent : savedContent);
        // Worked cases: with nothing restored and the dialog answered, the draft value is used;
        // with nothing restored and no dialog, 1 is used; with a restored value, the draft wins
        // while the dialog is answered and the restored value otherwise.
        appLogState = savedLogSelected == null
                ? (isSaveDialogShowing ? cacheLogSelected : 1)
                : (isSaveDialogShowing ? cacheLogSelected : savedLogSelected);
        requestPermissionsIfNeeded();
    }

    private void setTextIfNotNull(TextView v, String text) {
        if (text != null) {
            v.setText(text);
        }
    }

    private void initImageVideo() {
        // Returns at once when attachments already exist, so repeated permission successes, such
        // as from onRestart, never add the same files twice.
        if (imageVideoItems != null && imageVideoItems.size() != 0) {
            return;
        }
        if (hasSavedState) {
            MyCenterLog.info(TAG, "initImageVideo, mShowData mSaveImageVideo");
            // A dialog still pending at recreation means the draft list is the source; otherwise
            // the list restored from the bundle is used.
            if (isSaveDialogShowing) {
                if (imageVideoInfo != null) {
                    List<ImageItemInfo> imageItemInfos = imageVideoInfo.getImageVideoList();
                    imageVideoItems.addAll(imageItemInfos);
                }
            } else {
                imageVideoItems.addAll(savedImageVideos);
            }
            if (savedImageVideos != null) {
                savedImageVideos.clear();
            }
            // Recounts videos over the combined list so the picker limit stays correct after
            // restoring.
            for (ImageItemInfo itemInfo : imageVideoItems) {
                if (itemInfo != null) {
                    FileMetaInfo fileMetaInfo = itemInfo.getFileMetaInfo();
                    if (fileMetaInfo != null && fileMetaInfo.getFileType() == 3) {
                        videoCount = 1;
                    }
                }
            }
        } else if (isShowCacheData) {
            MyCenterLog.info(TAG, "initImageVideo, mShowCacheData");
            if (imageVideoInfo == null || imageVideoInfo.getImageVideoList() == null) {
                return;
            }
            for (ImageItemInfo imageItemInfo : imageVideoInfo.getImageVideoList()) {
                if (imageItemInfo == null) {
                    continue;
                }
                // Draft entries whose file no longer exists on storage are skipped, as are null
                // entries.
                if (!FileUtil.isFileExists(imageItemInfo.getImagePath())) {
                    continue;
                }
                FileMetaInfo fileMetaInfo = imageItemInfo.getFileMetaInfo();
                if (fileMetaInfo != null && fileMetaInfo.getFileType() == 3) {
                    videoCount = 1;
                }
                imageVideoItems.add(imageItemInfo);
            }
            MyCenterLog.info(TAG, "initImageVideo, mShowCacheData mImageItemInfos:" + imageVideoItems.size());
        } else {
            MyCenterLog.info(TAG, "initImageVideo, mShowData mImageVideoPath");
            if (FileUtil.isFileExists(imageVideoPath)) {
                MyCenterLog.info(TAG, "initImageVideo, mShowData mImageVideoPath file is exist");
                // A captured file of type 3 counts as the single video before its meta is built.
                if (captureType == 3) {
                    videoCount = 1;
                }
                FileMetaInfo fileMetaInfo = FileMetaInfoFactory.buildFileMetaFromFile(new File(imageVideoPath), captureType);
                if (fileMetaInfo != null) {
                    // A captured file gets a random 10-character media id, which later becomes the
                    // FileItem id in toFileItem.
                    String random = MediaLoader.randomString(10);
                    ImageItemInfo newImageItemInfo = new ImageItemInfo();
                    newImageItemInfo.setFileMetaInfo(fileMetaInfo);
                    newImageItemInfo.setFileName(fileMetaInfo.getFileName());
                    newImageItemInfo.setMediaId(random);
                    newImageItemInfo.setImagePath(imageVideoPath);
                    imageVideoItems.add(newImageItemInfo);
                    imageAdapter.setImageItems(imageVideoItems);
                }
                // Clearing the path stops isNeedPermissions from counting it and keeps the capture
                // from being attached again on a later call.
                imageVideoPath = null;
            }
            // This branch updates the adapter itself, only when an item was built, and returns
            // before the shared update below.
            return;
        }
        imageAdapter.setImageItems(imageVideoItems);
    }

    private void showLoadingDialog(boolean isCancel, @StringRes int text) {
        // Each call creates a new dialog and replaces the reference. With progress shown, the bar
        // starts at 1 so updateUploadProgress only moves it forward, and the cancel timer is reset
        // so the back-key option waits for 99 again.
        MyCenterLog.info(TAG, "showLoadingDialog...");
        loadingDialog = new LoadingProgressDialog();
        loadingDialog.setTag(TAG);
        loadingDialog.setShowProgress(isCancel);
        if (isCancel) {
            loadingDialog.setProgress(1);
        }
        loadingDialog.setMessage(text);
        loadingDialog.show(this);
        cancelUploadTimerTask();
    }

    private void showSubmitLoading(boolean isCancel) {
        showLoadingDialog(isCancel, isCancel ? R.string.mc_crowdtest_feedback_submitting_tips : R.string.mc_crowdtest_feedback_submitting);
    }

    private void onSubmitFailed() {
        if (loadingDialog != null) {
            ToastUtils.showShortToastById(R.string.mc_crowdtest_feedback_failure);
        }
        hideLoadingDialog();
    }

    private void updateUploadProgress(int progress) {
        MyCenterLog.info(TAG, "setUploadProgress, totalCurrentProgress: " + progress);
        // Progress is ignored unless a dialog with a progress bar is showing. It only rises: with
        // the bar at 40, a value of 35 is dropped and 60 is applied, and 0 or 1 are never applied.
        if (loadingDialog == null || !loadingDialog.isShowProgress()) {
            return;
        }
        initCancelUploadTimer(progress);
        int progressCurrent = loadingDialog.getProgress();
        if (progress > 1 && progress > progressCurrent) {
            loadingDialog.setProgress(progress);
        }
    }

    private void hideLoadingDialog() {
        MyCenterLog.info(TAG, "hideLoadingDialog...");
        // Also cancels any upload and clears isSubmitting, so each success and failure path that
        // hides the dialog resets submission state too.
        viewModel.cancelUpload();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        isSubmitting = false;
    }

    private void updateLimitText(TextView titleTextView, EditText edit, TextView textView, CharSequence charSequence
            , int limit, LinearLayout layout) {
        // The counter is filled from a resource with the current length and the limit, for example
        // 12 and 60. The submit button is re-evaluated on every change, and the content
        // description uses the hint while the field is empty.
        int curLen = charSequence.length();
        ViewUtils.setTextValue(textView, getString(R.string.mc_viewpager_indicator,
                NumberFormatUtil.formatInt(curLen), NumberFormatUtil.formatInt(limit)));
        updateSubmitButton();
        layout.setContentDescription(titleTextView.getText() + " " +
                (TextUtils.isEmpty(edit.getText()) ? edit.getHint() : edit.getText()) + " " + (textView.getText()));
    }

    private Map<String, String> buildTrackParams(boolean isSubmitSuccess) {
        // LinkedHashMap keeps insertion order for the analytics parameters; task fields are added
        // only once the task detail has loaded.
        Map<String, String> trackMap = new LinkedHashMap<>();
        trackMap.put("pageid", "0476");
        trackMap.put("pagename", "task_experiencepioneer_feedback_page");
        if (taskDetailInfo != null) {
            trackMap.put("recruitStatus", taskDetailInfo.getRecruitStatus());
            trackMap.put("hasReward", String.valueOf(taskDetailInfo.getHasReward()));
            trackMap.put("taskName", taskDetailInfo.getTitle());
            trackMap.put("taskId", taskDetailInfo.getTaskID());
            trackMap.put("taskStatus", taskDetailInfo.getTaskStatus());
            if (taskDetailInfo.getTestAppInfo() != null) {
                trackMap.put("taskAppVersionName", taskDetailInfo.getTestAppInfo().getAppVesion());
                trackMap.put("taskAppName", taskDetailInfo.getTestAppInfo().getAppName());
            }
        }
        // uploadType is 1 when any log box counts as checked or any media is attached, else 0.
        if (hasAttachments()) {
            trackMap.put("uploadType", "1");
        } else {
            trackMap.put("uploadType", "0");
        }
        trackMap.put("submitStatus", isSubmitSuccess ? "1" : "0");
        return trackMap;
    }

    private void initCancelUploadTimer(int totalCurrentProgress) {
        // Starts only at exactly 99 and only when no timer exists; a jump from 98 straight to 100
        // never starts it.
        if (99 == totalCurrentProgress && cancelUploadTimer == null) {
            MyCenterLog.info(TAG, "initCancelUploadRxTimer...");
            cancelUploadTimer = new RxTimer();
            cancelUploadTimer.startTimer(3000L, this::showCancelUploadOption);
        }
    }

    private void showCancelUploadOption(long time) {
        MyCenterLog.info(TAG, "setUploadProgress, can cancel upload");
        // After 3 s at 99, installs the back-key handler on the loading dialog unless one is
        // already set.
        if (loadingDialog != null && loadingDialog.getOnKeyListener() == null) {
            loadingDialog.setOnKeyListener(this::onDialogKey);
        }
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A back key release opens the terminate confirmation unless one is already showing; the
        // key is consumed either way so the loading dialog stays open. Other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (terminateDialog == null || !terminateDialog.isShowing()) {
                dismissTerminateDialog();
                showTerminateDialog();
            }
            return true;
        }
        return false;
    }

    private void showTerminateDialog() {
        MyCenterLog.info(TAG, "showTerminateFeedbackDialog...");
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_terminate_feedback_tips);
        builder.setConfirmButtonTextRes(R.string.button_sure_default);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                MyCenterLog.info(TAG, "showTerminateFeedbackDialog, onNegativeClick...");
            }

            @Override
            public void onPositiveClick(View v) {
                // Confirming reports a manual cancel, stops the timer and runs onSubmitFailed,
                // which hides the dialog and cancels the upload; the negative button leaves the
                // upload running.
                MyCenterLog.info(TAG, "showTerminateFeedbackDialog, onPositiveClick...");
                viewModel.reportEvent("submitFeedBack", "", "manually cancel the submit");
                cancelUploadTimerTask();
                onSubmitFailed();
            }
        });
        terminateDialog = builder.build();
        terminateDialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void dismissTerminateDialog() {
        if (terminateDialog != null) {
            terminateDialog.dismiss();
            terminateDialog = null;
        }
    }

    private void cancelUploadTimerTask() {
        if (cancelUploadTimer != null) {
            cancelUploadTimer.dispose();
            cancelUploadTimer = null;
        }
    }

    private void initPrivacyTip() {
        TextView tipTextView = findViewById(R.id.tv_oversea_feedback_tip);
        // The tip is hidden in the China region. Elsewhere its text comes from ProtocolService
        // through ServiceRouter, and when that service is missing the tip's visibility is left
        // unchanged.
        if (RegionHelper.getInstance().isChina()) {
            ViewUtils.setVisibleOrGone(tipTextView, false);
            return;
        }
        ProtocolService protocolService = (ProtocolService) ServiceRouter.getService(ProtocolService.class,
                "IProtocolService");
        if (protocolService == null) {
            MyCenterLog.error(TAG, "initPrivacyTip,protocolService is null");
            return;
        }
        ViewUtils.setVisibleOrGone(tipTextView, true);
        CharSequence privacySpannableText = protocolService.getCrowTestFeedbackInfo(this);
        // The link movement method makes the spans in the protocol text clickable.
        tipTextView.setMovementMethod(CustomLinkMovementMethod.getInstance());
        tipTextView.setText(privacySpannableText);
        tipTextView.setContentDescription(privacySpannableText);
    }

    private void updateAppLogVisibility() {
        // With storage permission and an existing log file, the log is pre-zipped and the row
        // shown. Otherwise the row is shown only when the task supports jumping to get a log, and
        // hidden in every other case.
        if (CalendarPermissionHelper.hasStoragePermission(this)
                && FileUtil.isFileExists(logPath)) {
            zipLogFileNoCommit();
            showAppLogView();
        } else if (ExtraUtil.isSupportJumpGetLog(taskDetailInfo)) {
            showAppLogView();
        } else {
            ViewUtils.setViewVisibility(appLogLayout, View.GONE);
            MyCenterLog.info(TAG, "setAppLogView, appLogView gone");
        }
    }

    private void updateLogGroupVisibility() {
        if (appLogLayout == null || systemLogLayout == null || addLogLayout == null) {
            MyCenterLog.error(TAG, "setAppLogView, mRlAppLog or mRlSystemLog or mLlAddLog is null");
            return;
        }
        // The group shows when either row is visible; with both rows hidden it still shows in the
        // new attachment mode.
        if (appLogLayout.getVisibility() == View.VISIBLE
                || systemLogLayout.getVisibility() == View.VISIBLE) {
            addLogLayout.setVisibility(View.VISIBLE);
            MyCenterLog.info(TAG, "setLogViewViewGroupVisibility, LlAddLog show: " + true);
        } else {
            addLogLayout.setVisibility(isNewAttachmentMode ? View.VISIBLE : View.GONE);
            MyCenterLog.info(TAG, "setLogViewViewGroupVisibility, LlAddLog show: " + isNewAttachmentMode);
        }
    }

    private void updateSystemLogView() {
        ViewUtils.setViewVisibility(systemLogLayout, isNewAttachmentMode
                ? View.VISIBLE : View.GONE);
        MyCenterLog.info(TAG, "systemLogView, show: " + isNewAttachmentMode);
    }

    private void showAppLogView() {
        if (appLogLayout == null || appLogCheckBox == null) {
            MyCenterLog.error(TAG, "setAppLogView, mRlAppLog or mCbAddAppLog is null");
            return;
        }
        MyCenterLog.info(TAG, "setAppLogView, appLogView visible");
        appLogLayout.setVisibility(View.VISIBLE);
        // Auto-checks only while appLogState is 1, so a box the user unchecked stays unchecked
        // across later refreshes.
        if (!appLogCheckBox.isChecked() && appLogState == 1) {
            appLogCheckBox.setChecked(true);
            MyCenterLog.info(TAG, "setAppLogChecked, mCbAddAppLog checked is true");
        }
    }

    private void updateLogViews() {
        // Both rows are set before updateLogGroupVisibility, which reads their visibility.
        updateSystemLogView();
        updateAppLogVisibility();
        updateLogGroupVisibility();
    }

    private void submitWithLogZip() {
        // Marks the submit as running and opens a progress dialog, then zips with the submit flag
        // true and the same logMark as the pre-zip; zip stages come back through
        // handleSubmittingState.
        isSubmitting = true;
        showLoadingDialog(true, R.string.mc_crowdtest_zip_file);
        String summary = summaryEdit.getText().toString();
        String content = contentEdit.getText().toString();
        FeedbackSubmitInfo feedbackSubmitInfo = new FeedbackSubmitInfo();
        feedbackSubmitInfo.setFbAbstract(summary);
        feedbackSubmitInfo.setFbDesc(content);
        feedbackSubmitInfo.setFileItemInfo(fileItemInfo);
        LogZipInfo logZipInfo = new LogZipInfo();
        logZipInfo.setTaskDetail(taskDetailInfo);
        logZipInfo.setCheckSysLog(isSystemLogChecked());
        logZipInfo.setCheckAppLog(isAppLogChecked());
        logZipInfo.setSubmit(true);
        logZipInfo.setMark(logMark);
        viewModel.zipLog(this, feedbackSubmitInfo, logZipInfo);
    }

    private void submitFeedbackInfo() {
        String summary = summaryEdit.getText().toString();
        String content = contentEdit.getText().toString();
        // A blank summary or content stops here; updateSubmitButton keeps the button disabled in
        // that state.
        if (TextUtils.isEmpty(summary) || TextUtils.isEmpty(content)) {
            MyCenterLog.info(TAG, "submit, title or content is isEmpty");
            return;
        }
        // When no log box counts as checked, any earlier log item is cleared so it is not sent.
        if (!isSystemLogChecked() && !isAppLogChecked()) {
            fileItemInfo.setLogItemInfo(null);
        }
        FeedbackSubmitInfo feedbackSubmitInfo = new FeedbackSubmitInfo();
        feedbackSubmitInfo.setFbAbstract(summary);
        feedbackSubmitInfo.setFbDesc(content);
        feedbackSubmitInfo.setFileItemInfo(fileItemInfo);
        // With attachments, the log is set on the file item and only a progress dialog is opened
        // here; submitFeedback is called directly only when nothing is attached.
        if (hasAttachments()) {
            viewModel.setLogToFileItem(feedbackSubmitInfo.getFileItemInfo());
            if (!isSubmitting) {
                showSubmitLoading(true);
            }
            return;
        }
        viewModel.submitFeedback(feedbackSubmitInfo);
        // Opens a dialog without progress only when none is showing, for example when no log-zip
        // dialog is already up.
        if (loadingDialog == null) {
            showSubmitLoading(false);
        }
        MyCenterLog.info(TAG, "submit, no attachment");
    }

    private boolean shouldShowReplyDialog() {
        boolean isGuestMode = AccountUtils.isGuestMode();
        boolean isChildAccount = AccountService.getInstance().isChildAccount();
        boolean isKidsMode = PhoneDeviceInfo.isKidsMode();
        // The dialog is skipped for guest mode, child accounts and kids mode, when the status is
        // already "1", and when the user chose not to be asked.
        boolean isSpecialing = isGuestMode || isChildAccount || isKidsMode;
        boolean isAllowing = TextUtils.equals("1", replyStatus);
        return !isSpecialing && !isAllowing && !noAskReplyDialog;
    }

    private boolean hasAttachments() {
        // The log checks go through isShown, so a ticked box in a hidden row does not count as an
        // attachment.
        return isSystemLogChecked() || isAppLogChecked()
                || CollectionUtils.isNotEmpty(fileItemInfo.getImageItemInfoList());
    }

    private FileItem toFileItem(ImageItemInfo imageItemInfo) {
        // Meta type 1 maps to IMAGE and 3 to VIDEO; any other type leaves the item as constructed.
        // An item without meta gets size 0 and no type.
        int fileType = 0;
        long fileSize = 0;
        if (imageItemInfo.getFileMetaInfo() != null) {
            fileType = imageItemInfo.getFileMetaInfo().getFileType();
            fileSize = imageItemInfo.getFileMetaInfo().getFileSize();
        }
        FileItem fileItem = new FileItem(imageItemInfo.getMediaId(), imageItemInfo.getImagePath(),
                imageItemInfo.getFileName(), fileSize, null, 0L);
        if (fileType == 1) {
            fileItem.setType(FileItem.Type.IMAGE);
        } else if (fileType == 3) {
            fileItem.setType(FileItem.Type.VIDEO);
        }
        return fileItem;
    }

    private boolean isAppLogChecked() {
        if (appLogCheckBox == null) {
            MyCenterLog.error(TAG, "appLogIsCheck, mCbAddAppLog is null");
            return false;
        }
        // isShown is false when the view or any ancestor is not visible, so a hidden row counts as
        // unchecked even with its box ticked.
        return appLogCheckBox.isShown() && appLogCheckBox.isChecked();
    }

    private boolean isSystemLogChecked() {
        if (systemLogCheckBox == null) {
            MyCenterLog.error(TAG, "sysLogIsCheck, mCbAddSystemLog is null");
            return false;
        }
        return systemLogCheckBox.isShown() && systemLogCheckBox.isChecked();
    }

    @Override
    public void setCommitErrorTipVisible(boolean visible) {
        // Adapter callback; a visible error tip also disables submit through updateSubmitButton.
        ViewUtils.setVisibleOrGone(commitErrorTipLayout, visible);
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // Submit is enabled only when both fields hold text and the error tip is not visible.
        boolean texts = TextUtils.isEmpty(summaryEdit.getText()) || TextUtils.isEmpty(contentEdit.getText())
                || isViewVisible(commitErrorTipLayout);
        submitButton.setEnabled(!texts);
    }

    private void showAppInfo(CrowdTestTaskDetailInfo model) {
        if (model == null) {
            return;
        }
        AppInfo appInfo = model.getTestAppInfo();
        String title = model.getTitle();
        StringBuilder descBuilder = new StringBuilder(title);
        TextView tvAppVersion = findViewById(R.id.tv_app_version);
        if (appInfo != null) {
            // The version line is hidden with INVISIBLE, keeping its space, for task type 1 or a
            // missing version; otherwise name plus version is shown and added to the content
            // description.
            if (model.getTaskType() == 1 || appInfo.getAppVesion() == null) {
                tvAppVersion.setVisibility(View.INVISIBLE);
            } else {
                tvAppVersion.setVisibility(View.VISIBLE);
                tvAppVersion.setText(appInfo.getAppName() + appInfo.getAppVesion());
                descBuilder.append(tvAppVersion.getText());
            }
            ImageView ivIcon = findViewById(R.id.iv_icon);
            GlideUtil.loadStringWithFade(this, ivIcon, appInfo.getAppIcon(),
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);
        }
        ((LinearLayout) findViewById(R.id.app_info)).setContentDescription(descBuilder);
        TextView tvAppName = findViewById(R.id.tv_app_name);
        tvAppName.setText(title);
        // With a large font both lines may wrap to two lines; otherwise they are kept to one.
        tvAppName.setSingleLine(!FontScaleUtils.isLargeFont(this));
        tvAppName.setMaxLines(FontScaleUtils.isLargeFont(this) ? 2 : 1);
        tvAppVersion.setSingleLine(!FontScaleUtils.isLargeFont(this));
        tvAppVersion.setMaxLines(FontScaleUtils.isLargeFont(this) ? 2 : 1);
    }

    private void showSubmittingTips(@StringRes int res) {
        if (loadingDialog != null) {
            loadingDialog.setMessage(res);
        }
    }

    private void showSystemLogPermissionDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_crowdtest_system_log_dailog_title_new);
        // The dialog's own checkbox is the don't-ask-again choice, stored through
        // saveSystemLogPreference.
        builder.setCheckboxTextRes(R.string.mc_no_ask_prohibited);
        builder.setConfirmButtonTextRes(R.string.mc_allow);
        builder.setCancelButtonTextRes(R.string.mc_not_allow);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                CheckBox checkBox = v.findViewById(R.id.dialog_cb);
                saveSystemLogPreference(checkBox.isChecked(), false);
                doSubmit();
            }

            @Override
            public void onPositiveClick(View v) {
                CheckBox checkBox = v.findViewById(R.id.dialog_cb);
                saveSystemLogPreference(checkBox.isChecked(), true);
                // Allow ticks the system log box before submitting, so doSubmit picks the log-zip
                // path.
                ViewUtils.setCheckedState(systemLogCheckBox, true);
                doSubmit();
            }
        });
        CommonDialogFragment systemLogDialog = builder.build();
        systemLogDialog.setNeedDismiss(true);
        systemLogDialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void saveSystemLogPreference(boolean isNoAsk, boolean isAllow) {
        // The in-memory flag is updated too, so onClick stops prompting at once without re-reading
        // preferences.
        noAskSystemLog = isNoAsk;
        PreferenceManager preferenceManager = PreferenceManager.getInstance();
        preferenceManager.putBoolean("request_feedback_system_log_no_ask", isNoAsk);
        preferenceManager.putBoolean("request_feedback_system_log_allow", isAllow);
    }

    private void doSubmit() {
        viewModel.reportEvent("submitFeedBack", "", "start submit");
        // Any log box that counts as checked selects the zip-then-submit path; otherwise the text
        // and media are submitted directly.
        Observable<String> submitTaskObservable = isSystemLogChecked()
                || isAppLogChecked()
                ? createLogSubmitObservable()
                : createSubmitObservable();
        MyCenterLog.info(TAG, "onClick, sysLogIsCheck: " + isSystemLogChecked()
                + ", appLogIsCheck: " + isAppLogChecked());
        submitTasks(submitTaskObservable);
    }

    @SafeVarargs
    private final void submitTasks(Observable<String>... submitTasks) {
        List<Observable<String>> submitTaskList = new ArrayList<>();
        // The reply dialog goes first in the chain, so the submit step runs only after the user
        // answers it.
        if (shouldShowReplyDialog()) {
            submitTaskList.add(createReplyDialogObservable());
        }
        if (submitTasks != null) {
            submitTaskList.addAll(Arrays.asList(submitTasks));
        }
        if (CollectionUtils.isEmpty(submitTaskList)) {
            MyCenterLog.info(TAG, "createSubmitTaskArrObservable, submitTaskList is empty");
            return;
        }
        concatSubmitTasks(submitTaskList.toArray(new Observable[0]));
    }

    @SafeVarargs
    private final void concatSubmitTasks(ObservableSource<String>... sources) {
        if (sources == null || sources.length == 0) {
            MyCenterLog.info(TAG, "concatSubmitTask: sources is null or isEmpty");
            return;
        }
        disposeSubmitTask();
        submitDisposable = Observable.concatArray(sources)
                .subscribe(
                        s -> MyCenterLog.info(TAG, "concatSubmitTask, message: " + s),
                        throwable -> MyCenterLog.error(TAG, "concatSubmitTask, Observable concatArray is exception")
                );
    }

    private void zipLogFileNoCommit() {
        if (viewModel == null) {
            MyCenterLog.error(TAG, "zipLogFileNoCommit, mViewModel is null");
            return;
        }
        // Later calls return here, so the pre-zip keeps the log choices captured on its first run.
        if (isLogZipped) {
            return;
        }
        isLogZipped = true;
        logMark = String.valueOf(System.currentTimeMillis());
        LogZipInfo logZipInfo = new LogZipInfo();
        logZipInfo.setTaskDetail(taskDetailInfo);
        logZipInfo.setCheckSysLog(isSystemLogChecked());
        logZipInfo.setCheckAppLog(isAppLogChecked());
        logZipInfo.setSubmit(false);
        logZipInfo.setMark(logMark);
        viewModel.zipLogWithoutCommit(this, logZipInfo);
    }

    public void disposeSubmitTask() {
        // Disposing the chain also stops any source that has not been subscribed yet, such as the
        // submit step waiting behind the reply dialog.
        if (submitDisposable != null) {
            if (!submitDisposable.isDisposed()) {
                submitDisposable.dispose();
            }
            submitDisposable = null;
        }
    }

    private boolean isViewVisible(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private void disposeReplyDialogSubmit() {
        MyCenterLog.info(TAG, "cancel reply dialog and stop submit");
        disposeSubmitTask();
    }

    private Observable<String> createSubmitObservable() {
        MyCenterLog.info(TAG, "createSubmitObservable...");
        // No scheduler is applied, so the body runs on whichever thread subscribes, reading the
        // edit fields at subscription time rather than when the observable is created.
        return Observable.create(emitter -> {
            submitFeedbackInfo();
            emitter.onNext("createSubmitObservable onComplete");
            emitter.onComplete();
        });
    }

    private Observable<String> createLogSubmitObservable() {
        MyCenterLog.info(TAG, "createLogSubmitObservable...");
        return Observable.create(emitter -> {
            submitWithLogZip();
            emitter.onNext("createLogSubmitObservable onComplete");
            emitter.onComplete();
        });
    }

    private Observable<String> createReplyDialogObservable() {
        MyCenterLog.info(TAG, "createReplyDialogObservable");
        // Completes only through agree, disagree or don't-ask; cancelling or dismissing the dialog
        // disposes the whole chain, so the queued submit step never runs.
        return Observable.create(emitter -> {
            CrowdTestReplyDialog crowdTestReplyDialog = new CrowdTestReplyDialog();
            crowdTestReplyDialog.setOnCancelListener(dialog -> disposeReplyDialogSubmit());
            crowdTestReplyDialog.show(this);
            crowdTestReplyDialog.setCallback(new CrowdTestReplyDialog.Callback() {
                @Override
                public void onAgreeClick(View v) {
                    finishWithChoice(emitter, "1", "1");
                }

                @Override
                public void onCancelClick(View v) {
                    disposeReplyDialogSubmit();
                }

                @Override
                public void onDisagreeClick(View v) {
                    finishWithChoice(emitter, "2", "2");
                }

                @Override
                public void onNoAskClick(View v) {
                    // Don't-ask stores the same status "2" as disagree but reports click type "3",
                    // and persists the flag so the dialog is not shown again.
                    String crowdTestReplyStatus = "2";
                    finishWithChoice(emitter, crowdTestReplyStatus, "3");
                    CommonPreferences.getInstance().putBoolean("crowd_test_reply_dialog_no_ask", true);
                    noAskReplyDialog = true;
                }

                private void finishWithChoice(ObservableEmitter<String> emitter, String crowdTestReplyStatus,
                                              String clickType) {
                    MyCenterLog.info(TAG, "CrowdTestReplyDialog, status：" + crowdTestReplyStatus);
                    // The new status is sent to the ViewModel only when it differs from the
                    // current one.
                    if (!TextUtils.equals(replyStatus, crowdTestReplyStatus)) {
                        AppUserConfig appUserConfig = new AppUserConfig();
                        appUserConfig.setCrowdTestReply(crowdTestReplyStatus);
                        viewModel.setReplyStatus(appUserConfig);
                    }
                    reportClick(clickType);
                    emitter.onNext("createReplyDialogObservable onComplete");
                    emitter.onComplete();
                }

                private void reportClick(String clickType) {
                    Map<String, String> extendParamMap = new LinkedHashMap<>();
                    extendParamMap.put("pageid", "0476");
                    extendParamMap.put("pagename", "task_experiencepioneer_feedback_page");
                    extendParamMap.put("clickType", clickType);
                    MyCenterAnalytics.reportEventWithParams("", "CLICK_CROWD_RETURN_VISIT_PERMIT_POP",
                            extendParamMap);
                }
            });
        });
    }

    @Override
    public void onItemClick(@NonNull View itemView, int position) {
        String tag;
        // Rapid repeat clicks are ignored.
        if (ViewClickUtil.isRapidClick()) {
            tag = "onItemClick, repeat click";
        } else {
            List<ImageItemInfo> itemInfoList = imageAdapter.getImageItems();
            // An empty list, or the last adapter position while fewer than 4 items are attached,
            // requests permission with code 2; the picker opens after the grant.
            if (CollectionUtils.isEmpty(itemInfoList)) {
                requestStoragePermission(2);
                tag = "onItemClick, itemInfoList.size() == 0";
            } else if (itemInfoList.size() < 4
                    && position == imageAdapter.getItemCount() - 1) {
                requestStoragePermission(2);
                tag = "onItemClick, addImage";
            } else {
                // Builds preview entries from every non-null attachment; the preview returns its
                // edited list with request code 1010.
                ArrayList<FileItem> fileItems = new ArrayList<>(10);
                for (ImageItemInfo imageItemInfo : imageVideoItems) {
                    if (imageItemInfo != null) {
                        fileItems.add(toFileItem(imageItemInfo));
                    }
                }
                Intent intent = new Intent(this, ImageVideoPreviewActivity.class);
                intent.putExtra("priview_datas", fileItems);
                intent.putExtra("cuttent_position", position);
                JumpUtil.jumpInternalForResult(this, intent, 1010);
                tag = "onItemClick, jump ImageVideoPreviewActivity";
            }
        }
        MyCenterLog.info(TAG, tag);
    }

    @Override
    public void initStatusBar() {
        int statusBarColor = getColor(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, statusBarColor);
        StatusBarUtil.setNavigationBarColor(this, statusBarColor);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch down outside the focused edit text hides the keyboard; the event is always
        // passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (InputMethodUtil.isTouchOutsideEditText(getCurrentFocus(), ev)) {
                ActivityRefUtil.hideSoftInput(new WeakReference<>(this));
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onItemDelete(View view, int position) {
        // Out-of-range positions change nothing. A deleted video lowers the count, and the item is
        // also removed from the draft list so initImageVideo's draft path does not bring it back.
        if (position >= 0 && position < imageVideoItems.size()) {
            ImageItemInfo itemInfo = imageVideoItems.get(position);
            imageVideoItems.remove(position);
            if (itemInfo != null) {
                if (itemInfo.getFileMetaInfo() != null
                        && itemInfo.getFileMetaInfo().getFileType() == 3) {
                    videoCount--;
                }
                if (imageVideoInfo != null && imageVideoInfo.getImageVideoList() != null) {
                    MyCenterLog.error(TAG, "onDelete, remove: "
                            + imageVideoInfo.getImageVideoList().remove(itemInfo)
                            + ", mImageVideoList size: " + imageVideoInfo.getImageVideoList().size());
                }
            }
            imageAdapter.setImageItems(imageVideoItems);
        }
        MyCenterLog.info(TAG, "onDelete, position: " + position + ", mVideoCount: " + videoCount);
    }

    private void requestPermissionsIfNeeded() {
        // Storage permission is requested only when something on storage needs reading; otherwise
        // the log rows are refreshed straight away.
        if (isNeedPermissions()) {
            requestStoragePermission(1);
        } else {
            updateLogViews();
        }
    }

    private void requestStoragePermission(int requestCode) {
        permissionRequestCode = requestCode;
        CalendarPermissionHelper.requestPermission(this, requestCode, this, TAG);
    }

    private boolean isNeedPermissions() {
        MyCenterLog.info(TAG, "isNeedPermissions, logUrl file is Exist : " + FileUtil.isFileExists(logPath)
                + " , imageVideoPath is not null : " + (imageVideoPath != null)
                + " , imageVideoList is not null : " + (imageVideoInfo != null && imageVideoInfo.getImageVideoList() != null)
                + " , SaveImageVideo isNotEmpty : " + (CollectionUtils.isNotEmpty(savedImageVideos)));

        // True when the log file exists, a capture path is pending, the draft has a media list, or
        // restored media is waiting.
        return FileUtil.isFileExists(logPath)
                || imageVideoPath != null
                || (imageVideoInfo != null && imageVideoInfo.getImageVideoList() != null)
                || (savedImageVideos != null && savedImageVideos.size() > 0);
    }

    private void openImagePicker() {
        ImagePicker.ImagePickerBuilder imagePickerBuilder = ImagePicker.from(this);
        // Allows only the free slots, for example 1 with 3 items attached.
        imagePickerBuilder.setMaxCount(4 - imageVideoItems.size());
        imagePickerBuilder.setSelectVideo(true);
        imagePickerBuilder.setVideoTypes(MediaTypes.VIDEO_TYPES);
        imagePickerBuilder.setSelectImage(true);
        imagePickerBuilder.setImageTypes(MediaTypes.IMAGE_TYPES);
        imagePickerBuilder.setVideoCount(videoCount);
        imagePickerBuilder.setCanChooseImageAndVideo(true);
        imagePickerBuilder.setCallback(this::onImagePicked);
        imagePickerBuilder.launch();
        MyCenterLog.info(TAG, "showImagePick, maxNum: " + (4 - imageVideoItems.size())
                + ", mVideoCount: " + videoCount);
    }

    private void onImagePicked(int origin, List<FileItem> imageList,
                               List<FileItem> videoList) throws IOException, NoSuchAlgorithmException {
        MyCenterLog.info(TAG, "showImagePick, imageSize: " + imageList.size() + ", videoSize: " + videoList.size());
        // Images are appended before videos, and addFileItems stops adding once 4 items are held.
        addFileItems(imageList);
        addFileItems(videoList);
        // keep the video item at the end of the list
        if (videoCount > 0 && CollectionUtils.isNotEmpty(imageVideoItems)) {
            // Example: [video, image] plus a picked image becomes [image, image, video].
            ImageItemInfo imageItemInfo = null;
            Iterator<ImageItemInfo> iterator = imageVideoItems.iterator();
            while (iterator.hasNext()) {
                ImageItemInfo data = iterator.next();
                if (data == null) {
                    continue;
                }
                FileMetaInfo fileMetaInfo = data.getFileMetaInfo();
                if (fileMetaInfo == null) {
                    continue;
                }
                if (fileMetaInfo.getFileType() == 3) {
                    iterator.remove();
                    imageItemInfo = data;
                }
            }
            if (imageItemInfo != null) {
                imageVideoItems.add(imageItemInfo);
            }

        }
        imageAdapter.setImageItems(imageVideoItems);
    }

    private void onFileItemsConverted(List<FileItem> fileItems) {
        // A preview result replaces the whole list. videoCount is reset so addFileItems recounts
        // it, and the draft is pointed at the same list.
        if (fileItems == null) {
            return;
        }
        MyCenterLog.info(TAG, "convertFileItems, fileSize : " + fileItems.size());
        videoCount = 0;
        imageVideoItems.clear();
        addFileItems(fileItems);
        imageAdapter.setImageItems(imageVideoItems);
        if (imageVideoInfo != null) {
            imageVideoInfo.setImageVideoList(imageVideoItems);
        }
    }

    private void addFileItems(List<FileItem> fileItems) {
        // Meta is built with the flag false, and items whose meta cannot be built are skipped.
        // Items past 4 are dropped: with 3 attached and 2 picked, only the first picked one is
        // kept.
        if (CollectionUtils.isEmpty(fileItems)) {
            MyCenterLog.error(TAG, "setFileItemData, fileItems isEmpty");
            return;
        }
        MyCenterLog.info(TAG, "setFileItemData, fileItemSize: " + fileItems.size());
        for (FileItem fileItem : fileItems) {
            FileMetaInfo originFileMetaInfo;
            if (fileItem.getType() == FileItem.Type.VIDEO) {
                originFileMetaInfo = FileMetaInfoFactory.buildFileMeta(fileItem, 3, false);
                videoCount = 1;
            } else {
                originFileMetaInfo = FileMetaInfoFactory.buildFileMeta(fileItem, 1, false);
            }
            if (originFileMetaInfo == null) {
                continue;
            }
            ImageItemInfo imageItemInfo = new ImageItemInfo();
            imageItemInfo.setFileMetaInfo(originFileMetaInfo);
            imageItemInfo.setFileName(originFileMetaInfo.getFileName());
            imageItemInfo.setImagePath(fileItem.getFilePath());
            imageItemInfo.setMediaId(fileItem.getId());
            if (imageVideoItems.size() < 4) {
                imageVideoItems.add(imageItemInfo);
            }
        }
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        MyCenterLog.info(TAG, "requestPermissionsSuccess, requestCode: " + requestCode);
        // Refreshes the log rows and loads media for every granted code; only code 2 opens the
        // picker, and the usage banner is then removed.
        updateLogViews();
        initImageVideo();
        if (requestCode == 2) {
            openImagePicker();
        }
        PermissionUsageViewUtil.removeUsageView(rootView, isPermissionUsageChina);
    }

    @Override
    public void requestPermissionFailure(int requestCode) {
        MyCenterLog.error(TAG, "requestPermissionFailure, requestCode: " + requestCode);
        updateLogViews();
        PermissionUsageViewUtil.removeUsageView(rootView, isPermissionUsageChina);
    }

    @Override
    public void requestPermissionNotAsk(int requestCode) {
        MyCenterLog.error(TAG, "requestPermissionNotAsk, requestCode:" + requestCode);
        // Only codes 1 and 2 get the go-to-settings dialog. Its negative button still refreshes
        // the log rows, and the positive button opens app settings, whose return is handled by
        // onRestart.
        if (requestCode == 1 || requestCode == 2) {
            CalendarPermissionHelper.showGoSettingDialog(this, CalendarPermissionHelper.getSettingDialogTitle(),
                    CalendarPermissionHelper.getSettingDialogContent(), new DialogClickListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            MyCenterLog.info(TAG, "requestPermissionNotAsk, onNegativeClick");
                            if (viewModel != null) {
                                viewModel.reportEvent("requestPermissionNotAsk", "-1", "failed");
                            }
                            updateLogViews();
                        }

                        @Override
                        public void onPositiveClick(View v) {
                            MyCenterLog.info(TAG, "requestPermissionNotAsk, onPositiveClick");
                            JumpUtil.jumpAppDetailsSettings(RequestFeedbackActivity.this);
                            if (viewModel != null) {
                                viewModel.reportEvent("requestPermissionNotAsk", "0", "success");
                            }
                        }
                    });
        }
    }

    @Override
    public void onShowPermissionUsageView(boolean isShowPermissionUsageView, int requestCode) {
        MyCenterLog.info(TAG, "showPermissionUsageView, requestCode:" + requestCode
                + ",showPermissionUsageView:" + isShowPermissionUsageView);
        // Banner callbacks for any request other than the latest one are ignored.
        if (requestCode == permissionRequestCode) {
            PermissionUsageViewUtil.showUsageView(isShowPermissionUsageView, rootView,
                    ResourceUtil.getString(CalendarPermissionHelper.getPermissionTitleRes()),
                    ResourceUtil.getString(R.string.mc_permission_reason_storage_common_100206),
                    paddings, isPermissionUsageChina);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored. Offline shows a toast; a visible, unchecked system log
        // box prompts first unless the user opted out of being asked.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.submit_button) {
            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showShortToastById(R.string.mc_network_check_retry);
                return;
            }
            if (systemLogCheckBox != null && systemLogCheckBox.isShown()
                    && !isSystemLogChecked() && !noAskSystemLog) {
                showSystemLogPermissionDialog();
                return;
            }
            doSubmit();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyCenterLog.info(TAG, "onCheckedChanged, isChecked: " + isChecked);
        // Keeps appLogState in step with the box, including programmatic checks from
        // showAppLogView.
        appLogState = isChecked ? 1 : 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the page with the permission now granted, for example from settings, runs
        // the code-1 success path, which never opens the picker.
        if (CalendarPermissionHelper.hasStoragePermission(this)) {
            requestPermissionsSuccess(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cacheDialog != null) {
            cacheDialog = null;
        }
        cancelUploadTimerTask();
        imageVideoInfo = null;
        disposeSubmitTask();
        PermissionUsageViewUtil.reset();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("save_dialog_showing", isSaveDialogShowing);
        outState.putString("save_summery", summaryEdit.getText().toString());
        outState.putString("save_content", contentEdit.getText().toString());
        // Stores the visible checked state through isAppLogChecked, so a hidden row is saved as 0.
        outState.putInt("save_log_selected", isAppLogChecked() ? 1 : 0);
        outState.putParcelableArrayList("save_image_video", imageVideoItems);
        outState.putBoolean("permission_usage_view_showing",
                PermissionUsageViewUtil.hasUsageView(rootView, isPermissionUsageChina));
    }

    @Override
    protected void onResume() {
        super.onResume();
        View netView = this.networkView;
        // A visible network view means the last load failed, so the data is requested again on
        // resume.
        if (netView != null && netView.getVisibility() == View.VISIBLE) {
            loadData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode:" + requestCode);
        // Both storage requests re-check the permission instead of reading grantResults;
        // Integer.MAX_VALUE goes to the helper with the last request code.
        if (requestCode == 1 || requestCode == 2) {
            if (CalendarPermissionHelper.hasStoragePermission(this)) {
                MyCenterLog.info(TAG, "onRequestPermissionsResult, requestPermissionsSuccess");
                requestPermissionsSuccess(requestCode);
            } else {
                MyCenterLog.info(TAG, "onRequestPermissionsResult, grantResults.length == 0");
                requestPermissionFailure(requestCode);
            }
        } else if (requestCode == Integer.MAX_VALUE) {
            MyCenterLog.info(TAG, "onRequestPermissionsResult, dealSpecialPermissionResult");
            CalendarPermissionHelper.dealSpecialPermissionResult(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    permissionRequestCode,
                    this, TAG);
        }
    }

    @Override
    public void onBackPressed() {
        // Ignored while an exit is already in progress.
        if (isExiting) {
            return;
        }
        boolean hasSummary = !TextUtils.isEmpty(summaryEdit.getText().toString());
        boolean hasContent = !TextUtils.isEmpty(contentEdit.getText().toString());
        // With nothing entered or attached, the page leaves without a prompt through
        // cancelFeedback with code 3003.
        if (!(hasSummary || hasContent || hasAttachments())) {
            isExiting = true;
            viewModel.cancelFeedback(3003);
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_posts_draft_tips);
        builder.setConfirmButtonTextRes(R.string.mc_posts_draft_reserved);
        builder.setCancelButtonTextRes(R.string.mc_setting_popup_adandon);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                // Abandoning drops the draft with code 3002; keeping saves text, log choice and
                // media with code 3001. Both set isExiting so extra presses are ignored.
                isExiting = true;
                viewModel.cancelFeedback(3002);
            }

            @Override
            public void onPositiveClick(View v) {
                isExiting = true;
                int saveLog = isAppLogChecked() ? 1 : 0;
                viewModel.saveFeedback(summaryEdit.getText().toString(),
                        contentEdit.getText().toString(),
                        saveLog, imageVideoItems,
                        3001);
            }
        });
        CommonDialogFragment exitDialog = builder.build();
        exitDialog.setNeedDismiss(true);
        exitDialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void bindLimitedInput(TextView labelView, EditText editText, TextView limitView, int maxLen, LinearLayout parent) {
        // Shows the counter once for the starting text, then updates it on every change; maxLen
        // only feeds the counter text here.
        updateLimitText(labelView, editText, limitView, editText.getText().toString(), maxLen, parent);
        editText.addTextChangedListener(new TextWatcher() {
            private String sourceText;

            @Override
            public void beforeTextChanged(CharSequence originText, int start, int count, int after) {
                // Snapshot of the text before each change, used to restore it when an insertion is
                // rejected.
                sourceText = originText.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // reject surrogate pairs in this range and restore the previous text
                if (count == 2) {
                    char currentChar = s.charAt(start);
                    if (currentChar >= '\uD800' && currentChar <= '\uD8FF') {
                        // A two-char insertion whose first char lies in this part of the
                        // high-surrogate block is reverted: the text is reset, the caret returns
                        // to the insert point and the counter shows the old text.
                        editText.setText(sourceText);
                        editText.setSelection(start);
                        updateLimitText(labelView, editText, limitView,
                                sourceText, maxLen, parent);
                    } else {
                        updateLimitText(labelView, editText, limitView, s, maxLen, parent);
                    }
                } else {
                    updateLimitText(labelView, editText, limitView, s, maxLen, parent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                if (len <= 2) {
                    return;
                }
                // do not allow three consecutive line breaks
                String newChar = s.subSequence(len - 3, len).toString();
                // Only the last three chars of the whole text are checked, so only trailing runs
                // of line breaks are trimmed.
                if ("\n\n\n".equals(newChar)) {
                    String content = s.toString();
                    // Example: "ab\n\n\n" with the caret at 5, the end, drops the last char to
                    // give "ab\n\n". With the caret at 2 in "x\n\n\n", chars 0 and 2 onward are
                    // joined to give "x\n\n".
                    int curPosition = editText.getSelectionStart();
                    if (curPosition != editText.getSelectionEnd() || curPosition >= content.length()
                            || curPosition < 1) {
                        content = content.substring(0, s.length() - 1);
                    } else {
                        content = content.substring(0, curPosition - 1) + content.substring(curPosition);
                    }
                    editText.setText(content);
                    // After trimming, the caret is moved to the end of the new text.
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }

}
