package unnamed;

/**
 * Bus event telling the home screen that a task changed; it has the task list and task count
 * refreshed.
 */
public class RefreshTaskEvent {
    private final String taskId;

    public RefreshTaskEvent(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
