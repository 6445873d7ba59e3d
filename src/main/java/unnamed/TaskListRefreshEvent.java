package unnamed;

/**
 * Bus event asking task lists to load again.
 */
public class TaskListRefreshEvent {
}
