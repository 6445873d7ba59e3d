package unnamed;

import android.text.TextUtils;

/**
 * A task id may list several ids separated by commas; the task is addressed by the first one.
 */
public final class TaskIdConverter {
    private TaskIdConverter() {
    }

    /**
     * The first id, or null when there is none ("", null or a leading comma).
     */
    public static String convert(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        String first = taskId.split(",", -1)[0];
        return first.isEmpty() ? null : first;
    }
}
