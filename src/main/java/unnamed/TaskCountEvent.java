package unnamed;

/**
 * Bus event carrying the number of open tasks; -1 asks for the count to be loaded again.
 */
public class TaskCountEvent {
    private final int count;

    private TaskCountEvent(int count) {
        this.count = count;
    }

    public static TaskCountEvent create(int count) {
        return new TaskCountEvent(count);
    }
}
