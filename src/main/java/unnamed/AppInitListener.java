package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What the application hands to AppInitManager.init: whether to skip, the process it starts in,
 * the config map of the entries and the report when all entries ran.
 */
public interface AppInitListener {
    boolean shouldSkipInit();

    void onInitStart(boolean isMainProcess, String processName);

    Map<String, String> getInitExtras();

    void onInitFinished(List<InitTask> results, List<AppInitItem> logs);
}
