package unnamed;

/**
 * Posted on RxBus when a task list should be loaded again; the value says which list (-1: the one
 * showing).
 */
public class TaskRefreshEvent {
    public final int type;

    public TaskRefreshEvent(int type) {
        this.type = type;
    }
}
