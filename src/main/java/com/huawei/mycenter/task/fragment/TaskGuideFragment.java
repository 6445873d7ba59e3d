/*
 * Shows the task guide page as four sections: daily, initial, ongoing tasks and a one-key award
 * area. Each section is fed by a LiveData observer on TaskGuideViewModel or AwardTaskViewModel.
 * Every response passes through checkData, which keeps one bit per section in an error mask and an
 * empty mask. It then chooses between showing content, the empty view or the load error. Reloads
 * come from the first resume (loadData), login events, a change of location area, task-change bus
 * events and the end of the award dialog flow. A guest loads only the daily and initial sections.
 * Bus subscriptions, the location subscription and the presenter set up in onContentViewCreated
 * are released in onDestroy.
 */
package com.huawei.mycenter.task.fragment;

import unnamed.AccountUtils;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.util.MainPageColumnViewUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.location.LocationObservers;
import com.huawei.mycenter.location.LocationSubscriber;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.networkapikit.bean.response.BaseReceiveAllAwardResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.task.view.OneKeyAwardAreaView;
import com.huawei.mycenter.task.view.TaskAreaView;
import com.huawei.mycenter.task.view.TaskListAreaView;
import com.huawei.mycenter.task.vm.AwardTaskViewModel;
import com.huawei.mycenter.task.vm.TaskGuideViewModel;
import com.huawei.mycenter.util.LayoutUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AccountConsumer;
import unnamed.MyCenterLog;
import unnamed.AgreementServiceHelper;
import unnamed.AppStateManager;
import unnamed.LocationUtil;
import unnamed.TaskAwardIntents;
import unnamed.AwardResultView;
import unnamed.PageInfo;
import unnamed.DialogFactory;
import unnamed.AppDialog;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.LocationHost;
import unnamed.LocationListener;
import unnamed.OneKeyAwardEvent;
import unnamed.OneKeyAwardPresenter;
import unnamed.MainPageRefreshInfo;
import unnamed.BaseEventSubscriber;
import unnamed.TaskGuideView;

public class TaskGuideFragment extends LazyFragment implements TaskGuideView, AwardResultView, LocationHost, LocationListener, View.OnClickListener {
    private static final String TAG = "TaskGuideFragment";
    /**
     * Attached to this fragment in onContentViewCreated and detached in onDestroy; the one-key
     * award button calls receiveAllAwards on it.
     */
    private OneKeyAwardPresenter presenter;

    private TaskGuideViewModel viewModel;

    /**
     * The section views stay null until their section first returns a non-empty successful
     * response, then are reused and only hidden afterwards.
     */
    private TaskListAreaView dailyTaskView;

    private TaskListAreaView initialTaskView;

    private TaskListAreaView goingTaskView;

    private OneKeyAwardAreaView oneKeyAwardView;

    /**
     * Created with the fragment, unlike viewModel, which exists only after onContentViewCreated.
     */
    private AwardTaskViewModel awardViewModel = new AwardTaskViewModel();

    private ViewGroup listContainer;

    private View awardLayout;

    /**
     * The area of the last location result that triggered a reload; refresh sets it back to null.
     */
    private String areaId;

    private LocationSubscriber locator;

    private Disposable accountSubscription;

    private Disposable oneKeyAwardSubscription;

    private Disposable taskChangeSubscription;

    /**
     * Each section has one bit: daily 1, initial 2, going 4, one-key award 8. The load error is
     * shown only when errorMask equals this mask exactly, and the empty view when emptyMask and
     * errorMask together cover it otherwise. A section that fails or is empty alone does not
     * block the page.
     */
    private int expectedMask = 0x0F;

    /**
     * Bits of sections whose last successful response held no tasks; errorMask holds bits of
     * sections whose last response failed, and a later success clears that section's error bit.
     */
    private int emptyMask = 0;

    private int errorMask = 0;

    /**
     * Set in onContentViewCreated: the daily section gets 4 columns on a large screen or 3
     * otherwise, and the other sections get 6 or 5.
     */
    private int dailySpanCount;

    private int otherSpanCount;

    /**
     * Only the first onResume calls loadData; later resumes only ask the locator to resume a
     * pending start.
     */
    private boolean firstResume = true;

    /**
     * While true, LoginConsumer ignores login events. It is cleared on the first resume only if an
     * access token exists and the agreement is signed.
     */
    private boolean needLoginCheck = true;

    /**
     * Lets loadData start location only once, until refresh sets it again.
     */
    private boolean needLoad = true;

    /**
     * Each observer uses its section's bit with checkData. On success it obtains the view lazily,
     * sets its task and report type, and passes the tasks in; otherwise it hides any existing
     * view. obtainTaskView needs listContainer to be set.
     */
    private void observeTaskData() {
        viewModel.getDailyTaskData().observe(this, response -> {
            MyCenterLog.d("TaskGuideFragment", "getDailyTaskData response");
            if (checkData(response, 1)) {
                // Daily uses view type 5, task and report type 2, and the daily column count.
                // Initial uses 0/0 and going uses 1/4, both with the other column count.
                dailyTaskView = obtainTaskView(dailyTaskView, 5, R.id.ll_task_type_daily, dailySpanCount);
                dailyTaskView.setTaskType(2);
                dailyTaskView.setReportType(2);
                dailyTaskView.setTaskInfos(response.getTaskInfos());
            } else {
                releaseTaskView(dailyTaskView);
            }
        });

        viewModel.getInitialTaskData().observe(this, response -> {
            MyCenterLog.d("TaskGuideFragment", "getInitialTaskData response");
            if (checkData(response, 2)) {
                initialTaskView = obtainTaskView(initialTaskView, 0, R.id.ll_task_type_initial, otherSpanCount);
                initialTaskView.setTaskType(0);
                initialTaskView.setReportType(0);
                initialTaskView.setTaskInfos(response.getTaskInfos());
            } else {
                releaseTaskView(initialTaskView);
            }
        });

        viewModel.getGoingTaskData().observe(this, response -> {
            MyCenterLog.d("TaskGuideFragment", "getGoingTaskData response");
            if (checkData(response, 4)) {
                goingTaskView = obtainTaskView(goingTaskView, 1, R.id.ll_task_type_going, otherSpanCount);
                goingTaskView.setTaskType(4);
                goingTaskView.setReportType(4);
                goingTaskView.setTaskInfos(response.getTaskInfos());
            } else {
                releaseTaskView(goingTaskView);
            }
        });

        awardViewModel.getTaskData().observe(this, response -> {
            // The award section uses bit 8 and is built on awardLayout rather than on a child of
            // listContainer, with the same page source and exposure info as the list sections.
            if (checkData(response, 8)) {
                if (oneKeyAwardView == null) {
                    oneKeyAwardView = new OneKeyAwardAreaView(getHostActivity(), awardLayout, otherSpanCount);
                    oneKeyAwardView.setPageSource(3);
                    oneKeyAwardView.setExposureInfo("0478", "task_first_page", "TASK_TAB_AREA_EXPOSURE");
                }
                oneKeyAwardView.setTaskInfos(response.getTaskInfos());
            } else {
                releaseTaskView(oneKeyAwardView);
            }
        });
    }

    /**
     * Returns the existing view unchanged, or builds one on the child of listContainer with the
     * given id. Page source and exposure info are set only at creation, so callers must store the
     * result to reuse it.
     */
    private TaskListAreaView obtainTaskView(TaskListAreaView taskView, int type, int id, int spanCount) {
        TaskListAreaView view = taskView;
        if (view == null) {
            view = new TaskListAreaView(getHostActivity(), type, listContainer.findViewById(id), spanCount);
            view.setPageSource(3);
            view.setExposureInfo("0478", "task_first_page", "TASK_TAB_AREA_EXPOSURE");
        }
        return view;
    }

    /**
     * Hides the view but keeps the instance, so obtainTaskView reuses it on the next non-empty
     * response.
     */
    private void releaseTaskView(TaskAreaView taskView) {
        if (taskView != null) {
            taskView.hide();
        }
    }

    /**
     * Expects a non-null response. Example with expectedMask 15: daily fails, so errorMask is 1,
     * which is neither all errors nor all errors and empties together, so nothing is shown. Then
     * initial, going and award fail too, errorMask reaches 15, and the load error appears. If
     * instead daily came back empty (emptyMask 1) and the other three failed (errorMask 14), the
     * last failure makes 14|1 equal 15 and the empty view appears.
     */
    private boolean checkData(TaskListResponse response, int type) {
        boolean isSuccess = true;
        if (response.isSuccess()) {
            List<TaskInfo> list = response.getTaskInfos();
            // A null task list counts as empty.
            if (list == null) {
                list = Collections.emptyList();
            }

            // Clearing this section's error bit first keeps an earlier failure of the same section
            // from counting toward the page-wide checks.
            errorMask &= ~type;

            if (list.isEmpty()) {
                emptyMask |= type;
                isSuccess = false;
            } else {
                emptyMask &= ~type;
            }

            // Reached when every expected section is either empty or failed, with this section
            // among the empty ones; the whole page then shows the empty view.
            if ((emptyMask | errorMask) == expectedMask) {
                showEmptyView();
                isSuccess = false;
            }
        } else {
            errorMask |= type;
            // The load error appears only when every expected section failed. A mix of failures
            // and empties shows the empty view, and any other case leaves the page as the other
            // sections left it.
            if (errorMask == expectedMask) {
                showLoadError(response.getResultCode(), "0");
            } else if ((errorMask | emptyMask) == expectedMask) {
                showEmptyView();
            }
            isSuccess = false;
        }
        // Every non-empty successful section calls showContent, so the first one to succeed
        // replaces a loading, error or empty state.
        if (isSuccess) {
            showContent();
        }
        MyCenterLog.d(TAG, String.format(Locale.ENGLISH,
                "checkData, status: %d, mError: %s, mEmpty: %s, check: %s",
                type,
                Integer.toBinaryString(errorMask),
                Integer.toBinaryString(emptyMask), isSuccess));
        return isSuccess;
    }

    /**
     * Daily and initial tasks always load. expectedMask becomes 3 for a guest and 15 otherwise,
     * and only a non-guest loads ongoing tasks and the award area. loadData passes tag 2, and
     * every other trigger passes 0.
     */
    private void reloadData(int tagType) {
        if (viewModel != null) {
            viewModel.loadDailyTasks(tagType, null);
            viewModel.loadInitialTasks(tagType, null);
            expectedMask = 3;
            if (!AccountUtils.isGuestMode()) {
                expectedMask = 15;
                viewModel.loadGoingTasks(tagType, null);
                if (awardViewModel != null) {
                    awardViewModel.loadTasks(tagType);
                }
            }
        }
    }

    /**
     * With needVisible set, as on the login paths, a request is dropped while the fragment is not
     * visible. Nothing happens before the locator exists.
     */
    private void startLocation(boolean needVisible) {
        if (locator != null) {
            if (needVisible && !isVisible()) {
                MyCenterLog.w(TAG, "startLocation isNeedVisible but not isVisible");
                return;
            }
            locator.startLocation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_guide;
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        reportPageShow();
        MyCenterLog.d("TaskGuideFragment", "onFragmentFirstVisible...");
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected boolean shouldReportOnResume() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo tracker = new PageInfo();
        tracker.setPageName("task_guide_page");
        tracker.setPageId("0102");
        tracker.setActivityViewName("MainActivity");
        Bundle bundle = getArguments();
        tracker.setCategory(bundle != null
                ? new com.huawei.secure.android.common.intent.b(bundle).i("task_type_id") : "");
        tracker.setPageStep(biPageStep);
        return tracker;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        // viewModel is created here, so reloadData does nothing and loadData shows error 60402 if
        // called before this point.
        viewModel = new TaskGuideViewModel();
        listContainer = view.findViewById(R.id.ll_task_list_container);
        accountSubscription = RxBus.getInstance().register(AccountInfoWrapper.class, new LoginConsumer());
        oneKeyAwardSubscription = RxBus.getInstance().registerOn(OneKeyAwardEvent.class,  new OneKeyAwardConsumer(), AndroidSchedulers.mainThread());
        taskChangeSubscription = RxBus.getInstance().register(MainPageRefreshInfo.class, new TaskDataChangedListener());
        observeTaskData();
        // Location results come back through this subscription until onDestroy unsubscribes the
        // fragment.
        locator = LocationObservers.subscribe(this);

        awardLayout = view.findViewById(R.id.layout_task_award);
        view.findViewById(R.id.tv_one_key_award).setOnClickListener(this);

        presenter = new OneKeyAwardPresenter();
        presenter.attachView(this);

        dailySpanCount = DisplayUtil.isLargeScreen(context) ? 4 : 3;
        otherSpanCount = DisplayUtil.isLargeScreen(context) ? 6 : 5;
    }

    /**
     * Hides all four section views without clearing their data or the masks.
     */
    public void updateTitle() {
        releaseTaskView(dailyTaskView);
        releaseTaskView(initialTaskView);
        releaseTaskView(goingTaskView);
        releaseTaskView(oneKeyAwardView);
    }


    /**
     * A successful login reloads with tag 0 and starts location only if the page is visible. A
     * failed login shows load error 60001. Both are skipped until needLoginCheck is cleared on the
     * first resume.
     */
    private class LoginConsumer extends AccountConsumer {
        private LoginConsumer() {
        }

        @Override
        protected void onLoginResult(AccountInfoWrapper wrapper) {
            if (needLoginCheck) {
                return;
            }
            if (viewModel == null) {
                return;
            }
            if (wrapper.isLogin()) {
                MyCenterLog.i(TAG, "login callback in guide page ===", false);
                reloadData(0);
                startLocation(true);
                return;
            }
            MyCenterLog.i(TAG, "GuideLogConsumer : onHmsLoginResult , account login fail", false);
            showLoadError("60001", "0");
        }
    }

    /**
     * A logout does nothing here; only a login restarts location, and only while the page is
     * visible.
     */
    public void onAccountChanged(boolean isLogin) {
        if (isLogin) {
            startLocation(true);
        }
    }

    @Override
    public void showAwardDialog(BaseReceiveAllAwardResponse response) {
        MyCenterLog.d("TaskGuideFragment", "showAwardDialog");
        SafeIntent intent = TaskAwardIntents.buildReceiveAllPopIntent("TaskGuideFragment", "award_mycenter", false, response);
        if (intent == null) {
            ToastUtils.showShortToastByIdOffset(R.string.mc_task_award_has_received,
                    (int) (context.getResources().getDimension(R.dimen.dp56)
                            + context.getResources().getDimension(R.dimen.dp64)));
        } else {
            AppDialog dialog = DialogFactory.getInstance().createDialog(6, intent);
            AppStateManager.getInstance().showDialog(dialog);
        }
        reloadData(0);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            reportPageShow();
        }
    }

    @Override
    public void onLocationChanged(@NonNull AreaJson areaJson) {
        MyCenterLog.d("TaskGuideFragment", "onLocationChanged : " + areaJson.getAreaName());
        // The new area id is stored before reloading, so further results for the same area do not
        // trigger another load.
        if (!LocationUtil.isAreaMatch(areaJson, areaId)) {
            areaId = areaJson.getAreaID();
            reloadData(0);
        }
    }

    public void showLoadError(String errCode, String errorType) {
        // With no network, the network error view is shown instead, and the code and type are not
        // used.
        if (NetworkUtils.isNetworkAvailable()) {
            super.showErrorView(errCode, errorType);
        } else {
            MyCenterLog.d("TaskGuideFragment", "showLoadError, but !isActiveNetworkAvaliable, showNetworkNotConnected");
            showNetworkError();
        }
    }

    /**
     * Clearing areaId means the next location result is compared with no stored area; needLoad
     * lets the next loadData start location again.
     */
    public void refresh(boolean forceLocation) {
        needLoad = true;
        areaId = null;
        startLocation(false);
    }

    public void requestLocation() {
        startLocation(false);
    }

    @Override
    public void clearDailyTask() {
        if (dailyTaskView != null) {
            dailyTaskView.clear();
        }
    }

    @Override
    public void showOneKeyAwardView(int status) {
        MyCenterLog.d("TaskGuideFragment", "showOneKeyAwardView, state: " + status);
        if (oneKeyAwardView != null) {
            oneKeyAwardView.setAwardState(status);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the one-key award button is routed here.
        if (v.getId() == R.id.tv_one_key_award) {
            presenter.receiveAllAwards();
        }
    }

    private class OneKeyAwardConsumer implements Consumer<OneKeyAwardEvent> {

        @Override
        public void accept(OneKeyAwardEvent event) {
            if (event != null) {
                showOneKeyAwardView(event.getState());
            }
        }
    }

    private class TaskDataChangedListener extends BaseEventSubscriber {
        private TaskDataChangedListener() {
        }

        @Override
        public void onEvent(MainPageRefreshInfo event) {
            MyCenterLog.d(TAG, "onTaskDataChanged: " + event.toString());
            // Refresh events for target 0 (the home page) do not trigger a reload.
            if (event.getRefreshWhere() == 0) {
                return;
            }
            reloadData(0);
        }
    }

    @Override
    public void onDestroy() {
        MyCenterLog.d("TaskGuideFragment", "onDestroy...");
        // Releases the three subscriptions made in onContentViewCreated and the locator, before the base
        // class tears down.
        RxBus.getInstance().unregister(accountSubscription);
        RxBus.getInstance().unregister(taskChangeSubscription);
        RxBus.getInstance().unregister(oneKeyAwardSubscription);
        LocationObservers.unsubscribe(this);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locator != null) {
            locator.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyCenterLog.d("TaskGuideFragment", "onResume...");
        // The first resume decides whether login events are honoured before the first load, so
        // needLoginCheck must be settled before loadData runs.
        if (firstResume) {
            if (!TextUtils.isEmpty(AccountService.getInstance().getAccessToken())
                    && AgreementServiceHelper.isProtocolSigned()) {
                needLoginCheck = false;
            }
            loadData();
            firstResume = false;
        } else if (locator != null) {
            locator.resumePendingStart();
        }
    }

    @Override
    public void refreshLayout() {
        // Both width arguments are the screen width minus the main-page column margin, and the
        // same margin pads the award layout on both sides.
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        int spacePadding = MainPageColumnViewUtil.getMainPageColumnMargin(context);
        LayoutUtils.setContentWidth(listContainer, screenWidth - spacePadding, screenWidth - spacePadding);
        DisplayUtil.setPaddingStartEnd(awardLayout, spacePadding, spacePadding);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only sections that have already been created are laid out again; the others pick up the
        // current size when obtainTaskView builds them.
        if (dailyTaskView != null) {
            dailyTaskView.refreshLayout();
        }

        if (initialTaskView != null) {
            initialTaskView.refreshLayout();
        }

        if (goingTaskView != null) {
            goingTaskView.refreshLayout();
        }

        if (oneKeyAwardView != null) {
            oneKeyAwardView.refreshLayout();
        }
    }

    @Override
    public void loadData() {
        // Loading stays visible until checkData shows content, the empty view or the load error.
        showLoading();
        if (viewModel != null) {
            reloadData(2);
        } else {
            MyCenterLog.w(TAG, "onLoadData, mTaskGuidePresenterImp is null");
            showLoadError("60402", "0");
        }
        // isAdded guards the location start, and needLoad limits it to the first load after
        // creation or after each refresh.
        if (needLoad && this.isAdded()) {
            startLocation(false);
            needLoad = false;
        }
    }

    /**
     * 显示没有任务的界面
     */
    public void showEmptyView() {
        // emptyView comes from the base class and is set up by showEmpty, so its image and text
        // are replaced only after that call.
        super.showEmpty();
        ImageView emptyImage = emptyView.findViewById(R.id.iv_empty_img);
        emptyImage.setImageResource(R.drawable.ic_empty_task);
        HwTextView emptyText = emptyView.findViewById(R.id.txt_empty_msg);
        emptyText.setText(R.string.mc_task_empty);
    }
}
