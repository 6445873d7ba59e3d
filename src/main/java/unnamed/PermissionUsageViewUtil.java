/*
 * Shows and hides a tagged permission-description view inside a given ViewGroup, remembering the
 * last title and description in static fields. showUsageView removes the view at once when asked
 * to hide. Otherwise it schedules the add 200 ms later on one shared RxTimer, disposing that
 * timer's previous run first. addUsageView removes any existing tagged view before adding a new
 * one, and hasUsageView and removeUsageView find the view by its string tag. reset clears the
 * remembered texts and resource IDs and releases the timer.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class PermissionUsageViewUtil {
    /**
     * Hold the last title and description applied, either as a string or as a resource ID; only
     * the resource IDs have getters.
     */
    private static String descText;
    private static int descResId;
    private static String titleText;
    private static int titleResId;
    /**
     * Shared by all calls; created on the first show request and released by reset.
     */
    private static RxTimer timer;

    private static void addUsageView(ViewGroup viewGroup, Object titleId, Object descId, int[] margins) {
        // Inflated with attachToRoot false, so layout params come from the parent while the view
        // itself is added explicitly at the end.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_permission_description, viewGroup, false);
        // This string tag is how hasUsageView and removeUsageView recognise the view later.
        inflate.setTag("PermissionUsageViewUtil");
        // Expects exactly four entries, which showUsageView checks before scheduling this call.
        DisplayUtil.setRelativeMargins(inflate, margins[0], margins[1], margins[2], margins[3]);
        // Removing an earlier usage view first makes repeated shows replace the view instead of
        // stacking copies.
        removeUsageView(viewGroup, true);
        HwTextView text = inflate.findViewById(R.id.tv_title);
        HwTextView desc = inflate.findViewById(R.id.tv_desc);
        // A String is shown as literal text and an Integer as a string resource. Any other type
        // leaves the text view as inflated and keeps the previously stored value.
        if (titleId instanceof String) {
            titleText = (String) titleId;
            text.setText(titleText);
        } else if (titleId instanceof Integer) {
            titleResId = (Integer) titleId;
            text.setText(titleResId);
        }
        if (descId instanceof String) {
            descText = (String) descId;
            desc.setText(descText);
        } else if (descId instanceof Integer) {
            descResId = (Integer) descId;
            desc.setText(descResId);
        }
        viewGroup.addView(inflate);
        MyCenterLog.info("PermissionUsageViewUtil", "addView");
    }

    /**
     * reset
     */
    public static synchronized void reset() {
        // Zero and null mark that no title or description is set.
        titleResId = 0;
        descResId = 0;
        titleText = null;
        descText = null;
        // Disposing and dropping the timer means the next show request creates a fresh one.
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * getDescResId
     *
     * @return descResId
     */
    public static int getDescResId() {
        return descResId;
    }

    /**
     * getTitleResId
     *
     * @return titleResId
     */
    public static int getTitleResId() {
        return titleResId;
    }

    /**
     * hasUsageView
     *
     * @param viewGroup      viewGroup
     * @param needShowView   needShowView
     * @return hasUsageView
     */
    public static boolean hasUsageView(ViewGroup viewGroup, boolean needShowView) {
        // Returns false without searching when needShowView is false, the same way removeUsageView
        // treats that flag.
        if (viewGroup == null || !needShowView) {
            return false;
        }
        // Scans from the last child backwards and stops at the first view whose tag equals the
        // string set in addUsageView.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt != null && childAt.getTag() instanceof String && TextUtils.equals("PermissionUsageViewUtil", (String) childAt.getTag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * removeUsageView
     *
     * @param viewGroup      viewGroup
     * @param needShowView   needShowView
     */
    public static void removeUsageView(ViewGroup viewGroup, boolean needShowView) {
        MyCenterLog.info("PermissionUsageViewUtil", "removeView:" + viewGroup + ",needShowView:" + needShowView);
        if (viewGroup == null || !needShowView) {
            return;
        }
        // Only the first tagged child found from the end is removed; the method returns right
        // after removing it.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt != null && childAt.getTag() instanceof String && TextUtils.equals("PermissionUsageViewUtil", (String) childAt.getTag())) {
                MyCenterLog.info("PermissionUsageViewUtil", "removeView, removeView success");
                viewGroup.removeView(childAt);
                return;
            }
        }
    }

    /**
     * showPermissionUsageView
     *
     * @param showFlag       showFlag
     * @param viewGroup      viewGroup
     * @param titleId        titleId
     * @param descId         descId
     * @param margins        margins
     * @param needShowView   needShowView
     */
    public static synchronized void showUsageView(boolean showFlag, ViewGroup viewGroup, Object titleId, Object descId, int[] margins, boolean needShowView) {
        MyCenterLog.debug("PermissionUsageViewUtil", "showPermissionUsageView:" + showFlag + ",currentTimeMillis:" + System.currentTimeMillis());
        // A null group, null or wrong-sized margins, or needShowView false makes the call a no-op
        // that leaves the timer untouched. For example, margins of length 3 return here.
        if (!needShowView || viewGroup == null || margins == null || margins.length != 4) {
            return;
        }
        if (!showFlag) {
            MyCenterLog.debug("PermissionUsageViewUtil", "showPermissionUsageView removeView");
            removeUsageView(viewGroup, true);
            // The timer is disposed but kept, so a later show request reuses the same object.
            if (timer != null) {
                timer.dispose();
                MyCenterLog.info("PermissionUsageViewUtil", "showPermissionUsageView,removeView mRxTimer cancel");
            }
            return;
        }

        // The first show request creates the timer; later ones dispose it before starting it
        // again.
        if (timer == null) {
            timer = new RxTimer();
            MyCenterLog.debug("PermissionUsageViewUtil", "showPermissionUsageView RxTimer");
        } else {
            timer.dispose();
            MyCenterLog.debug("PermissionUsageViewUtil", "showPermissionUsageView mRxTimer cancel");
        }
        // the view is added after a delay of 200 ms
        timer.startTimer(200, e -> {
            MyCenterLog.debug("PermissionUsageViewUtil", "showPermissionUsageView addView");
            addUsageView(viewGroup, titleId, descId, margins);
        });
    }
}
