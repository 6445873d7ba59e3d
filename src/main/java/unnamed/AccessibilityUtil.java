package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Accessibility helpers: what the screen reader says for views, whether it runs, and the node
 * searches and actions of the app's guide accessibility service.
 */
public final class AccessibilityUtil {
    private static final String TAG = "AccessibilityUtil";

    /**
     * The global setting that decides whether touches pass through other apps' overlay windows:
     * 0 lets them through, 2 blocks them.
     */
    private static final String BLOCK_UNTRUSTED_TOUCHES = "block_untrusted_touches";

    private AccessibilityUtil() {
    }

    private static AccessibilityManager manager(Context context) {
        return context == null ? null
                : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = manager(context);
        return manager != null && manager.isEnabled();
    }

    /**
     * True while a screen reader (touch exploration) is on.
     */
    public static boolean isScreenReaderEnabled(Context context) {
        AccessibilityManager manager = manager(context);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public static boolean isTalkBackEnabled(Context context) {
        return isScreenReaderEnabled(context);
    }

    /**
     * What the screen reader says for the view; a button is announced as one.
     */
    public static void setAccessibilityText(View view, String text, boolean isButton) {
        if (view == null) {
            return;
        }
        view.setContentDescription(text);
        if (isButton) {
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(Button.class.getName());
                }
            });
        }
    }

    public static void hideViewFromAccessibility(View view, Context context) {
        if (view != null) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * Turns the app's own accessibility service component on or off.
     */
    public static void setServiceEnabled(Context context, Class<?> service,
            boolean enabled) {
        if (context == null || service == null) {
            return;
        }
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, service),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Asks the system to block or let through touches on overlay windows; without the right to
     * change the setting nothing changes.
     */
    public static void setBlockUntrustedTouches(Context context, boolean block) {
        if (context == null) {
            return;
        }
        try {
            Settings.Global.putInt(context.getContentResolver(), BLOCK_UNTRUSTED_TOUCHES, block ? 2 : 0);
        } catch (SecurityException e) {
            MyCenterLog.warn(TAG, "setBlockUntrustedTouches not permitted");
        }
    }

    public static AccessibilityNodeInfo getRootNode(AccessibilityService service) {
        return service == null ? null : service.getRootInActiveWindow();
    }

    public static List<AccessibilityNodeInfo> findNodesByViewId(AccessibilityNodeInfo root, String viewId) {
        if (root == null || viewId == null) {
            return Collections.emptyList();
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(viewId);
        return nodes == null ? Collections.<AccessibilityNodeInfo>emptyList() : nodes;
    }

    public static AccessibilityNodeInfo findFirstNodeByViewId(AccessibilityNodeInfo root, String viewId) {
        List<AccessibilityNodeInfo> nodes = findNodesByViewId(root, viewId);
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    public static List<AccessibilityNodeInfo> findNodesByText(AccessibilityNodeInfo root, String text) {
        if (root == null || text == null) {
            return Collections.emptyList();
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(text);
        return nodes == null ? Collections.<AccessibilityNodeInfo>emptyList() : nodes;
    }

    /**
     * The nodes under the root, the root included, whose class name is the given one.
     */
    public static List<AccessibilityNodeInfo> findNodesByClassName(AccessibilityNodeInfo root, String className) {
        List<AccessibilityNodeInfo> result = new ArrayList<>();
        collectByClassName(root, className, result);
        return result;
    }

    private static void collectByClassName(AccessibilityNodeInfo node, String className,
            List<AccessibilityNodeInfo> result) {
        if (node == null) {
            return;
        }
        if (node.getClassName() != null && node.getClassName().toString().equals(className)) {
            result.add(node);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collectByClassName(node.getChild(i), className, result);
        }
    }

    /**
     * Clicks the node, or its nearest clickable ancestor.
     */
    public static boolean performClick(AccessibilityNodeInfo node) {
        for (AccessibilityNodeInfo current = node; current != null; current = current.getParent()) {
            if (current.isClickable()) {
                return current.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
        }
        return false;
    }

    public static boolean performScrollForward(AccessibilityNodeInfo node) {
        return node != null && node.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
    }

    public static boolean performScrollBackward(AccessibilityNodeInfo node) {
        return node != null && node.performAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
    }

    public static boolean performGlobalBack(AccessibilityService service) {
        return service != null && service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
    }
}
