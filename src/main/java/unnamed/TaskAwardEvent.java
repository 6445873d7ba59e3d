package unnamed;

/**
 * Posted on RxBus when a task award was received: by the task page of the given id prefix and
 * unique id, or as a whole (no ids, or a state such as -1 when every award is collected).
 */
public class TaskAwardEvent {
    private final String taskIdPrefix;

    private final String uniqueId;

    private final int state;

    public TaskAwardEvent() {
        this(null, null, 0);
    }

    public TaskAwardEvent(int state) {
        this(null, null, state);
    }

    public TaskAwardEvent(String taskIdPrefix, String uniqueId) {
        this(taskIdPrefix, uniqueId, 0);
    }

    private TaskAwardEvent(String taskIdPrefix, String uniqueId, int state) {
        this.taskIdPrefix = taskIdPrefix;
        this.uniqueId = uniqueId;
        this.state = state;
    }

    public String getTaskIdPrefix() {
        return taskIdPrefix;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
