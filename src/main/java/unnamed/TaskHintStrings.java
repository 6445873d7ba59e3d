/*
 * Maps task error codes to string resource IDs through a static table that is filled once when the
 * class loads. A separate check tests whether a code belongs to the group that shares the
 * task-removed message. Unknown codes return 0, so callers must treat 0 as meaning there is no
 * hint.
 */
package unnamed;

import com.huawei.mycenter.guidetaskkit.export.R;

import java.util.HashMap;
import java.util.Map;

public class TaskHintStrings {
    private static final Map<String, Integer> hintStringIds = new HashMap<>();

    static {
        // Six codes share this ID: 7001 to 7004, 7006 and 7009. isRemovedError checks the same
        // six, so it must be kept in step with this block.
        int removedStr = R.string.mc_task_removed;
        hintStringIds.put("7001", removedStr);
        hintStringIds.put("7002", removedStr);
        hintStringIds.put("7003", removedStr);
        hintStringIds.put("7004", removedStr);
        hintStringIds.put("7006", removedStr);
        hintStringIds.put("7009", removedStr);
        hintStringIds.put("7005", R.string.mc_task_received);
        hintStringIds.put("7000", R.string.mc_task_has_completed);
        hintStringIds.put("7008", R.string.mc_task_award_has_received);
        hintStringIds.put("7007", R.string.mc_task_no_area_permission);
        int notifyFailedStr = R.string.mc_server_error_toast;
        hintStringIds.put("4444", notifyFailedStr);
        hintStringIds.put("101", notifyFailedStr);
        hintStringIds.put("1", R.string.mc_toast_action_wrong);
        hintStringIds.put("106", R.string.mc_local_not_support_business);
        hintStringIds.put("7013", R.string.mc_task_award_receiving);
    }

    public static int getHintStringId(String errorCode) {
        int hintId = 0;
        // Checking containsKey first means an unknown code, including null, returns 0 without
        // logging, because no null key is ever stored.
        if (hintStringIds.containsKey(errorCode)) {
            Integer hintStringId = hintStringIds.get(errorCode);
            if (hintStringId != null) {
                hintId = hintStringId;
                MyCenterLog.info("TaskHintString", "getHintStringId, errorCode = " + errorCode);
            } else {
                MyCenterLog.warn("TaskHintString", "getHintStringId, errorCode is null and def is 0.");
            }
        }
        return hintId;
    }

    public static boolean isRemovedError(String errorCode) {
        return "7001".equals(errorCode) || "7003".equals(errorCode) || "7009".equals(errorCode)
                || "7006".equals(errorCode) || "7004".equals(errorCode) || "7002".equals(errorCode);
    }
}
