package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Text and ordering helpers of the app init framework.
 */
public final class AppInitUtils {
    private static final String TAG = "MCenter_AppInit";

    private AppInitUtils() {
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /**
     * Runs the task and logs how long it took under the label.
     */
    public static void runTimed(String label, Runnable task) {
        long start = System.currentTimeMillis();
        task.run();
        Log.i(TAG, label + (System.currentTimeMillis() - start) + "ms");
    }

    /**
     * Flattens the tasks into one list of entries: tasks by priority, entries of a task by order
     * (both when sort is set). An entry whose id the config maps to "false" is left out. Each
     * entry taken is written to the log.
     */
    public static List<AppInitItem> sortItems(boolean sort, List<InitTask> tasks, Map<String, String> config,
        StringBuilder log) {
        List<InitTask> ordered = new ArrayList<>(tasks);
        if (sort) {
            Collections.sort(ordered);
        }
        List<AppInitItem> result = new ArrayList<>();
        for (InitTask task : ordered) {
            List<AppInitItem> entries = new ArrayList<>(task);
            if (sort) {
                Collections.sort(entries);
            }
            for (AppInitItem entry : entries) {
                if (config != null && "false".equals(config.get(entry.id))) {
                    continue;
                }
                result.add(entry);
                log.append(entry).append('\n');
            }
        }
        return result;
    }
}
