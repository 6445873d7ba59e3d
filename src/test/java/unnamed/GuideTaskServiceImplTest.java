package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.StepInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.TargetView;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewTreeNode;
import com.huawei.mycenter.guidetaskkit.service.MyAccessibilityService;
import com.huawei.mycenter.guidetaskkit.util.ViewNodeUtil;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * R7: while a guided task runs, a window of its target app that shows the step's target makes the
 * accessibility service lay the guide over the screen with the step's description.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTaskServiceImplTest {
    private static final String TARGET = "com.example.target";

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        GuideStepInfoManager.getInstance().release();
    }

    @Test
    public void targetWindowShowsTheStepGuide() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        GuideStepInfoManager.getInstance().setGuideInfo(guide(), task());
        GuideStepInfoManager.getInstance().setGuideEnabled(true);

        List<String> texts = textsShownOverTheTargetWindow();
        assertTrue(texts.toString(), texts.contains("Tap Settings"));
        assertEquals(1, GuideStepInfoManager.getInstance().getStepInfo().getStep());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void tabletHeldInLandscapeShowsTheStepGuide() {
        ShadowSystemProperties.override("ro.build.characteristics", "tablet");
        ReflectionHelpers.setStaticField(DisplayUtil.class, "tabletCache", null);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        GuideStepInfoManager.getInstance().setGuideInfo(guide(), task());

        List<String> texts = textsShownOverTheTargetWindow();
        assertTrue(texts.toString(), texts.contains("Tap Settings"));
    }

    /**
     * The service binds and the target app's window comes to the front: the texts of the windows
     * laid over the screen.
     */
    private static List<String> textsShownOverTheTargetWindow() {
        TargetAppService service = Robolectric.setupService(TargetAppService.class);
        GuideTaskServiceImpl guideService = new GuideTaskServiceImpl();
        guideService.bindService(service);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(TARGET);
        guideService.onAccessibilityEvent(event);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }

        List<String> texts = new ArrayList<>();
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.WINDOW_SERVICE);
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            collectTexts(window, texts);
        }
        return texts;
    }

    /**
     * One step whose target is recorded as the view tree of the app's "Settings" button.
     */
    private static GuideInfo guide() {
        ViewTreeNode button = ViewNodeUtil.toViewTreeNode(settingsButton(), 1, 1);
        button.setTarget(true);
        TargetView target = new TargetView();
        target.setViewTreeNodes(Collections.singletonList(button));
        StepInfo step = new StepInfo();
        step.setStep(1);
        step.setTargetView(target);
        step.setDescription("Tap Settings");
        step.setGuideType(2);
        step.setShowStep(true);
        Map<String, List<StepInfo>> steps = new HashMap<>();
        steps.put("default", new ArrayList<>(Collections.singletonList(step)));
        GuideInfo guide = new GuideInfo();
        guide.setAllSteps(steps);
        guide.setGuideVersion(2);
        guide.setTargetPackage(TARGET);
        guide.setStepSize(1);
        guide.setMaxDispatchTimes(4);
        return guide;
    }

    private static AccessibilityNodeInfo settingsButton() {
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setPackageName(TARGET);
        button.setClassName("android.widget.Button");
        button.setContentDescription("Settings");
        button.setEnabled(true);
        button.setBoundsInScreen(new Rect(20, 200, 300, 260));
        return button;
    }

    private static TaskInfo task() {
        TaskInfo task = new TaskInfo();
        task.setTaskId("task-1");
        task.setMainTitle("Open Settings");
        return task;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The accessibility service with the target app's window in front, holding its "Settings"
     * button.
     */
    public static class TargetAppService extends MyAccessibilityService {
        @Override
        public AccessibilityNodeInfo getRootInActiveWindow() {
            AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
            root.setPackageName(TARGET);
            root.setClassName("android.widget.FrameLayout");
            root.setBoundsInScreen(new Rect(0, 0, 320, 470));
            shadowOf(root).addChild(settingsButton());
            return root;
        }
    }
}
