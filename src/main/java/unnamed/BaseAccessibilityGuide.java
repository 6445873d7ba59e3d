package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.ActivityJumpUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.guidetaskkit.R;
import com.huawei.mycenter.guidetaskkit.data.bean.AccessibilityMatchRequest;
import com.huawei.mycenter.guidetaskkit.data.bean.AccessibilityMatchResult;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideBack;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.StepInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.TargetView;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewTreeNode;
import com.huawei.mycenter.guidetaskkit.export.activity.TaskAwardActivity;
import com.huawei.mycenter.guidetaskkit.util.AppLocatingUtil;
import com.huawei.mycenter.guidetaskkit.util.GuideInfoHelper;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.GestureUtils;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 实现无障碍功能
 */
public abstract class BaseAccessibilityGuide implements AccessibilityCallback, NodeResolver, GuideActionListener {
    private static final String TAG = "Accessibility_BaseAccessibilityGuide";

    protected Context context;
    protected volatile GuideInfo guideInfo;
    private GuideViewManager mViewManager;
    protected int scrollCount = 0;
    protected int maxScrollCount = 0;
    private Disposable scrollDisposable;
    private boolean guideAtBottom = false;
    private boolean isGuideShowing = false;
    private boolean isVertical = true;
    private AccessibilityNodeInfo currentNode;
    private Disposable intervalCheckDisposable;
    private Disposable intervalDisposable;
    private View topMask;
    private View bottomMask;
    private int statusBarHeight;
    private int screenWidth;
    private int screenHeight;
    private AccessibilityNodeInfo targetNode;
    private String goBackText;
    private boolean readerToastShown = false;
    private boolean isLocatingOnDesktop = false;
    private boolean isLocatingInFolder = false;
    private StepInfo mLocatingStep;
    protected boolean isScrolled = false;
    private int navigationBarHeight;

    private AccessibilityService accessibilityService;

    public BaseAccessibilityGuide(AccessibilityService accessibilityService) {
        this.accessibilityService = accessibilityService;
        this.context = accessibilityService.getApplicationContext();
        this.mViewManager = new GuideViewManager(this.context, this.accessibilityService, this);
        initScreenMetrics();
    }

    /**
     * Screen metrics are read once here and not refreshed afterward.
     */
    private void initScreenMetrics() {
        if (context != null) {
            statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            screenHeight = DisplayUtil.getScreenHeight(context);
            screenWidth = DisplayUtil.getScreenWidth(context);
            // Lowercased with Locale.ENGLISH to match the same lowering in isSystemUiBackEvent.
            goBackText = context.getString(R.string.mc_go_back).toLowerCase(Locale.ENGLISH);
            navigationBarHeight = DisplayUtil.getNavigationBarHeight(context);
        }
    }

    /**
     * Clearing targetNode makes isStepShown false and makes checkScrolledStep ignore scrolls until
     * the next show.
     */
    public void pauseGuide() {
        MyCenterLog.info(TAG, "pauseGuide");
        mViewManager.dismiss();
        delayRemoveMask();
        isGuideShowing = false;
        targetNode = null;
    }

    /**
     * Step-level exception targets are used, and guide-level ones only when the step has none.
     * This app's own windows are skipped unless the guide supports self. The first target found
     * returns true.
     */
    protected boolean isExceptionTarget(GuideInfo guideInfo) {
        if (guideInfo == null) {
            return false;
        }
        AccessibilityNodeInfo rootNode = AccessibilityUtil.getRootNode(accessibilityService);
        if (rootNode == null) {
            return false;
        }
        if (isMcPackage(rootNode.getPackageName()) && !guideInfo.isSupportSelf()) {
            return false;
        }
        List<TargetView> exceptionTargets = GuideInfoHelper.getExceptionTargets(guideInfo);
        if (exceptionTargets == null || exceptionTargets.isEmpty()) {
            exceptionTargets = guideInfo.getExceptionTargets();
        }
        if (exceptionTargets == null || exceptionTargets.isEmpty()) {
            return false;
        }
        for (TargetView exceptionTarget : exceptionTargets) {
            MyCenterLog.info(TAG, "isExceptionTarget checkTarget");
            AccessibilityNodeInfo exceptionTargetNode = resolveNode(exceptionTarget, null,
                    rootNode, false);
            if (exceptionTargetNode != null) {
                MyCenterLog.info(TAG, "isExceptionTarget true: " + exceptionTarget.toString());
                // A target can carry both flags, and then both actions run.
                if (exceptionTarget.isFinishTarget()) {
                    MyCenterLog.info(TAG, "isExceptionTarget isFinishTarget");
                    GuideStepInfoManager.getInstance().finishTask();
                    stopGuideAsync();
                }
                if (exceptionTarget.isCloseTarget()) {
                    MyCenterLog.info(TAG, "isExceptionTarget isCloseTarget");
                    GuideStepInfoManager.getInstance().reportEventWithParam("isExceptionTarget", "isCloseTarget",
                            "sceneResult_flag", "-1");
                    stopGuideAsync();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Builds two blocking windows split at 280 dp, leaving a strip about 2 px wide uncovered. The
     * adjust gestures use 280 dp as their fixed coordinate, so the strip lines up with the swipe
     * path. Vertical gives left and right columns, horizontal gives upper and lower bands. At 3x
     * density 280 dp is 840 px, and with no navigation bar the vertical gap runs from x 839 to
     * 841.
     */
    protected void addMask(boolean isVertical) {
        // An orientation change drops the old pair so it is rebuilt. With the same orientation a
        // pending delayed removal wins: nothing is added and the timer still removes the current
        // masks.
        if (isVertical != this.isVertical) {
            MyCenterLog.info(TAG, "addMask, isVertical change");
            removeMask();
            this.isVertical = isVertical;
        } else if (isIntervalRunning()) {
            MyCenterLog.info(TAG, "addMask, isRemovingMask");
            return;
        }

        // The masks exist as a pair. While both are present, further calls add nothing.
        if (topMask == null || bottomMask == null) {
            MyCenterLog.info(TAG, "addMask, isVertical: " + isVertical);
            topMask = new View(context);
            bottomMask = new View(context);
            Rect rect = new Rect();
            int maskHeight = DisplayUtil.dpToPx(context, 280.0F);
            if (isVertical) {
                rect.set(0, 0, maskHeight - 1 - navigationBarHeight, screenHeight);
                mViewManager.addBlockingWindow(topMask, rect);
                rect.set(maskHeight + 1, 0, screenWidth - navigationBarHeight,
                        screenHeight);
            } else {
                rect.set(0, 0, screenWidth, maskHeight - 1);
                mViewManager.addBlockingWindow(topMask, rect);
                rect.set(0, maskHeight + statusBarHeight + 1, screenWidth, screenHeight);
            }
            mViewManager.addBlockingWindow(bottomMask, rect);
        }
    }

    /**
     * Only one adjustment runs, in the order full scroll, then X, then Y. The unused axis is fixed
     * at 280 dp, in the mask gap.
     */
    protected void adjustView(TargetView targetView) {
        if (targetView.isNeedScroll()) {
            MyCenterLog.info(TAG, "adjust, isNeedScroll");
            dispatchScrollUp(targetView.getScrollStartX(), targetView.getScrollEndX(),
                    targetView.getScrollStartY(), targetView.getScrollEndY());
        } else if (targetView.isNeedAdjustX()) {
            MyCenterLog.info(TAG, "adjust, isNeedAdjustX");
            dispatchScrollUp(targetView.getScrollStartX(), targetView.getScrollEndX(),
                    280,
                    280);
        } else if (targetView.isNeedAdjustY()) {
            MyCenterLog.info(TAG, "adjust, isNeedAdjustY");
            dispatchScrollUp(280,
                    280,
                    targetView.getScrollStartY(), targetView.getScrollEndY());
        } else {
            MyCenterLog.error(TAG, "adjust, no adjust flag");
        }
    }

    /**
     * isScrolled takes the action's result, so a successful scroll makes startGuide wait for a
     * settle pass.
     */
    protected void performScroll(@NonNull TargetView targetView, AccessibilityNodeInfo scrollNode) {
        if (scrollNode != null) {
            MyCenterLog.info(TAG, "performScroll, ScrollNode is exist");
            if (targetView.isTopTarget()) {
                isScrolled = AccessibilityUtil.performScrollBackward(scrollNode);
                MyCenterLog.info(TAG, "isTopTarget: " + isScrolled);
            } else if (targetView.isBottomTarget()) {
                isScrolled = AccessibilityUtil.performScrollForward(scrollNode);
                MyCenterLog.info(TAG, "isBottomTarget: " + isScrolled);
            }
        }
    }

    protected void removeMask() {
        MyCenterLog.info(TAG, "removeMask");
        mViewManager.removeView(topMask);
        mViewManager.removeView(bottomMask);
        topMask = null;
        bottomMask = null;
    }

    /**
     * Nothing is scheduled when a removal is already pending or when no mask exists.
     */
    protected void delayRemoveMask() {
        if (isIntervalRunning()) {
            return;
        }
        if (topMask != null || bottomMask != null) {
            intervalDisposable = Completable
                    .timer(150L,
                            TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::removeMask);
        }
    }

    /**
     * 说明：派发滚动手势，滚动结束后重新开始引导
     */
    protected void dispatchScrollUp(int startX, int endX, int startY, int endY) {
        // maxScrollCount stays 0 until the first accessibility event loads it. While it is 0,
        // every scroll, including the settle pass, is refused.
        if (scrollCount >= maxScrollCount) {
            MyCenterLog.info(TAG, "dispatchScrollUpGesture, has over 4 times");
            return;
        }
        if (isScrolling()) {
            MyCenterLog.info(TAG, "dispatchScrollUpGesture, isScrolling");
            return;
        }
        MyCenterLog.info(TAG, "dispatchScrollUpGesture, startX: " + startX
                + " endX: " + endX + " startY: " + startY + " endY: " + endY);

        // With all four arguments 0, as the settle pass in startGuide sends, this sum is 0, so no
        // mask is added and isScrolled is left as the caller set it.
        if (startX + endY + startY + endY != 0) {
            isScrolled = true;
            addMask(startX == endX);
        }

        // isScrolling() is true until this is disposed. That blocks further scrolls and makes the
        // match callback in startGuide return early.
        scrollDisposable = Observable
                .create(callback -> {
                    scrollAndWait(startX, endX, startY, endY, callback);
                }).subscribeOn(Schedulers.io()).delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // scrollCount grows only when the gesture completes. It is reset when a step
                    // is shown, on a window state change and in stopGuide.
                    scrollCount++;
                    scrollDisposable.dispose();
                    MyCenterLog.info(TAG, "dispatchScrollUpGesture, accept");
                    startGuide();
                }, throwable -> {
                    MyCenterLog.error(TAG, "dispatchScrollUpGesture, error");
                    removeMask();
                });

        // The shown guide is hidden while the gesture runs. startGuide shows it again when the
        // scroll callback fires.
        if (isGuideShowing) {
            pauseGuide();
        }
    }

    private void scrollAndWait(int startX, int endX, int startY, int endY, ObservableEmitter callback)
            throws Throwable {
        // Equal start and end points mean no swipe is made, but onNext still fires, so the delayed
        // startGuide always follows.
        if (startX != endX || startY != endY) {
            AccessibilityService c = accessibilityService;
            // Coordinates arrive in dp and are converted to pixels only here.
            GestureUtils.swipe(c, DisplayUtil.dpToPx(c, startX),
                    DisplayUtil.dpToPx(context, endX), DisplayUtil.dpToPx(context, startY),
                    DisplayUtil.dpToPx(context, endY));
        }
        callback.onNext(new Object());
    }

    /**
     * Only finish mode 1 on the step whose number equals stepSize finishes, for example step 3 of
     * 3.
     */
    protected boolean checkFinishLastPage(StepInfo stepInfo, int stepSize, int finisMode) {
        if (finisMode == 1 && stepInfo != null
                && stepInfo.getStep() == stepSize) {
            MyCenterLog.info(TAG, "checkFinishLastPage, finishTask");
            GuideStepInfoManager.getInstance().finishTask();
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when there is no active root node.
     */
    @Nullable
    @WorkerThread
    protected Integer getWindowId() {
        AccessibilityNodeInfo rootNode = AccessibilityUtil.getRootNode(accessibilityService);
        return rootNode != null ? rootNode.getWindowId() : 0;
    }

    /**
     * Pending async matches are cancelled before teardown is posted to the UI thread.
     */
    public synchronized void stopGuideAsync() {
        AccessibilityAsyncManager.getInstance().cancelAll();
        ThreadUtil.runOnMainThread(()-> {
            stopGuide();
        });
    }

    public void startGuide() {
        if (guideInfo == null) {
            MyCenterLog.info(TAG, "startGuide mGuideInfo is null.");
            return;
        }
        if (!isGuideShowing) {
            addMask(true);
        }
        List<StepInfo> stepInfoList = GuideInfoHelper.getSteps(guideInfo);
        if (CollectionUtils.isEmpty(stepInfoList)) {
            MyCenterLog.info(TAG, "startGuide stepInfoList is empty.");
            delayRemoveMask();
            return;
        }
        Collections.sort(stepInfoList);
        boolean locationApp = false;
        List<AccessibilityMatchRequest> accessibilityMatchRequests = new ArrayList<>();
        // Requests are queued from the last step in StepInfo's natural order back to the first.
        // The callback acts on the first result that has both a node and a step.
        for (int i = stepInfoList.size() - 1; i >= 0; i--) {
            StepInfo stepInfo = stepInfoList.get(i);
            if (stepInfo == null) {
                continue;
            }
            // A locating step ends the loop and no matching is done. While desktop locating is in
            // progress, every step takes this branch.
            if (tryLocateOnDesktop(guideInfo, stepInfo)) {
                locationApp = true;
                break;
            }
            AccessibilityMatchRequest request = new AccessibilityMatchRequest(stepInfo.getTargetView(),
                    stepInfo.getFlagView(), true);
            request.setTag(stepInfo);
            accessibilityMatchRequests.add(request);
        }
        if (locationApp) {
            MyCenterLog.info(TAG, "startGuide is checkLocationApp step.");
            pauseGuide();
            delayRemoveMask();
            return;
        }

        AccessibilityAsyncManager.getInstance().matchNodesAsync("startGuide", accessibilityService, this,
                accessibilityMatchRequests, (rootNode, results) -> {
                    // This callback runs later, and stopGuide may have cleared guideInfo in the
                    // meantime.
                    if (guideInfo == null) {
                        MyCenterLog.info(TAG, "startGuide matchNodes callback mGuideInfo is null.");
                        return;
                    }
                    if (isScrolling()) {
                        MyCenterLog.info(TAG, "startGuide, isScrolling");
                        return;
                    }
                    // The first match after a scroll is thrown away. dispatchScrollUp(0, 0, 0, 0)
                    // does no gesture but still waits 300 ms and reruns startGuide, so bounds are
                    // read after the content has settled. That pass also counts toward scrollCount
                    // and is refused once scrollCount reaches maxScrollCount.
                    if (isScrolled) {
                        MyCenterLog.info(TAG, "startGuide, isScrolled, delay show");
                        isScrolled = false;
                        dispatchScrollUp(0, 0, 0, 0);
                        return;
                    }
                    if (results == null) {
                        pauseGuide();
                        delayRemoveMask();
                        return;
                    }
                    StepInfo currentStepInfo = null;
                    AccessibilityNodeInfo targetNode = null;
                    for (AccessibilityMatchResult result : (List<AccessibilityMatchResult>) results) {
                        if (result == null) {
                            continue;
                        }
                        targetNode = result.getNodeInfo();
                        if (result.getTag() instanceof StepInfo) {
                            currentStepInfo = (StepInfo) result.getTag();
                        }
                        if (targetNode == null || currentStepInfo == null) {
                            continue;
                        }
                        // Same step and the node moved at most 25 px, so the guide on screen is
                        // kept as is.
                        if (isStepShown(currentStepInfo, targetNode)) {
                            MyCenterLog.info(TAG, "startGuide, has show");
                            break;
                        }

                        pauseGuide();
                        if (guideInfo != null && !isExceptionTarget(guideInfo)) {
                            MyCenterLog.info(TAG, "startGuide, show view");
                            // With showing disabled or a hidden step, the step still becomes
                            // current and isGuideShowing is set, even though nothing is drawn.
                            if (GuideStepInfoManager.getInstance().isGuideEnabled() && currentStepInfo.isShowStep()) {
                                boolean isShow = prepareShowGuide(guideInfo, targetNode, currentStepInfo);
                                if (!isShow) {
                                    MyCenterLog.info(TAG, "startGuide, prepareShowGuide not show view");
                                    break;
                                } else {
                                    MyCenterLog.info(TAG, "startGuide, show guide, guideName: "
                                            + guideInfo.getGuideName()
                                            + ", currentStep: " + currentStepInfo.getStep()
                                            + ", targetView: " + currentStepInfo.getTargetView());
                                }
                            }
                            scrollCount = 0;
                            isGuideShowing = true;
                            BaseAccessibilityGuide.this.targetNode = targetNode;
                            // The root's first child is stored. requestCurrentNode compares
                            // against it to spot a page change.
                            if (rootNode != null && rootNode.getChildCount() > 0) {
                                currentNode = rootNode.getChild(0);
                            }
                            GuideStepInfoManager.getInstance().setStepInfo(currentStepInfo);
                            checkFinishLastPage(currentStepInfo, guideInfo.getStepSize(),
                                    guideInfo.getFinisMode());
                        }
                        break;
                    }
                    // targetNode holds the node of the last result examined. It is null when that
                    // result had none or no result was examined.
                    if (targetNode == null) {
                        MyCenterLog.info(TAG, "startGuide, no target checked, guideName: " + guideInfo.getGuideName());
                        pauseGuide();
                    }
                    // Mask removal is scheduled on every path that reaches here, 150 ms later.
                    delayRemoveMask();
                });
    }

    /**
     * Expands the node bounds by the step's dp margins. A positive expandWidth or expandHeight
     * replaces the right or bottom edge instead of extending it. Example at 3x: left 100 with
     * expandLeft 4 gives 88, and expandWidth 100 then gives right 388.
     */
    private boolean prepareShowGuide(GuideInfo guideInfo, AccessibilityNodeInfo targetNode, StepInfo currentStepInfo) {
        MyCenterLog.info(TAG, "prepareShowGuide");
        Rect rect = new Rect();
        targetNode.getBoundsInScreen(rect);
        rect.left -= DisplayUtil.dpToPx(context, currentStepInfo.getExpandLeft());
        rect.top -= DisplayUtil.dpToPx(context, currentStepInfo.getExpandTop());
        if (currentStepInfo.getExpandWidth() > 0) {
            rect.right = rect.left + DisplayUtil.dpToPx(context, currentStepInfo.getExpandWidth());
        } else {
            rect.right += DisplayUtil.dpToPx(context, currentStepInfo.getExpandRight());
        }
        if (currentStepInfo.getExpandHeight() > 0) {
            rect.bottom = rect.top + DisplayUtil.dpToPx(context, currentStepInfo.getExpandHeight());
        } else {
            rect.bottom += DisplayUtil.dpToPx(context, currentStepInfo.getExpandBottom());
        }
        MyCenterLog.info(TAG, "prepareShowGuide rect: " + rect);
        TargetView targetView = currentStepInfo.getTargetView();
        boolean isNeedBottom = false;
        int bottomStartY = 280;
        int bottomEndY = 280;
        // A target within 50 dp of the top gets a downward swipe from mid screen. Example:
        // screenHeight 2400 px at 3x gives a start of 400 dp and an end of 500 dp, so the finger
        // moves from 1200 px to 1500 px.
        if (rect.top <= DisplayUtil.dpToPx(context, 50.0F)
                && needsAdjust(targetView)) {
            MyCenterLog.error(TAG, "prepareShowGuide, guide top <= 50dp");
            bottomStartY = DisplayUtil.pxToDp(context, screenHeight >> 1);
            bottomEndY = bottomStartY + 100;
            if (targetView.getAdjustY() > 0){
                bottomEndY = bottomStartY + DisplayUtil.dpToPx(context, targetView.getAdjustY());
            }
            isNeedBottom = true;
        } else if (currentStepInfo.getHeightPositionPercentage() > 0
                && rect.bottom * 1.0F / screenHeight > currentStepInfo.getHeightPositionPercentage()) {
            return false;
        } else if (rect.bottom >= screenHeight && needsAdjust(targetView)) {
            MyCenterLog.error(TAG, "prepareShowGuide, guide bottom >= screen height, screenHeight: " + screenHeight);
            bottomStartY = DisplayUtil.pxToDp(context, screenHeight >> 1);
            bottomEndY = bottomStartY - 100;
            if (targetView.getAdjustY() > 0){
                bottomEndY = bottomStartY - DisplayUtil.dpToPx(context, targetView.getAdjustY());
            }
            isNeedBottom = true;
        }  else if (rect.height() < 36) {
            MyCenterLog.error(TAG, "prepareShowGuide, guide height less min 36 px");
            int middleY = DisplayUtil.pxToDp(context, screenHeight >> 1);
            int ajustY = middleY - 100;
            if (targetView.getAdjustY() >= 0) {
                ajustY = middleY - DisplayUtil.dpToPx(context, targetView.getAdjustY());
            }
            dispatchScrollUp(280,
                    280, middleY, ajustY);
            return false;
        }
        // guideAtBottom makes needsAdjust false on the next pass, so at most one top or bottom
        // adjust happens before a show. realShowGuide clears it again.
        if (isNeedBottom) {
            guideAtBottom = true;
            dispatchScrollUp(280, 280,
                    bottomStartY, bottomEndY);
            return false;
        }
        realShowGuide(guideInfo, targetNode, currentStepInfo, rect);
        return true;
    }

    /**
     * Returns true for every step while locating. State is set before calling the locator, so a
     * startGuide that runs again meanwhile stops at the first branch. appNames stays null when no
     * view text is present.
     */
    private boolean tryLocateOnDesktop(GuideInfo guideInfo, StepInfo stepInfo) {
        if (isLocatingOnDesktop) {
            MyCenterLog.info(TAG, "locating on desktop now");
            return true;
        } else if (guideInfo != null && stepInfo != null && stepInfo.isLocatingApp()) {
            MyCenterLog.info(TAG, "start locating on desktop");
            mLocatingStep = stepInfo;
            isLocatingOnDesktop = true;
            Set<String> appNames = null;
            TargetView target = stepInfo.getTargetView();
            if (target != null) {
                List<ViewTreeNode> viewTreeNodes = target.getViewTreeNodes();
                if (CollectionUtils.isNotEmpty(viewTreeNodes)) {
                    appNames = new HashSet<>();
                    for (ViewTreeNode treeNode : viewTreeNodes) {
                        String appName = treeNode.getViewText();
                        if (!TextUtils.isEmpty(appName)) {
                            appNames.add(appName);
                        }
                    }
                }
            }
            String packageName = guideInfo.getTargetPackage();
            AppLocatingUtil.locateApp(context, packageName, appNames, hasLocate ->
                    onLocateAppResult(stepInfo, hasLocate));
            return true;
        }
        return false;
    }

    private void onLocateAppResult(StepInfo stepInfo, boolean hasLocate) {
        MyCenterLog.info(TAG, "LaunchLocateAppResult: " + hasLocate);
        if (hasLocate) {
            // Clearing the flag lets the next startGuide match this step normally. Locating stays
            // active for 2.6 s so the launcher can settle.
            stepInfo.setLocatingApp(false);
            delayLocate(2600L);
        } else {
            isLocatingOnDesktop = false;
            mLocatingStep = null;
        }
    }

    private void delayLocate(long delay) {
        if (!isLocatingOnDesktop) {
            return;
        }
        new RxTimer().startTimer(delay, time -> onLocateDelayFinish(time));
    }

    private void onLocateDelayFinish(long time) {
        MyCenterLog.info(TAG, "locate delay finish");
        if (!isLocatingOnDesktop) {
            return;
        }
        // A folder hit seen during the wait adds one 1.2 s wait. The flag is cleared, so another
        // hit must arrive to extend it again.
        if (isLocatingInFolder) {
            // 目标在文件夹中，需再等待文件夹打开
            MyCenterLog.info(TAG, "start locate folder delay");
            isLocatingInFolder = false;
            delayLocate(1200L);
        } else {
            isLocatingOnDesktop = false;
            mLocatingStep = null;
        }
    }

    private void realShowGuide(GuideInfo guideInfo, AccessibilityNodeInfo nodeInfo, StepInfo currentStepInfo,
                               Rect rect) {
        MyCenterLog.info(TAG, "realShowGuide: ");
        mViewManager.showStepGuide(nodeInfo, guideInfo, currentStepInfo,
                rect);
        guideAtBottom = false;
        GuideStepInfoManager.getInstance().reportEventWithParam("prepareShowGuide", "rect: " + rect,
                "step", String.valueOf(currentStepInfo.getStep()));
        showReaderToastOnce();
    }

    private void showReaderToastOnce() {
        if (!readerToastShown && AccessibilityUtil.isScreenReaderEnabled(context)) {
            MyCenterLog.info(TAG, "showReaderToast");
            readerToastShown = true;
            ToastUtils.show(R.string.toast_guide_task_reader_mode_tips);
        }
    }

    /**
     * Shown means guide visible, same current step and every edge within 25 px of the stored node.
     * Example: left moving from 100 to 120 passes, but 130 fails.
     */
    protected boolean isStepShown(StepInfo stepInfo, AccessibilityNodeInfo targetNode) {
        if (isGuideShowing && stepInfo.equals(GuideStepInfoManager.getInstance().getStepInfo())) {
            Rect currentRect = new Rect();
            targetNode.getBoundsInScreen(currentRect);
            if (this.targetNode != null) {
                Rect originRect = new Rect();
                this.targetNode.getBoundsInScreen(originRect);
                return Math.abs(currentRect.left - originRect.left) <= 25
                        && Math.abs(currentRect.top - originRect.top) <= 25
                        && Math.abs(currentRect.right - originRect.right) <= 25
                        && Math.abs(currentRect.bottom - originRect.bottom) <= 25;
            }
        }
        return false;
    }

    /**
     * The node search runs off the UI thread, and only the pause is posted back.
     */
    private void checkExceptionTargetAsync() {
        ThreadUtil.runOrScheduleBackground(() -> checkExceptionTarget());
    }

    private void checkExceptionTarget() {
        if (isExceptionTarget(guideInfo)) {
            ThreadUtil.runOnMainThread(() -> {
                MyCenterLog.info(TAG, "guide, isExceptionTarget");
                pauseGuide();
            });
        }
    }

    private void requestCurrentNode() {
        AccessibilityAsyncManager.getInstance().matchRootNode("setCurrentNode", accessibilityService,
                (rootNode, results) -> {
                    if (rootNode != null && rootNode.getChildCount() > 0) {
                        AccessibilityNodeInfo node = rootNode.getChild(0);
                        // While currentNode is null, any non-null first child counts as a change
                        // and pauses the guide.
                        if (node != null && !node.equals(currentNode)) {
                            MyCenterLog.info(TAG, "setCurrentNode: false");
                            pauseGuide();
                            currentNode = node;
                        }
                    }
                });
    }

    /**
     * With no target package list this is false, even for "android". Otherwise the "android"
     * package always counts.
     */
    protected boolean isTargetPackage(CharSequence packageName) {
        if (guideInfo == null || guideInfo.getTargetPackages() == null) {
            return false;
        }
        if (TextUtils.equals("android", packageName)) {
            MyCenterLog.info(TAG, "isTargetPackages, package is android");
            return true;
        }
        for (String targetPackage : guideInfo.getTargetPackages()) {
            if (TextUtils.equals(packageName, targetPackage)) {
                return true;
            }
        }
        return false;
    }

    protected boolean isScrolling() {
        return scrollDisposable != null && !scrollDisposable.isDisposed();
    }

    protected boolean isIntervalRunning() {
        return intervalDisposable != null && !intervalDisposable.isDisposed();
    }

    private boolean needsAdjust(TargetView targetView) {
        return (targetView.isNeedScroll() || targetView.isNeedAdjustY()) && !guideAtBottom;
    }

    /**
     * Replaces any earlier timer. Every 1.5 s it reruns startGuide while a target package is in
     * front, and skips the tick while scrolling or while mask removal is pending.
     */
    private void startIntervalCheck() {
        if (intervalCheckDisposable != null) {
            intervalCheckDisposable.dispose();
        }
        intervalCheckDisposable = Observable.interval(1500L,
                1500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
                    if (isScrolling() || isIntervalRunning()) {
                        return;
                    }

                    AccessibilityAsyncManager.getInstance().matchRootNode("intervalAutoCheck", accessibilityService,
                            (rootNode, results) -> {
                                if (rootNode != null && isTargetPackage(rootNode.getPackageName())) {
                                    MyCenterLog.info(TAG, "intervalAutoCheck, startGuide");
                                    startGuide();
                                }
                            });
                });
    }

    /**
     * The non-null check makes this run once, since the service reference is cleared at the end.
     * disableSelf turns the accessibility service off.
     */
    private void stopGuide() {
        if (accessibilityService != null) {
            MyCenterLog.info(TAG, "stopGuide");
            pauseGuide();
            currentNode = null;
            scrollCount = 0;
            maxScrollCount = 0;
            mViewManager.release();
            guideInfo = null;
            if (intervalCheckDisposable != null) {
                intervalCheckDisposable.dispose();
                intervalCheckDisposable = null;
            }
            GuideStepInfoManager.getInstance().reportEventWithParam("onDestroy", "AccessibilityService stopGuide",
                    "sceneResult_flag", "-1");
            GuideStepInfoManager.getInstance().release();
            GuideViewStyleManager.getInstance().reset();
            MyCenterLog.info(TAG, "stopGuide, disable AccessibilityService");
            accessibilityService.disableSelf();
            accessibilityService = null;
        }
    }

    /**
     * The joined event text is compared without its first and last characters. Texts of length 0
     * or 1 never match.
     */
    private boolean isSystemUiBackEvent(AccessibilityEvent event) {
        if (TextUtils.equals("com.android.systemui", event.getPackageName())) {
            String eventText = StringUtils.listToString(event.getText()).toLowerCase(Locale.ENGLISH);
            if (eventText.length() > 1) {
                return TextUtils.equals(eventText.substring(1, eventText.length() - 1), goBackText);
            }
        }
        return false;
    }

    /**
     * The root window's package is preferred over the event's. System UI or launcher in front
     * counts as leaving, unless the guide supports home.
     */
    private boolean isSystemWindowChange(AccessibilityEvent event, GuideInfo guideInfo) {
        boolean supportHome = guideInfo.isSupportHome();
        if (!supportHome) {
            CharSequence packageName = event.getPackageName();
            AccessibilityNodeInfo rootNode = AccessibilityUtil.getRootNode(accessibilityService);
            if (rootNode != null) {
                packageName = rootNode.getPackageName();
            }
            return TextUtils.equals("com.android.systemui", packageName)
                    || TextUtils.equals("com.huawei.android.launcher", packageName);
        }
        return false;
    }

    /**
     * In this app's own windows a guide without supportSelf swallows the event. It stops only when
     * the root is this app and a page has been recorded.
     */
    private boolean handleGuideWindowEvent(AccessibilityEvent event, GuideInfo guideInfo) {
        if (isSystemWindowChange(event, guideInfo)) {
            MyCenterLog.info(TAG, "guide, isSystemWindowChange");
            pauseGuide();
            return true;
        }
        if (isMcPackage(event.getPackageName())) {
            MyCenterLog.info(TAG, "guide, isMCPackageEvent");
            if (!guideInfo.isSupportSelf()) {
                if (isMcPageEvent()) {
                    GuideStepInfoManager.getInstance().reportEventWithParam("caseTypeWindowStateChanged", "isMCPageEvent",
                            "sceneResult_flag", "-1");
                    stopGuideAsync();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A click on the last step's target text, or finish mode 1 on the last step, finishes the task
     * and stops the service.
     */
    private boolean handleViewClickEvent(AccessibilityEvent event, StepInfo stepInfo,
                                         GuideInfo guideInfo) {
        StepInfo currentStepInfo = stepInfo;
        if (isTargetTextEvent(event, currentStepInfo, guideInfo.getStepSize())
                || checkFinishLastPage(currentStepInfo,
                        guideInfo.getStepSize(), guideInfo.getFinisMode())) {
            MyCenterLog.info(TAG, "guide, isFinishTargetClick");
            GuideStepInfoManager.getInstance().finishTask();
            stopGuideAsync();
            return true;
        }
        if (isSystemUiBackEvent(event)) {
            MyCenterLog.info(TAG, "guide, isSystemWindowChange");
            actionBack(true);
            return true;
        }
        return false;
    }

    private boolean isJumpThirdAppToast(AccessibilityEvent accessibilityEvent) {
        if (TextUtils.equals(context.getPackageName(), accessibilityEvent.getPackageName())) {
            List<CharSequence> evenText = accessibilityEvent.getText();
            if (CollectionUtils.isNotEmpty(evenText)) {
                String jumpThirdAppToast = context.getString(R.string.mc_jump_third_app_tip);
                return TextUtils.equals(jumpThirdAppToast, evenText.get(0));
            }
        }
        return false;
    }

    private boolean isMcPackage(CharSequence packageName) {
        return TextUtils.equals(packageName, context.getPackageName());
    }

    private boolean isMcPageEvent() {
        AccessibilityNodeInfo rootNode = AccessibilityUtil.getRootNode(accessibilityService);
        if (rootNode != null && currentNode != null) {
            MyCenterLog.info(TAG, "isMCPageEvent: " + rootNode.getPackageName());
            return TextUtils.equals(context.getPackageName(), rootNode.getPackageName());
        }
        return false;
    }

    /**
     * Orientation changes reach the guide through GuideTaskServiceImpl, which pauses or restarts it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Back has already been performed by the user, so actionBack skips its global back. Back is a
     * system key, so the guide is paused as well.
     */
    @Override
    public void onKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actionBack(true);
        }
        if (event.isSystem() || keyCode == KeyEvent.KEYCODE_APP_SWITCH) {
            pauseGuide();
        } else if (event.isLongPress()) {
            pauseGuide();
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // guideInfo is refreshed on every event. Once the manager has none, the service is
        // stopped.
        guideInfo = GuideStepInfoManager.getInstance().getGuideInfo();
        if (guideInfo == null) {
            MyCenterLog.info(TAG, "guide, guideInfo is null");
            stopGuideAsync();
            return;
        }

        if (maxScrollCount == 0) {
            maxScrollCount = guideInfo.getMaxDispatchTimes();
        }

        boolean needStartGuide = false;
        boolean needUpdateCurrentNode = true;
        final StepInfo stepInfo = GuideStepInfoManager.getInstance().getStepInfo();
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_VIEW_CLICKED:
                AccessibilityTrace.record("VIEW_CLICKED");
                if (handleViewClickEvent(event, stepInfo, guideInfo)) {
                    return;
                }
                needUpdateCurrentNode = false;
                break;
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                AccessibilityTrace.record("STATE_CHANGED");
                if (handleGuideWindowEvent(event, guideInfo)) {
                    return;
                }
                needStartGuide = true;
                scrollCount = 0;
                break;
            // Scroll events are acted on at most once per 300 ms.
            case AccessibilityEvent.TYPE_VIEW_SCROLLED:
                if (EventThrottle.allow(AccessibilityEvent.TYPE_VIEW_SCROLLED,
                        300L)) {
                    checkScrolledStep(stepInfo);
                    needUpdateCurrentNode = false;
                }
                break;
            case AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED:
                if (isActionBackEvent(event, stepInfo)) {
                    MyCenterLog.info(TAG, "guide, isActionBack");
                    actionBack(false);
                    return;
                } else if (isJumpThirdAppToast(event)) {
                    MyCenterLog.info(TAG, "guide, isMcJumpToast event");
                }
                needUpdateCurrentNode = false;
                break;
            // Content changes only feed desktop locating and the exception check. They never start
            // the guide.
            case AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED:
                handleDesktopLocate(event);
                checkExceptionTargetAsync();
                return;

            default:
                break;
        }
        if (needUpdateCurrentNode) {
            requestCurrentNode();
        }
        if (needStartGuide || isTargetPackage(event.getPackageName())) {
            startGuide();
            startIntervalCheck();
        }
    }

    /**
     * Only launcher content changes with a description count. An exact match on the locate list
     * ends locating at once. A description containing the folder text only flags a folder for
     * onLocateDelayFinish.
     */
    private void handleDesktopLocate(AccessibilityEvent event) {
        if (isLocatingOnDesktop) {
            CharSequence packageName = event.getPackageName();
            CharSequence accDesc = event.getContentDescription();
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(accDesc)
                    && TextUtils.equals("com.huawei.android.launcher", packageName)) {
                if (this.mLocatingStep != null) {
                    List<String> slideAppDescs = this.mLocatingStep.getLocateContentDescArr();
                    if (CollectionUtils.isNotEmpty(slideAppDescs)) {
                        for (String contentDesc : slideAppDescs) {
                            if (TextUtils.equals(contentDesc, accDesc)) {
                                MyCenterLog.info(TAG, "real desktop locate completion");
                                isLocatingOnDesktop = false;
                                mLocatingStep = null;
                                return;
                            }
                        }
                    }
                    String accDescInFolder = this.mLocatingStep.getLocateInFolderDesc();
                    if (!TextUtils.isEmpty(accDescInFolder) && accDesc.toString().contains(accDescInFolder)) {
                        MyCenterLog.info(TAG, "locate target in folder");
                        isLocatingInFolder = true;
                    }
                }
            }
        }
    }

    /**
     * Only the last step can match. Any configured text that appears as a substring of the joined
     * event text counts.
     */
    private boolean isTargetTextEvent(AccessibilityEvent event, StepInfo stepInfo,
                                      int stepSize) {
        if (stepInfo == null || stepInfo.getStep() != stepSize) {
            return false;
        }
        final TargetView targetView = stepInfo.getTargetView();
        if (targetView == null) {
            return false;
        }
        ArrayList<String> targetTexts = new ArrayList<>();
        if (!TextUtils.isEmpty(targetView.getTargetViewText())) {
            targetTexts.add(targetView.getTargetViewText());
        }
        if (targetView.getTargetViewTexts() != null && targetView.getTargetViewTexts().size() > 0) {
            targetTexts.addAll(targetView.getTargetViewTexts());
        }
        for (int i = 0; i < targetTexts.size(); ++i) {
            if (StringUtils.listToString(event.getText()).contains(targetTexts.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs only while a guide is shown. An empty result keeps the guide, while a moved or missing
     * node hides it.
     */
    private void checkScrolledStep(StepInfo stepInfo) {
        if (targetNode == null || stepInfo == null) {
            return;
        }
        List<AccessibilityMatchRequest> accessibilityMatchRequests = new ArrayList<>();
        AccessibilityMatchRequest request = new AccessibilityMatchRequest(stepInfo.getTargetView(),
                null, false);
        accessibilityMatchRequests.add(request);
        AccessibilityAsyncManager.getInstance().matchNodesAsync("caseTypeScrolled", accessibilityService,
                this, accessibilityMatchRequests,
                (rootNode, results) -> {
                    if (results != null && !results.isEmpty() && results.get(0) != null) {
                        AccessibilityMatchResult matchResult = (AccessibilityMatchResult) results.get(0);
                        AccessibilityNodeInfo target = matchResult.getNodeInfo();
                        if (target != null && isStepShown(stepInfo, target)) {
                            return;
                        }
                        MyCenterLog.info(TAG, "guide, is not isHasShow");
                        pauseGuide();
                    }
                });
    }

    private boolean isActionBackEvent(AccessibilityEvent event, StepInfo stepInfo) {
        if (stepInfo != null) {
            GuideBack guideBack = stepInfo.getGuideBack();
            if (guideBack != null && !TextUtils.isEmpty(guideBack.getBackEventString())) {
                String evenText = StringUtils.listToString(event.getText());
                return evenText.contains(guideBack.getBackEventString());
            }
        }
        return false;
    }

    /**
     * The guide is always paused first. Action 1 injects a global back only when the user did not
     * press back. Action 2 clicks the target, then makes the step numbered one lower current, for
     * example step 3 goes back to 2.
     */
    @Override
    public void actionBack(boolean shouldPerformSystemBack) {
        MyCenterLog.info(TAG, "actionBack");
        final StepInfo stepInfo = GuideStepInfoManager.getInstance().getStepInfo();
        pauseGuide();
        if (stepInfo == null) {
            return;
        }
        GuideBack guideBack = stepInfo.getGuideBack();
        if (guideBack == null) {
            return;
        }
        switch (guideBack.getBackAction()) {
            case 1:
                if (!shouldPerformSystemBack) {
                    MyCenterLog.info(TAG, "actionBack, BACK_ACTION_SYSTEM_BACK");
                    AccessibilityUtil.performGlobalBack(accessibilityService);
                }
                break;
            case 0:
                MyCenterLog.info(TAG, "actionBack, BACK_ACTION_BACK_MC");
                if (!ActivityTracker.getInstance().containsActivityNamed("com.huawei.mycenter.module.main.view.HomeActivity")) {
                    ActivityJumpUtil.startActivity(context,
                            ActivityTracker.getInstance().getPreviousActivity(TaskAwardActivity.class),
                            "com.huawei.mycenter.module.main.view.HomeActivity");
                }
                break;
            case 2:
                MyCenterLog.info(TAG, "actionBack, BACK_ACTION_CLICK_TARGET_VIEW");
                TargetView targetView = guideBack.getTargetView();
                List<AccessibilityMatchRequest> accessibilityMatchRequests = new ArrayList<>();
                AccessibilityMatchRequest request = new AccessibilityMatchRequest(targetView,
                        null, false);
                accessibilityMatchRequests.add(request);
                AccessibilityAsyncManager.getInstance().matchNodesAsync("actionBack", accessibilityService,
                        this, accessibilityMatchRequests,
                        (rootNode, results) -> {
                            if (results != null && !results.isEmpty() && results.get(0) != null) {
                                AccessibilityMatchResult matchResult = (AccessibilityMatchResult) results.get(0);
                                AccessibilityNodeInfo target = matchResult.getNodeInfo();
                                if (target != null) {
                                    AccessibilityUtil.performClick(target);
                                }
                            }
                            if (guideInfo == null) {
                                return;
                            }
                            List<StepInfo> stepInfoList = GuideInfoHelper.getSteps(guideInfo);
                            if (!CollectionUtils.isNotEmpty(stepInfoList)) {
                                return;
                            }
                            for (StepInfo stepInfo1 : stepInfoList) {
                                if (stepInfo1.getStep() == stepInfo.getStep() - 1) {
                                    GuideStepInfoManager.getInstance().setStepInfo(stepInfo1);
                                    break;
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }
}
