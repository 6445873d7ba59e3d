package unnamed;

/**
 * Posted on RxBus when a task's state changed, so its details are queried again.
 */
public class TaskChangedEvent {
    public final String taskId;

    public TaskChangedEvent(String taskId) {
        this.taskId = taskId;
    }
}
