/*
 * Shows a one-key reward strip for tasks and lets the user claim all rewards at once. The
 * constructor inflates the layout, picks a normal or large-font award area and wires the claim
 * button. It also observes three TaskAllAwardViewModel streams: receive status updates the award
 * view, the claim-all result opens a dialog or toast and then reloads, and the task list fills or
 * hides the strip. Reloads go through onStatusChanged, which requests the reward list unless in
 * guest mode, where it clears data instead. An RxBus subscription also triggers reloads on
 * main-page refresh events.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.networkapikit.bean.response.BaseReceiveAllAwardResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.task.export.bean.ReceiveAwardMark;
import com.huawei.mycenter.task.export.view.TaskViewCallback;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

public class OneKeyTaskView implements TaskViewCallback, View.OnClickListener {
    private static final String TAG = "OneKeyTaskView";

    private final FragmentActivity activity;
    private final View rootView;
    private final View awardLayout;
    private final TaskAllAwardViewModel viewModel;
    private final Disposable taskChangeSubscription;
    private TaskAwardView awardView;

    public OneKeyTaskView(FragmentActivity activity, Fragment fragment) {
        // Keeps the given activity unless it is null and a fragment exists. For example, (null,
        // frag) gives frag.getActivity(), (act, frag) keeps act, and (null, null) leaves null.
        this.activity = activity != null || fragment == null ? activity : fragment.getActivity();
        // When present, the fragment scopes both the ViewModel store and the observers' lifecycle,
        // so observation ends with the fragment rather than the activity.
        ViewModelStoreOwner storeOwner = fragment != null ? fragment : activity;
        LifecycleOwner owner = fragment != null ? fragment : activity;
        MyCenterLog.info(TAG, "OneKeyTaskView...");
        rootView =
                LayoutInflater.from(this.activity).inflate(R.layout.task_one_key_view, null, false);

        // The container is chosen once, from the font size at construction, because awardLayout is
        // final.
        awardLayout = rootView.findViewById(FontScaleUtils.isLargeFont(this.activity)
                ? R.id.layout_task_award_huge_font
                : R.id.layout_task_award);
        awardLayout.findViewById(R.id.tv_one_key_award).setOnClickListener(this);

        // Tablets get 6 columns and other devices 5; the observer below captures the value, and it
        // is used only when awardView is first created.
        final int maxColumnNum = DisplayUtil.isTablet(this.activity) ? 6 : 5;

        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().getApplication());
        viewModel = new ViewModelProvider(storeOwner, factory).get(TaskAllAwardViewModel.class);
        viewModel.getReceiveStatus().observe(owner, this::showOneKeyAwardView);
        viewModel.getAllAwardResult().observe(owner, this::showAwardDialog);
        viewModel.getTaskListResult().observe(owner, taskList -> handleAwardTaskData(maxColumnNum, taskList));

        // Registered at construction and removed only in refresh().
        taskChangeSubscription = RxBus.getInstance().register(MainPageRefreshInfo.class, new TaskChangeListener());
    }

    /**
     * Returns true only for a successful response with a non-empty task list. An empty successful
     * list hides the strip, while a failed response leaves visibility as it was. When a hidden
     * strip becomes visible, the scroll signal is sent before show().
     */
    private boolean checkData(TaskListResponse response) {
        boolean result = false;
        if (response.isSuccess()) {
            if (CollectionUtils.isEmpty(response.getTaskInfos())) {
                this.hide();
            } else {
                result = true;
            }
        }

        if (result) {
            if (this.awardLayout != null && this.awardLayout.getVisibility() != View.VISIBLE) {
                this.postFragmentUpdateScroll();
            }

            this.show();
            MyCenterLog.info(TAG, "checkData, TaskInfoSize: " + response.getTaskInfos().size());
        }

        MyCenterLog.info(TAG, "checkData, result: " + result);
        return result;
    }

    private void clearOnEmpty() {
        this.clearData();
    }

    private void showOneKeyAwardView(Integer v) {
        MyCenterLog.info(TAG, "getShowOneKeyAwardView...");
        if (this.awardView != null) {
            this.awardView.updateAwardStatus(v);
        }
    }

    private void showAwardDialog(BaseReceiveAllAwardResponse response) {
        MyCenterLog.info(TAG, "getShowAwardDialog...");
        SafeIntent awardDialogIntent = TaskAwardIntents.buildReceiveAllPopIntent(TAG, "award_mycenter", false, response);
        // When no dialog intent is built, a toast is shown instead, offset by the sum of two
        // dimension resources.
        if (awardDialogIntent != null) {
            AppDialog dialog = DialogFactory.getInstance().createDialog(6, awardDialogIntent);
            AppStateManager.getInstance().showDialog(dialog);
        } else {
            ToastUtils.showShortToastByIdOffset(
                    R.string.mc_task_award_has_received,
                    (int) (ResourceUtil.getDimension(R.dimen.dp56) + ResourceUtil.getDimension(R.dimen.dp64)));
        }
        // In both cases the reward list is then reloaded with status 0, which clears data instead
        // in guest mode.
        this.onStatusChanged(0);
    }

    private void handleAwardTaskData(int maxColumnNum, TaskListResponse response) {
        MyCenterLog.info(TAG, "getAwardTaskData...");
        if (this.checkData(response)) {
            // Built lazily on the first usable task list and reused afterwards; later lists only
            // replace its task infos.
            if (this.awardView == null) {
                this.awardView = new TaskAwardView(this.activity, this.awardLayout, maxColumnNum);
                this.awardView.setPageType(3);
                this.awardView.setExposureInfo("0478", "task_first_page", "TASK_TAB_AREA_EXPOSURE");
                this.awardView.setHeaderVisibility(View.GONE);
                this.awardView.setDividerVisibility(View.GONE);
            }

            this.awardView.setTaskInfos(response.getTaskInfos());
        } else {
            // A failed or empty list clears an existing award view; before the first usable list
            // there is nothing to clear.
            this.clearOnEmpty();
        }
    }

    private void postFragmentUpdateScroll() {
        MyCenterLog.info(TAG, "postFragmentUpdateScroll...");
        Publisher.Builder builder = Bus.newPublisher();
        // A payload-free signal on the EXPERIENCE group; receivers react to this key.
        builder.setKey("one_key_task_view_first_show");
        builder.setGroup(EventTopic.EXPERIENCE);
        builder.sendSignal();
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    @Override
    public void refresh() {
        // Gives a host that implements AwardMarkHolder a fresh ReceiveAwardMark, then stops
        // main-page refresh events; no shown code registers the subscription again.
        if (this.activity instanceof AwardMarkHolder) {
            ((AwardMarkHolder) this.activity).setAwardMark(new ReceiveAwardMark());
        }
        RxBus.getInstance().unregister(taskChangeSubscription);
    }

    @Override
    public void bindTaskData(EventListener listener) {
        viewModel.setStatusListener(listener);
    }

    @Override
    public void onConfigChanged(Configuration configuration) {
        if (this.awardView != null) {
            this.awardView.onConfigurationChanged();
        }
    }

    @Override
    public void onStatusChanged(int status) {
        // Outside guest mode the view model requests the list, and its task-list stream later
        // drives handleAwardTaskData.
        if (!AccountUtils.isGuestMode()) {
            viewModel.requestRewardList(status);
            return;
        }
        MyCenterLog.info(TAG, "queryAwardTask, isGuestMode clearData");
        this.clearData();
    }

    public void clearData() {
        if (this.awardView != null) {
            MyCenterLog.info(TAG, "clearData...");
            this.awardView.clearData();
        }
    }

    public void hide() {
        if (this.awardLayout != null) {
            MyCenterLog.info(TAG, "hide...");
            this.awardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the one-key button triggers the claim; the activity is passed to the view model for
        // the request.
        final int i = v.getId() == R.id.tv_one_key_award ? 1 : 0;
        if (i != 0) {
            viewModel.requestReceiveAllAward(this.activity);
        }
    }

    public void show() {
        if (this.awardLayout != null) {
            MyCenterLog.info(TAG, "show...");
            this.awardLayout.setVisibility(View.VISIBLE);
        }
    }

    private class TaskChangeListener implements Consumer<MainPageRefreshInfo> {
        public TaskChangeListener() {
        }

        @Override
        public void accept(MainPageRefreshInfo changeData) {
            MyCenterLog.info(TAG, "onTaskDataChanged, changeData: " + changeData.toString());
            // A refresh location of 0 is ignored; any other value reloads the reward list with
            // status 0.
            if (changeData.getRefreshWhere() != 0) {
                OneKeyTaskView.this.onStatusChanged(0);
            }
        }
    }
}
