/*
 * Drives a guide-task overlay from accessibility events. Window changes, clicks and scrolls each
 * lead to matchTask, which checks the active window against the task's page node lists and either
 * shows the overlay or resets it. Two RxJava interval streams support this: a one-second node poll
 * re-matches while the target app is in front, and a 100 ms task poll on a new thread gathers
 * grouped text nodes as extra pages for auto-match tasks. Volatile flags tell queued ticks whether
 * their poll is still wanted. After shutdown, service and overlay are null, so matchTask and
 * onConfigurationChanged return early.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.huawei.mycenter.guidetaskkit.clocktask.bean.TaskData;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewNode;
import com.huawei.mycenter.guidetaskkit.util.ViewNodeUtil;
import com.huawei.mycenter.util.RxTimer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccessibilityTaskController implements AccessibilityCallback {
    @Nullable
    private PageSizeProvider taskProcessor;
    @Nullable
    private AccessibilityService service;
    @Nullable
    private ClockOverlay taskOverlay;
    @Nullable
    private Disposable pollSubscription;
    @Nullable
    private Disposable nodePollSubscription;
    /**
     * True while the 100 ms extra-page poll should run; addExtraPageNodes checks it so a tick
     * already queued when polling stops adds nothing.
     */
    private volatile boolean taskPollingActive;
    /**
     * True while the one-second node poll should run; onNodePollTick and onDelayedCheck read it.
     */
    private volatile boolean nodePollingActive;
    /**
     * Stops a burst of clicks from scheduling more than one delayed check; only onDelayedCheck
     * clears it, at its end.
     */
    private volatile boolean delayScheduled;

    public AccessibilityTaskController(@NonNull AccessibilityService service) {
        this.service = service;
        taskProcessor = new PageSizeProvider();
        taskOverlay = new ClockOverlay(service, this);
    }

    /**
     * Extra pages are cleared only when a subscription object exists, so calling this before any
     * task poll has started leaves the processor untouched.
     */
    private void stopTaskPolling() {
        taskPollingActive = false;
        if (pollSubscription != null) {
            pollSubscription.dispose();
            if (taskProcessor != null) {
                taskProcessor.clear();
            }
        }
    }

    private void stopNodePolling() {
        nodePollingActive = false;
        if (nodePollSubscription != null) {
            nodePollSubscription.dispose();
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) return;
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                // Extra-page collection stops first, so pages gathered on the previous screen are
                // cleared before the new window is matched.
                stopTaskPolling();
                checkSystemWindow(event);
                matchTask();
                if (isTargetAppForeground()) {
                    startNodePolling();
                }
                break;

            case AccessibilityEvent.TYPE_VIEW_CLICKED:
                // While the processor is enabled, clicks are collapsed into one check 100 ms after
                // the first click.
                if (taskProcessor != null && taskProcessor.isEnabled()) {
                    scheduleDelayedCheck();
                } else {
                    stopTaskPolling();
                }
                break;

            case AccessibilityEvent.TYPE_VIEW_SCROLLED:
                if (EventThrottle.allow(AccessibilityEvent.TYPE_VIEW_SCROLLED, 100)) {
                    matchTask();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onKeyEvent(KeyEvent event) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (service == null || taskOverlay == null) return;
        // Any configuration change resets the overlay; matching is repeated only when the overlay
        // then reports needsPortraitLayout, which matchTask also requires.
        resetTask();
        taskOverlay.setPortrait(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        if (taskOverlay.needsPortraitLayout()) {
            matchTask();
        }
    }

    /**
     * Runs on the task poll's new-thread scheduler, not on the main thread.
     */
    @WorkerThread
    private void addExtraPageNodes() {
        if (service == null || taskProcessor == null) return;

        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) return;

        List<List<ViewNode>> allNodes = ViewTreeTextCollector.groupTextNodes(root);
        // The flag is checked again because polling may have stopped after this tick was queued;
        // pages are added only when grouping found nodes and the processor accepts this root.
        if (taskPollingActive && !allNodes.isEmpty() && taskProcessor.shouldAddExtraPages(root)) {
            MyCenterLog.log("TaskProcessor", "addMultiExtraPageNodes");
            taskProcessor.addExtraPages(allNodes);
        }
    }

    private void checkSystemWindow(@NonNull AccessibilityEvent event) {
        // The match runs asynchronously; the event is captured so that its package name can stand
        // in when no root node is delivered.
        AccessibilityAsyncManager.getInstance().matchRootNode("checkSystemWindowChange",
                service, (root, nodes) -> onSystemWindowChecked(event, root, nodes));
    }

    // A page matches when all of its nodes are found; auto-match tasks fall back to the extra page nodes.
    private boolean checkTarget(@NonNull TaskData taskData,
                          @NonNull AccessibilityNodeInfo rootNode) {
        List<List<ViewNode>> nestedList = taskData.getVersionPages();

        // An empty page list returns false at once, even for auto-match tasks, so extraCheck is
        // not tried.
        if (nestedList.isEmpty()) return false;

        MyCenterLog.log("TaskProcessor", "checkTarget : " + Arrays.toString(nestedList.toArray()));
        boolean allMatch = false;

        // Pages are tried in order, and the loop stops at the first page whose nodes are all
        // found; null or empty pages are skipped. Example: for pages [[a,b],[c]] with b missing
        // and c present, the first page ends false at b and the second sets the result to true.
        for (List<ViewNode> versionPage : nestedList) {
            if (allMatch) break;

            if (versionPage == null || versionPage.isEmpty()) continue;

            allMatch = true;
            for (ViewNode pageNode : versionPage) {
                AccessibilityNodeInfo targetNode = ViewNodeUtil.findViewByViewNode(rootNode, pageNode);
                if (targetNode == null) {
                    allMatch = false;
                    break;
                }
            }
        }

        if (!allMatch && taskData.isAutoMatch()) {
            return extraCheck(rootNode);
        }

        return allMatch;
    }

    /**
     * Applies the same all-nodes rule as checkTarget to the pages collected by the task poll; it
     * returns false when the processor is null or no page has been collected.
     */
    private boolean extraCheck(@NonNull AccessibilityNodeInfo rootNode) {
        boolean result = false;
        if (taskProcessor != null) {
            List<List<ViewNode>> pageNodes = taskProcessor.getExtraPageNodes();
            MyCenterLog.log("TaskProcessor", "extraCheck : extraPageNodes size " + pageNodes.size());

            boolean allMatch = false;
            for (List<ViewNode> versionPage : pageNodes) {
                if (allMatch) break;

                if (versionPage == null || versionPage.isEmpty()) continue;

                allMatch = true;
                for (ViewNode pageNode : versionPage) {
                    AccessibilityNodeInfo targetNode = ViewNodeUtil.findViewByViewNode(rootNode, pageNode);
                    if (targetNode == null) {
                        allMatch = false;
                        break;
                    }
                }
            }
            result = allMatch;
        }
        return result;
    }

    /**
     * Disposing an earlier stream also clears its extra pages, so each restart begins with an
     * empty collection.
     */
    private void startTaskPolling() {
        if (pollSubscription != null) {
            pollSubscription.dispose();
            if (taskProcessor != null) {
                taskProcessor.clear();
            }
        }
        // The first tick comes after 100 ms and then every 100 ms; ticks are observed on a new
        // thread, so tree walking in addExtraPageNodes stays off the main thread.
        pollSubscription = Observable.interval(100, 100,
                        TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.newThread())
                .subscribe(this::onTaskPollTick);
        taskPollingActive = true;
    }

    private void startNodePolling() {
        if (nodePollSubscription != null) {
            nodePollSubscription.dispose();
        }
        // The first tick comes after one second, then one each second, delivered on the main
        // thread.
        nodePollSubscription = Observable.interval(1000, 1000,
                TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNodePollTick);
        nodePollingActive = true;
    }

    private boolean isTargetAppForeground() {
        AccessibilityNodeInfo root = AccessibilityUtil.getRootNode(service);
        if (root == null) return false;

        CharSequence pkg = root.getPackageName();
        // Returns false when there is no root, the root has no package name, or the processor is
        // null; otherwise it compares the names exactly.
        return taskProcessor != null
                && pkg != null
                && taskProcessor.getPackageName().equals(pkg.toString());
    }

    private void onSystemWindowChecked(AccessibilityEvent event, AccessibilityNodeInfo rootNode, List info) {
        CharSequence pkg = rootNode != null ? rootNode.getPackageName() : event.getPackageName();

        boolean isSystemUi = TextUtils.equals(pkg, "com.android.systemui");
        boolean isLauncher = TextUtils.equals(pkg, "com.huawei.android.launcher");

        // A system UI or launcher window in front resets the task, which also stops extra-page
        // collection.
        if (isSystemUi || isLauncher) {
            MyCenterLog.log("TaskProcessor", "checkSystemWindowChange");
            resetTask();
        }
    }

    private void onTaskPollTick(Long count) throws Throwable {
        addExtraPageNodes();
    }

    private void onNodePollTick(Long count) throws Throwable {
        if (nodePollingActive && isTargetAppForeground()) {
            matchTask();
        }
    }

    /**
     * Runs once 100 ms after the first click of a burst: it stops extra-page collection, restarts
     * node polling if the target app is in front and that poll is not running, re-matches, and
     * then lets the next click schedule again.
     */
    private void onDelayedCheck(long delay) {
        if (taskPollingActive) {
            stopTaskPolling();
        }
        if (isTargetAppForeground() && (!nodePollingActive || nodePollSubscription == null)) {
            startNodePolling();
        }
        matchTask();
        delayScheduled = false;
    }

    private void scheduleDelayedCheck() {
        if (!delayScheduled) {
            new RxTimer().startTimer(100, this::onDelayedCheck);
            delayScheduled = true;
        }
    }

    private void resetTask() {
        stopTaskPolling();
        if (taskOverlay != null) {
            taskOverlay.reset();
        }
    }

    /**
     * Does nothing unless the overlay needs the portrait layout and the processor holds task data.
     */
    private void matchTask() {
        if (service == null || taskProcessor == null) return;
        if (taskOverlay == null || !taskOverlay.needsPortraitLayout()) return;

        TaskData taskData = taskProcessor.getTaskData();
        if (taskData == null) return;

        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (checkTarget(taskData, root)) {
            MyCenterLog.log("TaskProcessor", "matchResult : true");
            taskOverlay.show(taskData);
            // Auto-match tasks also start collecting extra pages while the overlay is active, so
            // later checks can still match through extraCheck.
            if (taskData.isAutoMatch() && taskOverlay.isActive()) {
                startTaskPolling();
            }
        } else {
            MyCenterLog.log("TaskProcessor", "matchResult : false");
            // A failed match stops extra-page collection and resets the overlay, but node polling
            // keeps running.
            resetTask();
        }
    }

    /**
     * Both polls stop first; the exit code is recorded and the service disabled only on the first
     * call, because service is then set to null.
     */
    public void shutdown(int scene) {
        stopTaskPolling();
        stopNodePolling();

        if (service != null) {
            if (taskProcessor != null) {
                taskProcessor.setExitCode(scene);
            }
            if (taskOverlay != null) {
                taskOverlay.release();
                taskOverlay = null;
            }
            service.disableSelf();
            service = null;
        }
    }
}
