package unnamed;

import android.view.accessibility.AccessibilityEvent;

import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;

import java.util.List;

/**
 * State of a running guide that does not support the home screen: it goes backstage (paused, no
 * exception checks) while the user is outside the guide's target app, and comes back when a window
 * of the target app shows again.
 */
public final class AccessibilityGuideManager {
    private static final String TAG = "AccessibilityGuideManager";

    private static final AccessibilityGuideManager INSTANCE = new AccessibilityGuideManager();

    volatile boolean backstage;

    volatile boolean guideRunning;

    private AccessibilityGuideManager() {
    }

    public static AccessibilityGuideManager getInstance() {
        return INSTANCE;
    }

    /**
     * A window change decides the state: backstage unless the window belongs to a target package.
     */
    public void dispatchEvent(AccessibilityEvent event, Integer windowId) {
        guideRunning = true;
        if (event == null || event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return;
        }
        boolean inTarget = isTargetPackage(event.getPackageName());
        if (backstage == inTarget) {
            backstage = !inTarget;
            MyCenterLog.info(TAG, "backstage: " + backstage + ", window: " + windowId);
        }
    }

    /**
     * After a back action the guide continues in the window now in front.
     */
    public void refreshGuide(Integer windowId) {
        MyCenterLog.info(TAG, "refresh in window: " + windowId);
        guideRunning = true;
        backstage = false;
    }

    public void onGuideStopped() {
        backstage = false;
    }

    private static boolean isTargetPackage(CharSequence packageName) {
        GuideInfo guideInfo = GuideStepInfoManager.getInstance().getGuideInfo();
        if (guideInfo == null || packageName == null) {
            return false;
        }
        List<String> packages = guideInfo.getTargetPackages();
        if (packages != null && packages.contains(packageName.toString())) {
            return true;
        }
        return packageName.toString().equals(guideInfo.getTargetPackage());
    }
}
