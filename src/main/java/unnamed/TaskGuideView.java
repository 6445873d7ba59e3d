package unnamed;

/**
 * The tasks tab's task page as its host tab sees it: a badge event clears its daily tasks.
 */
public interface TaskGuideView {
    void clearDailyTask();
}
